/*
 * Recompose callback for the mobile travel inspiration card. On restart it calls the card function
 * again with the captured blog post, callback, count, position, label and width, plus the Composer
 * from the first argument. Both the changed flags and the defaults mask are captured at
 * construction, and only the changed flags are adjusted before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Dp;

import com.callarix.block_common_models.hpbs.BlogPost;
import com.callarix.ui_homescreen.ui.compose_screens.HomepageUIModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class TravelInspirationCardRecomposer implements Function2 {
    public final BlogPost blogPost;
    public final Function4 callback;
    public final Integer count;
    public final int position;
    public final String label;
    public final Dp cardWidth;
    public final int changed;
    public final int defaults;

    public TravelInspirationCardRecomposer(BlogPost blogPost, Function4 callback, Integer count, int position, String label, Dp dp, int changed, int defaults) {
        this.blogPost = blogPost;
        this.callback = callback;
        this.count = count;
        this.position = position;
        this.label = label;
        this.cardWidth = dp;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 forces recomposition of this call; e.g. saved flags 4 become 5 before
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomepageUIModalKt.TravelInspirationCardMobile_rg9RtIk(this.blogPost, this.callback, this.count, this.position, this.label, this.cardWidth, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
