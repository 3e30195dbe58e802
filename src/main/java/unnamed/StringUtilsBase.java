package unnamed;

/** The base of the string helpers (Kotlin's StringsKt facade chain). */
public abstract class StringUtilsBase {
}
