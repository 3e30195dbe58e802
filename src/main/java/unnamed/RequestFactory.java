package unnamed;

import java.lang.reflect.Method;

import retrofit2.Retrofit;

/** A service method's parsed request annotations (Retrofit's package-private RequestFactory, reached by reflection). */
public final class RequestFactory {
    final Object parsed;

    RequestFactory(Object parsed) {
        this.parsed = parsed;
    }

    public static RequestFactory parseAnnotations(Retrofit retrofit, Method method) {
        return new RequestFactory(Utils.callRetrofit("RequestFactory", "parseAnnotations", retrofit, method.getDeclaringClass(), method));
    }
}
