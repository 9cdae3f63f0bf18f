/*
 * Replays a LiveFlightUpdateBottomSheetContentKt.RefreshIcon call with the icon, refresh callback,
 * label and changed flags captured at construction. It takes the Composer from its first argument
 * and ignores the int second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.ui.compose_screens.LiveFlightUpdateBottomSheetContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RefreshIconContent implements Function2 {

    public final String icon;
    public final Function1 onRefresh;
    public final String label;
    public final int changed;

    /**
     * The parameter order differs from the field order: changed comes first and onRefresh last,
     * while RefreshIcon receives icon, onRefresh, label.
     */
    public RefreshIconContent(int changed, String icon, String label, Function1 onRefresh) {
        this.icon = icon;
        this.onRefresh = onRefresh;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        LiveFlightUpdateBottomSheetContentKt.RefreshIcon(this.icon, this.onRefresh, this.label, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
