package unnamed;

import com.callarix.ui_homescreen.utils.ComposeUtilsKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarkDownloadCompleted implements Function0 {
    public MarkDownloadCompleted() {
    }

    @Override
    public final Object invoke() {
        // Success is set and the started and both failure flags are cleared together, so only one outcome holds.
        ComposeUtilsKtKt.setDownloadStarted(false);
        ComposeUtilsKtKt.setDownloadCompleted(true);
        ComposeUtilsKtKt.setDownloadFailed(false);
        ComposeUtilsKtKt.setDownloadFailedStorage(false);
        return Unit.INSTANCE;
    }
}
