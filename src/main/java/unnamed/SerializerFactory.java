package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/** Gives the serializer for a type, or null when it does not handle that type (Gson's TypeAdapterFactory). */
public interface SerializerFactory {
    Serializer create(Gson mapper, TypeToken type);
}
