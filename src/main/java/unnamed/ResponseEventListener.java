/*
 * Listener for rule-engine response events in the messaging extension. It ignores any event whose
 * consequence is not a schema, builds a proposition item from the event, and routes it by schema.
 * In-app items go to the content card store. Event-history items whose type is "unqualify" or
 * "disqualify" have matching content-card propositions removed from the store's per-surface cache
 * and from the shared card mapper. Other schemas are ignored. All work runs on the calling thread
 * and changes the store's map in place.
 */
package unnamed;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionEventListener;
import com.adobe.marketing.mobile.messaging.ContentCardMapper;
import com.adobe.marketing.mobile.messaging.MessagingExtension;
import com.adobe.marketing.mobile.messaging.Proposition;
import com.adobe.marketing.mobile.messaging.PropositionItem;
import com.adobe.marketing.mobile.messaging.SchemaType;
import com.adobe.marketing.mobile.messaging.Surface;
import com.adobe.marketing.mobile.services.Log;
import com.adobe.marketing.mobile.util.DataReader;
import com.adobe.marketing.mobile.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ResponseEventListener implements ExtensionEventListener {
    public final MessagingExtension messagingExtension;

    public ResponseEventListener(MessagingExtension messagingExtension) {
        this.messagingExtension = messagingExtension;
    }

    @Override // com.adobe.marketing.mobile.ExtensionEventListener
    public final void hear(Event event) {
        // The store is read from the extension's field and shared by both schema branches.
        ContentCardStore contentCardStore = this.messagingExtension.b;
        if (!RuleConsequenceChecker.isSchemaConsequence(event)) {
            Log.trace("Messaging", "MessagingExtension", "handleRuleEngineResponseEvents - Ignoring rule response event, consequence is not of type 'schema'");
            return;
        }
        // A null item is logged at debug level and the event is dropped.
        PropositionItem propositionItem = PropositionItem.c(event);
        if (propositionItem == null) {
            Log.debug("Messaging", "MessagingExtension", "handleSchemaConsequence -  Ignoring rule consequence event, propositionItem is null");
            return;
        }
        switch (propositionItem.getSchema()) {
            case INAPP:
                contentCardStore.handleInAppItem(propositionItem);
                return;
            case EVENT_HISTORY_OPERATION: {
                HashMap hashMap = contentCardStore.contentCardPropositions;
                SchemaType itemSchema = propositionItem.b;
                SchemaType type = SchemaType.EVENT_HISTORY_OPERATION;
                String str = null;
                SchemaDataImpl schemaDataImpl;
                // Data is taken only from an item whose own schema field matches; otherwise the
                // null path below logs the item and returns.
                if (!itemSchema.equals(type)) {
                    schemaDataImpl = null;
                } else {
                    schemaDataImpl = (SchemaDataImpl) propositionItem.a(type);
                }
                if (schemaDataImpl == null) {
                    Log.debug("Messaging", "EdgePersonalizationResponseHandler", "Ignoring event history rule consequence with id %s, not in expected format.", propositionItem.getItemId());
                    return;
                }
                Map<String, Object> map = schemaDataImpl.content;
                // Both values default to null when absent, and either one null or empty ends
                // processing with a debug log.
                String optString = DataReader.optString(map, "iam.id", str);
                String optString2 = DataReader.optString(map, "iam.eventType", str);
                if (StringUtils.isNullOrEmpty(optString) || StringUtils.isNullOrEmpty(optString2)) {
                    Log.debug("Messaging", "EdgePersonalizationResponseHandler", "Ignoring event history rule consequence with id %s, activity id or event type is empty.", propositionItem.getItemId());
                } else if (optString2.equals("unqualify") || optString2.equals("disqualify")) {
                    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                        Surface surface2 = (Surface) entry.getKey();
                        List<Proposition> list = (List) entry.getValue();
                        // Removals go to a copy while the original list is iterated, which avoids
                        // ConcurrentModificationException; the copy then replaces that surface's
                        // list.
                        ArrayList arrayList = new ArrayList(list);
                        for (Proposition proposition : list) {
                            // Matches each proposition's a() value against the activity id. E.g.
                            // with id "x", every proposition on every surface whose a() equals "x"
                            // is removed, and its card schema data is dropped from the mapper by
                            // unique id.
                            if (optString.equals(proposition.a())) {
                                Log.debug("Messaging", "EdgePersonalizationResponseHandler", "Removing content card proposition with activity id %s for surface %s from in-memory cache.", optString, surface2.getUri());
                                arrayList.remove(proposition);
                                ContentCardMapper.getInstance().removeContentCardSchemaData(proposition.getUniqueId());
                            }
                        }
                        // Every surface entry is rewritten, even when nothing was removed.
                        // Replacing the value of an existing key while iterating entrySet does not
                        // change the map's structure.
                        hashMap.put(surface2, arrayList);
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
