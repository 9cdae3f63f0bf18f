/*
 * Wraps a cached file, its expiry and optional metadata as a CacheResult. The three values are
 * fixed at construction and returned unchanged by the getters, while getData opens a fresh stream
 * on the file for each call.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adobe.marketing.mobile.services.caching.CacheExpiry;
import com.adobe.marketing.mobile.services.caching.CacheResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class CachedFileResult implements CacheResult {

    public final File file;
    public final CacheExpiry expiry;
    public final HashMap metadata;

    public CachedFileResult(@NonNull final File file, @NonNull final CacheExpiry cacheExpiry, @Nullable final HashMap hashMap) {
        this.file = file;
        this.expiry = cacheExpiry;
        this.metadata = hashMap;
    }

    @Override
    public final InputStream getData() {
        try {
            // Each call opens a new stream that the caller must close; a missing or unreadable
            // file yields null instead of an exception.
            return new FileInputStream(this.file);
        } catch (Exception unused) {
            return null;
        }
    }

    @NonNull
    @Override
    public final CacheExpiry getExpiry() {
        return this.expiry;
    }

    @Nullable
    @Override
    public final Map<String, String> getMetadata() {
        return this.metadata;
    }
}
