/*
 * Reads and writes values at raw offsets inside objects through sun.misc.Unsafe. Doubles and
 * floats travel as their long and int bit patterns. Boolean and byte writes, and boolean reads, go
 * to MemoryUtil's aligned or unaligned helpers, chosen by MemoryUtil.isAligned. The getters take
 * the offset first, while the setters take the object first.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessorImpl extends UnsafeMemoryAccessor {
    public UnsafeMemoryAccessorImpl(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(long j, Object obj) {
        // Bits are reinterpreted, not converted, so a value stored by putDouble reads back with
        // the same bit pattern.
        return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
    }

    @Override
    public final float getFloat(long j, Object obj) {
        return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        // true is stored as byte 1 and false as byte 0, the same byte encoding putByte writes.
        if (MemoryUtil.isAligned) {
            MemoryUtil.putByteAligned(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            MemoryUtil.putByteUnaligned(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (MemoryUtil.isAligned) {
            MemoryUtil.putByteAligned(obj, j, b);
        } else {
            MemoryUtil.putByteUnaligned(obj, j, b);
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        // The write uses the same bit pattern that getDouble reinterprets, so the two calls
        // round-trip.
        this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final boolean getBoolean(long j, Object obj) {
        // The isAligned flag chooses the helper here too, so reads use the same path as putBoolean
        // writes.
        if (MemoryUtil.isAligned) {
            return MemoryUtil.getBooleanAligned(j, obj);
        }
        return MemoryUtil.getBooleanUnaligned(j, obj);
    }
}
