/*
 * Turns a three-argument callback into a two-argument one. It supplies the stored
 * NavHostController as the first argument, followed by the Boolean and the PreDefinedChecklist it
 * receives.
 */
package unnamed;

import androidx.navigation.NavHostController;

import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavCallbackInvoker implements Function2 {
    public final Function3 $it;
    public final NavHostController $navController;

    public NavCallbackInvoker(Function3 function3, NavHostController navHostController) {
        this.$it = function3;
        this.$navController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Boolean isHolidaySelected = (Boolean) p1;
        // Unboxing throws NullPointerException for a null Boolean before the callback runs. The
        // callback still receives the boxed value.
        isHolidaySelected.booleanValue();
        PreDefinedChecklist preDefinedChecklist = (PreDefinedChecklist) p2;
        this.$it.invoke(this.$navController, isHolidaySelected, preDefinedChecklist);
        return Unit.INSTANCE;
    }
}
