/*
 * Function2 taking a Composer and an Integer that re-invokes DummyCarousalKt.OffersSection with
 * the captured offers list.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.ui.fragment.homev2.DummyCarousalKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OffersSectionComposable implements Function2 {
    public final int $$changed;
    public final List $offers;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        DummyCarousalKt.OffersSection(this.$offers, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    public OffersSectionComposable(List list, int changed) {
        this.$offers = list;
        this.$$changed = changed;
    }
}
