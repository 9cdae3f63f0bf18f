/*
 * Composable body for the video bottom sheet. When Compose decides the group must run, it builds
 * the sheet content with the captured title and three callbacks held in the composition; otherwise
 * it skips the group. The first callback wraps the fragment and is rebuilt when the fragment
 * instance changes, while the other two are created once and kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.callarix.ui_homescreen.ui.fragment.VideoBottomSheetFragment;
import com.callarix.ui_homescreen.ui.fragment.VideoBottomSheetFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoSheetComposable implements Function2 {
    public final String title;
    public final VideoBottomSheetFragment fragment;

    public VideoSheetComposable(VideoBottomSheetFragment videoBottomSheetFragment, String title) {
        this.title = title;
        this.fragment = videoBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        VideoBottomSheetFragment.Companion companion = VideoBottomSheetFragment.Companion;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Skips when the low two bits equal 2 and the force bit is clear; mask 2 skips, mask 0
        // runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1562122336, intValue, -1, "com.callarix.ui_homescreen.ui.fragment.VideoBottomSheetFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (VideoBottomSheetFragment.kt:136)");
            }
            // rememberedValue reads the next slot in turn, so the three remember steps must stay
            // in this order or slots would pair with the wrong callbacks.
            boolean changedInstance = composer.changedInstance(this.fragment);
            Object rememberedValue = composer.rememberedValue();
            // Rebuilt when the fragment differs from the one seen in the last composition, or on
            // first composition when the slot is still empty.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionRunner3(this.fragment, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            Composer.Companion companion2 = Composer.Companion;
            // No key is checked, so this callback is created once and reused for the lifetime of
            // the composition.
            if (rememberedValue2 == companion2.getEmpty()) {
                rememberedValue2 = new DefaultActionLambda(2);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == companion2.getEmpty()) {
                rememberedValue3 = new NoopActionLambda(1);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The callbacks are passed in the order they were remembered; the trailing int is the
            // changed mask for the callee.
            VideoBottomSheetFragmentKt.VideoSheetContent(this.title, function0, function02, (Function0) rememberedValue3, composer, 3456);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previously composed sheet and its remembered slots.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
