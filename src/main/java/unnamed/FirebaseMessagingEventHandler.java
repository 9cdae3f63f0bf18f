/*
 * Firebase event handler holding a FirebaseMessaging inner subscriber; on each event it calls the
 * subscriber's b() and, only when that returns true, calls h() on the enclosing FirebaseMessaging.
 */
package unnamed;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingEventHandler implements EventHandler {
    public final FirebaseMessaging.a_2 subscriber;

    public FirebaseMessagingEventHandler(FirebaseMessaging.a_2 subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void handle(Event event) {
        if (this.subscriber.b()) {
            FirebaseMessaging messaging = this.subscriber.this$0;
            String scope = FirebaseMessaging.INSTANCE_ID_SCOPE;
            messaging.h();
        }

    }
}
