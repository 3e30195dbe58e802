/*
 * Parses a string to Float, returning null instead of throwing when NumberValidator rejects it or
 * when parsing still fails.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class StringParseUtils extends StringUtilsBase {
    public static final Float parseFloatOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Float f = null;
        try {
            if (NumberValidator.INSTANCE.isValid(str)) {
                f = Float.parseFloat(str);
            }
        } catch (NumberFormatException e) {
        }
        return f;
    }

}
