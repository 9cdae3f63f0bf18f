/*
 * Keeps the arguments of one FNFBottomSheetTopBar call. When invoked with a Composer, it calls
 * that composable again with them, passing the stored change flags with their lowest bit set and
 * the stored $$default value unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.holidays.ui_myjet2_account.compose_ui.FNFBottomSheetTopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FnfBottomSheetContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $isValidationPass;
    public final Function1 $onAction;
    public final String $subTitle;
    public final String $toolbarTitle;
    public final int toolbarImage;

    /**
     * Argument order here differs from the call below: toolbarImage comes first here but second
     * there, and i3 is kept as $$default and passed last.
     */
    public FnfBottomSheetContent(int toolbarImage, int changed, int i3, String toolbarTitle, String subTitle, Function1 onAction, boolean isValidationPass) {
        this.$toolbarTitle = toolbarTitle;
        this.toolbarImage = toolbarImage;
        this.$subTitle = subTitle;
        this.$onAction = onAction;
        this.$isValidationPass = isValidationPass;
        this.$$changed = changed;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int given to invoke is unboxed but not used, so a null there throws; only the stored
        // flags feed updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        FNFBottomSheetTopBarKt.FNFBottomSheetTopBar(this.$toolbarTitle, this.toolbarImage, this.$subTitle, this.$onAction, this.$isValidationPass, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
