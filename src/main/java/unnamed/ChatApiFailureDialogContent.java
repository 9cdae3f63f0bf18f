/*
 * Re-invokes the chat API failure dialog composable with its captured callbacks and message when
 * Compose calls it with a composer and a flags integer; that integer is read and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_sprinklr.components.ChatApiFailureDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatApiFailureDialogContent implements Function2 {
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final String message;
    public final int changed;
    public final int defaults;

    public ChatApiFailureDialogContent(int changed, int defaults, String message, Function0 onPrimary, Function0 onSecondary) {
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.message = message;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the captured changed flags before updating them, while the
        // captured defaults are passed on unchanged as the last argument.
        int defaults = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ChatApiFailureDialogKt.ChatApiFailureDialog(onPrimary, onSecondary, message, composer, defaults, this.defaults);
        return Unit.INSTANCE;
    }
}
