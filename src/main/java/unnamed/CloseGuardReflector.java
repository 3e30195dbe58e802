package unnamed;

import java.lang.reflect.Method;

/**
 * Utility wrapper for the hidden CloseGuard class allowing it to be used when it is available and
 * degrade to a noop when it is not.
 */
public final class CloseGuardReflector {
   public final Method getMethod;
   public final Method openMethod;
   public final Method warnIfOpenMethod;

   public CloseGuardReflector(Method getMethod, Method openMethod, Method warnIfOpenMethod) {
      this.getMethod = getMethod;
      this.openMethod = openMethod;
      this.warnIfOpenMethod = warnIfOpenMethod;
   }

   /**
    * Returns an instance with reflection Methods for CloseGuard methods. When the CloseGuard class
    * isn't available {@link #open(String)} and {@link #warnIfOpen(Object)} no-op.
    */
   public static CloseGuardReflector create() {
      Method getMethod = null;
      Method openMethod = null;
      Method warnIfOpenMethod = null;
      // Any lookup failure nulls all three, so a non-null getMethod means the other two are set as
      // well.
      try {
         Class<?> closeGuardClass = Class.forName("dalvik.system.CloseGuard");
         getMethod = closeGuardClass.getMethod("get");
         openMethod = closeGuardClass.getMethod("open", String.class);
         warnIfOpenMethod = closeGuardClass.getMethod("warnIfOpen");
      } catch (Exception ignored) {
         // CloseGuard will be a no-op when the Method references are nulls.
         getMethod = null;
         openMethod = null;
         warnIfOpenMethod = null;
      }
      return new CloseGuardReflector(getMethod, openMethod, warnIfOpenMethod);
   }

   /**
    * Returns a new CloseGuard instance if available or null otherwise. Calling
    * {@link #open(String)} or {@link #warnIfOpen(Object)} on the returned instance will no-op when
    * null.
    */

   public Object open(String closer) {
      Object instance = null;
      if (getMethod != null) {
         try {
            // get is static, so the receiver is null.
            instance = getMethod.invoke(null);
            // Safe from null here by the invariant above: openMethod is set whenever getMethod is.
            openMethod.invoke(instance, closer);
         } catch (Exception ignored) {
            // If we can't get or open a CloseGuard, just skip it.
            instance = null;
         }
      }
      return instance;
   }

   /**
    * Returns true if the warning call went through, and false if it was not called or if
    * CloseGuard is unavailable.
    */
   public boolean warnIfOpen(Object closeGuardInstance) {
      boolean warned = false;
      // A null instance, which open returns when CloseGuard is missing, skips the call. A non-null
      // one from open implies warnIfOpenMethod was found.
      if (closeGuardInstance != null) {
         try {
            warnIfOpenMethod.invoke(closeGuardInstance);
            warned = true;
         } catch (Exception ignored) {
            // If we can't warn if the CloseGuard is open just skip it.
         }
      }
      return warned;
   }
}
