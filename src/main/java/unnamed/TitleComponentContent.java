/*
 * Restart lambda that Compose invokes to recompose TitleComponent with the captured enabled flag
 * and title. The Integer argument is unboxed and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_smart_search.ui.compose_screen.SmartSearchKSPUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleComponentContent implements Function2 {
	public final boolean enabled;
	public final int $$changed;
	public final String title;

	public TitleComponentContent(boolean enabled, String title, int changed) {
		this.enabled = enabled;
		this.title = title;
		this.$$changed = changed;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).intValue();
		// OR-ing 1 into the changed mask forces this scope to recompose instead of skipping it.
		SmartSearchKSPUIKt.TitleComponent(this.enabled, this.title, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
		return Unit.INSTANCE;
	}
}
