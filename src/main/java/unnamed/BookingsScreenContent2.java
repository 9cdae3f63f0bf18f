/*
 * Compose content lambda that, when the composer runs it, builds a Scaffold whose top bar is a
 * BookingsTopBar and whose body is a BookingsUiContent. It holds every value both children need
 * and forwards them on each run, so the children read the same MutableState objects the caller
 * created and see writes made elsewhere. Three shared states, the model and the fragment reach
 * both children. The remaining states, padding, scroll and sheet state, texts, callbacks and
 * coroutine scope reach only the content.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.callarix.block_common_models.bookings.BookingsModel;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BookingsScreenContent2 implements Function2 {

    /**
     * Passed to both the top bar and the content; the other two shared states follow the same
     * rule.
     */
    public final MutableState firstSharedState;
    public final float padding;
    public final ScrollState scrollState;
    public final ModalBottomSheetState sheetState;
    public final BookingsModel bookingsModel;
    public final MyJet2BookingsFragment fragment;
    public final String firstText;
    public final String secondText;
    public final MutableState secondContentState;
    public final MutableState thirdContentState;
    public final MutableState fourthContentState;
    public final MutableState fifthContentState;
    public final MutableState sixthContentState;
    public final MutableState seventhContentState;
    public final MutableState eighthContentState;
    public final MutableState ninthContentState;
    public final MutableState tenthContentState;
    public final MutableState eleventhContentState;
    public final MutableState twelfthContentState;
    public final MutableState thirteenthContentState;
    public final MutableState secondSharedState;
    public final MutableState thirdSharedState;
    /**
     * Despite its name this state goes only to the content, where it is placed between the second
     * and third shared states in that constructor call.
     */
    public final MutableState firstContentState;
    public final Function2 biAction;
    public final Function1 action;
    public final CoroutineScope coroutineScope;

    /**
     * Stores references only. Parameter order differs from field order, and since most parameters
     * are MutableState a swapped argument still compiles, so call sites must match this list
     * exactly.
     */
    public BookingsScreenContent2(float padding, ScrollState scrollState, ModalBottomSheetState sheetState, MutableState firstSharedState, MutableState secondSharedState, MutableState thirdSharedState, MutableState firstContentState, MutableState secondContentState, MutableState thirdContentState, MutableState fourthContentState, MutableState fifthContentState, MutableState sixthContentState, MutableState seventhContentState, MutableState eighthContentState, MutableState ninthContentState, MutableState tenthContentState, MutableState eleventhContentState, MutableState twelfthContentState, MutableState thirteenthContentState, BookingsModel bookingsModel, MyJet2BookingsFragment fragment, String firstText, String secondText, Function1 action, Function2 biAction, CoroutineScope coroutineScope) {
        this.firstSharedState = firstSharedState;
        this.padding = padding;
        this.scrollState = scrollState;
        this.sheetState = sheetState;
        this.secondContentState = secondContentState;
        this.thirdContentState = thirdContentState;
        this.fourthContentState = fourthContentState;
        this.fifthContentState = fifthContentState;
        this.sixthContentState = sixthContentState;
        this.seventhContentState = seventhContentState;
        this.eighthContentState = eighthContentState;
        this.ninthContentState = ninthContentState;
        this.tenthContentState = tenthContentState;
        this.eleventhContentState = eleventhContentState;
        this.twelfthContentState = twelfthContentState;
        this.thirteenthContentState = thirteenthContentState;
        this.bookingsModel = bookingsModel;
        this.fragment = fragment;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondSharedState = secondSharedState;
        this.thirdSharedState = thirdSharedState;
        this.firstContentState = firstContentState;
        this.action = action;
        this.biAction = biAction;
        this.coroutineScope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The first argument is false only when the low two bits of the flags equal binary 10, so
        // 2 or 6 give false while 0, 1 and 3 give true; bit 0 goes as the second argument, and the
        // composer decides from both whether to run the body.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Start and end events are guarded by the same check so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1119332857, intValue, -1, "com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment.BookingsUI.<anonymous> (MyJet2BookingsFragment.kt:780)");
            }
            // Built fresh on each run from the current field values.
            BookingsTopBar bookingsTopBar = new BookingsTopBar(this.firstSharedState, this.secondSharedState, this.thirdSharedState, this.bookingsModel, this.fragment);
            // Both lambdas are remembered under fixed keys in this composition. BookingsUiContent
            // takes its states in its own order, again with firstContentState after
            // secondSharedState, so reordering here mixes states silently.
            ScaffoldKt.Scaffold_27mzLpw(null, null, ComposableLambdaKt.rememberComposableLambda(-1660655540, true, bookingsTopBar, composer, 54), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.rememberComposableLambda(1851307973, true, new BookingsUiContent(this.padding, this.scrollState, this.sheetState, this.firstSharedState, this.secondSharedState, this.firstContentState, this.thirdSharedState, this.secondContentState, this.thirdContentState, this.fourthContentState, this.fifthContentState, this.sixthContentState, this.seventhContentState, this.eighthContentState, this.ninthContentState, this.tenthContentState, this.eleventhContentState, this.twelfthContentState, this.thirteenthContentState, this.bookingsModel, this.fragment, this.firstText, this.secondText, this.action, this.biAction, this.coroutineScope), composer, 54), composer, 384, 12582912, 131067);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Taken when the composer chose not to run the body, leaving the previously emitted
            // Scaffold in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
