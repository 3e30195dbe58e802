package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ValueFactory {

    public ValueFactory() {

    }

    public final IntValue create(int i, int i2, int i3) {
        return new IntValue(i, i2, i3);
    }

    /**
     * Marker-only constructor; behaves exactly like the no-argument constructor.
     */
    public ValueFactory(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
