/*
 * Collects the payload for one targetId into a growable byte array. startIfMatches opens
 * collection when the id matches, appendData copies incoming slices while collection is active,
 * and trimAndEnd closes collection and marks the payload complete. The first three bytes are kept
 * as a header, with byte 2 set to 1.
 */
package unnamed;

import androidx.media3.common.util.Assertions;

import java.util.Arrays;

public final class PayloadBuffer {
    public boolean active;
    public byte[] data = new byte[131];
    public int bufferLength;
    public boolean complete;
    public final int targetId;

    public PayloadBuffer(int targetId) {
        this.targetId = targetId;
        this.data[2] = 1;
    }

    public final void appendData(int i, byte[] bArr, int i2) {
        if (this.active) {
            int i3 = i2 - i;
            byte[] bArr2 = this.data;
            int length = bArr2.length;
            int i4 = this.bufferLength;
            // Grows to twice the needed length. For example, with 131 bytes allocated, 130 used
            // and 10 more arriving, the array becomes 280 bytes.
            if (length < i4 + i3) {
                this.data = Arrays.copyOf(bArr2, (i4 + i3) * 2);
            }
            System.arraycopy(bArr, i, this.data, this.bufferLength, i3);
            this.bufferLength += i3;
        }
    }

    public final boolean trimAndEnd(int i) {
        if (!this.active) {
            return false;
        }
        // Drops the last i counted bytes and leaves the array contents in place. i must not exceed
        // the bytes written so far.
        this.bufferLength -= i;
        this.active = false;
        this.complete = true;
        return true;
    }

    public final void reset() {
        this.active = false;
        this.complete = false;
    }

    public final void startIfMatches(int i) {
        boolean z = true;
        // Must not be called while a payload is still being collected, or checkState throws.
        Assertions.checkState(!this.active);
        if (i != this.targetId) {
            z = false;
        }
        this.active = z;
        if (z) {
            // Collection restarts after the three header bytes, so earlier data is overwritten in
            // place.
            this.bufferLength = 3;
            this.complete = false;
        }
    }
}
