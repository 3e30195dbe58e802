package unnamed;

import android.graphics.Path;

/** Content drawn as a path (Lottie's PathContent). */
public interface PathContent extends Content {
    Path getPath();
}
