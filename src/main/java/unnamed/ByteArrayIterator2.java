/*
 * Iterates over the bytes of a zbtc source from index 0 up to a length read once at construction.
 * Each byte is handed out either raw through zba or boxed through next.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbsx;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtc;

import java.util.NoSuchElementException;

public final class ByteArrayIterator2 implements zbsx {
  public final zbtc source;

  public int position;

  public final int limit;

  public ByteArrayIterator2(zbtc source) {
    this.source = source;
    this.position = 0;
    // The limit is fixed here, so a later change in the source's length is not seen.
    this.limit = source.zbd();
  }

  @Override
  public final boolean hasNext() {
    return this.position < this.limit;
  }

  @Override
  public final Object next() {
    return zba();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final byte zba() {
    int i = this.position;
    // For a limit of 3, successive calls return a(0), a(1) and a(2), and the fourth call throws.
    if (i >= this.limit) {
      throw new NoSuchElementException();
    }
    this.position = i + 1;
    return this.source.a(i);
  }
}
