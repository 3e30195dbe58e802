package unnamed;

import java.util.List;

/** A piece of drawn content that learns which contents come before and after it (Lottie's Content). */
public interface Content {
    void setContents(List contentsBefore, List contentsAfter);
}
