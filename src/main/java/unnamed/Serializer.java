package unnamed;

import java.io.IOException;

public abstract class Serializer {
   public abstract Object read(JsonInput reader) throws IOException;

   public abstract void write(JsonOutput writer, Object value) throws IOException;

   public final Serializer nullSafe() {
      return new NullSafeSerializer(this);
   }

   public final JsonNode serialize(Object value) {
      JsonNode result;
      try {
         TreeWriter treeWriter = new TreeWriter();
         this.write(treeWriter, value);
         result = treeWriter.get();
      } catch (IOException e) {
         throw new JsonIoException(e);
      }

      return result;
   }
}
