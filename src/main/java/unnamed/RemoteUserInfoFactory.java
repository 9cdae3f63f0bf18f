/*
 * Constructs a MediaSessionManager.RemoteUserInfo with str as package name, i as pid and i2 as
 * uid.
 */
package unnamed;

import android.media.session.MediaSessionManager;

public final class RemoteUserInfoFactory {
    public static void newRemoteUserInfo(int i, int i2, String str) {
        new MediaSessionManager.RemoteUserInfo(str, i, i2);
    }
}
