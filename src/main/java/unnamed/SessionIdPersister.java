/*
 * Holds the current and previous session ids for a Crashlytics FileStore. It records an App
 * Quality Sessions id as an empty marker file, named "aqs." plus that id, among the session's
 * files.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.IOException;

public final class SessionIdPersister {
    public static final SessionIdFilter filter = new SessionIdFilter();
    public final FileStore fileStore;
    public static final AqsFileFilter sanitizer = new AqsFileFilter();

    @Nullable
    public String previousSessionId = null;

    @Nullable
    public String sessionId = null;

    public SessionIdPersister(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    public static void persistSessionId(FileStore fileStore, @Nullable String sessionId, @Nullable String appQualitySessionId) {
        // A missing id on either side skips writing without any log.
        if (sessionId == null || appQualitySessionId == null) {
            return;
        }
        try {
            // E.g. id "abc" creates file "aqs.abc". createNewFile only returns false when the file
            // exists, so repeating the call is harmless.
            fileStore.getSessionFile(sessionId, "aqs.".concat(appQualitySessionId)).createNewFile();
        } catch (IOException e) {
            // I/O failure is logged as a warning and swallowed, so callers never see it.
            Logger.getLogger().w("Failed to persist App Quality Sessions session id.", e);
        }
    }
}
