/*
 * Immutable holder of three ints, set once by the constructor and read through public final
 * fields.
 */
package unnamed;

/** Three ints held together. */
public final class IntValue {
    public final int first;
    public final int second;
    public final int third;

    public IntValue(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
