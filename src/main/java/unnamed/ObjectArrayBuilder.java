/*
 * Append-only builder that keeps items in a growable array, with size counting the slots filled.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzk;

import java.util.Arrays;

public class ObjectArrayBuilder extends zzk {
    public Object[] contents;
    public boolean forceCopy;
    public int size;

    public final ObjectArrayBuilder zza(Object obj) {
        // Throws NullPointerException for a null item before any state changes.
        obj.getClass();
        int i = this.size + 1;
        Object[] objArr = this.contents;
        int length = objArr.length;
        if (length < i) {
            // Grow by roughly half, falling back to the next power of two; overflow caps at Integer.MAX_VALUE
            int i2 = length + (length >> 1) + 1;
            if (i2 < i) {
                int highestOneBit = Integer.highestOneBit(this.size);
                i2 = highestOneBit + highestOneBit;
            }
            if (i2 < 0) {
                i2 = Integer.MAX_VALUE;
            }
            // For example, a full array of length 4 grows to 4 + 2 + 1 = 7 slots. The copy is new,
            // so forceCopy no longer applies.
            this.contents = Arrays.copyOf(objArr, i2);
            this.forceCopy = false;
        } else if (this.forceCopy) {
            this.contents = (Object[]) objArr.clone();
            this.forceCopy = false;
        }
        Object[] objArr2 = this.contents;
        int i3 = this.size;
        this.size = i3 + 1;
        objArr2[i3] = obj;
        return this;
    }
}
