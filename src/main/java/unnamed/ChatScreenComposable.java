/*
 * Captures everything the chat screen needs, so the Compose runtime can call it back to recompose.
 * invoke takes the Composer and renders ChatScreen with the captured view model, the header,
 * retry, close and asset callbacks, the asset callbacks object, the activity and the window size
 * class, passing the stored change flags on.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_sprinklr.components.ChatScreenKt;
import com.callarix.block_sprinklr.utils.AssetCallBacks;
import com.callarix.block_sprinklr.viewmodel.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatScreenComposable implements Function2 {
    public final Activity activity;
    public final AssetCallBacks assetCallbacks;
    /**
     * These are the change flags from the first call. They are reused on each restart instead of
     * the mask the runtime passes in.
     */
    public final int changedFlags;
    public final ChatViewModel viewModel;
    public final WindowSizeClass windowSizeClass;
    public final Function0 onAssetAction;
    public final Function0 onCloseAction;
    public final Function0 onHeaderAction;
    public final Function0 onRetryAction;

    public ChatScreenComposable(ChatViewModel chatViewModel, Function0 onHeaderAction, Function0 onRetryAction, Function0 onCloseAction, AssetCallBacks assetCallBacks, Function0 onAssetAction, Activity activity, WindowSizeClass windowSizeClass, int changedFlags) {
        this.viewModel = chatViewModel;
        this.onHeaderAction = onHeaderAction;
        this.onRetryAction = onRetryAction;
        this.onCloseAction = onCloseAction;
        this.assetCallbacks = assetCallBacks;
        this.onAssetAction = onAssetAction;
        this.activity = activity;
        this.windowSizeClass = windowSizeClass;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 1 on the stored flags before updateChangedFlags follows the Compose restart
        // convention, so the restarted ChatScreen call runs rather than skips.
        ChatScreenKt.ChatScreen(
                this.viewModel, this.onHeaderAction, this.onRetryAction, this.onCloseAction,
                this.assetCallbacks, this.onAssetAction, this.activity, this.windowSizeClass,
                composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
