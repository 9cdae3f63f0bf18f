/*
 * Composable lambda body that draws the filled close icon for a video bottom sheet. Its content
 * description is read from the close_video_text string resource, and its colour is fixed. It keeps
 * no state and skips its whole group when the change bits show nothing changed and the composer
 * may skip.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.callarix.ui_homescreen.ui.fragment.ComposableSingletons$VideoBottomSheetFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoCloseIconContent implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposableSingletons$VideoBottomSheetFragmentKt composableSingletons$VideoBottomSheetFragmentKt = ComposableSingletons$VideoBottomSheetFragmentKt.INSTANCE;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1248116883, intValue, -1, "com.callarix.ui_homescreen.ui.fragment.ComposableSingletons$VideoBottomSheetFragmentKt.lambda$1248116883.<anonymous> (VideoBottomSheetFragment.kt:205)");
            }
            // The colour is given to Color as a packed ARGB long, and no modifier is passed to the
            // icon.
            IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(com.callarix.ui_homescreen.R.string.close_video_text, composer, 0), null, ColorKt.Color(4285231744L), composer, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
