/*
 * Holds the title, background colour and back-button flag of one AppBarWithoutNav call. When
 * invoked with a Composer, it calls AppBarWithoutNav again with those same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.holidays.ui_myjet2_account.compose_ui.AppBarWithoutNavKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppBarContentLambda implements Function2 {
    public final int $$changed;
    public final long $backgroundColor;
    public final boolean $isShowBackButton;
    public final String $title;

    public AppBarContentLambda(String title, int changed, long backgroundColor, boolean isShowBackButton) {
        this.$title = title;
        this.$backgroundColor = backgroundColor;
        this.$isShowBackButton = isShowBackButton;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags drive the call, not the int passed to invoke. OR-ing 1 sets their
        // lowest bit before updateChangedFlags adjusts them. The invoke int is only unboxed, so a
        // null there throws.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AppBarWithoutNavKt.AppBarWithoutNav_KmRG4DE(this.$title, this.$backgroundColor, this.$isShowBackButton, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
