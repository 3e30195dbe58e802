package unnamed;

import android.graphics.Matrix;

import java.util.List;

/** A group of path contents drawn under one transform (Lottie's ContentGroup). */
public interface TransformGroup {
    List<PathContent> getShapes();

    Matrix getTransform();
}
