/*
 * Supplier whose result is chosen by variant. Variant 0 returns a fixed error message about
 * parsing message resolution JSON. Any other value returns an editor for the Airship contact's
 * subscription lists.
 */
package unnamed;

import com.urbanairship.Airship;
import com.urbanairship.actions.SubscriptionListAction;
import com.urbanairship.iam.adapter.html.HtmlActivity;

import kotlin.jvm.functions.Function0;

public final class ResolutionOrContactProvider implements Function0 {
    public final int variant;

    public ResolutionOrContactProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Only 0 is special; every other value, negatives included, takes the default branch.
        switch (this.variant) {
            case 0: {
                HtmlActivity.Companion htmlCompanion = HtmlActivity.Companion;
                return "Unable to parse message resolution JSON";
            }
            default: {
                SubscriptionListAction.Companion actionCompanion = SubscriptionListAction.Companion;
                return Airship.getContact().editSubscriptionLists();
            }
        }
    }
}
