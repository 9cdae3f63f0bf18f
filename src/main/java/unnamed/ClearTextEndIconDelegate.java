/*
 * Drives a clear-text end icon for a text input layout, which should show only while the attached
 * EditText or the icon itself has focus and the text is non-empty. setUpAnimations builds a show
 * set (scale 0.8 to 1 together with alpha 0 to 1) and a hide animator (alpha 1 to 0), and
 * animateIconVisibility switches between them. editText is set by attachToEditText and read by
 * shouldShowClearIcon, so before any field is attached the icon counts as hidden. Both animator
 * fields stay null until setUpAnimations runs, so it must run before animateIconVisibility.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.motion.MotionUtils;

public final class ClearTextEndIconDelegate extends AlphaViewHolder {
    @Nullable
    public EditText editText;
    /**
     * Scale-and-fade-in set built by setUpAnimations; null until then.
     */
    public AnimatorSet showHideAnimatorSet;
    /**
     * Fade-out animator built by setUpAnimations, running alpha 1 to 0 over shortDuration.
     */
    public ValueAnimator hideAnimator;
    /**
     * Click listener built with mode 1 and handed out by getOnIconClickListener.
     */
    public final DelegateClickListener clearClickListener = new DelegateClickListener(this, 1);
    /**
     * A single focus listener returned for both the EditText and the icon, so focus changes on
     * either reach the same handler.
     */
    public final FocusChangeListener focusChangeListener = new FocusChangeListener(this);
    public final int shortDuration;
    public final int longDuration;

    @NonNull
    public final TimeInterpolator linearInterpolator;

    @NonNull
    public final TimeInterpolator emphasizedInterpolator;

    public ClearTextEndIconDelegate(@NonNull com.google.android.material.textfield.a_2 textInputLayout) {
        super(textInputLayout);
        // Both durations read the same theme attribute and differ only in the fallback used when
        // the theme lacks it: 100 ms here, 150 ms below.
        this.shortDuration = MotionUtils.resolveThemeDuration(textInputLayout.getContext(), R.attr.motionDurationShort3, 100);
        this.longDuration = MotionUtils.resolveThemeDuration(textInputLayout.getContext(), R.attr.motionDurationShort3, 150);
        // Interpolators fall back to the library defaults when the theme attributes are unset; the
        // linear one drives alpha and the emphasized one drives scale.
        this.linearInterpolator = MotionUtils.resolveThemeInterpolator(textInputLayout.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
        this.emphasizedInterpolator = MotionUtils.resolveThemeInterpolator(textInputLayout.getContext(), R.attr.motionEasingEmphasizedInterpolator, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
    }

    /**
     * When show is true and the show set is not running, cancels any hide and starts the show.
     * When show is true and the set is already running, does nothing. When show is false, cancels
     * the show and starts the hide. With skipAnimation, the animator that was started is ended at
     * once, so its listeners still receive the final values.
     */
    public final void animateIconVisibility(boolean show) {
        // Jump to the end state when the icon is already in the requested state
        boolean skipAnimation = endLayout.d() == show;
        if (show && !this.showHideAnimatorSet.isRunning()) {
            this.hideAnimator.cancel();
            this.showHideAnimatorSet.start();
            if (skipAnimation) {
                this.showHideAnimatorSet.end();
                return;
            }
            return;
        }
        if (show) {
            return;
        }
        // Cancelling the show first stops it from updating the icon while the hide plays.
        this.showHideAnimatorSet.cancel();
        this.hideAnimator.start();
        if (skipAnimation) {
            this.hideAnimator.end();
        }
    }

    /**
     * True only with an attached EditText, focus on it or on the icon, and at least one character.
     * For example, a focused but empty field gives false.
     */
    public final boolean shouldShowClearIcon() {
        EditText v = this.editText;
        return v != null && (v.hasFocus() || this.endIconView.hasFocus()) && this.editText.getText().length() > 0;
    }

    @Override // unnamed.AlphaViewHolder
    public final void attachToEditText(@Nullable EditText editText) {
        // Sets visibility directly, without animation, for the newly attached field; a null field
        // makes the icon hidden.
        this.editText = editText;
        this.inputLayout.setEndIconVisible(shouldShowClearIcon());
    }

    @Override // unnamed.AlphaViewHolder
    public final int getIconContentDescriptionRes() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override // unnamed.AlphaViewHolder
    public final int getIconDrawableRes() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override // unnamed.AlphaViewHolder
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override // unnamed.AlphaViewHolder
    public final View.OnFocusChangeListener getOnFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override // unnamed.AlphaViewHolder
    public final View.OnClickListener getOnIconClickListener() {
        return this.clearClickListener;
    }

    @Override // unnamed.AlphaViewHolder
    public final void onEditTextAttached() {
        // Runs the animated update only when endLayout.p is null; onEndIconChanged covers the case
        // where it is set.
        if (endLayout.p != null) {
            return;
        }
        animateIconVisibility(shouldShowClearIcon());
    }

    @Override // unnamed.AlphaViewHolder
    public final void onEndIconChanged(boolean hasEndIcon) {
        // Acts only when endLayout.p is set, the opposite case to onEditTextAttached, and passes
        // hasEndIcon through unchanged.
        if (endLayout.p == null) {
            return;
        }
        animateIconVisibility(hasEndIcon);
    }

    @Override // unnamed.AlphaViewHolder
    public final void setUpAnimations() {
        // Show scale runs from 0.8 to 1 over longDuration on the emphasized curve.
        ValueAnimator scaleAnimation = ValueAnimator.ofFloat(0.8f, 1.0f);
        scaleAnimation.setInterpolator(this.emphasizedInterpolator);
        scaleAnimation.setDuration(this.longDuration);
        scaleAnimation.addUpdateListener(new ScaleAnimationUpdater(this));
        // Show alpha runs from 0 to 1 over shortDuration on the linear curve. playTogether starts
        // both at once, so the set lasts as long as the longer of the two.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        scaleAnimator.setInterpolator(this.linearInterpolator);
        scaleAnimator.setDuration(this.shortDuration);
        scaleAnimator.addUpdateListener(new AlphaAnimatorListener2(this));
        AnimatorSet animatorSet = new AnimatorSet();
        this.showHideAnimatorSet = animatorSet;
        animatorSet.playTogether(scaleAnimation, scaleAnimator);
        this.showHideAnimatorSet.addListener(new ShowAnimatorListener(this));
        // Hide uses the same alpha listener type with values 1 to 0, reversing the show fade;
        // hiding has no scale step.
        ValueAnimator scaleAnimator2 = ValueAnimator.ofFloat(1.0f, 0.0f);
        scaleAnimator2.setInterpolator(this.linearInterpolator);
        scaleAnimator2.setDuration(this.shortDuration);
        scaleAnimator2.addUpdateListener(new AlphaAnimatorListener2(this));
        this.hideAnimator = scaleAnimator2;
        scaleAnimator2.addListener(new HideOnAnimationEndListener(this));
    }

    @Override // unnamed.AlphaViewHolder
    public final void postUpdateEndIcon() {
        EditText v = this.editText;
        if (v != null) {
            // Posting defers the update to a later turn of the view's thread instead of running it
            // inside this call; with no field attached, nothing is posted.
            v.post(new ViewAnimationRunnable(this, 0));
        }
    }
}
