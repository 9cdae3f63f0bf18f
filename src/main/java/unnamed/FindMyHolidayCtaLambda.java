/*
 * Compose restart lambda for FindMyHolidayCTA that captures its label, click callback, error field
 * model and the changed flags from the first call. Each restart casts the composer, unboxes and
 * ignores the new changed value, and calls FindMyHolidayCTA again with the same captured
 * arguments. It returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_smart_search.model.FCPErrorFieldModel;

import com.callarix.ui_smart_search.ui.compose_screen.FCPComposeUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FindMyHolidayCtaLambda implements Function2 {
	public final String label;
	public final Function0 onClick;
	public final FCPErrorFieldModel errorFieldModel;
	public final int changedFlags;
	public FindMyHolidayCtaLambda(String label, Function0 onClick, FCPErrorFieldModel errorFieldModel, int changedFlags) {
		this.label = label;
		this.onClick = onClick;
		this.errorFieldModel = errorFieldModel;
		this.changedFlags = changedFlags;
	}
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer $composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		// Only the captured flags count here; e.g. captured 4 becomes 5 before updateChangedFlags.
		int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
		FCPComposeUIKt.FindMyHolidayCTA(this.label, this.onClick, this.errorFieldModel, $composer, $dirty);
		return Unit.INSTANCE;
	}
}
