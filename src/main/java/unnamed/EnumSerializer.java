package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Reads and writes the constants of one enum class by their names (Gson's enum type adapter). */
public final class EnumSerializer extends Serializer {
    private final Class enumClass;

    public EnumSerializer(Class enumClass) {
        this.enumClass = enumClass;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        String name = reader.nextString();
        for (Object constant : enumClass.getEnumConstants()) {
            if (((Enum) constant).name().equals(name)) {
                return constant;
            }
        }
        return null;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        writer.value(value == null ? null : ((Enum) value).name());
    }
}
