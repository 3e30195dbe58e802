/*
 * Base for JSON serializers, with abstract read and write on Gson streams. nullSafe wraps the
 * serializer in a NullSafeSerializer. serialize writes a value into an in-memory JsonTreeWriter
 * and returns the resulting tree.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class Serializer {
   public abstract Object read(JsonReader reader) throws IOException;

   public abstract void write(JsonWriter writer, Object value) throws IOException;

   public final Serializer nullSafe() {
      return new NullSafeSerializer(this);
   }

   public final JsonElement serialize(Object value) {
      JsonElement result;
      try {
         JsonTreeWriter treeWriter = new JsonTreeWriter();
         this.write(treeWriter, value);
         result = treeWriter.get();
      } catch (IOException e) {
         // The IOException is wrapped in the unchecked JsonIOException, so serialize needs no
         // throws clause.
         throw new JsonIOException(e);
      }

      return result;
   }
}
