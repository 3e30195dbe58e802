package unnamed;

import java.util.ListIterator;

/** Content that takes over contents that come before it in a list (Lottie's GreedyContent). */
public interface ContentGroup {
    void processContents(ListIterator iterator);
}
