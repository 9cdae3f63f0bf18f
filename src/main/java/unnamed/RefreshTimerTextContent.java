/*
 * Restart lambda that redraws the refresh timer text with the date, text and changed flags
 * captured at construction, using whichever composer it is invoked with; it returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.ui.compose_screens.LiveFlightUpdateBottomSheetContentKt;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefreshTimerTextContent implements Function2 {
    public final Date date;
    public final String text;
    public final int changedFlags;

    public RefreshTimerTextContent(Date date, String text, int changedFlags) {
        this.date = date;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        LiveFlightUpdateBottomSheetContentKt.RefreshTimerText(this.date, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
