/*
 * Growable list of primitive doubles backing a boxed List interface. Values live in the elements
 * array, and only the first elementCount slots are meaningful. Each mutator calls ensureIsMutable
 * before touching the array, and most mutators bump modCount. Indexed reads and writes go through
 * checkIndex. Growth for single inserts uses CapacityMath.grow, while bulk appends resize to
 * exactly the needed length.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzep;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class DoubleArrayList extends MutableListBase implements RandomAccess {
    /**
     * Backing storage; its length is the capacity and may exceed elementCount.
     */
    public double[] elements;
    /**
     * Number of live values, always between 0 and elements.length.
     */
    public int elementCount;

    static {
        new DoubleArrayList(new double[0], 0, false);
    }

    /**
     * A new list starts empty and mutable with room for 10 values.
     */
    public DoubleArrayList() {
        this(new double[10], 0, true);
    }

    @Override
    public final void add(int index, Object element) {
        double doubleValue = ((Double) element).doubleValue();
        ensureIsMutable();
        // Index equal to elementCount is allowed and appends; for example, with 3 values, index 3
        // inserts at the end and index 4 throws.
        if (index >= 0) {
            int count = this.elementCount;
            if (index <= count) {
                int nextIndex = index + 1;
                double[] current = this.elements;
                // Enough room: shifts the tail right by one in place. For example, with count 3
                // and index 1, slots 1..2 move to 2..3.
                if (count < current.length) {
                    System.arraycopy(current, index, current, nextIndex, count - index);
                } else {
                    // Full array: copies the head and tail into a larger array whose size
                    // CapacityMath.grow computes from the count, leaving the gap at index open.
                    double[] grown = new double[CapacityMath.grow(count, 3, 2, 1)];
                    System.arraycopy(current, 0, grown, 0, index);
                    System.arraycopy(this.elements, index, grown, nextIndex, this.elementCount - index);
                    this.elements = grown;
                }
                this.elements[index] = doubleValue;
                this.elementCount++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(MessageText.join(index, "Index:", ", Size:", this.elementCount));
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = zzep.a;
        Objects.requireNonNull(collection);
        // Non-DoubleArrayList collections fall back to the superclass, which adds elements one by
        // one.
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        DoubleArrayList other = (DoubleArrayList) collection;
        int otherCount = other.elementCount;
        // Appending an empty list changes nothing and reports false.
        if (otherCount == 0) {
            return false;
        }
        int count = this.elementCount;
        // Guards against int overflow of the new size; if count plus otherCount would exceed
        // Integer.MAX_VALUE, OutOfMemoryError is thrown instead.
        if (Integer.MAX_VALUE - count >= otherCount) {
            int newCount = count + otherCount;
            double[] current = this.elements;
            // Grows to exactly the new size with no spare room; for example, 10 values plus 5
            // makes an array of length 15.
            if (newCount > current.length) {
                this.elements = Arrays.copyOf(current, newCount);
            }
            System.arraycopy(other.elements, 0, this.elements, this.elementCount, other.elementCount);
            this.elementCount = newCount;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    /**
     * Appends a value, growing through CapacityMath.grow when every slot is used. It is the path
     * that the boxed add(Object) takes.
     */
    public final void addDouble(double d) {
        ensureIsMutable();
        int count = this.elementCount;
        double[] current = this.elements;
        if (count == current.length) {
            double[] grown = new double[CapacityMath.grow(count, 3, 2, 1)];
            System.arraycopy(current, 0, grown, 0, count);
            this.elements = grown;
        }
        double[] target = this.elements;
        int index = this.elementCount;
        this.elementCount = index + 1;
        target[index] = d;
    }

    /**
     * Accepts only 0 to elementCount - 1, so slots past the count are never read through get, set
     * or remove.
     */
    public final void checkIndex(int index) {
        if (index < 0 || index >= this.elementCount) {
            throw new IndexOutOfBoundsException(MessageText.join(index, "Index:", ", Size:", this.elementCount));
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Other list types are compared by the superclass.
            if (!(obj instanceof DoubleArrayList)) {
                return super.equals(obj);
            }
            DoubleArrayList other = (DoubleArrayList) obj;
            if (this.elementCount != other.elementCount) {
                return false;
            }
            double[] otherElements = other.elements;
            for (int i = 0; i < this.elementCount; i++) {
                // Compares raw bit patterns, so NaN equals NaN with the same bits, while 0.0 and
                // -0.0 differ.
                if (Double.doubleToLongBits(this.elements[i]) != Double.doubleToLongBits(otherElements[i])) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return Double.valueOf(this.elements[index]);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0; i < this.elementCount; i++) {
            long doubleToLongBits = Double.doubleToLongBits(this.elements[i]);
            Charset charset = zzep.a;
            // Same mixing as List.hashCode over boxed Doubles. For [1.0], the bits
            // 0x3FF0000000000000 fold to 0x3FF00000 = 1072693248, so the hash is 31 + 1072693248 =
            // 1072693279.
            hash = (hash * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        // Only Double arguments can match; anything else, including null, gives -1.
        if (!(obj instanceof Double)) {
            return -1;
        }
        double doubleValue = ((Double) obj).doubleValue();
        int count = this.elementCount;
        for (int i = 0; i < count; i++) {
            // Uses ==, unlike equals: NaN is never found, and 0.0 matches -0.0.
            if (this.elements[i] == doubleValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        double[] current = this.elements;
        double d = current[index];
        int count = this.elementCount;
        // Removing the last value needs no copy. Otherwise the tail shifts left; for example, with
        // count 4 and index 1, slots 2..3 move to 1..2.
        if (index < count - 1) {
            System.arraycopy(current, index + 1, current, index, (count - index) - 1);
        }
        this.elementCount--;
        this.modCount++;
        return Double.valueOf(d);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        // Only the order of the bounds is checked. For example, with 5 values and range 1 to 3,
        // the two values from index 3 move down to index 1 and the count becomes 3.
        if (toIndex >= fromIndex) {
            double[] current = this.elements;
            System.arraycopy(current, toIndex, current, fromIndex, this.elementCount - toIndex);
            this.elementCount -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final Object set(int index, Object element) {
        double doubleValue = ((Double) element).doubleValue();
        ensureIsMutable();
        // set does not change size or modCount; it returns the value it replaced.
        checkIndex(index);
        double[] current = this.elements;
        double d = current[index];
        current[index] = doubleValue;
        return Double.valueOf(d);
    }

    @Override
    public final int size() {
        return this.elementCount;
    }

    @Override
    public final zzeo zzd(int capacity) {
        // Returns a mutable copy with the given capacity and the same values. A capacity below the
        // current count would drop values, so it throws IllegalArgumentException instead.
        if (capacity >= this.elementCount) {
            return new DoubleArrayList(Arrays.copyOf(this.elements, capacity), this.elementCount, true);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean add(Object element) {
        addDouble(((Double) element).doubleValue());
        return true;
    }

    /**
     * Uses the given array as storage without copying it; elementCount must not exceed its length.
     */
    public DoubleArrayList(double[] elements, int elementCount, boolean isMutable) {
        super(isMutable);
        this.elements = elements;
        this.elementCount = elementCount;
    }
}
