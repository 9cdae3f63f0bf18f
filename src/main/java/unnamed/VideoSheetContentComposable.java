/*
 * A restart lambda that calls VideoBottomSheetFragmentKt.VideoSheetContent again with the title
 * and close, play and share callbacks captured when it was built. Compose invokes it with a
 * Composer to redraw the video sheet content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.ui.fragment.VideoBottomSheetFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoSheetContentComposable implements Function2 {
    public final String title;
    public final Function0 onClose;
    public final Function0 onPlay;
    public final Function0 onShare;
    /**
     * Changed flags from the original call, reused each time this lambda runs.
     */
    public final int changedFlags;

    public VideoSheetContentComposable(String title, Function0 onClose, Function0 onPlay, Function0 onShare, int changedFlags) {
        this.title = title;
        this.onClose = onClose;
        this.onPlay = onPlay;
        this.onShare = onShare;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The boxed integer argument is unboxed and then ignored.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Sets the lowest bit first, so 4 becomes 5, and then normalises the flags with
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VideoBottomSheetFragmentKt.VideoSheetContent(this.title, this.onClose, this.onPlay, this.onShare, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
