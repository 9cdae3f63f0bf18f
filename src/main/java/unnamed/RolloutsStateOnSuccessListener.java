/*
 * When a config task succeeds, reads the fetched config from the stored task and converts it to
 * rollouts state through the handler. Delivery to the subscriber is then posted on the handler's
 * executor.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateOnSuccessListener implements OnSuccessListener {
    public final RolloutsStateSubscriber subscriber;
    public final RolloutsStateSubscriptionsHandler handler;
    public final Task task;

    public RolloutsStateOnSuccessListener(RolloutsStateSubscriptionsHandler rolloutsStateSubscriptionsHandler, Task task, RolloutsStateSubscriber rolloutsStateSubscriber) {
        this.handler = rolloutsStateSubscriptionsHandler;
        this.task = task;
        this.subscriber = rolloutsStateSubscriber;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        ConfigContainer configContainer = (ConfigContainer) obj;
        try {
            // The config is read from the stored task, not from the success value obj, and a null
            // result skips notification.
            ConfigContainer configContainer2 = (ConfigContainer) this.task.getResult();
            if (configContainer2 != null) {
                // The notify task runs on the handler's executor, not on the thread that delivers
                // the success callback.
                this.handler.c.execute(new SubscriberNotifyTask(2, this.subscriber, this.handler.b.a(configContainer2)));
            }
        } catch (FirebaseRemoteConfigException e) {
            // A FirebaseRemoteConfigException raised in the try block is logged as a warning and
            // not rethrown, so the listener stays in place for later changes.
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }
}
