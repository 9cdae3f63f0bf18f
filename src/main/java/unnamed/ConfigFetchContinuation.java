/*
 * Task continuation that hands the finished task, together with the request time and header map
 * captured at creation, to the fetch handler's b method and returns whatever b returns.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;

public final class ConfigFetchContinuation implements Continuation {
    public final ConfigFetchHandler handler;
    public final long requestTime;
    public final HashMap customHeaders;

    public ConfigFetchContinuation(ConfigFetchHandler configFetchHandler, long requestTime, HashMap hashMap) {
        this.handler = configFetchHandler;
        this.requestTime = requestTime;
        this.customHeaders = hashMap;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Touches the handler class so it is initialized
        int[] j = ConfigFetchHandler.j;
        // The task's outcome is not checked here, so both a successful task and a failed one reach
        // b.
        return this.handler.b(task, this.requestTime, this.customHeaders);
    }
}
