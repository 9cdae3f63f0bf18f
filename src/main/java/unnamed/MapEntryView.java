/*
 * Live Map.Entry view onto one key of a CompactHashMap. When the owner has a delegate map,
 * getValue and setValue use it. Otherwise they use the owner's parallel keys and values arrays at
 * a cached index, which is checked again before each use.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzw;

import java.util.Map;

public final class MapEntryView extends MapIteratorBase {
    public final Object key;
    public final CompactHashMap owner;
    /**
     * Cached slot of the key in the owner's arrays; -1 marks the key as absent.
     */
    public int index;

    public MapEntryView(final CompactHashMap owner, final int index) {
        super(0);
        this.owner = owner;
        final Object notFound = CompactHashMap.NOT_FOUND;
        this.key = owner.keys()[index];
        this.index = index;
    }

    public final void refreshIndex() {
        final int index = this.index;
        // The slot is looked up again when it is -1, lies past the owner's size, or now holds a
        // different key; otherwise the cached slot is reused.
        if (index == -1 || index >= this.owner.size() || !zzw.zza(this.key, this.owner.keys()[this.index])) {
            final Object notFound = CompactHashMap.NOT_FOUND;
            this.index = this.owner.indexOf(this.key);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        final Map delegateOrNull = this.owner.delegateOrNull();
        if (delegateOrNull != null) {
            return delegateOrNull.get(this.key);
        }
        this.refreshIndex();
        final int index = this.index;
        // If the key is no longer present, getValue returns null instead of throwing.
        if (index == -1) {
            return null;
        }
        return this.owner.values()[index];
    }

    @Override
    public final Object setValue(final Object o) {
        final Map delegateOrNull = this.owner.delegateOrNull();
        if (delegateOrNull != null) {
            return delegateOrNull.put(this.key, o);
        }
        this.refreshIndex();
        final int index = this.index;
        // If the key is absent, setValue inserts it again through put and returns null as the
        // previous value.
        if (index == -1) {
            this.owner.put(this.key, o);
            return null;
        }
        // If the key is present, the value is overwritten in place and the old value is returned.
        final Object o2 = this.owner.values()[index];
        final int index2 = this.index;
        this.owner.values()[index2] = o;
        return o2;
    }
}
