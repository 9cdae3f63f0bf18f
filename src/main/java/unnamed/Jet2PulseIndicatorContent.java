/*
 * Compose restart lambda that, on each invocation with a Composer, calls Jet2PulseIndicator on the
 * captured ComposeUtils with the captured visibility.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.utils.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose callback that redraws the pulse indicator with the captured arguments.
public final class Jet2PulseIndicatorContent implements Function2 {
    public final ComposeUtils utils;
    public final boolean isVisible;
    /**
     * Mask from the original call; it seeds the restart flags instead of the invoke argument.
     */
    public final int changedBits;

    public Jet2PulseIndicatorContent(ComposeUtils utils,
                                     boolean isVisible,
                                     int changedBits) {
        this.utils = utils;
        this.isVisible = isVisible;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        ComposeUtils instance = ComposeUtils.INSTANCE;
        // Sets the lowest bit of the captured mask before updateChangedFlags. The call goes
        // through the captured utils field, not through the INSTANCE read above.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        utils.Jet2PulseIndicator(this.isVisible, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
