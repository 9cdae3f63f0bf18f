/*
 * Abstract set base that routes removeAll to zzcl.a and adds a null check in front of the standard
 * AbstractSet retainAll.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcl;

import java.util.AbstractSet;
import java.util.Collection;

public abstract class DelegatingAbstractSet<T> extends AbstractSet<T> {
    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean removeAll(Collection collection) {
        return zzcl.a(this, collection);
    }

    @Override // java.util.AbstractSet, java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean retainAll(Collection<?> collection) {
        // Calling getClass on the argument makes a null collection fail with a
        // NullPointerException before the superclass loop begins.
        collection.getClass();
        return super.retainAll(collection);
    }
}
