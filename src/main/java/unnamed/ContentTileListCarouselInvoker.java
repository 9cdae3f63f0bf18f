/*
 * Recomposition lambda that calls ContentTileListCardCarousal again with the data, forward-click
 * callback and two flags captured from the original call, using the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.aem_home_page_config.AvailableLists;
import com.callarix.ui_homescreen.ui.fragment.homev2.ContentTileListCardCarousalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentTileListCarouselInvoker implements Function2 {
    /**
     * Change flags from the original call; invoke sets the lowest bit and passes the result
     * through updateChangedFlags before recalling the composable.
     */
    public final int $$changed;
    public final boolean $boldTitle;
    public final AvailableLists $data;
    public final boolean $isContentAvailable;
    public final Function1 $onForwardClick;

    public ContentTileListCarouselInvoker(AvailableLists availableLists, Function1 onForwardClick, boolean boldTitle, boolean isContentAvailable, int changed) {
        this.$data = availableLists;
        this.$onForwardClick = onForwardClick;
        this.$boldTitle = boldTitle;
        this.$isContentAvailable = isContentAvailable;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and then ignored, so only the captured flags reach the
        // call.
        ContentTileListCardCarousalKt.ContentTileListCardCarousal(this.$data, this.$onForwardClick, this.$boldTitle, this.$isContentAvailable, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
