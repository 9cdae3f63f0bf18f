/*
 * Zero-argument function that holds one of two actions until it is invoked. Kind 0 calls target as
 * a two-argument function with callback and item cast to strings. Any other kind performs a
 * long-press haptic on target and then passes item, a hub menu item, to callback. Both branches
 * return Unit.
 */
package unnamed;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;

import com.callarix.block_common_models.sidemenu.MyJet2HubMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredInvoker implements Function0 {

    public final Object callback;
    public final int kind;

    public final Object target;
    public final Object item;


    /**
     * The first, second and fourth arguments become target, callback and item, and their types
     * must match what the chosen kind casts them to.
     */
    public DeferredInvoker(Object yOffset, Object yLongPressOffset, int selector, Object targetHeightPx) {
        this.target = yOffset;
        this.callback= yLongPressOffset;
        this.kind = selector;
        this.item = targetHeightPx;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function2) this.target).invoke((String) this.callback, (String) this.item);
                return Unit.INSTANCE;
            default:
                HapticFeedback haptic = (HapticFeedback) this.target;
                Function1<MyJet2HubMenuItem, Unit> callback = (Function1<MyJet2HubMenuItem, Unit>) this.callback;
                MyJet2HubMenuItem item = (MyJet2HubMenuItem) this.item;
                haptic.performHapticFeedback_CdsT49E(HapticFeedbackType.Companion.getLongPress_5zf0vsI());
                callback.invoke(item);
                return Unit.INSTANCE;
        }
    }
}
