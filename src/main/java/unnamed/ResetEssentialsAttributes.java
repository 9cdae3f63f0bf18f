/*
 * Function0 that, when id is 0, removes every essentials and holidays_essentials attribute from
 * the Airship channel. Any other id does nothing. Every path returns Unit.
 */
package unnamed;

import com.callarix.airship.utils.AirshipAttributeManager;
import com.urbanairship.Airship;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetEssentialsAttributes implements Function0 {
    public final int id;

    public ResetEssentialsAttributes(int id) {
        this.id = id;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                AirshipAttributeManager airshipAttributeManager = AirshipAttributeManager.INSTANCE;
                // The removals cover seats, meal, insurance, inclusive baggage, additional baggage
                // and gcl. Some go through chained removeAttribute calls and some through
                // AttributeEditorUtils, all on one editor. A single apply() stores them together.
                AttributeEditorUtils.removeAttributes(Airship.getChannel().editAttributes().removeAttribute("essentials_reserved_seats").removeAttribute("holidays_essentials_reserved_seats").removeAttribute("essentials_meal").removeAttribute("holidays_essentials_meal").removeAttribute("essentials_insurance"), "holidays_essentials_insurance", "essentials_inclusive_baggage", "holidays_essentials_inclusive_baggage", "essentials_additional_baggage").removeAttribute("essentials_gcl").removeAttribute("holidays_essentials_gcl").apply();
                return unit;
            default:
                // Ids other than 0 return Unit without changing anything.
                return unit;
        }
    }
}
