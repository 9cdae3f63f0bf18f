/*
 * Function1 that turns a Boolean expand state into one call of the captured Function5:
 * "expand_click" when true, "collapse_click" when false, each with "complete", the checklist type
 * and two nulls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public final class ChecklistToggleAnalytics implements Function1 {
    public final boolean $isPredefined;
    public final Function5 $onToggleChecklist;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        // A null argument throws NullPointerException here on unboxing.
        boolean isExpanded = (Boolean) o;
        String predefined = "predefined_checklist";
        if (isExpanded) {
            // The third argument is "predefined_checklist" when $isPredefined is true, otherwise
            // "custom_checklist".
            this.$onToggleChecklist.invoke("expand_click", "complete", !this.$isPredefined ? "custom_checklist" : predefined, null, null);
        } else {
            this.$onToggleChecklist.invoke("collapse_click", "complete", !this.$isPredefined ? "custom_checklist" : predefined, null, null);
        }
        return Unit.INSTANCE;
    }

    public ChecklistToggleAnalytics(Function5 $onToggleChecklist, boolean isPredefined) {
        this.$onToggleChecklist = $onToggleChecklist;
        this.$isPredefined = isPredefined;
    }
}
