/*
 * Map entry wrapper whose key passes through unchanged and whose underlying value is a zbuv
 * holder; setting a value requires a zbvm and is delegated to that holder's zbc.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuv;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvm;

import java.util.Map;

public final class LazyFieldEntry implements Map.Entry {
    public final Map.Entry entry;

    public LazyFieldEntry(Map.Entry entry) {
        this.entry = entry;
    }

    @Override
    public final Object getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        zbuv lazyField = (zbuv) this.entry.getValue();
        if (lazyField != null) {
            throw null;
        }
        return null;
    }

    @Override
    public final Object setValue(Object obj) {
        // Rejects anything but a zbvm before touching the entry, so a wrong type fails with this
        // message instead of a ClassCastException further in.
        if (!(obj instanceof zbvm)) {
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
        return ((zbuv) this.entry.getValue()).zbc((zbvm) obj);
    }
}
