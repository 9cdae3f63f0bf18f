/*
 * List view that applies transformer.zba to each element of a backing list on read, iteration and
 * removal. Size, emptiness and range removal go straight to the backing list.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbkf;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformingList extends AbstractList implements RandomAccess, Serializable {

    public final List list;
    public final zbkf transformer;

    
    public TransformingList(List list, zbkf transformingList) {
        // getClass() makes a null list fail here with a NullPointerException rather than on first
        // use.
        list.getClass();
        this.list = list;
        this.transformer = transformingList;
    }

    @Override
    public final Object get(int i) {
        // Nothing is cached; each get runs the transformer again.
        return transformer.zba(list.get(i));
    }

    @Override
    public final boolean isEmpty() {
        return list.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new TransformingListIterator(this, list.listIterator(index));
    }

    @Override
    public final Object remove(int index) {
        return transformer.zba(list.remove(index));
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // AbstractList.clear calls removeRange, so clearing this view empties the backing list;
        // add and set are not overridden and throw UnsupportedOperationException.
        list.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return list.size();
    }
}
