/*
 * Watches one MotionLayout shared value and, when it changes in the configured way, runs the view
 * transition on matching children of the MotionLayout read from the controller. The transition's
 * recorded current value is updated on every notification, before any filtering, so it always
 * holds the latest value seen, even for other ids.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.constraintlayout.motion.widget.ViewTransitionController;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.SharedValues;

public final class SharedValueTransitionListener implements SharedValues.SharedValuesListener {
    public final ViewTransitionController controller;
    public final boolean matchWhenEqual;
    public final ViewTransition transition;
    public final int valueId;
    public final int targetValue;

    public SharedValueTransitionListener(ViewTransitionController viewTransitionController, ViewTransition viewTransition, int id, boolean matchWhenEqual, int targetValue) {
        this.controller = viewTransitionController;
        this.transition = viewTransition;
        this.valueId = id;
        this.matchWhenEqual = matchWhenEqual;
        this.targetValue = targetValue;
    }

    @Override // androidx.constraintlayout.widget.SharedValues.SharedValuesListener
    public final void onNewValue(int changedId, int newValue, int oldValue) {
        MotionLayout motionLayout = controller.a;
        ViewTransition viewTransition = transition;
        int sharedValueCurrent = viewTransition.getSharedValueCurrent();
        // Stored before the checks, so the next notification compares against this value whatever
        // happens below.
        viewTransition.setSharedValueCurrent(newValue);
        // Ignores other shared-value ids and notifications that repeat the value already recorded,
        // so two updates of 5 in a row run the transition at most once.
        if (valueId != changedId || sharedValueCurrent == newValue) {
            return;
        }
        // Example with target 3: if matchWhenEqual is true, a change from 2 to 3 proceeds and 3 to
        // 4 returns. If it is false, 3 to 4 proceeds, and so does 2 to 4, since any value other
        // than 3 passes.
        boolean matchEqual = matchWhenEqual;
        int target = targetValue;
        // Fires on reaching the target value, or on leaving it when matchWhenEqual is false
        if (matchEqual ? target != newValue : target == newValue) {
            return;
        }
        int childCount = motionLayout.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            View childAt = motionLayout.getChildAt(i2);
            // Only children for which the transition's c check returns true get the transition,
            // each passed alone in a one-element array.
            if (viewTransition.c(childAt)) {
                // The current state and its constraint set are looked up again for each matching
                // child, so each child is applied against the state at that moment.
                int currentState = motionLayout.getCurrentState();
                ConstraintSet constraintSet = motionLayout.getConstraintSet(currentState);
                viewTransition.a(controller, controller.a, currentState, constraintSet, new View[]{childAt});
            }
        }
    }
}
