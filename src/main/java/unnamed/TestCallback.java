/*
 * A single no-argument callback, annotated as visible for testing.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public interface TestCallback {

   void onCallback();
}
