/*
 * parseAnnotations has Retrofit parse the method through Utils.callRetrofit, using the request
 * factory's parsed object. It wraps the result so that each call reflectively runs
 * retrofit2.ServiceMethod.invoke.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import retrofit2.Retrofit;

/** Retrofit's package-private HttpServiceMethod, reached by reflection: the parsed method, called as a ServiceMethod. */
public final class HttpServiceMethod {
    private HttpServiceMethod() {
    }

    public static ServiceMethod parseAnnotations(Retrofit retrofit, Method method, RequestFactory requestFactory) {
        Object parsed = Utils.callRetrofit("HttpServiceMethod", "parseAnnotations", retrofit, method, requestFactory.parsed);
        return new ServiceMethod() {
            @Override
            public Object invoke(Object[] args) {
                try {
                    // The invoke method is looked up and made accessible on every call; nothing is
                    // cached.
                    Method invoke = Class.forName("retrofit2.ServiceMethod").getDeclaredMethod("invoke", Object.class, Object[].class);
                    invoke.setAccessible(true);
                    return invoke.invoke(parsed, null, args);
                } catch (InvocationTargetException e) {
                    // Errors thrown inside Retrofit are unwrapped: a RuntimeException cause is
                    // rethrown as is, and any other cause is wrapped in a RuntimeException.
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                } catch (ReflectiveOperationException e) {
                    // A failure to find or reach the method becomes an IllegalStateException.
                    throw new IllegalStateException(e);
                }
            }
        };
    }
}
