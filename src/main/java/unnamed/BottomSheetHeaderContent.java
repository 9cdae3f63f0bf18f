/*
 * Replays HomeScreenBottomSheetKt.BottomSheetHeader with the stored title and close callback each
 * time this Function2 is invoked with a Composer; the Integer argument is read but ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.ui.fragment.homev2.HomeScreenBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetHeaderContent implements Function2 {

    public final int $$changed;
    public final String title;
    public final Function0 onClose;

    public BottomSheetHeaderContent(int changed, String title, Function0 onClose) {
        this.title = title;
        this.onClose = onClose;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing 1 sets the Compose force bit so the header body runs rather than skips, and the
        // result goes through updateChangedFlags before being passed on.
        int $fillInChangedParams = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        HomeScreenBottomSheetKt.BottomSheetHeader(this.title, this.onClose, composer, $fillInChangedParams);
        return Unit.INSTANCE;
    }
}
