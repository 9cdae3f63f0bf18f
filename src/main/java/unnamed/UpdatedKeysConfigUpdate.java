/*
 * Holds the set of changed config keys as a ConfigUpdate value type and rejects a null set at
 * construction.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.ConfigUpdate;

import java.util.Set;

public final class UpdatedKeysConfigUpdate extends ConfigUpdate {
    public final Set<String> updatedKeys;

    public UpdatedKeysConfigUpdate(Set<String> set) {
        if (set == null) {
            throw new NullPointerException("Null updatedKeys");
        }
        this.updatedKeys = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ConfigUpdate with an equal key set counts as equal, not only instances of this
        // class.
        if (!(obj instanceof ConfigUpdate)) {
            return false;
        }
        return this.updatedKeys.equals(((ConfigUpdate) obj).getUpdatedKeys());
    }

    @Override // com.google.firebase.remoteconfig.ConfigUpdate
    @NonNull
    public final Set<String> getUpdatedKeys() {
        return this.updatedKeys;
    }

    @Override
    public final int hashCode() {
        // Example: a set hash of 7 gives 7 ^ 1000003 = 1000004.
        return this.updatedKeys.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        // The capacity covers the set text plus the fixed wrapper; for example, the key set [a]
        // prints as ConfigUpdate{updatedKeys=[a]}.
        StringBuilder sb = new StringBuilder(String.valueOf(this.updatedKeys).length() + 27);
        sb.append("ConfigUpdate{updatedKeys=");
        sb.append(String.valueOf(this.updatedKeys));
        sb.append("}");
        return sb.toString();
    }
}
