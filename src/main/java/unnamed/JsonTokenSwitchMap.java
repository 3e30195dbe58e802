/*
 * Static table that maps JsonToken ordinals to case numbers 1 to 6, so code can switch on a token
 * through a table lookup. Tokens not assigned below, such as END_ARRAY or NAME, keep the default
 * 0, which matches no numbered case.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

public abstract class JsonTokenSwitchMap {
   /**
    * Sized from the enum as loaded at runtime, so every ordinal indexes within range.
    */
   public static final int[] $SwitchMap$com$google$gson$stream$JsonToken = new int[JsonToken.values().length];

   // Constants missing at runtime are skipped.
   static {
      try {
         $SwitchMap$com$google$gson$stream$JsonToken[JsonToken.BEGIN_ARRAY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$google$gson$stream$JsonToken[JsonToken.BEGIN_OBJECT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$google$gson$stream$JsonToken[JsonToken.STRING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$google$gson$stream$JsonToken[JsonToken.NUMBER.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$google$gson$stream$JsonToken[JsonToken.BOOLEAN.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$google$gson$stream$JsonToken[JsonToken.NULL.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
   }
}
