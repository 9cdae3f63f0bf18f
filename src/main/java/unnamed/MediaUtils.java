/*
 * Thin wrappers over two API 29 platform calls. One returns the LUMINOSITY BlendMode ordinal; the
 * other returns a format's encoder padding, using 0 when the key is absent.
 */
package unnamed;

import android.graphics.BlendMode;
import android.media.MediaFormat;

public final class MediaUtils {
	public static int getLuminosityBlendModeOrdinal() {
		return BlendMode.LUMINOSITY.ordinal();
	}

	public static int getEncoderPadding(MediaFormat format) {
		return format.getInteger(MediaFormat.KEY_ENCODER_PADDING, 0);
	}
}
