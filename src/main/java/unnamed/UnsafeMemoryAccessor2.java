/*
 * Byte and boolean accesses go through MemoryUtil's endian-specific helpers, chosen on each call
 * by IS_BIG_ENDIAN. Float and double accesses reinterpret raw int and long bits through the
 * inherited unsafe field. Booleans are stored as one byte: 1 for true, 0 for false.
 */
package unnamed;

import sun.misc.Unsafe;

/**
 * A {@link MemoryAccessor} that reads and writes booleans, bytes, floats and doubles through
 * {@link Unsafe}, choosing the byte access by {@link MemoryUtil#IS_BIG_ENDIAN}.
 */
public final class UnsafeMemoryAccessor2 extends MemoryAccessor {
    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (MemoryUtil.IS_BIG_ENDIAN) {
            MemoryUtil.putByteBigEndian(target, offset, value);
        } else {
            MemoryUtil.putByteLittleEndian(target, offset, value);
        }
    }

    /**
     * Getters take the offset before the target object, the reverse of the put methods, so callers
     * must match each order.
     */
    @Override
    public final boolean getBoolean(long offset, Object target) {
        return MemoryUtil.IS_BIG_ENDIAN
                ? MemoryUtil.getBooleanBigEndian(offset, target)
                : MemoryUtil.getBooleanLittleEndian(offset, target);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (MemoryUtil.IS_BIG_ENDIAN) {
            MemoryUtil.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            MemoryUtil.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final float getFloat(long offset, Object target) {
        return Float.intBitsToFloat(unsafe.getInt(target, offset));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // Float.floatToIntBits collapses every NaN to the canonical one, so a stored NaN reads
        // back through getFloat without its original payload.
        unsafe.putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final double getDouble(long offset, Object target) {
        return Double.longBitsToDouble(unsafe.getLong(target, offset));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // Double.doubleToLongBits likewise collapses NaNs, while every other double round-trips
        // bit for bit through getDouble.
        unsafe.putLong(target, offset, Double.doubleToLongBits(value));
    }
}
