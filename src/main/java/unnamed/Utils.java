/*
 * Finds a static method in a retrofit2 class by name and argument count, makes it accessible and
 * invokes it, letting a runtime exception from inside pass through unchanged.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

/** Retrofit's Utils, which Retrofit keeps package-private: reached by reflection. */
public final class Utils {
    private Utils() {
    }

    public static boolean hasUnresolvableType(Type type) {
        return (Boolean) callRetrofit("Utils", "hasUnresolvableType", type);
    }

    public static RuntimeException methodError(Method method, String message, Object... args) {
        // The varargs array is passed on as a single element, so the lookup sees three arguments;
        // callers throw the returned exception themselves.
        return (RuntimeException) callRetrofit("Utils", "methodError", method, message, args);
    }

    /** Calls the static method of that name and arity in one of Retrofit's package-private classes. */
    static Object callRetrofit(String className, String methodName, Object... args) {
        try {
            for (Method m : Class.forName("retrofit2." + className).getDeclaredMethods()) {
                // Overloads are told apart only by argument count, so the first declared match
                // wins.
                if (m.getName().equals(methodName) && m.getParameterCount() == args.length) {
                    m.setAccessible(true);
                    return m.invoke(null, args);
                }
            }
            // Caught below and rethrown as IllegalStateException.
            throw new NoSuchMethodException(className + "." + methodName);
        } catch (InvocationTargetException e) {
            // A RuntimeException thrown by the Retrofit method reaches the caller as itself; any
            // other cause is wrapped.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // A missing class or method, or denied access, ends here.
            throw new IllegalStateException(e);
        }
    }
}
