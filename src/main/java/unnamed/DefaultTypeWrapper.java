/*
 * Fallback TypeWrapper that wraps any object in a DefaultWrappedValue but throws
 * UnsupportedOperationException when asked for its data class.
 */
package unnamed;

import androidx.annotation.NonNull;

public class DefaultTypeWrapper implements TypeWrapper {
    @Override
    @NonNull
    public Class getDataClass() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    @NonNull
    public WrappedValue wrap(@NonNull Object data) {
        return new DefaultWrappedValue(data);
    }
}
