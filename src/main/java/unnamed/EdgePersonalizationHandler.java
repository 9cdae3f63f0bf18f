/*
 * Serves two unrelated callbacks, each casting the stored target to the type it needs, so a
 * handler built for one role throws ClassCastException if used in the other. As a future resolver
 * it hands the completer to a listener. As a serial work handler it answers messaging
 * get-propositions events from the content card store and decides whether other events count as
 * handled.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.adobe.marketing.mobile.AdobeError;
import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionApi;
import com.adobe.marketing.mobile.messaging.AdobeErrorExt;
import com.adobe.marketing.mobile.messaging.MessagingExtension;
import com.adobe.marketing.mobile.messaging.MessagingUtils;
import com.adobe.marketing.mobile.messaging.Proposition;
import com.adobe.marketing.mobile.messaging.Surface;
import com.adobe.marketing.mobile.services.Log;
import com.adobe.marketing.mobile.util.SerialWorkDispatcher;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EdgePersonalizationHandler implements CallbackToFutureAdapter.Resolver, SerialWorkDispatcher.WorkHandler {
    public final Object target;

    public EdgePersonalizationHandler(Object target) {
        this.target = target;
    }

    /**
     * Stores the completer in the listener's a field; the returned string only labels the future
     * in its toString.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        androidx.camera.camera2.internal.f.f_2 resultListener = (androidx.camera.camera2.internal.f.f_2) this.target;
        resultListener.a = completer;
        return "waitFor3AResult";
    }

    /**
     * Returns true for every get-propositions event, error or not, and for every other non-edge
     * event; an edge event yields false only while its unique id is a key of requestsByEventId.
     */
    @Override
    public boolean doWork(Object obj) {
        MessagingExtension messagingExtension = (MessagingExtension) this.target;
        Event event = (Event) obj;
        ContentCardStore contentCardStore = messagingExtension.b;
        if (RuleConsequenceChecker.isGetPropositionsEvent(event)) {
            ArrayList surfaces = RuleConsequenceChecker.getSurfaces(event);
            ExtensionApi extensionApi = contentCardStore.extensionApi;
            ArrayList validSurfaces = new ArrayList<>();
            // When MessagingUtils.a returns true for the requested surfaces, the event gets an
            // INVALID_REQUEST error response, tied to it, instead of propositions.
            if (MessagingUtils.a(surfaces)) {
                Log.debug("Messaging", "EdgePersonalizationResponseHandler",
                        "Unable to retrieve messages, no surfaces were requested.");
                AdobeError error = AdobeErrorExt.INVALID_REQUEST;
                AbstractMap<String, Object> errorData = new EventDataMap();
                errorData.put("responseerror", error.getErrorName());
                extensionApi.dispatch(new Event.Builder("Message propositions response", "com.adobe.eventType.messaging",
                        "com.adobe.eventSource.responseContent").inResponseToEvent(event).setEventData(errorData).build());
                return true;
            }
            // Only surfaces whose isValid() is true are kept; if none remain, the same error
            // response is sent.
            for (Surface surface : (ArrayList<Surface>) surfaces) {
                if (surface.isValid()) {
                    validSurfaces.add(surface);
                }
            }
            if (validSurfaces.isEmpty()) {
                Log.debug("Messaging", "EdgePersonalizationResponseHandler",
                        "Unable to retrieve messages, no valid surfaces found.");
                AdobeError error = AdobeErrorExt.INVALID_REQUEST;
                AbstractMap<String, Object> errorData = new EventDataMap();
                errorData.put("responseerror", error.getErrorName());
                extensionApi.dispatch(new Event.Builder("Message propositions response", "com.adobe.eventType.messaging",
                        "com.adobe.eventSource.responseContent").inResponseToEvent(event).setEventData(errorData).build());
                return true;
            }
            // Merge in-memory propositions for the requested surfaces into the cached ones
            HashMap inMemory = new HashMap<>(contentCardStore.propositionsBySurface);
            // Removing keys from the copy's key set drops in-memory entries for unrequested or
            // invalid surfaces while leaving the store's own map intact.
            inMemory.keySet().retainAll(validSurfaces);
            Map propositionMap = contentCardStore.getCachedPropositions(validSurfaces);
            // Each in-memory surface list is folded into the cached map in turn, and each call's
            // result replaces propositionMap.
            for (Map.Entry entry : (Set<Map.Entry>) inMemory.entrySet()) {
                propositionMap = MessagingUtils.updatePropositionMapForSurface((Surface) entry.getKey(), (List) entry.getValue(),
                        propositionMap);
            }
            HashMap<String, Object> eventData = new HashMap<>();
            ArrayList propositionData = new ArrayList<>();
            // Propositions from all surfaces are flattened into one list of event-data maps, so
            // the per-surface grouping is lost.
            Iterator iterator = propositionMap.entrySet().iterator();
            while (iterator.hasNext()) {
                for (Proposition proposition : (List<Proposition>) ((Map.Entry) iterator.next()).getValue()) {
                    propositionData.add(proposition.toEventData());
                }
            }
            eventData.put("propositions", propositionData);
            extensionApi.dispatch(new Event.Builder("Message propositions response", "com.adobe.eventType.messaging",
                    "com.adobe.eventSource.responseContent").setEventData(eventData).inResponseToEvent(event).build());
            return true;
        }
        if (event.getType().equals("com.adobe.eventType.edge")) {
            return !contentCardStore.requestsByEventId.containsKey(event.getUniqueIdentifier());
        }
        return true;
    }
}
