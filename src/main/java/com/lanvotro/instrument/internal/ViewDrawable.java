/*
 * Drawable that draws a view held by weak reference, sized to bounds that updateBounds sets.
 * Subclasses override updateBounds and set colorValue to mark changes in the drawn content;
 * getColor exposes that value.
 */
package com.lanvotro.instrument.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class ViewDrawable extends Drawable {
    private final WeakReference<View> viewRef;

    // value that changes when the drawn content of the view changes (e.g. a bitmap generation id)
    protected int colorValue;

    /**
     * Called from the constructor, so overrides run before subclass fields are initialized.
     */
    public void updateBounds(View view) {
        setBounds(0, 0, view.getWidth(), view.getHeight());
    }

    public static boolean isSessionDrawable(@Nullable Drawable d) {
        return d instanceof SessionViewDrawable;
    }

    public ViewDrawable(View view) {
        viewRef = new WeakReference<>(view);
        updateBounds(view);
    }

    public final View getView() {
        return viewRef.get();
    }

    public final int getColor() {
        return colorValue;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        try {
            View view = viewRef.get();
            if(view != null) {
                // Skips views with zero width or height; any exception while drawing is swallowed.
                if(view.getWidth() * view.getHeight() > 0) {
                    view.draw(canvas);
                }
            }
        } catch (Throwable ignore) {}
    }

    /**
     * Alpha and color filter are ignored, so the view always draws as it is.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public int getIntrinsicHeight() {
        // Intrinsic size equals the current bounds, so it follows updateBounds.
        return getBounds().height();
    }

    @Override
    public int getIntrinsicWidth() {
        return getBounds().width();
    }
}
