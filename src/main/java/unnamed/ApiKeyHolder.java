/*
 * Pairs a Google Play services API key with a new TaskCompletionSource that is created for each
 * instance.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ApiKeyHolder {
    public final TaskCompletionSource completionSource = new TaskCompletionSource();
    public final ApiKey apiKey;

    public ApiKeyHolder(ApiKey apiKey) {
        this.apiKey = apiKey;
    }
}
