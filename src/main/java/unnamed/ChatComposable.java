/*
 * Two-argument Compose callback that redraws one of two composables with the Composer it is given.
 * When id is 0 it draws a chat bubble for a Message target. Any other id draws the
 * transfers-not-available UI for a TransfersConfiguration target. The target is cast according to
 * id, so a mismatched id and target pair fails with ClassCastException when the callback is
 * invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.amazon.connect.chat.sdk.model.Message;
import com.callarix.block_common_models.TransfersConfiguration;
import com.callarix.block_sprinklr.components.ChatComponentsKt;
import com.callarix.ui_homescreen.ui.compose_screens.LiveTransferStatusUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatComposable implements Function2 {
    /**
     * Branch selector: 0 picks the chat bubble, and every other value picks the transfers UI.
     */
    public final int id;
    public final Object target;
    public final int changed;

    public ChatComposable(Object target, int changed, int id) {
        this.id = id;
        this.target = target;
        this.changed = changed;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Message message = (Message) this.target;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bit 0 is set before updateChangedFlags is called. For example, saved flags of 6
                // are passed on as 7, and flags that already have bit 0 set stay unchanged.
                ChatComponentsKt.CommonChatBubble(message, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                TransfersConfiguration transfersConfiguration = (TransfersConfiguration) this.target;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                LiveTransferStatusUIKt.TransfersNotAvailableBefore30MinUI(transfersConfiguration, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
