/*
 * Glide downsample strategy that fills the requested box and favors quality when rounding sample
 * sizes.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class QualityScaleStrategy extends DownsampleStrategy {
    @Override
    public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return SampleSizeRounding.QUALITY;
    }

    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        // The larger ratio wins: 1000x500 into 200x200 gives max(0.2, 0.4) = 0.4, which yields
        // 400x200.
        return Math.max(((float) requestedWidth) / ((float) sourceWidth), ((float) requestedHeight) / ((float) sourceHeight));
    }
}
