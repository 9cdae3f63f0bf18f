/*
 * Listener that completes a task with the installation id once a persisted entry is unregistered,
 * registered or errored, and whose return value reports whether it acted.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public final class InstallationEntryHandler implements InstallationStateListener {
    public final TaskCompletionSource<String> resultSource;

    public InstallationEntryHandler(TaskCompletionSource<String> taskCompletionSource) {
        this.resultSource = taskCompletionSource;
    }

    @Override
    public final boolean onFailure(Exception exc) {
        // Every failure returns false and leaves the task untouched.
        return false;
    }

    @Override
    public final boolean onInstallationEntry(PersistedInstallationEntry persistedInstallationEntry) {
        // Entries in none of the three states return false and leave the task unset.
        if (!persistedInstallationEntry.isUnregistered() && !persistedInstallationEntry.isRegistered() && !persistedInstallationEntry.isErrored()) {
            return false;
        }
        // trySetResult does nothing on a task that is already complete, so a second call cannot
        // overwrite the id.
        this.resultSource.trySetResult(persistedInstallationEntry.getFirebaseInstallationId());
        return true;
    }
}
