/*
 * Supplies a null-safe EnumSerializer for enum types and returns null for every other type,
 * including Enum itself.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class EnumTypeAdapterFactory implements SerializerFactory {
   @Override
   public Serializer create(Gson mapper, TypeToken type) {
      Class enumClass = Enum.class;
      Class rawType = type.getRawType();
      Class target;
      if (enumClass.isAssignableFrom(rawType) && rawType != Enum.class) {
         // A constant with its own body has an anonymous subclass as its raw type, which isEnum
         // rejects, so its superclass, the declaring enum, is used.
         if (!rawType.isEnum()) {
            target = rawType.getSuperclass();
         } else {
            target = rawType;
         }

         return new EnumSerializer(target).nullSafe();
      } else {
         return null;
      }
   }
}
