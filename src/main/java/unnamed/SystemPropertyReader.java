package unnamed;

import io.reactivex.functions.Function;

/** Reads settings from the system properties. */
public final class SystemPropertyReader implements Function<String, String> {
    @Override
    public String apply(String key) {
        return System.getProperty(key);
    }
}
