/*
 * Callback with one method that receives a raw, untyped List result.
 */
package unnamed;

import java.util.List;

public interface ListCallback {
   void onResult(List list);
}
