/*
 * Defers a write of the held ConfigContainer until call() runs; call() returns whatever that write
 * returns, and an IOException from it propagates out of call().
 */
package unnamed;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ConfigWriteCallable implements Callable {
    public final ConfigCacheClient cacheClient;
    public final ConfigContainer container;

    public ConfigWriteCallable(ConfigCacheClient configCacheClient, ConfigContainer configContainer) {
        this.cacheClient = configCacheClient;
        this.container = configContainer;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        return this.cacheClient.b.write(this.container);
    }
}
