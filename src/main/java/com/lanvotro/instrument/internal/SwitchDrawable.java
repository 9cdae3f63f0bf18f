/*
 * ViewDrawable for Switch and SwitchCompat views whose bounds cover both the track and thumb
 * drawables. It also stores in colorValue a value that changes with the thumb's state and the
 * checked flag.
 */
package com.lanvotro.instrument.internal;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchDrawable extends ViewDrawable {
    public SwitchDrawable(View view) {
        super(view);
    }

    /**
     * Runs from the ViewDrawable constructor, before this class's constructor body.
     */
    @Override
    public final void updateBounds(View view) {
        Drawable thumb = null;
        Drawable track = null;
        if(TypeChecks.isSwitchCompat(view)) {
            SwitchCompat switchView = (SwitchCompat)view;
            track = switchView.getTrackDrawable();
            thumb = switchView.getThumbDrawable();
        }else if(view instanceof Switch) {
            Switch switchView = (Switch)view;
            track = switchView.getTrackDrawable();
            thumb = switchView.getThumbDrawable();
        }

        // For a layered thumb, a child found by StringUtil.findLayerChild replaces it for bounds
        // and state.
        if(thumb instanceof LayerDrawable) {
            Drawable dr = StringUtil.findLayerChild((LayerDrawable)thumb);
            if(dr != null) {
                thumb = dr;
            }
        }

        // Bounds are updated only when both parts exist, which happens only for the two switch
        // types above.
        if(track != null && thumb != null) {
            Rect b1 = track.getBounds();
            Rect b2 = thumb.getBounds();
            // Union of the two rectangles: a track at 0,10,100,30 and a thumb at 60,0,100,40 give
            // 0,0,100,40.
            setBounds(
                    Math.min(b2.left, b1.left),
                    Math.min(b2.top, b1.top),
                    Math.max(b2.right, b1.right),
                    Math.max(b2.bottom, b1.bottom));

            Drawable.ConstantState state = thumb.getConstantState();
            if(state != null) {
                colorValue = state.hashCode();
                // The cast holds because both switch types are CompoundButtons; adding 1 when
                // checked makes the value change on toggle.
                if(((CompoundButton)view).isChecked()) {
                    ++colorValue;
                }
            }
        }
    }
}
