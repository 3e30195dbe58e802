package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Reads and writes the constants of one enum class by their names (Gson's enum type adapter); nullSafe() adds JSON null. */
public final class EnumSerializer extends Serializer {
    private final Class enumClass;

    public EnumSerializer(Class enumClass) {
        this.enumClass = enumClass;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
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
        writer.value(((Enum) value).name());
    }
}
