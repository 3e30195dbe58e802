/*
 * Calls a stored reflective Method on a stored target, passing the requested class as the only
 * argument after BaseInvoker.verifyClass has checked that class.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker extends BaseInvoker {

   public final Object target;
   public final Method method;

   public MethodInvoker(Method method, Object target) {
      this.method = method;
      this.target = target;
   }

   @Override
   public Object invoke(Class type) throws IllegalAccessException, InvocationTargetException {
      BaseInvoker.verifyClass(type);
      // A failure inside the method reaches the caller wrapped in InvocationTargetException.
      Object result = this.method.invoke(this.target, type);
      return result;
   }
}
