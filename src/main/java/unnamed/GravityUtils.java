package unnamed;

import android.view.Gravity;

public abstract class GravityUtils {

    public static final boolean isCenterGravity(int gravity) {
        // Layout direction 0 resolves start and end as left-to-right. The result is true only for
        // exactly center-vertical (16) together with center-horizontal (1).
        int absoluteGravity = Gravity.getAbsoluteGravity(gravity, 0) & 7;
        return (gravity & 112) == 16 && absoluteGravity == 1;
    }

}
