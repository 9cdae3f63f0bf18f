/*
 * Manages the button drawable and its tint for one CompoundButton. loadFromAttributes reads the
 * drawable, tint list and tint mode from styled XML attributes and applies them to the button
 * directly. applyButtonTint instead re-applies the tint kept in this helper's own fields, and it
 * does nothing until at least one of the hasButtonTint and hasButtonTintMode flags is true.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;

public final class CompoundButtonTintHelper {
    /**
     * Read only when hasButtonTint is true, so a null list with the flag set clears the tint
     * rather than being skipped.
     */
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    public boolean hasPendingChange;

    @NonNull
    public final CompoundButton button;

    public CompoundButtonTintHelper(@NonNull CompoundButton compoundButton) {
        this.button = compoundButton;
    }

    public final void applyButtonTint() {
        Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(this.button);
        // Without a drawable, or with neither flag set, there is nothing to tint and the button's
        // drawable is left as it is.
        if (buttonDrawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
            // mutate gives the wrapped drawable its own state, so the tint does not spread to
            // other drawables loaded from the same resource.
            Drawable drawableMutate = DrawableCompat.wrap(buttonDrawable).mutate();
            if (this.hasButtonTint) {
                DrawableCompat.setTintList(drawableMutate, this.buttonTintList);
            }
            if (this.hasButtonTintMode) {
                DrawableCompat.setTintMode(drawableMutate, this.buttonTintMode);
            }
            // A stateful tint list needs the button's current state, or the color shown would not
            // match checked or pressed until the next state change.
            if (drawableMutate.isStateful()) {
                drawableMutate.setState(this.button.getDrawableState());
            }
            this.button.setButtonDrawable(drawableMutate);
        }
    }

    public final void loadFromAttributes(@Nullable AttributeSet attrs, int defStyleAttr) {
        TintTypedArray array = TintTypedArray.obtainStyledAttributes(this.button.getContext(), attrs,
                R.styleable.CompoundButton, defStyleAttr, 0);
        View view = this.button;
        ViewCompat.saveAttributeDataForStyleable(view, view.getContext(), R.styleable.CompoundButton, attrs,
                array.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            boolean buttonDrawableSet = false;
            // buttonCompat takes precedence; android:button is read only when buttonCompat is
            // absent, is zero, or names a resource that is not found.
            if (array.hasValue(R.styleable.CompoundButton_buttonCompat)) {
                int resourceId = array.getResourceId(R.styleable.CompoundButton_buttonCompat, 0);
                if (resourceId != 0) {
                    try {
                        this.button.setButtonDrawable(AppCompatResources.getDrawable(this.button.getContext(), resourceId));
                        buttonDrawableSet = true;
                    } catch (Resources.NotFoundException e) {
                        // Falls back to android:button below.
                    }
                }
            }
            if (!buttonDrawableSet && array.hasValue(R.styleable.CompoundButton_android_button)) {
                int resourceId = array.getResourceId(R.styleable.CompoundButton_android_button, 0);
                if (resourceId != 0) {
                    this.button.setButtonDrawable(AppCompatResources.getDrawable(this.button.getContext(), resourceId));
                }
            }
            // Tint and mode go straight to the button through CompoundButtonCompat and are not
            // stored in this helper's fields.
            if (array.hasValue(R.styleable.CompoundButton_buttonTint)) {
                CompoundButtonCompat.setButtonTintList(this.button,
                        array.getColorStateList(R.styleable.CompoundButton_buttonTint));
            }
            if (array.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                // -1 marks a missing value, and parseTintMode is given null as its fallback.
                CompoundButtonCompat.setButtonTintMode(this.button,
                        DrawableUtils.parseTintMode(array.getInt(R.styleable.CompoundButton_buttonTintMode, -1), null));
            }
        } finally {
            // recycle in finally releases the typed array even when a drawable lookup throws.
            array.recycle();
        }
    }
}
