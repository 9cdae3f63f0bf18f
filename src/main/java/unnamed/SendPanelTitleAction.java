/*
 * Action for a chat panel element. When invoked, it sends the element's title as a chat message
 * through the ChatViewModel and then hides the panel by setting visibleState to false. The title
 * is read when the action runs, not when it is built.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.amazon.connect.chat.sdk.model.PanelElement;
import com.callarix.block_sprinklr.viewmodel.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendPanelTitleAction implements Function0 {
    public final ChatViewModel chatViewModel;
    public final PanelElement panelElement;
    public final MutableState visibleState;

    public SendPanelTitleAction(ChatViewModel chatViewModel, PanelElement panelElement, MutableState visibleState) {
        this.chatViewModel = chatViewModel;
        this.panelElement = panelElement;
        this.visibleState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.chatViewModel.sendMessage(this.panelElement.getTitle());
        // Hiding comes after sendMessage returns, so an exception while sending leaves the panel
        // visible.
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
