/*
 * Builds a log line describing a contact channel disassociation, joining the payload and request
 * text, and does so only when invoked.
 */
package unnamed;

import com.urbanairship.http.Request;
import com.urbanairship.json.JsonSerializable;

import kotlin.jvm.functions.Function0;

public final class DisassociateContactChannelMessage implements Function0 {
    public final JsonSerializable payload;
    public final Request request;

    public DisassociateContactChannelMessage(final JsonSerializable jsonSerializable, final Request request) {
        this.payload = jsonSerializable;
        this.request = request;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Concatenation uses each object's toString, and a null payload or request shows as "null"
        // instead of failing.
        return "Disassociating contact channel with payload " + this.payload + " request: " + this.request;
    }
}
