/*
 * Colour-space transfer function that evaluates ColorSpaceKt.response on each input. It uses the
 * stored parameters' a, b, c, d and gamma values, read afresh on every invoke.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferFunction implements DoubleFunction {
    public final TransferParameters parameters;

    public TransferFunction(TransferParameters transferParameters) {
        this.parameters = transferParameters;
    }

    @Override
    public final double invoke(double d) {
        return ColorSpaceKt.response(d, this.parameters.getA(), this.parameters.getB(), this.parameters.getC(), this.parameters.getD(), this.parameters.getGamma());
    }
}
