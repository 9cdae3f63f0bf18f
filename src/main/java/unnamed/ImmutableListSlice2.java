/*
 * Read-only window over another zbkx that exposes length elements, starting at offset in the
 * delegate. get checks the index against length, then reads the delegate at the index plus offset.
 * subList shifts both bounds by offset and asks the delegate to build the result, and d hands back
 * whatever the delegate returns.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbkj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbkx;

import javax.annotation.CheckForNull;

public final class ImmutableListSlice2 extends zbkx {
    public final transient int length;
    public final zbkx delegate;
    public final transient int offset;

    public ImmutableListSlice2(zbkx delegate, int offset, int length) {
        super();
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int b() {
        // Example: delegate.c() of 2, offset 3 and length 4 gives 9, which is this slice's c() of
        // 5 plus its length.
        return this.delegate.c() + this.offset + this.length;
    }

    @Override
    public final int c() {
        return this.delegate.c() + this.offset;
    }

    @Override
    @CheckForNull
    public final Object[] d() {
        return this.delegate.d();
    }

    @Override
    public final Object get(int i) {
        // With offset 3 and length 4, get(2) is checked against 4 and then reads delegate index 5.
        zbkj.zba(i, this.length, "index");
        return this.delegate.get(i + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final zbkx subList(int i, int i2) {
        zbkj.zbd(i, i2, this.length);
        // Example: offset 3 and subList(1, 3) give zbkj.zbd the bounds and length 4, then ask the
        // delegate for (4, 6).
        return this.delegate.subList(i + this.offset, i2 + this.offset);
    }
}
