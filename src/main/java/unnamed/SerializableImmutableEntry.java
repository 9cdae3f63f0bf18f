/*
 * Immutable, serializable map entry whose key and value are fixed at construction; setValue always
 * throws UnsupportedOperationException.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.io.Serializable;

@GwtCompatible(serializable = true)
public class SerializableImmutableEntry<K, V> extends BaseMapEntry<K, V> implements Serializable {
    /**
     * A fixed serial version keeps earlier serialized forms compatible as long as the fields stay
     * the same.
     */
    private static final long serialVersionUID = 0;
    public final K key;
    public final V value;

    public SerializableImmutableEntry(K key, V value) {
        super(0);
        this.key = key;
        this.value = value;
    }

    @Override // java.util.Map.Entry
    public final K getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final V getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final V setValue(V value) {
        throw new UnsupportedOperationException();
    }
}
