package unnamed;

import com.google.gson.stream.JsonToken;

public abstract class JsonTokenSwitchMap {
   public static final int[] $SwitchMap$unnamed$JsonTokenType = new int[JsonToken.values().length];

   // Constants missing at runtime are skipped.
   static {
      try {
         $SwitchMap$unnamed$JsonTokenType[JsonToken.BEGIN_ARRAY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$JsonTokenType[JsonToken.BEGIN_OBJECT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$JsonTokenType[JsonToken.STRING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$JsonTokenType[JsonToken.NUMBER.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$JsonTokenType[JsonToken.BOOLEAN.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$JsonTokenType[JsonToken.NULL.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
   }
}
