/*
 * Restart function that calls the promo card composable again with the offer and shimmer loader it
 * captured, so Compose can recompose that call on its own. The changed integer it is passed is
 * read but ignored; the captured flags are used instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.single_app.PromoOfferItem;
import com.callarix.ui_homescreen.ui.composables.HPBSComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PromoCardUiFunction implements Function2 {
    public final PromoOfferItem $offer;
    public final Function2 $promoCardShimmerLoader;
    public final int $$changed;

    public PromoCardUiFunction(PromoOfferItem promoOfferItem, Function2 promoCardShimmerLoader, int changed) {
        this.$offer = promoOfferItem;
        this.$promoCardShimmerLoader = promoCardShimmerLoader;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the force-recompose bit, and updateChangedFlags adapts the captured
        // flags for this new invocation.
        HPBSComposablesKt.PromoCardUI(this.$offer, this.$promoCardShimmerLoader, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
