/*
 * Recomposition restart lambda for an attachment message. When Compose re-runs the scope, it calls
 * AttachmentMessageView again with the message, view model, caption and content captured at
 * creation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.amazon.connect.chat.sdk.model.Message;
import com.callarix.block_sprinklr.components.AttachmentMessageViewKt;
import com.callarix.block_sprinklr.viewmodel.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AttachmentMessageContent implements Function2 {
    public final Message message;
    public final ChatViewModel viewModel;
    public final String caption;
    public final Function2 content;
    /**
     * These changed flags are captured from the original call and reused on every restart.
     */
    public final int changedFlags;
    public AttachmentMessageContent(Message message, ChatViewModel viewModel, String caption, Function2 content, int changedFlags) {
        this.message = message;
        this.viewModel = viewModel;
        this.caption = caption;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Setting bit 0 marks the call as forced, so the restarted AttachmentMessageView runs its
        // body instead of skipping on unchanged parameters.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AttachmentMessageViewKt.AttachmentMessageView(
                this.message,
                this.viewModel,
                this.caption,
                this.content,
                (Composer) obj,
                changedFlags
        );
        return Unit.INSTANCE;
    }
}
