/*
 * A Callable that asks the shared ServiceStarter to start the messaging service for the stored
 * context and intent. It returns the integer result boxed, so the start can run on an executor and
 * its outcome can be read from the future.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.ServiceStarter;

import java.util.concurrent.Callable;

public final class MessagingServiceStarterTask implements Callable {
    public final Context context;
    public final Intent intent;

    public MessagingServiceStarterTask(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final Object call() {
        return Integer.valueOf(ServiceStarter.getInstance().startMessagingService(this.context, this.intent));
    }
}
