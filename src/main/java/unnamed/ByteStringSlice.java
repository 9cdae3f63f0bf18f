/*
 * Exposes part of an ArrayByteString's array as its own byte string: slice index i reads
 * bytes[offset + i], so offset 4 with length 3 covers array positions 4 to 6.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

public final class ByteStringSlice extends ArrayByteString {

  public final int offset;
  public final int length;

  public ByteStringSlice(byte[] buffer, int offset, int length) {
    super(buffer);
    zzdf.d(offset, offset + length, buffer.length);
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final byte zza(int index) {
    zzdf.e(index, length);
    return bytes[offset + index];
  }

  /**
   * Reads without the zzdf.e call that zza makes, so an index of length or more reaches array
   * bytes past the slice.
   */
  @Override
  public final byte byteAtUnchecked(int index) {
    return bytes[offset + index];
  }

  @Override
  public final int zzd() {
    return length;
  }

  @Override
  public final int getOffset() {
    return offset;
  }

  @Override
  public final void zze(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
    System.arraycopy(bytes, offset + sourceOffset, target, targetOffset, numberToCopy);
  }

}
