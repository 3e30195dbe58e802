package unnamed;

import retrofit2.Retrofit;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/** Adapts an invocation of an interface method into an HTTP call. */
public abstract class ServiceMethod {
  /**
   * RequestFactory is parsed before the return type is checked, so errors in the request
   * annotations are reported first.
   */
  public static ServiceMethod parseServiceMethod(Retrofit retrofit, Method method) {
    RequestFactory requestFactory = RequestFactory.parseAnnotations(retrofit, method);

    Type returnType = method.getGenericReturnType();
    // The return type must be fully resolvable. A type variable or wildcard anywhere in it is
    // rejected.
    if (Utils.hasUnresolvableType(returnType)) {
      throw Utils.methodError(
          method,
          "Method return type must not include a type variable or wildcard: %s",
          returnType);
    }
    if (returnType == void.class) {
      throw Utils.methodError(method, "Service methods cannot return void.");
    }

    return HttpServiceMethod.parseAnnotations(retrofit, method, requestFactory);
  }

  /** Invokes this service method with the given arguments. */
  @Nullable public abstract Object invoke(Object[] args);
}
