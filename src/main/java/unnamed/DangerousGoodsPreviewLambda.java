/*
 * Recompose callback that renders the fragment's DefaultPreview again with the stored change
 * flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_dorvotia.fragment.DangerousGoodsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DangerousGoodsPreviewLambda implements Function2 {

    public final int changed;
    public final DangerousGoodsFragment fragment;

    public DangerousGoodsPreviewLambda(DangerousGoodsFragment dangerousGoodsFragment, int changed) {
        this.changed = changed;
        this.fragment = dangerousGoodsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 before updateChangedFlags adjusts the mask, so a stored 0 becomes 1 and 6
        // becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DangerousGoodsFragment.Companion companion = DangerousGoodsFragment.Companion;
        this.fragment.DefaultPreview(composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
