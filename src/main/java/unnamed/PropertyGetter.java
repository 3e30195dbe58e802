package unnamed;

/** Reads a setting by its key (RxJava's Function<String, String>). */
public interface PropertyGetter {
    Object apply(String key);
}
