/*
 * Glide cache key made of a source key and a signature. Two keys are equal only when both parts
 * are equal. The disk-cache digest is fed the source key first and then the signature, so the
 * order of the two parts is part of the key.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class DataCacheKey implements Key {
    public final Key sourceKey;
    public final Key signature;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override // com.bumptech.glide.load.Key
    public final boolean equals(Object obj) {
        if (obj instanceof DataCacheKey) {
            DataCacheKey key = (DataCacheKey) obj;
            if (sourceKey.equals(key.sourceKey) && signature.equals(key.signature)) {
                return true;
            }
        }
        return false;
    }

    @Override // com.bumptech.glide.load.Key
    public final int hashCode() {
        int hashcode = sourceKey.hashCode();
        // Combines the two hashes with the multiplier 31; for example, a source hash of 2 and a
        // signature hash of 5 give 2*31+5 = 67.
        return signature.hashCode() + hashcode * 31;
    }

    @Override
    public final String toString() {
        return "DataCacheKey{sourceKey=" + sourceKey + ", signature=" + signature + '}';
    }

    @Override // com.bumptech.glide.load.Key
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }
}
