/*
 * Recompose-scope lambda for one handy-link row. It keeps every argument of the original call
 * together with its change flags. When Compose invokes it with a Composer, it runs
 * OfflineBookedStateScreenKt.HandyLinkView again with the same title, icon, index, callback and
 * enabled state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.holidays.ui.offline_compose_screen.OfflineBookedStateScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HandyLinkViewComposable implements Function2 {
    public final String title;
    public final int icon;
    public final int index;
    public final Function1 onClick;
    public final boolean enabled;
    public final int changed;

    public HandyLinkViewComposable(String title, int icon, int index, Function1 onClick, boolean enabled, int changed) {
        this.title = title;
        this.icon = icon;
        this.index = index;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0, the Compose force flag, on the saved flags before updateChangedFlags, so the
        // replayed call runs instead of skipping. For example, a saved changed of 0 is passed on
        // as 1 before adjustment.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        OfflineBookedStateScreenKt.HandyLinkView(this.title, this.icon, this.index, this.onClick, this.enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
