/*
 * Adds thumb and tick-mark handling to an AppCompat seek bar, on top of the progress-bar attribute
 * handling it extends. loadFromAttributes reads the thumb, the tick-mark drawable and an optional
 * tint list and tint mode from the view's style. applyTintToTickMark then wraps and tints the
 * drawable only if a tint was supplied. drawTickMarks paints the drawable at evenly spaced points
 * across the padded width, one for each progress step including both ends.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

public final class SeekBarTickMarkHelper extends ProgressBarHelper {
    public final AppCompatSeekBar seekBar;
    /**
     * Set only when the style supplies tickMarkTintMode. Tinting runs only if this flag or
     * hasTintList is true, so a null mode or list can still count as explicitly given.
     */
    public boolean hasTintMode = false;
    public boolean hasTintList = false;
    public ColorStateList tickMarkTintList = null;
    public PorterDuff.Mode tickMarkTintMode = null;
    /**
     * May be replaced by a wrapped, mutated copy once a tint is applied. Re-read the field instead
     * of keeping an earlier reference.
     */
    public Drawable tickMarkDrawable;

    public SeekBarTickMarkHelper(AppCompatSeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    public final void loadFromAttributes(AttributeSet attr, int defStyleAttr) {
        super.loadFromAttributes(attr, defStyleAttr);
        AppCompatSeekBar appCompatSeekBar = this.seekBar;
        Context context = appCompatSeekBar.getContext();
        int[] styleable = R.styleable.AppCompatSeekBar;
        // This typed array is recycled near the end of the method. Read every value from it before
        // that point.
        TintTypedArray obtainStyledAttributes = TintTypedArray.obtainStyledAttributes(context, attr, styleable, defStyleAttr, 0);
        // Records which attributes styled the view, for attribute inspection.
        ViewCompat.saveAttributeDataForStyleable(appCompatSeekBar, appCompatSeekBar.getContext(), styleable, attr, obtainStyledAttributes.getWrappedTypeArray(), defStyleAttr, 0);
        // Returns null when the attribute is absent, so the current thumb is kept in that case.
        Drawable thumb = obtainStyledAttributes.getDrawableIfKnown(R.styleable.AppCompatSeekBar_android_thumb);
        if (thumb != null) {
            appCompatSeekBar.setThumb(thumb);
        }
        Drawable tickMark = obtainStyledAttributes.getDrawable(R.styleable.AppCompatSeekBar_tickMark);
        Drawable previousTickMark = this.tickMarkDrawable;
        // Clears the old drawable's callback so that it stops sending redraw requests to this
        // view.
        if (previousTickMark != null) {
            previousTickMark.setCallback(null);
        }
        this.tickMarkDrawable = tickMark;
        if (tickMark != null) {
            // The seek bar becomes the drawable's callback so the drawable can request redraws.
            // The drawable also takes the view's layout direction and current drawable state.
            tickMark.setCallback(appCompatSeekBar);
            DrawableCompat.setLayoutDirection(tickMark, appCompatSeekBar.getLayoutDirection());
            if (tickMark.isStateful()) {
                tickMark.setState(appCompatSeekBar.getDrawableState());
            }
            // The tint flags from this style have not been read yet at this point. The call at the
            // end repeats the tinting once they are set.
            applyTintToTickMark();
        }
        appCompatSeekBar.invalidate();
        if (obtainStyledAttributes.hasValue(R.styleable.AppCompatSeekBar_tickMarkTintMode)) {
            this.tickMarkTintMode = DrawableUtils.parseTintMode(obtainStyledAttributes.getInt(R.styleable.AppCompatSeekBar_tickMarkTintMode, -1), this.tickMarkTintMode);
            this.hasTintMode = true;
        }
        if (obtainStyledAttributes.hasValue(R.styleable.AppCompatSeekBar_tickMarkTint)) {
            this.tickMarkTintList = obtainStyledAttributes.getColorStateList(R.styleable.AppCompatSeekBar_tickMarkTint);
            this.hasTintList = true;
        }
        obtainStyledAttributes.recycle();
        applyTintToTickMark();
    }

    public final void applyTintToTickMark() {
        Drawable drawable = this.tickMarkDrawable;
        if (drawable != null && (this.hasTintList || this.hasTintMode)) {
            // mutate keeps the tint from reaching other drawables that share the same state. wrap
            // gives a drawable that DrawableCompat can tint.
            Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
            this.tickMarkDrawable = wrapped;
            if (this.hasTintList) {
                DrawableCompat.setTintList(wrapped, this.tickMarkTintList);
            }
            if (this.hasTintMode) {
                DrawableCompat.setTintMode(this.tickMarkDrawable, this.tickMarkTintMode);
            }
            // A tint list resolves by state, so the wrapper needs the view's current drawable
            // state to show the right color.
            if (this.tickMarkDrawable.isStateful()) {
                this.tickMarkDrawable.setState(this.seekBar.getDrawableState());
            }
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        if (this.tickMarkDrawable != null) {
            AppCompatSeekBar appCompatSeekBar = this.seekBar;
            int max = appCompatSeekBar.getMax();
            // With a max of 0 or 1, no ticks are drawn.
            if (max > 1) {
                int intrinsicWidth = this.tickMarkDrawable.getIntrinsicWidth();
                int intrinsicHeight = this.tickMarkDrawable.getIntrinsicHeight();
                int halfHeight = 1;
                // A negative intrinsic size, meaning none, falls back to a half-extent of 1. The
                // bounds are then 2 pixels across, centered on the origin.
                int halfWidth = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                if (intrinsicHeight >= 0) {
                    halfHeight = intrinsicHeight / 2;
                }
                this.tickMarkDrawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                // Spacing between ticks. For a 220-pixel bar with 10 pixels of padding on each
                // side and a max of 4, each step is 200 / 4 = 50 pixels.
                float width = (float) ((appCompatSeekBar.getWidth() - appCompatSeekBar.getPaddingLeft()) - appCompatSeekBar.getPaddingRight()) / max;
                int save = canvas.save();
                canvas.translate(appCompatSeekBar.getPaddingLeft(), appCompatSeekBar.getHeight() / 2);
                // Draws max + 1 ticks, from the left padding edge to the right one, each centered
                // vertically in the view.
                for (int index = 0; index <= max; index++) {
                    this.tickMarkDrawable.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                // Restores the canvas so that the translations do not affect later drawing.
                canvas.restoreToCount(save);
            }
        }
    }
}
