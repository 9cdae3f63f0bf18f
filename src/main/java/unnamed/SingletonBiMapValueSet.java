/*
 * Live set view holding at most one element, the value the backing map currently stores for a
 * fixed key. Each method looks the key up again, so the view follows later puts and removals, and
 * a null lookup means the set is empty.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class SingletonBiMapValueSet<E> extends AbstractSet<E> {
    public final Map<?, E> map;
    public final Object key;

    public SingletonBiMapValueSet(BiMap biMap, Object key) {
        // checkNotNull throws NullPointerException if either the map or the key is null.
        this.map = Preconditions.checkNotNull(biMap);
        this.key = Preconditions.checkNotNull(key);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(@CheckForNull Object candidate) {
        E e = this.map.get(this.key);
        // A null candidate is never contained, since e.equals(null) is false for a non-null e.
        return e != null && e.equals(candidate);
    }

    @Override // java.lang.Iterable, java.util.Collection
    public final Iterator iterator() {
        E e = this.map.get(this.key);
        if (e == null) {
            return ImmutableSet.of().iterator();
        }
        // The iterator holds the value read at call time, so a later change to the map is not seen
        // through it.
        return Iterators.singletonIterator(e);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return this.map.get(this.key) == null ? 0 : 1;
    }
}
