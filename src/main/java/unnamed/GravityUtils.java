/*
 * Tests whether a gravity value is centered both vertically and horizontally, first resolving
 * start and end gravity as left-to-right.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

public abstract class GravityUtils {

    public static final boolean isCenterGravity(int gravity) {
        int absoluteGravity = Gravity.getAbsoluteGravity(gravity, View.LAYOUT_DIRECTION_LTR) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL && absoluteGravity == Gravity.CENTER_HORIZONTAL;
    }

}
