/*
 * Builds file paths under the application cache directory for a named cache and a key. The key is
 * hashed so any string becomes a single file name. getMetadataFilePath adds a suffix to the path
 * from getCacheFilePath, and both return null when either argument is null or empty.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import com.adobe.marketing.mobile.services.ServiceProvider;
import com.adobe.marketing.mobile.util.StringEncoder;
import com.adobe.marketing.mobile.util.StringUtils;

import java.io.File;

public final class AepCacheFiles {
    /**
     * True only when both strings are non-null and non-empty.
     */
    public static boolean areNonEmpty(String str, String str2) {
        return (StringUtils.isNullOrEmpty(str) || StringUtils.isNullOrEmpty(str2)) ? false : true;
    }

    @VisibleForTesting
    public static String getCacheFilePath(String str, String str2) {
        if (!areNonEmpty(str, str2)) {
            return null;
        }
        // Example: cache dir /c, name img and key k give /c/aepsdkcache/img/ followed by sha2hash
        // of k.
        String shA2Hash = StringEncoder.sha2hash(str2);
        StringBuilder sb = new StringBuilder();
        sb.append(ServiceProvider.getInstance().getDeviceInfoService().getApplicationCacheDir().getPath());
        String str3 = File.separator;
        sb.append(str3);
        sb.append("aepsdkcache");
        sb.append(str3);
        sb.append(str);
        sb.append(str3);
        sb.append(shA2Hash);
        return sb.toString();
    }

    @VisibleForTesting
    public static String getMetadataFilePath(String str, String str2) {
        if (!areNonEmpty(str, str2)) {
            return null;
        }
        return getCacheFilePath(str, str2) + "_metadata.txt";
    }
}
