/*
 * Replays a CircularProgressBar call when given a Composer, using the two colours, holiday type
 * and changed flags captured when the lambda was built, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.theme.HolidayType;
import com.callarix.ui_homescreen.ui.composables.CollapsingToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that re-invokes CollapsingToolbarKt.CircularProgressBar with the captured arguments.
 */
public final class CollapsingToolbarContent implements Function2 {
    public final long startColor;
    public final long endColor;
    public final HolidayType holidayType;
    public final int changedFlags;

    public CollapsingToolbarContent(long startColor, long endColor, HolidayType holidayType, int changedFlags) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.holidayType = holidayType;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        float shift = CollapsingToolbarKt.IMAGE_ZOOM_SPEED;
        // Setting bit 0 and passing the result through updateChangedFlags is the Compose runtime's
        // pattern for re-invoking a composable from its restart scope. The lambda's own int
        // argument is only unboxed and is otherwise ignored.
        CollapsingToolbarKt.CircularProgressBar(startColor, endColor, holidayType, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
