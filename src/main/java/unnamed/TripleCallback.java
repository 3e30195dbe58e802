package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument callback (a compiled Kotlin lambda); as an ActionListener it is told of native
 * ad clicks.
 */
public interface TripleCallback extends Function3, ActionListener {
    @Override
    default void track(String clickNumKey, String clickTimeKey, String adForm) {
        invoke(clickNumKey, clickTimeKey, adForm);
    }
}
