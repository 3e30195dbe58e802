package unnamed;

import java.util.regex.Pattern;

/** Tells whether a string has the form of a Java float or double literal (Kotlin's ScreenFloatValueRegEx). */
public final class NumberValidator {
    public static final NumberValidator INSTANCE = new NumberValidator();
    private static final Pattern FLOAT = Pattern.compile(
            "[\\x00-\\x20]*[+-]?(NaN|Infinity|((\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)|(0[xX](\\p{XDigit}+\\.?\\p{XDigit}*|\\.\\p{XDigit}+)[pP][+-]?\\d+))[fFdD]?[\\x00-\\x20]*");

    private NumberValidator() {
    }

    public boolean isValid(String str) {
        return FLOAT.matcher(str).matches();
    }
}
