package unnamed;

public abstract class JsonTokenSwitchMap {
   public static final int[] $SwitchMap$unnamed$JsonTokenType = new int[JsonTokenType.values().length];

   // Constants missing at runtime are skipped.
   static {
      try {
         $SwitchMap$unnamed$JsonTokenType[JsonTokenType.BEGIN_ARRAY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$JsonTokenType[JsonTokenType.BEGIN_OBJECT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$JsonTokenType[JsonTokenType.STRING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$JsonTokenType[JsonTokenType.NUMBER.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$JsonTokenType[JsonTokenType.BOOLEAN.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$JsonTokenType[JsonTokenType.NULL.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
   }
}
