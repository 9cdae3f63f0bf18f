/*
 * Iterates over the keys of a map whose values are collections; remove drops the current entry
 * from the map and empties its value collection.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzx;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class MapEntryCollectionIterator implements Iterator<Object> {
    @CheckForNull
    public Map.Entry currentEntry;
    public final Iterator mapEntryIterator;
    public final MultimapBase owner;

    public MapEntryCollectionIterator(MultimapBase multimapBase, Iterator it) {
        this.mapEntryIterator = it;
        this.owner = multimapBase;
    }

    @Override
    public final boolean hasNext() {
        return this.mapEntryIterator.hasNext();
    }

    @Override
    public final Object next() {
        this.currentEntry = (Map.Entry) this.mapEntryIterator.next();
        return this.currentEntry.getKey();
    }

    @Override
    public final void remove() {
        boolean z;
        Collection collection;
        if (this.currentEntry != null) {
            z = true;
        } else {
            z = false;
        }
        // Passes false, with this message, when remove comes before any next or follows another
        // remove.
        zzx.zzd(z, "no calls to next() since the last call to remove()");
        // The value collection is read before the entry is removed and is cleared afterwards, so
        // any other holder of that collection sees it empty.
        collection = (Collection) this.currentEntry.getValue();
        this.mapEntryIterator.remove();
        this.owner.multimap.getClass();
        collection.size();
        collection.clear();
        this.currentEntry = null;
    }
}
