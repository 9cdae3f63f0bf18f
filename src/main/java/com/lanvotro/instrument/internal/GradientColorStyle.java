/*
 * Fills a DrawableStyle from a GradientDrawable: either one fill color, or the gradient colors
 * with an angle, followed by stroke width and color, corner radius and radii, and a shape flag.
 * The fill color comes from the fill paint's color filter when one is set, and otherwise from the
 * color state list's default. Private paint fields are read through ReflectionUtil, and any
 * exception leaves the fields set so far in place.
 */
package com.lanvotro.instrument.internal;

import android.content.res.ColorStateList;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;

final class GradientColorStyle extends DrawableStyle {

    public GradientColorStyle(Drawable drawable) {
        GradientDrawable grad = (GradientDrawable) drawable;
        // Gates BlendModeColorFilter, which exists from API 29.
        final int API = Build.VERSION.SDK_INT;

        // Extracts the solid color, the gradient angle and colors, the stroke color and thickness, corner radius, and shape type.
        try {
            Drawable.ConstantState constantState = grad.getConstantState();
            colors = grad.getColors();
            // No gradient colors means a solid fill; the angle is set only in the other branch.
            if(colors == null) {
                // Starts from the inherited color so it is kept when the drawable has no color
                // state list.
                int color = this.color;
                ColorStateList tint = grad.getColor();
                if(tint != null) {
                    ColorFilter colorFilter = null;
                    Paint paint = (Paint) ReflectionUtil.getField(grad, "mFillPaint");
                    if(paint != null) {
                        colorFilter = paint.getColorFilter();
                    }
                    // A tint filter on the fill paint overrides the state list;
                    // paint.getColorFilter() is non-null here because colorFilter is.
                    if (API >= 29 && colorFilter instanceof BlendModeColorFilter) {
                        color = ((BlendModeColorFilter) paint.getColorFilter()).getColor();
                    }else if (colorFilter instanceof PorterDuffColorFilter) {
                        Object output = ReflectionUtil.callMethod("getColor", colorFilter.getClass(), colorFilter);
                        if (output instanceof Integer) {
                            color = (int) output;
                        }
                    } else {
                        // Without a recognized filter, the state list's default color is used.
                        color = tint.getDefaultColor();
                    }
                }
                this.color = color;
            }else {
                GradientDrawable.Orientation orientation = grad.getOrientation();
                int angle = 90;
                // BOTTOM_TOP and any orientation not listed keep 90.
                switch (orientation) {
                    case LEFT_RIGHT:
                        angle = 0;
                        break;
                    case BL_TR:
                        angle = 45;
                        break;
                    case BR_TL:
                        angle = 135;
                        break;
                    case RIGHT_LEFT:
                        angle = 180;
                        break;
                    case TR_BL:
                        angle = 225;
                        break;
                    case TOP_BOTTOM:
                        angle = 270;
                        break;
                    case TL_BR:
                        angle = 315;
                        break;
                }
                // Converts the angle to the stored form: LEFT_RIGHT 0 gives 90, BOTTOM_TOP 90
                // gives 0, TOP_BOTTOM 270 gives -180.
                this.angle = 90 - angle;
            }
            // stroke information
            if (constantState != null) {
                try {
                    Paint paint = (Paint) ReflectionUtil.getField(grad, "mStrokePaint");
                    if (paint != null) {
                        int width = (int) paint.getStrokeWidth();
                        int color = paint.getColor();
                        // A stroke is recorded only with a positive width and a color other than
                        // 0; the width is truncated first, so 0.5 counts as 0.
                        if (width > 0 && color != 0) {
                            strokeWidth = width;
                            strokeColor = color;
                        }
                    }
                    final int shape = grad.getShape(); /* RECTANGLE, OVAL, LINE or RING */
                    // Fractional radii are truncated, e.g. 12.7 becomes 12.
                    cornerRadius = (int) grad.getCornerRadius(); // may be float
                    float[] corners = grad.getCornerRadii();
                    // The array holds x and y radii for top-left, top-right, bottom-right and
                    // bottom-left; indexes 0, 2, 4 and 6 keep each corner's x radius.
                    if(corners != null && corners.length >= 8) {
                        cornerRadii = new Float[]{
                                corners[0], corners[2], corners[4], corners[6]
                        };
                    }

                    if (shape == GradientDrawable.LINE) {
                        // Here color is the fill color field, because the stroke's local color is
                        // out of scope.
                        fallbackColor = color;
                    } else if (shape != GradientDrawable.RECTANGLE) {
                        hasShape = true;
                    }
                } catch (Exception ignore) {}
            }
        } catch (Throwable ignore) {}
    }

    @Override
    public final int[] getColors() {
        return colors;
    }
}
