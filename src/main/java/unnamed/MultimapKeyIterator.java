/*
 * Iterates the keys of a multimap by walking its entry iterator, where each entry's value is the
 * collection of that key's values. Removing a key drops the entry through the delegate and
 * subtracts the collection's size from the multimap's totalSize, which keeps the total in step.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzaz;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class MultimapKeyIterator implements Iterator {
    @CheckForNull
    public Map.Entry currentEntry;
    public final Iterator delegate;
    public final KeySetView2 keySet;

    public MultimapKeyIterator(KeySetView2 keySet, Iterator delegate) {
        this.delegate = delegate;
        this.keySet = keySet;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.delegate.next();
        this.currentEntry = entry;
        return entry.getKey();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // currentEntry is null before the first next and after each remove, so each remove must
        // follow its own call to next.
        zzaz.zzf(this.currentEntry != null, "no calls to next() since the last call to remove()");
        Collection collection = (Collection) this.currentEntry.getValue();
        this.delegate.remove();
        this.keySet.multimap.totalSize -= collection.size();
        collection.clear();
        this.currentEntry = null;
    }
}
