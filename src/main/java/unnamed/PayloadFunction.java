/*
 * Provides two zero-argument callbacks chosen by kind and applied to the captured object. Kind 0
 * stores a departure flight number under two channel attributes. Any other kind builds the text of
 * a message about an invalid inbox payload.
 */
package unnamed;

import com.callarix.airship.utils.AirshipAttributeManager;
import com.urbanairship.Airship;
import com.urbanairship.channel.AttributeEditor;
import com.urbanairship.json.JsonValue;
import com.urbanairship.messagecenter.InboxJobHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PayloadFunction implements Function0 {
    public final int kind;
    public final Object captured;

    public PayloadFunction(final Object captured, final int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                final JsonValue jsonValue = (JsonValue)this.captured;
                final InboxJobHandler.Companion companion = InboxJobHandler.Companion;
                // Returns the message text rather than logging it, so the caller decides what to
                // do with it.
                return TextConcat.concat("InboxJobHandler - Invalid message payload: ", jsonValue);
            }
            case 0: {
                final String flightNumber = (String)this.captured;
                final AirshipAttributeManager instance = AirshipAttributeManager.INSTANCE;
                final AttributeEditor editAttributes = Airship.getChannel().editAttributes();
                final String attributeName = "departure_flight_number";
                // A null or empty flight number is stored as "NA".
                final AttributeEditor attribute = editAttributes.setAttribute(attributeName, (flightNumber == null || flightNumber.length() == 0) ? "NA" : flightNumber);
                // These steps repeat the ternary's rule, so both attributes receive the same
                // value.
                String value = flightNumber;
                if (flightNumber == null || flightNumber.length() == 0) {
                    value = null;
                }
                if (value == null) {
                    value = "NA";
                }
                // The second name becomes "holidays_departure_flight_number", and both attributes
                // are committed together by this single apply.
                attribute.setAttribute("holidays_" + attributeName, value).apply();
                return Unit.INSTANCE;
            }
        }
    }
}
