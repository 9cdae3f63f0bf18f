/*
 * Holds the arguments of one ChatMessage composable call and repeats that call when invoked with a
 * Composer. The message, view model, id, content lambda and asset callbacks are passed on exactly
 * as captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.amazon.connect.chat.sdk.model.TranscriptItem;
import com.callarix.block_sprinklr.components.ChatMessageKt;
import com.callarix.block_sprinklr.utils.AssetCallBacks;
import com.callarix.block_sprinklr.viewmodel.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatMessageContent implements Function2 {
    public final TranscriptItem $message;
    public final ChatViewModel $viewModel;
    public final String $messageId;
    public final Function2 $content;
    public final AssetCallBacks $assetCallbacks;
    public final int $$changed;

    public ChatMessageContent(TranscriptItem transcriptItem, ChatViewModel chatViewModel, String messageId, Function2 content, AssetCallBacks assetCallBacks, int changed) {
        this.$message = transcriptItem;
        this.$viewModel = chatViewModel;
        this.$messageId = messageId;
        this.$content = content;
        this.$assetCallbacks = assetCallBacks;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored changed mask is forced on and the result is normalized by
        // updateChangedFlags. The incoming Integer is unboxed but otherwise ignored, so only the
        // stored mask drives what ChatMessage receives.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ChatMessageKt.ChatMessage(this.$message, this.$viewModel, this.$messageId, this.$content, this.$assetCallbacks, composer, $changed);
        return Unit.INSTANCE;
    }
}
