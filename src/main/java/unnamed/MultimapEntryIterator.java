/*
 * Flattens an ImmutableMultimap into one key-value pair per value. It walks the map's entries and,
 * within each entry, the value collection, and returns immutable entries that pair the current key
 * with each value in turn.
 */
package unnamed;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Iterators;
import com.google.common.collect.Maps;
import com.google.common.collect.UnmodifiableIterator;

import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

public final class MultimapEntryIterator extends UnmodifiableIterator<Object> {
    public final UnmodifiableIterator entryIterator;

    @CheckForNull
    public Object currentKey;
    /**
     * Holds the values of currentKey's entry; next replaces both fields together when these values
     * run out.
     */
    public UnmodifiableIterator currentValueIterator;

    public MultimapEntryIterator(ImmutableMultimap immutableMultimap) {
        this.entryIterator = immutableMultimap.map.entrySet().iterator();
        this.currentKey = null;
        this.currentValueIterator = Iterators.i.d;
    }

    @Override
    public final boolean hasNext() {
        return this.currentValueIterator.hasNext() || this.entryIterator.hasNext();
    }

    @Override 
    public final Object next() {
        // Example: with entries a=[1,2] and b=[3], after (a,1) and (a,2) the value iterator is
        // exhausted, so this step loads b and returns (b,3).
        if (!this.currentValueIterator.hasNext()) {
            final Map.Entry mapEntry = (Map.Entry)this.entryIterator.next();
            this.currentKey = mapEntry.getKey();
            this.currentValueIterator = ((ImmutableCollection)mapEntry.getValue()).iterator();
        }
        Object currentKey = this.currentKey;
        // currentKey must be set by this point; if it is still null, requireNonNull throws
        // NullPointerException.
        Objects.requireNonNull(currentKey);
        return Maps.immutableEntry(currentKey, this.currentValueIterator.next());
    }
}
