/*
 * A recomposition callback that redraws the sign-in section with the offers, sign-in flag and
 * action callback it captured, along with the caller's changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.InAppOffers;
import com.callarix.holidays.ui.compose.InAppOfferUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignInSectionComposable implements Function2 {
    public final InAppOffers offers;
    public final Boolean signedIn;
    public final Function1 onAction;
    public final int changedFlags;

    public SignInSectionComposable(InAppOffers offers, Boolean signedIn, Function1 onAction, int changedFlags) {
        this.offers = offers;
        this.signedIn = signedIn;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        InAppOfferUIKt.MyJet2SignInSectionUI(
                this.offers,
                this.signedIn,
                this.onAction,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
