/*
 * Holds a default model instance, an info string and an objects array. It derives an int of flags
 * from the leading characters of info, and isLoaded and getVersion read bits of those flags.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvm;

public final class RawMessageInfo implements TextModelSource {
    public final zbvm defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(zbvm defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        char charAt = info.charAt(0);
        if (charAt < '\ud800') {
            this.flags = charAt;
            return;
        }
        // Chars at or above 0xD800 carry 13 bits each of a longer value
        int value = charAt & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int next = index + 1;
            char nextChar = info.charAt(index);
            if (nextChar >= '\ud800') {
                value |= (nextChar & 8191) << shift;
                shift += 13;
                index = next;
            } else {
                // The first char below 0xD800 ends the value and supplies its top bits; for
                // example, 0xD801 then 'A' give 0x1801 | (0x41 << 13) = 538625.
                this.flags = value | (nextChar << shift);
                return;
            }
        }
    }

    @Override
    public final zbvm getModel() {
        return this.defaultInstance;
    }

    @Override
    public final boolean isLoaded() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final int getVersion() {
        // Bit 1 takes precedence over bit 4: flags 3 give version 1 and isLoaded true, flags 4
        // give version 3, and flags 0 give version 2.
        if ((this.flags & 1) != 0) {
            return 1;
        }
        return (this.flags & 4) == 4 ? 3 : 2;
    }
}
