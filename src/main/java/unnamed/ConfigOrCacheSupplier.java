/*
 * Returns one of two lazily computed values chosen by kind. Kind 0 reads the retrying-queue
 * setting from the IAA part of the runtime config's remote config. Any other kind returns a cache
 * directory for the Context payload.
 */
package unnamed;

import android.content.Context;

import coil.util._Utils;

import com.urbanairship.config.AirshipRuntimeConfig;
import com.urbanairship.remoteconfig.IAAConfig;

import kotlin.jvm.functions.Function0;

public final class ConfigOrCacheSupplier implements Function0 {
    public final int kind;
    public final Object payload;

    /**
     * For kind 0 the payload must be an AirshipRuntimeConfig, and otherwise a Context, or invoke
     * throws ClassCastException.
     */
    public ConfigOrCacheSupplier(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                IAAConfig iaaConfig = ((AirshipRuntimeConfig) payload).getRemoteConfig().getIaaConfig();
                // A missing IAA config yields null rather than a default.
                if (iaaConfig != null) {
                    return iaaConfig.getRetryingQueue();
                }
                return null;
            default:
                return _Utils.getSafeCacheDir((Context) payload);
        }
    }
}
