/*
 * Function0 that builds a log line for a delete-inbox-messages response by appending the stored
 * RequestResult's string form, so the text is only built when invoke runs.
 */
package unnamed;

import com.urbanairship.http.RequestResult;
import com.urbanairship.messagecenter.InboxJobHandler;

import kotlin.jvm.functions.Function0;

public final class DeleteInboxResponseMessage implements Function0 {
    public final RequestResult result;

    public DeleteInboxResponseMessage(RequestResult result) {
        this.result = result;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        InboxJobHandler.Companion companion = InboxJobHandler.Companion;
        // A null result is appended as the text null.
        return "Delete inbox messages response: " + this.result;
    }
}
