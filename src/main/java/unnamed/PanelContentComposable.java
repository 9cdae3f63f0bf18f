/*
 * Restart lambda that re-runs PanelContentView with the message, panel content and chat view model
 * captured at construction whenever Compose recomposes its scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.amazon.connect.chat.sdk.model.Message;
import com.amazon.connect.chat.sdk.model.PanelContent;
import com.callarix.block_sprinklr.components.PanelContentViewKt;
import com.callarix.block_sprinklr.viewmodel.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelContentComposable implements Function2 {
    public final int changedFlags;
    public final Message message;
    public final PanelContent panelContent;
    public final ChatViewModel viewModel;

    
    public PanelContentComposable(Message message, PanelContent panelContent, ChatViewModel chatViewModel, int changedFlags) {
        this.message = message;
        this.panelContent = panelContent;
        this.viewModel = chatViewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit tells Compose to execute the composable rather than skip it, and
        // updateChangedFlags adjusts the captured mask for this restarted call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PanelContentViewKt.PanelContentView(this.message, this.panelContent, this.viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
