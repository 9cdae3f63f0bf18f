/*
 * Copies the paint color of a ShapeDrawable into the style, keeping the inherited color when there
 * is no paint.
 */
package com.lanvotro.instrument.internal;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;

final class ShapeDrawableStyle extends DrawableStyle {
    public ShapeDrawableStyle(Drawable drawable) {
        ShapeDrawable shapeDrawable = (ShapeDrawable) drawable;
        Paint paint = shapeDrawable.getPaint();
        if(paint != null) {
            color = paint.getColor();
        }
    }
}
