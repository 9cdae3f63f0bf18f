/*
 * Restart lambda that re-runs ShowDeleteDialog with the title and the confirm and cancel callbacks
 * it captured, each time it is invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.ui.composables.DeleteDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeleteDialogContent implements Function2 {
    public final String $title;
    public final Function0 $onConfirm;
    public final Function0 $onCancel;
    public final int $$changed;

    public DeleteDialogContent(String title, Function0 onConfirm, Function0 onCancel, int changed) {
        this.$title = title;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only unboxed and is otherwise unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing 1 into the captured changed flags sets the lowest bit before updateChangedFlags
        // adjusts them for this call.
        DeleteDialogKt.ShowDeleteDialog(this.$title, this.$onConfirm, this.$onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
