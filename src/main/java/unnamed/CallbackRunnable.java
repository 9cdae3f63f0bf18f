/*
 * Performs one of two deferred actions, picked by kind. Kind 0 reports a finished action run to
 * its completion callback. Any other kind parses an HTTP response body as JSON, builds the vendor
 * disclosure from it and stores it on the handler's owner. target and argument are cast to
 * different types in each branch, so a pair that does not match its kind fails with
 * ClassCastException.
 */
package unnamed;

import com.urbanairship.actions.ActionCompletionCallback;
import com.urbanairship.actions.ActionRunRequest;

import org.json.JSONObject;

import retrofit2.Response;

public final class CallbackRunnable implements Runnable {
    /**
     * 0 selects the action-completion branch; every other value selects the response branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public CallbackRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ActionCompletionCallback actionCompletionCallback = (ActionCompletionCallback) this.target;
                ActionRunRequest.ActionRunResult actionRunResult = (ActionRunRequest.ActionRunResult) this.argument;
                // With no callback the run result is never read, so a null result is tolerated
                // here.
                if (actionCompletionCallback != null) {
                    actionCompletionCallback.onFinish(actionRunResult.getArguments(), actionRunResult.getResult());
                    break;
                }
                break;
            default:
                com.lansano.otpublishers.headless.UI.b.c.k handler = (com.lansano.otpublishers.headless.UI.b.c.k) this.target;
                Response response = (Response) this.argument;
                handler.getClass();
                try {
                    // A null body leaves the owner's state as it was.
                    if (response.body() != null) {
                        // The body is cast to String, and malformed JSON throws JSONException,
                        // which the catch below handles.
                        JSONObject jSONObject = new JSONObject((String) response.body());
                        JSONObject disclosure = handler.a.a(com.lansano.otpublishers.headless.UI.b.b.e.a(), jSONObject);
                        com.lansano.otpublishers.headless.UI.b.c.l owner = handler.a;
                        // The disclosure and the flag E are written only after parsing and the
                        // lookup both succeed.
                        owner.x.a = disclosure;
                        owner.E = 1;
                        break;
                    }
                } catch (Exception e) {
                    // Any failure is logged with the "TV Vendor" tag and swallowed, so the owner
                    // keeps its earlier disclosure.
                    LogHelper.logWithMessage(e, new StringBuilder("Error while fetching IAB Vendor Disclosure details:  "), 6, "TV Vendor");
                    break;
                }
                break;
        }
    }
}
