/*
 * Marker type joining Kotlin's FunctionBase with the one-argument Function1 interface.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionBase;

public interface CombinedHandler extends FunctionBase, Function1 {
}
