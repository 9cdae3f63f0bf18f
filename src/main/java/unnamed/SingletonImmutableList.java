/*
 * Immutable collection holding exactly one element. Its size is always 1, contains and hashCode
 * defer to the element, and iterator and zzd_3 each return a fresh ImmutableIterator over it.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzak;
import com.google.android.gms.internal.mlkit_translate.zzy;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class SingletonImmutableList extends zzy {
    public final transient Object element;

    public SingletonImmutableList(Object element) {
        this.element = element;
    }

    @Override
    public final int a(Object[] objArr) {
        // Writes the element into slot 0 and returns 1, the number of slots written. The array
        // must have length at least 1.
        objArr[0] = this.element;
        return 1;
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        // Calls equals on the stored element, so a null argument gives false.
        return this.element.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new ImmutableIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("[", this.element.toString(), "]");
    }

    @Override
    public final zzak zzd_3() {
        return new ImmutableIterator(this.element);
    }
}
