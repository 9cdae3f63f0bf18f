/*
 * A hash key that pairs an object, matched by reference identity, with an int index. Two keys are
 * equal only for the very same zbvm instance and an equal index.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvm;

public final class IdentityKey {
    public final Object target;
    public final int index;

    public IdentityKey(int index, zbvm zbvm) {
        this.target = zbvm;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        IdentityKey identityKey = (IdentityKey) obj;
        return this.target == identityKey.target && this.index == identityKey.index;
    }

    @Override
    public final int hashCode() {
        // For example, identity hash 2 and index 3 give 2 * 65535 + 3 = 131073; larger products
        // wrap around in int arithmetic.
        return (System.identityHashCode(this.target) * 65535) + this.index;
    }
}
