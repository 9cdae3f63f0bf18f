/*
 * Runnable that calls h on the FirebaseMessaging instance, but only when isAutoInitEnabled reports
 * true at run time; otherwise it does nothing.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingInitTask implements Runnable {
    public final FirebaseMessaging messaging;

    public FirebaseMessagingInitTask(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    @Override
    public final void run() {
        String str = FirebaseMessaging.INSTANCE_ID_SCOPE;
        if (this.messaging.isAutoInitEnabled()) {
            this.messaging.h();
        }
    }
}
