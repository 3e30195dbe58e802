package unnamed;

/** The "no value" result that the compiled Kotlin callbacks here return. */
public final class KotlinUnit {
    public static final KotlinUnit INSTANCE = new KotlinUnit();

    private KotlinUnit() {
    }
}
