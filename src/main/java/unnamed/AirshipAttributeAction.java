/*
 * Wraps a parameterless callback whose behaviour is fixed by an integer selector given at
 * construction. Selector 0 clears a group of inspirational-search attributes on the Airship
 * channel, 1 and 2 do nothing, and any other value returns the Airship contact object. Every
 * branch but the last yields the Kotlin Unit value.
 */
package unnamed;

import com.callarix.airship.utils.AirshipAttributeManager;
import com.urbanairship.Airship;
import com.urbanairship.actions.SetAttributesAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AirshipAttributeAction implements Function0 {
    /**
     * Chooses the branch that invoke takes; it cannot change after construction.
     */
    public final int kind;
    public AirshipAttributeAction(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AirshipAttributeManager sharedInstance = AirshipAttributeManager.INSTANCE;
                // All removals are queued on one editor and only take effect together when apply
                // runs at the end; without apply nothing is sent.
                Airship.getChannel().editAttributes()
                        .removeAttribute("inspirational_search_last_searched_date")
                        .removeAttribute("inspirational_search_last_search_departure_date")
                        .removeAttribute("inspirational_search_last_search_duration")
                        .removeAttribute("inspirational_search_last_search_return_date")
                        .removeAttribute("inspirational_search_last_search_total_passengers")
                        .removeAttribute("inspirational_search_last_search_adult")
                        .removeAttribute("inspirational_search_last_search_child")
                        .removeAttribute("inspirational_search_last_search_infant")
                        .removeAttribute("inspirational_search")
                        .apply();

                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 2: {
                return Unit.INSTANCE;
            }
            default: {
                SetAttributesAction.Companion companion = SetAttributesAction.Companion;
                return Airship.getContact();
            }
        }
    }
}
