/*
 * Two-argument function that renders OfferImageCard with captured arguments. It takes the Composer
 * as its first argument and ignores the second. Its shape matches the lambdas Compose stores to
 * re-run a composable when its scope recomposes.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_adobe.RebookCardAJOResponse;
import com.callarix.ui_homescreen.ui.compose_screens.HomepageUIModalKt;
import com.callarix.ui_homescreen.viewmodel.HPBSViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomepageModalComposable implements Function2 {
    public final HPBSViewModel viewModel;
    public final RebookCardAJOResponse rebookCard;
    public final WindowSizeClass windowSizeClass;
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final Function0 onThirdAction;
    public final Function0 onFourthAction;
    /**
     * Changed-parameter bitmask captured from the original call. Before reuse it has bit 0 set and
     * is passed through updateChangedFlags.
     */
    public final int changedFlags;
    
    public HomepageModalComposable(HPBSViewModel viewModel, RebookCardAJOResponse rebookCard, 
                                   WindowSizeClass windowSizeClass, Function1 onFirstAction, 
                                   Function1 onSecondAction, Function0 onThirdAction, 
                                   Function0 onFourthAction, int changedFlags) {
        this.viewModel = viewModel;
        this.rebookCard = rebookCard;
        this.windowSizeClass = windowSizeClass;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.changedFlags = changedFlags;
    }
    
    @Override
    public final Object invoke(Object composer, Object integer) {
        // The seven captured values are passed in the same order the constructor took them. Any
        // change to OfferImageCard's parameter list needs matching changes here and in the bit
        // layout of changedFlags.
        HomepageUIModalKt.OfferImageCard(viewModel, rebookCard, windowSizeClass, onFirstAction, onSecondAction, 
                                         onThirdAction, onFourthAction, 
                                         (Composer) composer, 
                                         RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        // Returns Unit, as Function2 requires of a Unit-returning lambda.
        return Unit.INSTANCE;
    }
}
