/*
 * Turns each Map.Entry from the wrapped iterator into its value; an element that is not a
 * Map.Entry fails the cast.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryValueIterator extends TransformingIterator {
    public EntryValueIterator(Iterator iterator) {
        super(iterator);
    }

    @Override
    public final Object transform(Object entry) {
        return ((Map.Entry) entry).getValue();
    }
}
