/*
 * Power transfer function for Compose color spaces, e.g. 0.25 with gamma 0.5 gives 0.5.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class GammaFunction implements DoubleFunction {
	
	public final double gamma;
	
	public GammaFunction(final double $gamma) {
		this.gamma = $gamma;
	}

	@Override
    public final double invoke(double x) {
		
		final Rgb.Companion $c = Rgb.Companion_3;
		// Clamping stops Math.pow returning NaN for a negative base with a fractional gamma.
		if (x < 0.0) {
			x = 0.0;
		}
		
		return Math.pow(x, this.gamma);
	
	}
	
}
