/*
 * Serves two roles, depending on what the constructor receives. As a future resolver, target must
 * be an AtomicReference that receives the completer. As an event listener, target must be the
 * IdentityExtension. Using a role whose type does not match the target fails with
 * ClassCastException.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionEventListener;
import com.adobe.marketing.mobile.identity.IdentityExtension;
import com.adobe.marketing.mobile.util.DataReader;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class IdentityEventHandler2 implements ExtensionEventListener, CallbackToFutureAdapter.Resolver {
    public final Object target;

    public IdentityEventHandler2(Object target) {
        this.target = target;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ((AtomicReference) this.target).set(completer);
        return "Terminate InputBuffer";
    }

    @Override
    public void hear(Event event) {
        IdentityExtension identityExtension = (IdentityExtension) this.target;
        if (event == null) {
            return;
        }
        Map<String, Object> eventData = event.getEventData();
        // Only events whose data holds updatesharedstate set to true cause a shared-state write;
        // null events, null data, a missing key or false are ignored.
        if (eventData == null || !DataReader.optBoolean(eventData, "updatesharedstate", false)) {
            return;
        }
        identityExtension.getApi().createSharedState(identityExtension.k(), event);
    }
}
