/*
 * A Callable that loads a Lottie composition synchronously from a raw resource, so it can be
 * submitted to an executor, which receives a LottieResult.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public class LoadTask implements Callable {

   /**
    * This reference is weak so the task does not keep the preferred context alive. Once that
    * context is collected, the strong fallback context is used instead.
    */
   public final WeakReference contextRef;
   public final Context fallbackContext;
   public final int resourceId;
   public final String resourceName;

   public LoadTask(WeakReference contextRef, Context fallbackContext, int resourceId, String resourceName) {
      this.contextRef = contextRef;
      this.fallbackContext = fallbackContext;
      this.resourceId = resourceId;
      this.resourceName = resourceName;
   }

   @Override
   public LottieResult call() {
      Context context = (Context) this.contextRef.get();
      if (context == null) {
         context = this.fallbackContext;
      }

      // resourceName is passed as the cache key argument of fromRawResSync. The same id with a
      // different name therefore gets a separate cache entry.
      return LottieCompositionFactory.fromRawResSync(context, this.resourceId, this.resourceName);
   }

}
