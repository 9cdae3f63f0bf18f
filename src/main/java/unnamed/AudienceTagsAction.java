/*
 * Zero-argument function whose result depends on a kind code. Kind 0 returns a fixed log message,
 * and any other kind clears three Airship channel tag groups and returns Unit.
 */
package unnamed;

import com.callarix.airship.utils.AirshipTagManager;
import com.urbanairship.Airship;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudienceTagsAction implements Function0 {
    public final int kind;

    public AudienceTagsAction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Additional audience check is bypassed ";
            default:
                AirshipTagManager airshipTagManager = AirshipTagManager.INSTANCE;
                // Setting each group to an empty set leaves it with no tags; the chained edits
                // only take effect through the final apply call.
                Airship.getChannel().editTagGroups().setTags("inspirational_search_last_search_region", new HashSet<>()).setTags("inspirational_search_last_search_resorts", new HashSet<>()).setTags("inspirational_search_last_search_area", new HashSet<>()).apply();
                return Unit.INSTANCE;
        }
    }
}
