/*
 * Success continuation that ends a Play services task chain with a task already completed with a
 * null result, whatever map the previous task produced.
 */
package unnamed;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public final class EmptyTaskContinuation implements SuccessContinuation {
    /**
     * The class has no state, so one shared instance serves every chain.
     */
    public static final EmptyTaskContinuation INSTANCE = new EmptyTaskContinuation();

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        Map map = (Map) obj;
        int versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        return Tasks.forResult(null);
    }
}
