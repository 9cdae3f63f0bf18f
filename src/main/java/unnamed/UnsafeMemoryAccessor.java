/*
 * MemoryAccessor backed by sun.misc.Unsafe that reads and writes fields or array slots at raw
 * offsets. Floats and doubles travel as their int and long bit patterns through Unsafe's int and
 * long accessors, while booleans and bytes go through MemoryUtil helpers chosen by the platform's
 * byte order.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        // Getters take the offset first and the target second, the reverse of the put methods and
        // of the Unsafe calls, so argument order must be watched at each call.
        return MemoryUtil.IS_BIG_ENDIAN ? MemoryUtil.getBooleanBigEndian(offset, target) : MemoryUtil.getBooleanLittleEndian(offset, target);
    }

    @Override
    public final float getFloat(long offset, Object target) {
        // The four bytes at the offset become a float bit for bit, with no numeric conversion.
        return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
    }

    @Override
    public final double getDouble(long offset, Object target) {
        return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (MemoryUtil.IS_BIG_ENDIAN) {
            // A boolean is stored as one byte, 1 for true and 0 for false, through the byte helper
            // that matches the detected endianness.
            MemoryUtil.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            MemoryUtil.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // floatToIntBits folds every NaN into one canonical bit pattern before storing, as
        // doubleToLongBits does for doubles below.
        this.unsafe.putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        this.unsafe.putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (MemoryUtil.IS_BIG_ENDIAN) {
            MemoryUtil.putByteBigEndian(target, offset, value);
        } else {
            MemoryUtil.putByteLittleEndian(target, offset, value);
        }
    }
}
