/*
 * Transition that fades a label in when it goes from GONE to VISIBLE. Both capture methods record
 * the view's visibility under one key. createAnimator compares the two values and, for that change
 * only, builds a 0-to-1 animator whose updates go to AlphaUpdateListener for the end view. Any
 * other change, or missing values, falls back to the base Transition's animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;

/**
 * A transition for animating NavigationRail's label alpha.
 */
public final class NavigationRailLabelTransition extends Transition {
    /**
     * Key under which both captures store the visibility as a boxed int.
     */
    private static final String VIEW_VISIBILITY = "NavigationRailLabelVisibility";

    @Override
    public void captureEndValues(@NonNull TransitionValues transitionValues) {
        transitionValues.values.put(VIEW_VISIBILITY, transitionValues.view.getVisibility());
    }

    @Override
    public void captureStartValues(@NonNull TransitionValues transitionValues) {
        transitionValues.values.put(VIEW_VISIBILITY, transitionValues.view.getVisibility());
    }

    @Nullable
    @Override
    public Animator createAnimator(
            @NonNull ViewGroup sceneRoot,
            @Nullable TransitionValues startValues,
            @Nullable TransitionValues endValues) {
        // Start or end values are null when the view is missing from one side of the scene change.
        if (startValues == null || endValues == null) {
            return super.createAnimator(sceneRoot, startValues, endValues);
        }

        // Checked before unboxing, because a missing entry would throw NullPointerException in the
        // int casts below.
        if (startValues.values.get(VIEW_VISIBILITY) == null
                || endValues.values.get(VIEW_VISIBILITY) == null) {
            return super.createAnimator(sceneRoot, startValues, endValues);
        }

        int startVisibility = (int) startValues.values.get(VIEW_VISIBILITY);
        int endVisibility = (int) endValues.values.get(VIEW_VISIBILITY);
        final View endView = endValues.view;
        // Only GONE to VISIBLE animates; INVISIBLE to VISIBLE or VISIBLE to GONE gives false.
        boolean needScaleAnimation = (startVisibility == View.GONE && endVisibility == View.VISIBLE);

        if (needScaleAnimation) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            // Each animated fraction from 0 to 1 is passed to AlphaUpdateListener for the end
            // view.
            animator.addUpdateListener(new AlphaUpdateListener(endView));
            return animator;
        }

        return super.createAnimator(sceneRoot, startValues, endValues);
    }
}
