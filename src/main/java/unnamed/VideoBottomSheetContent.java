/*
 * Compose content for the video bottom sheet. It collects the customer helper visit data from the
 * fragment's view model and records on the fragment a page reference that reflects that data. It
 * also copies the current booking to the fragment, then renders a MaterialTheme around
 * VideoSheetComposable built from the fragment and the text. The view model is taken from the
 * fragment's lazy holder each time it is needed. Each recomposition rewrites pageRef and
 * bookingData, so both follow the latest collected value.
 */
package unnamed;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.callarix.block_common_models.customerHelperVisit.CustomerHelperVisitData;
import com.callarix.ui_homescreen.ui.fragment.VideoBottomSheetFragment;
import com.callarix.ui_homescreen.viewmodel.CustomerHelperViewModel;

import java.util.Collection;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class VideoBottomSheetContent implements Function2 {
    public final VideoBottomSheetFragment fragment;
    public final String text;

    public VideoBottomSheetContent(VideoBottomSheetFragment videoBottomSheetFragment, String text) {
        this.fragment = videoBottomSheetFragment;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        VideoBottomSheetFragment videoBottomSheetFragment = this.fragment;
        Lazy lazy = videoBottomSheetFragment.customerHelperViewModelLazy;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The body runs if the low two bits of changed differ from 2 or the composer cannot skip;
        // otherwise the whole group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-770430836, changed, -1, "com.callarix.ui_homescreen.ui.fragment.VideoBottomSheetFragment.onCreateView.<anonymous>.<anonymous> (VideoBottomSheetFragment.kt:127)");
            }
            StateFlow<CustomerHelperVisitData> customerHelperVisitData = ((CustomerHelperViewModel) lazy.getValue()).getCustomerHelperVisitData();
            // The state follows the flow's value, which may be null, as the checks below allow.
            State collectAsState = SnapshotStateKt.collectAsState(customerHelperVisitData, null, composer, 0, 1);
            CustomerHelperVisitData customerHelperVisitData2 = (CustomerHelperVisitData) collectAsState.getValue();
            // An error flag comes first: with an error, pageRef is api_failure whatever the visits
            // hold.
            if (customerHelperVisitData2 != null && customerHelperVisitData2.getError()) {
                videoBottomSheetFragment.pageRef = "api_failure";
            } else {
                CustomerHelperVisitData customerHelperVisitData3 = (CustomerHelperVisitData) collectAsState.getValue();
                Collection visits = customerHelperVisitData3 != null ? customerHelperVisitData3.getVisits() : null;
                // Null data, a null visit list and an empty list all count as no visit available.
                if (visits == null || visits.isEmpty()) {
                    videoBottomSheetFragment.pageRef = "visit_not_available";
                } else {
                    videoBottomSheetFragment.pageRef = "visit_available";
                }
            }
            // The booking is stored on the fragment before the sheet content is built from that
            // fragment.
            videoBottomSheetFragment.bookingData = ((CustomerHelperViewModel) lazy.getValue()).getCurrentBooking();
            // The content is a remembered composable lambda around VideoSheetComposable, and the
            // theme's first three arguments are passed as null.
            MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1562122336, true, new VideoSheetComposable(videoBottomSheetFragment, this.text), composer, 54), composer, 3072, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
