/*
 * Two-argument function with two roles chosen by caseIndex. Case 0 is a save function returning
 * the current value of an AnchoredDraggableState, ignoring the SaverScope. Any other index is a
 * composable body that draws a placeholder drawable scaled to fill its bounds, with a
 * decorative-image string as its description, and skips itself when Compose reports nothing
 * changed.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.callarix.holidays.ui_myjet2_account.ui.ComposableSingletons$MyJet2OffersFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderImageComposable implements Function2 {
    public final int caseIndex;

    public PlaceholderImageComposable(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.caseIndex) {
            case 0:
                SaverScope scope = (SaverScope) first;
                return ((AnchoredDraggableState) second).getCurrentValue();
            default:
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposableSingletons$MyJet2OffersFragmentKt composableSingletons$MyJet2OffersFragmentKt = ComposableSingletons$MyJet2OffersFragmentKt.INSTANCE;
                // Low two bits equal to 2 mean the parameters are known unchanged, so the body may
                // be skipped unless bit 0 forces it. Example: mask 2 gives shouldExecute(false, 0)
                // and the group is skipped; mask 0 runs it.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Tracing is recorded only while a trace is active; the start and end calls
                    // must stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1568174592, intValue, -1, "com.callarix.holidays.ui_myjet2_account.ui.ComposableSingletons$MyJet2OffersFragmentKt.lambda$-1568174592.<anonymous> (MyJet2OffersFragment.kt:1774)");
                    }
                    // ContentScale.FillBounds stretches the image to the layout size, so its
                    // aspect ratio is not kept.
                    ImageKt.Image(PainterResources_androidKt.painterResource(com.callarix.airship.R.drawable.ic_placeholder, composer, 0), StringResources_androidKt.stringResource(com.callarix.holidays.ui_myjet2_account.R.string.decorative_image_text, composer, 0), null, null, ContentScale.Companion.getFillBounds(), 0.0f, null, composer, 24576, 108);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the previously emitted image in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
