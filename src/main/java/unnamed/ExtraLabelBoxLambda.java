/*
 * Compose restart lambda that calls ExtraLabelBox again with the captured text and shape when its
 * recompose scope restarts. The changed argument passed in is unboxed and then ignored. The
 * captured changedFlags, with the low bit set, go through updateChangedFlags to form the $dirty
 * mask.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.ui.composables.HPBSComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExtraLabelBoxLambda implements Function2 {

	public final String text;

	public final RoundedCornerShape shape;

	public final int changedFlags;

	public ExtraLabelBoxLambda(String text, RoundedCornerShape shape, int changedFlags) {
		this.text = text;
		this.shape = shape;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer $composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		// OR-ing 1 sets bit 0 whatever was captured, e.g. flags 6 become 7 before
		// updateChangedFlags.
		int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
		HPBSComposablesKt.ExtraLabelBox(this.text, this.shape, $composer, $dirty);
		return Unit.INSTANCE;
	}
	
}
