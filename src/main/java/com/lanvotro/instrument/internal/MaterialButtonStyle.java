/*
 * Fills a DrawableStyle from a MaterialShapeDrawable and, when the view is a MaterialButton, from
 * the button's stroke and corner radius. When the button gives no radius, the radius falls back to
 * the shape model's bottom-left corner. Any failure, such as a drawable of another type, leaves
 * the fields set so far.
 */
package com.lanvotro.instrument.internal;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

final class MaterialButtonStyle extends DrawableStyle {
    public MaterialButtonStyle(View v, Drawable drawable) {
        try {
            MaterialShapeDrawable grad = (MaterialShapeDrawable) drawable;
            ColorStateList colorState = grad.getFillColor();
            if (colorState != null) {
                color = colorState.getDefaultColor();
            }

            boolean found = TypeChecks.isMaterialButton(v);
            if (found) {
                MaterialButton button = (MaterialButton) v;
                strokeWidth = button.getStrokeWidth();
                if (strokeWidth > 0) {
                    colorState = button.getStrokeColor();
                    if (colorState != null) {
                        // Takes the stroke color for the enabled state, falling back to the
                        // default color.
                        strokeColor = colorState.getColorForState(new int[]{android.R.attr.state_enabled}, colorState.getDefaultColor());
                    }
                }
                cornerRadius = button.getCornerRadius();
            }

            ShapeAppearanceModel shape = grad.getShapeAppearanceModel();
            // A zero radius from the button, or a view that is not a button, falls back to the
            // shape appearance; only the bottom-left corner is read.
            if (cornerRadius == 0) {
                CornerSize cornerSize = shape.getBottomLeftCornerSize();
                if (cornerSize instanceof AbsoluteCornerSize) {
                    cornerRadius = (int) ((AbsoluteCornerSize) cornerSize).getCornerSize();
                } else if (cornerSize instanceof RelativeCornerSize) {
                    RelativeCornerSize relativeCornerSize = (RelativeCornerSize) shape.getBottomLeftCornerSize();
                    // A relative size is a fraction of the view height: 0.5 with a height of 48
                    // gives 24.
                    cornerRadius = (int) (relativeCornerSize.getRelativePercent() * v.getHeight());
                }
            }
        } catch (Throwable ignore) {}
    }
}
