package unnamed;

import android.os.ext.SdkExtensions;

public final class SdkExtensionUtils {
    // Extension version for API level 30 (Android R).
    public static int getExtensionVersion() {
        // SdkExtensions exists only from API 30, so callers need that level.
        return SdkExtensions.getExtensionVersion(30);
    }
}
