/*
 * Function0 whose work depends on id. With id 0 it clears the four abandon-basket attributes from
 * the Airship channel and returns Unit. Any other id returns a fixed log message about re-creating
 * the Rich Push user.
 */
package unnamed;

import com.callarix.airship.utils.AirshipAttributeManager;
import com.urbanairship.Airship;
import com.urbanairship.messagecenter.InboxJobHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JsEventAttributeReset implements Function0 {
    public final int id;

    public JsEventAttributeReset(int id) {
        this.id = id;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                AirshipAttributeManager airshipAttributeManager = AirshipAttributeManager.INSTANCE;
                // The removals are chained on one editor, and a single apply() stores all four
                // together.
                Airship.getChannel().editAttributes().removeAttribute("jsevent_abandonbasket_eventName").removeAttribute("jsevent_abandonbasket_isBooked").removeAttribute("jsevent_abandonbasket_bookingPathStage").removeAttribute("jsevent_abandonbasket_dropOffPageUrl").apply();
                return unit;
            default:
                InboxJobHandler.Companion companion = InboxJobHandler.Companion;
                // Only the message string is returned; no user is changed here.
                return "Re-creating Rich Push user.";
        }
    }
}
