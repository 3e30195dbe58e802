/*
 * Supplies a new BannerAdLoader as a no-argument Kotlin function; BannerAdLoader's lazy companion
 * invokes INSTANCE once, so one loader is shared.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerAdLoaderFactory extends Lambda<BannerAdLoader> implements Function0<BannerAdLoader> {
	public static final BannerAdLoaderFactory INSTANCE = new BannerAdLoaderFactory();

	public BannerAdLoaderFactory() {
		super(0);
	}

	@Override
	public final BannerAdLoader invoke() {
		return new BannerAdLoader();
	}

}
