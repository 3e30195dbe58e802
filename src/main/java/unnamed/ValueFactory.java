/*
 * Builds IntValue objects from three ints. The DefaultConstructorMarker constructor just delegates
 * to the no-argument one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ValueFactory {

    public ValueFactory() {

    }

    public final IntValue create(int first, int second, int third) {
        return new IntValue(first, second, third);
    }

    public ValueFactory(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
