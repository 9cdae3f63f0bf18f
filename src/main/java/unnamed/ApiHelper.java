/*
 * Static wrappers around Android platform calls that turn on MediaParser in-band caption override
 * and set WindowInsets visibility; noop does nothing.
 */
package unnamed;

import android.media.MediaParser;
import android.view.WindowInsets;

public final class ApiHelper {

	public static void noop(){}

	public static void enableInBandCaptions(MediaParser mediaParser) {
		mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", true);
	}

	public static void setInsetVisible(WindowInsets.Builder builder, int n, boolean b) {
		builder.setVisible(n, b);
	}
}
