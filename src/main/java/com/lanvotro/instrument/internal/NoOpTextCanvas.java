/*
 * Canvas whose nine text-drawing overloads of drawText, drawTextOnPath and drawTextRun have empty
 * bodies. Content drawn through it still gets shapes, bitmaps and paths, while these text calls
 * draw nothing. A text overload not overridden here keeps the inherited Canvas drawing.
 */
package com.lanvotro.instrument.internal;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.text.MeasuredText;

import androidx.annotation.NonNull;

/**
 * An empty text draw implementation, meant to discard underlying draw call operations.
 */
public final class NoOpTextCanvas extends Canvas {
    /**
     * Each overload is a separate method, so each needs its own empty override for its text to be
     * dropped.
     */
    @Override
    public final void drawText(@NonNull CharSequence text, int start, int end, float x, float y, @NonNull Paint paint) {
    }

    @Override
    public final void drawTextOnPath(@NonNull String text, @NonNull Path path, float hOffset, float vOffset, @NonNull Paint paint) {
    }

    /**
     * This overload takes android.graphics.text.MeasuredText, which exists from API 29.
     */
    @Override
    public final void drawTextRun(@NonNull MeasuredText text, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, @NonNull Paint paint) {
    }

    @Override
    public final void drawText(@NonNull String text, float x, float y, @NonNull Paint paint) {
    }

    @Override
    public final void drawTextOnPath(@NonNull char[] text, int index, int count, @NonNull Path path, float hOffset, float vOffset, @NonNull Paint paint) {
    }

    @Override
    public final void drawTextRun(@NonNull CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, @NonNull Paint paint) {
    }

    @Override
    public final void drawText(@NonNull String text, int start, int end, float x, float y, @NonNull Paint paint) {
    }

    @Override
    public final void drawTextRun(@NonNull char[] text, int start, int count, int contextStart, int contextCount, float x, float y, boolean isRtl, @NonNull Paint paint) {
    }

    @Override
    public final void drawText(@NonNull char[] text, int index, int count, float x, float y, @NonNull Paint paint) {
    }
}
