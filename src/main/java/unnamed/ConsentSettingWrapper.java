/*
 * Wraps a zzju consent status and builds one from a string, of which only a single character is
 * ever decoded.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzju;
import com.google.android.gms.measurement.internal.zzjx;

public final class ConsentSettingWrapper {
    public final zzju consentStatus;

    public ConsentSettingWrapper(zzju consentStatus) {
        this.consentStatus = consentStatus;
    }

    public static ConsentSettingWrapper fromString(String str) {
        // Only a one-character string reaches zzjx.c. Null, empty or longer input yields
        // UNINITIALIZED; for example "ab" gives UNINITIALIZED.
        return new ConsentSettingWrapper(!TextUtils.isEmpty(str) && str.length() <= 1 ? zzjx.c(str.charAt(0)) : zzju.UNINITIALIZED);
    }
}
