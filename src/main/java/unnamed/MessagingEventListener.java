/*
 * Routes events heard by the Messaging extension. An event whose name is anything but the spoofed
 * rule consequence name goes to processEvent on the extension's d field and to the content card
 * store. A spoofed event is turned into a proposition for the store only when its consequence is
 * of schema type; otherwise it is logged and dropped.
 */
package unnamed;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionEventListener;
import com.adobe.marketing.mobile.messaging.MessagingExtension;
import com.adobe.marketing.mobile.messaging.PropositionItem;
import com.adobe.marketing.mobile.services.Log;
import com.adobe.marketing.mobile.util.StringUtils;

public final class MessagingEventListener implements ExtensionEventListener {
    public final MessagingExtension messagingExtension;

    public MessagingEventListener(MessagingExtension messagingExtension) {
        this.messagingExtension = messagingExtension;
    }

    @Override // com.adobe.marketing.mobile.ExtensionEventListener
    public final void hear(Event event) {
        ContentCardStore contentCardStore = this.messagingExtension.b;
        String name = event.getName();
        // A null or empty name also takes this branch, so unnamed events are processed like
        // ordinary ones.
        if (StringUtils.isNullOrEmpty(name) || !name.equals("Rule Consequence Event (Spoof)")) {
            this.messagingExtension.d.processEvent(event);
            contentCardStore.handleEvent(event);
            return;
        }
        if (!RuleConsequenceChecker.isSchemaConsequence(event)) {
            Log.trace("Messaging", "MessagingExtension", "handleWildcardEvents - Ignoring rule consequence event(spoof), consequence is not of type 'schema'");
        } else {
            contentCardStore.handleProposition(PropositionItem.c(event));
        }
    }
}
