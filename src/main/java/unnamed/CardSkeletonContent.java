/*
 * Function2 that reruns HomeShimmerViewKt.CardSkeleton_i1RSzL4 with the stored width and height
 * each time it is invoked with a Composer; the Integer argument is unboxed and discarded.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.ui.fragment.homev2.HomeShimmerViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardSkeletonContent implements Function2 {

    public final int $$changed;
    public final float width;
    public final float height;

    public CardSkeletonContent(float width, float height, int changed) {
        this.width = width;
        this.height = height;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is the Compose force flag, so the skeleton body executes even when width and
        // height are unchanged.
        int $fillInChangedParams = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        HomeShimmerViewKt.CardSkeleton_i1RSzL4(this.width, this.height, composer, $fillInChangedParams);
        return Unit.INSTANCE;
    }
}
