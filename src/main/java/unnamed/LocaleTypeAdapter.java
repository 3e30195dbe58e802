/*
 * A Gson adapter that writes a Locale as its toString text, or as JSON null, and reads it back by
 * splitting on underscores into language, country and variant.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Locale;
import java.util.StringTokenizer;

public final class LocaleTypeAdapter extends Serializer {

   @Override
   public void write(JsonWriter jsonWriter, Object value) throws IOException {
      this.writeLocale(jsonWriter, (Locale) value);
   }

   @Override
   public Locale read(JsonReader jsonReader) throws IOException {
      // The null token is consumed so the reader moves past it, and it maps to a null Locale.
      if (jsonReader.peek() == JsonToken.NULL) {
         jsonReader.nextNull();
         return null;
      } else {
         String text = jsonReader.nextString();
         StringTokenizer tokenizer = new StringTokenizer(text, "_");
         // StringTokenizer skips empty tokens. For example, "en_US" gives en and US, "de_DE_POSIX"
         // gives all three parts, and "_US" gives language US. Tokens after the third are ignored.
         String language = tokenizer.hasMoreElements() ? tokenizer.nextToken() : null;
         String country = tokenizer.hasMoreElements() ? tokenizer.nextToken() : null;
         String variant = tokenizer.hasMoreElements() ? tokenizer.nextToken() : null;
         // With only a language token, the one-argument constructor is used. With a country, the
         // two- or three-argument form is chosen depending on whether a variant exists.
         if (country != null || variant != null) {
            return variant == null ? new Locale(language, country) : new Locale(language, country, variant);
         } else {
            return new Locale(language);
         }
      }
   }

   public void writeLocale(JsonWriter jsonWriter, Locale value) throws IOException {
      String text;
      if (value == null) {
         text = null;
      } else {
         text = value.toString();
      }

      // A null Locale is written as JSON null through JsonWriter.value(String).
      jsonWriter.value(text);
   }
}
