/*
 * Map that keeps keys, values and one hash word per entry in parallel arrays indexed by slot, plus
 * a power-of-two bucket table holding 1-based slot numbers, 0 meaning empty. Each entry word packs
 * the next slot of its bucket chain in the bits under hashMask() and the key's hash bits above the
 * mask, so indexOf and put compare those bits before calling zzw.zza on keys. put allocates
 * storage on first use, grows the table through rebuildHashTable and the arrays by about half, and
 * moves everything into a LinkedHashMap kept in table once a chain gets too long. removeEntry
 * fills each gap with the last slot, so slots 0 to elementCount-1 stay dense.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcq;
import com.google.android.gms.internal.mlkit_vision_text_common.zzw;
import com.google.android.gms.internal.mlkit_vision_text_common.zzx;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class CompactHashMap extends AbstractMap implements Serializable {
    // Returned by removeEntry when the key is not present.
    public static final Object ABSENT = new Object();
    /**
     * Number of used slots, which is also the next free slot; size() ignores it once a delegate
     * map is in use.
     */
    public transient int elementCount;
    /**
     * Per-slot words: bits under the mask hold the next 1-based slot in the chain (0 ends it),
     * bits above hold the key's hash bits there.
     */
    @CheckForNull
    public transient int[] entries;
    /**
     * Views are created on the first call of their accessor, stored in these fields and returned
     * again on later calls.
     */
    @CheckForNull
    public transient KeySetView keySetView;
    @CheckForNull
    public transient Object[] keys;
    // A byte[], short[] or int[] hash table of 1-based entry indexes, or a delegate Map.
    @CheckForNull
    public transient Object table;
    @CheckForNull
    public transient Object[] values;
    // Before allocation: the expected size. Afterwards: the low 5 bits hold log2 of the table size,
    // the remaining bits count modifications in steps of 32.
    public transient int metadata = zzcq.zza(12, 1, 1073741823);
    @CheckForNull
    public transient EntrySetView entrySetView;
    @CheckForNull
    public transient ValuesView valuesView;

    /**
     * Table size minus one, from the log2 in metadata's low 5 bits; e.g. log2 3 gives 7. Only
     * meaningful after put has allocated the table.
     */
    public final int hashMask() {
        return (1 << (metadata & 31)) - 1;
    }

    /**
     * Fills slot i with the last slot's key, value and word, then repoints whatever referenced the
     * last slot (1-based number size) to i+1; the second argument is the current mask. size() must
     * still count the removed entry, which is why removeEntry decrements elementCount only
     * afterwards. E.g. size 5, i 1: slot 4 moves to slot 1 and its reference changes from 5 to 2.
     */
    public final void removeAt(int i, int i2) {
        Object obj = this.table;
        Objects.requireNonNull(obj);
        int[] entries = getEntries();
        Object[] keys = getKeys();
        Object[] values = getValues();
        int size = size();
        int i3 = size - 1;
        if (i < i3) {
            int i4 = i + 1;
            Object obj2 = keys[i3];
            keys[i] = obj2;
            values[i] = values[i3];
            keys[i3] = null;
            values[i3] = null;
            entries[i] = entries[i3];
            entries[i3] = 0;
            // If the moved key's bucket head names the old last slot, rewrite the head; otherwise
            // walk the chain to the word whose next bits name it.
            int a = CompactHashing.hash(obj2) & i2;
            int b = CompactHashTable.tableGet(a, obj);
            if (b == size) {
                CompactHashTable.tableSet(a, i4, obj);
                return;
            }
            while (true) {
                int i5 = b - 1;
                int i6 = entries[i5];
                int i7 = i6 & i2;
                if (i7 != size) {
                    b = i7;
                } else {
                    // Only the next bits change to i+1; the stored hash bits above the mask are
                    // kept.
                    entries[i5] = (i4 & i2) | (i6 & (~i2));
                    return;
                }
            }
        } else {
            // When i is already the last slot nothing needs relinking, so the slot is just
            // cleared.
            keys[i] = null;
            values[i] = null;
            entries[i] = 0;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection values() {
        ValuesView valuesView = this.valuesView;
        if (valuesView == null) {
            ValuesView valuesView2 = new ValuesView(this);
            this.valuesView = valuesView2;
            return valuesView2;
        }
        return valuesView;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        if (isUninitialized()) {
            return;
        }
        // Adding 32 bumps the modification count without touching the log2 in the low 5 bits.
        this.metadata += 32;
        Map delegateMap = delegateMap();
        if (delegateMap != null) {
            // size() is read before delegateMap.clear(), so the expected size comes from the old
            // count; with table null, the next put allocates fresh arrays.
            this.metadata = zzcq.zza(size(), 3, 1073741823);
            delegateMap.clear();
            this.table = null;
            this.elementCount = 0;
            return;
        }
        // Array mode keeps its capacity: only the used prefix of the arrays and the whole bucket
        // table are zeroed.
        Arrays.fill(getKeys(), 0, this.elementCount, (Object) null);
        Arrays.fill(getValues(), 0, this.elementCount, (Object) null);
        Object obj = this.table;
        Objects.requireNonNull(obj);
        if (obj instanceof byte[]) {
            Arrays.fill((byte[]) obj, (byte) 0);
        } else if (obj instanceof short[]) {
            Arrays.fill((short[]) obj, (short) 0);
        } else {
            Arrays.fill((int[]) obj, 0);
        }
        Arrays.fill(getEntries(), 0, this.elementCount, 0);
        this.elementCount = 0;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(@CheckForNull Object obj) {
        Map delegateMap = delegateMap();
        return delegateMap != null ? delegateMap.containsKey(obj) : indexOf(obj) != -1;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsValue(@CheckForNull Object obj) {
        Map delegateMap = delegateMap();
        if (delegateMap != null) {
            return delegateMap.containsValue(obj);
        }
        // Values are not hashed, so this is a linear scan of the used slots.
        for (int i = 0; i < this.elementCount; i++) {
            if (zzw.zza(obj, getValues()[i])) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        EntrySetView entrySetView = this.entrySetView;
        if (entrySetView == null) {
            EntrySetView entrySetView2 = new EntrySetView(this);
            this.entrySetView = entrySetView2;
            return entrySetView2;
        }
        return entrySetView;
    }

    @Override // java.util.AbstractMap, java.util.Map
    @CheckForNull
    public final Object get(@CheckForNull Object obj) {
        Map delegateMap = delegateMap();
        if (delegateMap != null) {
            return delegateMap.get(obj);
        }
        // null is returned both for a missing key and for a key mapped to null.
        int indexOf = indexOf(obj);
        if (indexOf == -1) {
            return null;
        }
        return getValues()[indexOf];
    }

    /**
     * Throws NullPointerException before the first put allocates, or after the switch to a
     * delegate map drops the arrays; the same holds for getKeys and getValues.
     */
    public final int[] getEntries() {
        int[] iArr = this.entries;
        Objects.requireNonNull(iArr);
        return iArr;
    }

    public final Object[] getKeys() {
        Object[] objArr = this.keys;
        Objects.requireNonNull(objArr);
        return objArr;
    }

    public final Object[] getValues() {
        Object[] objArr = this.values;
        Objects.requireNonNull(objArr);
        return objArr;
    }

    public final boolean isUninitialized() {
        return this.table == null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean isEmpty() {
        return size() == 0;
    }

    /**
     * Returns the 0-based slot of the key, or -1 when absent or unallocated. The bucket is hash &
     * mask; zzw.zza runs only on entries whose bits above the mask match the key's hash, and the
     * walk stops at a next value of 0.
     */
    public final int indexOf(@CheckForNull Object obj) {
        int a;
        if (isUninitialized()) {
            return -1;
        }
        int a2 = CompactHashing.hash(obj);
        int hashMask = hashMask();
        Object obj2 = this.table;
        Objects.requireNonNull(obj2);
        int b = CompactHashTable.tableGet(a2 & hashMask, obj2);
        if (b == 0) {
            return -1;
        }
        int i = ~hashMask;
        int i2 = a2 & i;
        do {
            int i3 = b - 1;
            int i4 = getEntries()[i3];
            if ((i4 & i) == i2) {
                Object obj3 = getKeys()[i3];
                if (zzw.zza(obj, obj3)) {
                    return i3;
                }
            }
            a = i4 & hashMask;
            b = a;
        } while (a != 0);
        return -1;
    }

    /**
     * Arguments are the old mask, the new table size (a power of two), the hash of the key being
     * inserted and its 0-based slot. That slot goes in as the head of its new bucket, then every
     * old chain entry is pushed to the front of its new bucket, leaving the new entry last.
     * Returns the new mask and stores its log2 in metadata; e.g. old mask 3 and size 16 give mask
     * 15 and log2 4.
     */
    public final int rebuildHashTable(int i, int i2, int i3, int i4) {
        int i5 = i2 - 1;
        Object c = CompactHashTable.createTable(i2);
        if (i4 != 0) {
            CompactHashTable.tableSet(i3 & i5, i4 + 1, c);
        }
        Object obj = this.table;
        Objects.requireNonNull(obj);
        int[] entries = getEntries();
        // i6 <= i visits every old bucket, 0 up to the old mask inclusive.
        for (int i6 = 0; i6 <= i; i6++) {
            int i8;
            for (int b = CompactHashTable.tableGet(i6, obj); b != 0; b = i8 & i) {
                int i7 = b - 1;
                // The old word is read before it is overwritten, so the step b = i8 & i still
                // follows the old next link.
                i8 = entries[i7];
                // The old bucket index supplies the hash bits under the old mask and the stored
                // word those above it.
                int i9 = i6 | (i8 & (~i));
                int i10 = i9 & i5;
                int b2 = CompactHashTable.tableGet(i10, c);
                CompactHashTable.tableSet(i10, b, c);
                // Link to the previous head of the new bucket and keep only the hash bits above
                // the new mask.
                entries[i7] = (i5 & b2) | (i9 & (~i5));
            }
        }
        this.table = c;
        this.metadata = ((32 - Integer.numberOfLeadingZeros(i5)) & 31) | (this.metadata & (~31));
        return i5;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set keySet() {
        KeySetView keySetView = this.keySetView;
        if (keySetView == null) {
            KeySetView keySetView2 = new KeySetView(this);
            this.keySetView = keySetView2;
            return keySetView2;
        }
        return keySetView;
    }

    /**
     * Returns the removed value, or ABSENT when unallocated or the key is missing, so a stored
     * null differs from absence. In delegate mode getEntries() throws, so callers check
     * delegateMap() first, as remove does.
     */
    public final Object removeEntry(@CheckForNull Object obj) {
        if (!isUninitialized()) {
            int hashMask = hashMask();
            Object obj2 = this.table;
            Objects.requireNonNull(obj2);
            int a = CompactHashTable.remove(obj, null, hashMask, obj2, getEntries(), getKeys(), null);
            if (a != -1) {
                Object obj3 = getValues()[a];
                removeAt(a, hashMask);
                // elementCount shrinks only after removeAt, which relies on the old size.
                this.elementCount--;
                this.metadata += 32;
                return obj3;
            }
        }
        return ABSENT;
    }

    @Override // java.util.AbstractMap, java.util.Map
    @CheckForNull
    public final Object put(Object obj, Object obj2) {
        int min;
        if (isUninitialized()) {
            zzx.zzd(isUninitialized(), "Arrays already allocated");
            // On the first put metadata still holds the expected size n: the table gets n+1 (at
            // least 2) rounded up to a power of two, at least 4, capped at 1 << 30 on overflow,
            // and the arrays get length n. E.g. n 3 gives a table of 4, log2 2, mask 3; n 5 gives
            // a table of 8.
            int i = this.metadata;
            int max = Math.max(i + 1, 2);
            int highestOneBit = Integer.highestOneBit(max);
            if (max > highestOneBit && (highestOneBit = highestOneBit + highestOneBit) <= 0) {
                highestOneBit = 1073741824;
            }
            int max2 = Math.max(4, highestOneBit);
            this.table = CompactHashTable.createTable(max2);
            this.metadata = ((32 - Integer.numberOfLeadingZeros(max2 - 1)) & 31) | (this.metadata & (~31));
            this.entries = new int[i];
            this.keys = new Object[i];
            this.values = new Object[i];
        }
        Map delegateMap = delegateMap();
        if (delegateMap != null) {
            return delegateMap.put(obj, obj2);
        }
        int[] entries = getEntries();
        Object[] keys = getKeys();
        Object[] values = getValues();
        // i2 is the slot the new entry would take; i3 is its 1-based number and the new count.
        int i2 = this.elementCount;
        int i3 = i2 + 1;
        int a = CompactHashing.hash(obj);
        int hashMask = hashMask();
        int i4 = a & hashMask;
        Object obj3 = this.table;
        Objects.requireNonNull(obj3);
        int b = CompactHashTable.tableGet(i4, obj3);
        if (b == 0) {
            // The count is kept at or below the mask so every 1-based slot number fits in the bits
            // under it; otherwise the table grows four times below 32 buckets and twice from
            // there, e.g. mask 7 to 32 buckets, mask 63 to 128.
            if (i3 <= hashMask) {
                Object obj4 = this.table;
                Objects.requireNonNull(obj4);
                CompactHashTable.tableSet(i4, i3, obj4);
            } else {
                hashMask = rebuildHashTable(hashMask, (hashMask + 1) * (hashMask < 32 ? 4 : 2), a, i2);
            }
        } else {
            int i5 = ~hashMask;
            int i6 = a & i5;
            int i7 = 0;
            while (true) {
                int i8 = b - 1;
                int i9 = entries[i8];
                // On a match the value is replaced in place and the old one returned, with
                // elementCount and metadata unchanged.
                if ((i9 & i5) == i6 && zzw.zza(obj, keys[i8])) {
                    Object obj5 = values[i8];
                    values[i8] = obj2;
                    return obj5;
                }
                int i10 = i9 & hashMask;
                // i7 counts the entries visited in this chain; reaching the end after nine or more
                // triggers the switch below.
                i7++;
                if (i10 != 0) {
                    b = i10;
                } else if (i7 >= 9) {
                    // Too many collisions in one bucket: switch to a LinkedHashMap delegate.
                    int hashMask2 = hashMask() + 1;
                    LinkedHashMap linkedHashMap = new LinkedHashMap(hashMask2, 1.0f);
                    // isEmpty serves as the slot counter: it starts at -1 to skip copying from an
                    // empty map and is reset to -1 after the last slot, so entries are copied in
                    // slot order into a map sized to the bucket count with load factor 1.0.
                    int isEmpty = isEmpty() ? -1 : 0;
                    while (isEmpty >= 0) {
                        linkedHashMap.put(getKeys()[isEmpty], getValues()[isEmpty]);
                        isEmpty++;
                        if (isEmpty >= this.elementCount) {
                            isEmpty = -1;
                        }
                    }
                    this.table = linkedHashMap;
                    this.entries = null;
                    this.keys = null;
                    this.values = null;
                    this.metadata += 32;
                    return linkedHashMap.put(obj, obj2);
                } else if (i3 > hashMask) {
                    hashMask = rebuildHashTable(hashMask, (hashMask + 1) * (hashMask < 32 ? 4 : 2), a, i2);
                    break;
                } else {
                    // Otherwise the new entry is appended by pointing the old tail's next bits at
                    // i3.
                    entries[i8] = (i3 & hashMask) | (i9 & i5);
                    break;
                }
            }
        }
        int length = getEntries().length;
        // Arrays grow when the new count exceeds their length: length plus half (at least 1),
        // forced odd, capped at 2^30 - 1; e.g. 0 becomes 1, 4 becomes 7, 7 becomes 11.
        if (i3 > length && (min = Math.min(1073741823, (Math.max(1, length >>> 1) + length) | 1)) != length) {
            this.entries = Arrays.copyOf(getEntries(), min);
            this.keys = Arrays.copyOf(getKeys(), min);
            this.values = Arrays.copyOf(getValues(), min);
        }
        // In each path the new entry ends its bucket's chain, so its word holds only the hash bits
        // above the mask, with next 0.
        getEntries()[i2] = (~hashMask) & a;
        getKeys()[i2] = obj;
        getValues()[i2] = obj2;
        this.elementCount = i3;
        this.metadata += 32;
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    @CheckForNull
    public final Object remove(@CheckForNull Object obj) {
        Map delegateMap = delegateMap();
        if (delegateMap != null) {
            return delegateMap.remove(obj);
        }
        Object removeEntry = removeEntry(obj);
        // ABSENT becomes null, so null means either a missing key or a removed null value.
        if (removeEntry == ABSENT) {
            return null;
        }
        return removeEntry;
    }

    @CheckForNull
    public final Map delegateMap() {
        Object obj = this.table;
        if (obj instanceof Map) {
            return (Map) obj;
        }
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        Map delegateMap = delegateMap();
        return delegateMap != null ? delegateMap.size() : this.elementCount;
    }
}
