/*
 * Manages the caption row under a TextInputLayout: the error and helper text views, where they
 * sit, and the switches between them. addCaptionView lazily builds a horizontal row holding a
 * weighted frame. captionDisplayed records which caption shows (0 none, 1 error, 2 helper).
 * setCaptionState moves to a target state either at once or through an AnimatorSet that fades the
 * old caption out and fades and slides the new one in. After each real change, the layout's t, w
 * and z methods are called.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.animation.AnimatorSetCompat;
import com.google.android.material.motion.MotionUtils;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class TextInputCaptionController {
    /**
     * Distance in pixels from which the incoming caption slides down to its rest position; it is
     * read once from a dimension resource.
     */
    public final float captionTranslationY;

    @NonNull
    public final Context context;

    @Nullable
    public LinearLayout captionArea;
    /**
     * Duration of the slide, taken from the theme, with 217 ms as the fallback.
     */
    public final int duration;
    public final int captionFadeInDuration;
    /**
     * Also used as the start delay of the incoming fade and slide, so the new caption appears only
     * after the old one has faded out.
     */
    public final int captionFadeOutDuration;

    @NonNull
    public final TimeInterpolator captionTranslationInterpolator;

    @NonNull
    public final TimeInterpolator captionFadeInInterpolator;

    @NonNull
    public final TimeInterpolator captionFadeOutInterpolator;

    @NonNull
    public final TextInputLayout textInputLayout;

    /**
     * Number of views added to the caption row; the row is hidden when removeCaptionView brings it
     * back to 0.
     */
    public int captionViewsAdded;

    public FrameLayout captionFrame;

    /**
     * Caption currently shown. It changes at animation end on the animated path, or immediately on
     * the non-animated path.
     */
    public int captionDisplayed;
    public int errorTextMode;

    @Nullable
    public CharSequence errorText;
    public boolean errorEnabled;

    @Nullable
    public CharSequence pendingCaptionText;
    /**
     * Target caption state used by updateCaptionVisibility for the next setCaptionState call.
     */
    public int pendingCaptionState;

    @Nullable
    public AppCompatTextView errorView;
    public int errorTextAppearance;

    @Nullable
    public ColorStateList errorTextColors;
    public CharSequence helperText;
    public boolean helperTextEnabled;

    @Nullable
    public AppCompatTextView helperTextView;

    @Nullable
    public ColorStateList helperTextColors;
    public int helperTextAppearanceId;

    public Typeface helperTypeface;

    /**
     * Running switch animation, or null; the end listener clears it.
     */
    @Nullable
    public AnimatorSet captionAnimator;

    public TextInputCaptionController(@NonNull TextInputLayout textInputLayout) {
        this.context = textInputLayout.getContext();
        this.textInputLayout = textInputLayout;
        this.captionTranslationY = this.context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        this.duration = MotionUtils.resolveThemeDuration(this.context, R.attr.motionDurationShort4, 217);
        this.captionFadeInDuration = MotionUtils.resolveThemeDuration(this.context, R.attr.motionDurationMedium4, 167);
        this.captionFadeOutDuration = MotionUtils.resolveThemeDuration(this.context, R.attr.motionDurationShort4, 167);
        this.captionTranslationInterpolator = MotionUtils.resolveThemeInterpolator(this.context, R.attr.motionEasingEmphasizedDecelerateInterpolator, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
        this.captionFadeInInterpolator = MotionUtils.resolveThemeInterpolator(this.context, R.attr.motionEasingEmphasizedDecelerateInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
        this.captionFadeOutInterpolator = MotionUtils.resolveThemeInterpolator(this.context, R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
    }

    /**
     * Builds the row only once, when both containers are null. The row fills the width and wraps
     * its height. The frame gets zero width with weight 1, so it takes the leftover space. Padding
     * is set now only if an EditText already exists.
     */
    public final void addCaptionView(AppCompatTextView appCompatTextView, int i) {
        if (this.captionArea == null && this.captionFrame == null) {
            this.captionArea = new LinearLayout(this.context);
            this.captionArea.setOrientation(0);
            this.textInputLayout.addView(this.captionArea, -1, -2);
            this.captionFrame = new FrameLayout(this.context);
            this.captionArea.addView(this.captionFrame, new LinearLayout.LayoutParams(0, -2, 1.0f));
            if (this.textInputLayout.getEditText() != null) {
                adjustCaptionPadding();
            }
        }
        // Indicators 0 and 1 share the frame and overlap in one slot; any other index gets its own
        // wrap-content slot after the frame.
        if (i == 0 || i == 1) {
            this.captionFrame.setVisibility(0);
            this.captionFrame.addView(appCompatTextView);
        } else {
            this.captionArea.addView(appCompatTextView, new LinearLayout.LayoutParams(-2, -2));
        }
        this.captionArea.setVisibility(0);
        this.captionViewsAdded++;
    }

    /**
     * Does nothing until both the row and the EditText exist. At font scale 1.3 or above, fixed
     * horizontal and top paddings from resources are used. Otherwise start and end copy the
     * EditText's padding and top uses the default dimension. Bottom padding is 0 in both cases.
     */
    public final void adjustCaptionPadding() {
        if (this.captionArea == null || this.textInputLayout.getEditText() == null) {
            return;
        }
        View editText = this.textInputLayout.getEditText();
        boolean fontScaleAtLeast1_3 = MaterialResources.isFontScaleAtLeast1_3(this.context);
        this.captionArea.setPaddingRelative(fontScaleAtLeast1_3 ? this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal) : editText.getPaddingStart(), fontScaleAtLeast1_3 ? this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top) : this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top), fontScaleAtLeast1_3 ? this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal) : editText.getPaddingEnd(), 0);
    }

    public final void cancelCaptionAnimator() {
        AnimatorSet animatorSet = this.captionAnimator;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * Adds animators for the caption with indicator i when that caption is enabled, non-null, and
     * is either the outgoing state i2 or the incoming state i3. For example, switching from helper
     * (2) to error (1): the helper fades to alpha 0 at once, while the error fades to 1 after a
     * fade-out-length delay and slides from −captionTranslationY to 0.
     */
    public final void createCaptionAnimators(@NonNull ArrayList<Animator> arrayList, boolean z, @Nullable AppCompatTextView appCompatTextView, int i, int i2, int i3) {
        if (appCompatTextView == null || !z) {
            return;
        }
        if (i == i3 || i == i2) {
            boolean z2 = i == i3;
            float f = z2 ? 1.0f : 0.0f;
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(appCompatTextView, View.ALPHA, f);
            ofFloat.setDuration(z2 ? this.captionFadeInDuration : this.captionFadeOutDuration);
            ofFloat.setInterpolator(z2 ? this.captionFadeInInterpolator : this.captionFadeOutInterpolator);
            // When the previous state is 0 nothing fades out, so the incoming caption gets no
            // delay and no slide.
            if (i == i3 && i2 != 0) {
                ofFloat.setStartDelay(this.captionFadeOutDuration);
            }
            arrayList.add(ofFloat);
            if (i == i3 && i2 != 0) {
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(appCompatTextView, View.TRANSLATION_Y, -this.captionTranslationY, 0.0f);
                ofFloat2.setDuration(this.duration);
                ofFloat2.setInterpolator(this.captionTranslationInterpolator);
                ofFloat2.setStartDelay(this.captionFadeOutDuration);
                arrayList.add(ofFloat2);
            }
        }
    }

    // 1 selects the error view, 2 the helper text view
    @Nullable
    public final TextView getCaptionView(int i) {
        // Any other value, including 0, yields null, which setCaptionState treats as no view to
        // show or hide.
        if (i == 1) {
            return this.errorView;
        }
        if (i != 2) {
            return null;
        }
        return this.helperTextView;
    }

    /**
     * Moves away from the error caption. Any running switch is cancelled first; cancelling a
     * started AnimatorSet also runs its end listener, which commits that switch's target. If the
     * error is showing, the target becomes the helper (2) when helper text is enabled and
     * non-empty, otherwise 0.
     */
    public final void updateCaptionVisibility() {
        this.pendingCaptionText = null;
        cancelCaptionAnimator();
        if (this.captionDisplayed == 1) {
            this.pendingCaptionState = (!this.helperTextEnabled || TextUtils.isEmpty(this.helperText)) ? 0 : 2;
        }
        // Comparing errorView's text with an empty string means the switch also animates when the
        // error view still holds text.
        setCaptionState(this.captionDisplayed, this.pendingCaptionState, shouldAnimateCaptionChange(this.errorView, ""));
    }

    /**
     * Mirrors addCaptionView and returns early if the row was never built. Indicators 0 and 1 are
     * removed from the frame when it exists, and others from the row. The row becomes GONE (8)
     * once the count reaches 0.
     */
    public final void removeCaptionView(AppCompatTextView appCompatTextView, int i) {
        LinearLayout linearLayout = this.captionArea;
        if (linearLayout == null) {
            return;
        }
        if ((i == 0 || i == 1) && this.captionFrame != null) {
            this.captionFrame.removeView(appCompatTextView);
        } else {
            linearLayout.removeView(appCompatTextView);
        }
        int i2 = this.captionViewsAdded - 1;
        this.captionViewsAdded = i2;
        if (i2 == 0) {
            this.captionArea.setVisibility(8);
        }
    }

    /**
     * Animate only when the layout has been laid out and is enabled, and when the target state
     * differs from the shown one, the view is null, or its text differs from the given text.
     */
    public final boolean shouldAnimateCaptionChange(@Nullable AppCompatTextView appCompatTextView, @NonNull CharSequence charSequence) {
        return this.textInputLayout.isLaidOut() && this.textInputLayout.isEnabled() && (this.pendingCaptionState != this.captionDisplayed || appCompatTextView == null || !TextUtils.equals(appCompatTextView.getText(), charSequence));
    }

    /**
     * Switches from caption i to caption i2. It returns at once when they are equal, and then the
     * layout is not notified. With z set, helper and error animators play together and a listener
     * commits the state at the end. Without z, the same end state is applied immediately.
     */
    public final void setCaptionState(final int i, final int i2, boolean z) {
        View captionView;
        if (i == i2) {
            return;
        }
        if (z) {
            // Stored so that cancelCaptionAnimator can stop it.
            AnimatorSet animatorSet = new AnimatorSet();
            this.captionAnimator = animatorSet;
            ArrayList<Animator> arrayList = new ArrayList<>();
            boolean z2 = this.helperTextEnabled;
            AppCompatTextView appCompatTextView = this.helperTextView;
            createCaptionAnimators(arrayList, z2, appCompatTextView, 2, i, i2);
            boolean z3 = this.errorEnabled;
            AppCompatTextView appCompatTextView2 = this.errorView;
            createCaptionAnimators(arrayList, z3, appCompatTextView2, 1, i, i2);
            AnimatorSetCompat.playTogether(animatorSet, arrayList);
            final TextView captionView2 = getCaptionView(i);
            final TextView captionView3 = getCaptionView(i2);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                public final void onAnimationEnd(Animator animator) {
                    TextInputCaptionController textInputCaptionController = TextInputCaptionController.this;
                    int i3 = i2;
                    textInputCaptionController.captionDisplayed = i3;
                    textInputCaptionController.captionAnimator = null;
                    View view = captionView2;
                    if (view != null) {
                        // INVISIBLE rather than GONE keeps the outgoing caption's space; leaving
                        // the error state also clears the error text.
                        view.setVisibility(4);
                        if (i == 1 && textInputCaptionController.errorView != null) {
                            textInputCaptionController.errorView.setText((CharSequence) null);
                        }
                    }
                    View view2 = captionView3;
                    if (view2 != null) {
                        // Resets the slide offset and alpha so that a later non-animated show
                        // starts from rest.
                        view2.setTranslationY(0.0f);
                        captionView3.setAlpha(1.0f);
                    }
                }

                @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                public final void onAnimationStart(Animator animator) {
                    View view = captionView3;
                    if (view != null) {
                        view.setVisibility(0);
                        // Starting at alpha 0 keeps the incoming view hidden during its start
                        // delay.
                        view.setAlpha(0.0f);
                    }
                }
            });
            animatorSet.start();
        } else if (i != i2) {
            // The non-animated path shows the target at full alpha, hides the old view as
            // INVISIBLE, and clears the text when leaving the error.
            if (i2 != 0 && (captionView = getCaptionView(i2)) != null) {
                captionView.setVisibility(0);
                captionView.setAlpha(1.0f);
            }
            if (i != 0) {
                TextView captionView4 = getCaptionView(i);
                if (captionView4 != null) {
                    captionView4.setVisibility(4);
                    if (i == 1) {
                        captionView4.setText((CharSequence) null);
                    }
                }
            }
            this.captionDisplayed = i2;
        }
        // Runs on both paths after a real change; z is forwarded to w as its first argument.
        this.textInputLayout.t();
        this.textInputLayout.w(z, false);
        this.textInputLayout.z();
    }
}
