/*
 * ViewDrawable that, for views accepted by TypeChecks.isBitmapView, holds a weak reference to the
 * view's private mBitmap. It records the bitmap's generation id as the change marker.
 */
package com.lanvotro.instrument.internal;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public final class ViewBitmapDrawable extends ViewDrawable {
    private WeakReference<Bitmap> bitmapRef;

    public ViewBitmapDrawable(View view) {
        super(view);
        try {
            final String cn = view.getClass().getSimpleName();
            if (TypeChecks.isBitmapView(cn)) {
                Object visible = ReflectionUtil.getField(view, "mBitmap");
                if (visible instanceof Bitmap) {
                    final Bitmap b = (Bitmap) visible;
                    // Recycled bitmaps are skipped, leaving colorValue at 0.
                    if (!b.isRecycled()) {
                        // Weak, so the bitmap can be collected and getBitmap can return null
                        // later.
                        bitmapRef = new WeakReference<>(b);
                        colorValue = b.getGenerationId();
                    }
                }
            }
        } catch (Throwable ignore) {}

        // Keeps bitmapRef non-null so getBitmap never throws, even when no bitmap was found or the
        // lookup failed.
        if (bitmapRef == null) {
            bitmapRef = new WeakReference<>(null);
        }
    }

    @Nullable
    public final Bitmap getBitmap() {
        return bitmapRef.get();
    }
}
