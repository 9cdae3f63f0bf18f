/*
 * Holds the arguments of one FriendsFamilyPageUIKt.ActionButton call (border width, title, enabled
 * state, click callback and changed flags) and replays that call when invoked with a Composer and
 * an int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.holidays.ui_myjet2_account.compose_ui.FriendsFamilyPageUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FriendsFamilyPageComposable implements Function2 {
    public final float borderWidth;
    public final String title;
    public final boolean enabled;
    public final Function0<Unit> onClick;
    public final int changed;

    public FriendsFamilyPageComposable(float borderWidth, String title, boolean enabled, Function0<Unit> onClick, int changed) {
        this.borderWidth = borderWidth;
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The first argument is cast to Composer inline and the int argument is unboxed and
        // discarded. The stored flags get bit 0 set and pass through updateChangedFlags.
        FriendsFamilyPageUIKt.ActionButton(this.borderWidth, this.title, this.enabled, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
