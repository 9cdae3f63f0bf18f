/*
 * Key-set view over a zqb map. size, contains and clear go straight to the map, so clearing the
 * view empties the map. iterator and remove first call e(). When e() returns a Map, they use that
 * Map's key set; otherwise they fall back to a KeyIterator or to m().
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class MapKeySet extends AbstractSet {
    public final zqb map;

    public MapKeySet(zqb backingMap) {
        this.map = backingMap;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        // Checked on every call rather than cached, because e() may return null at one point and a
        // Map later.
        Map delegate = this.map.e();
        if (delegate != null) {
            return delegate.keySet().iterator();
        }
        return new KeyIterator(this.map);
    }

    @Override
    public final boolean remove(@CheckForNull Object obj) {
        Map delegate = this.map.e();
        if (delegate != null) {
            return delegate.keySet().remove(obj);
        }
        // Without a delegate Map, removal reports success when m(obj) returns anything other than
        // zqb.j.
        return this.map.m(obj) != zqb.j;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
