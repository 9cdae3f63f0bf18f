/*
 * Runs one of two deferred UI actions chosen by kind: kind 0 calls s(true) on its target, and
 * every other kind plays a search bar's load animation. The load animation notifies registered
 * callbacks and prepares a fade-in of the text view and the optional secondary action item. It
 * then either starts that fade directly or hands it to the centre view's animation path, and
 * stores the animator sets on the search bar's helper.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.animation.AnimatableView;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.internal.MultiViewUpdateListener;
import com.google.android.material.internal.ToolbarUtils;
import com.google.android.material.search.SearchBar;

import java.util.Iterator;

public final class ViewAnimationRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewAnimationRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((bw1) this.target).s(true);
                break;
            default:
                SearchBar searchBar = (SearchBar) this.target;
                com.google.android.material.search.b helper = searchBar.f0;
                // Every load-animation callback hears onAnimationStart before any animator is
                // built or started.
                Iterator it = helper.a.iterator();
                while (it.hasNext()) {
                    ((SearchBar.OnLoadAnimationCallback) it.next()).onAnimationStart();
                }
                View textView = searchBar.getTextView();
                View centerView = searchBar.getCenterView();
                View secondaryActionMenuItemView = ToolbarUtils.getSecondaryActionMenuItemView(searchBar);
                AnimatorSet animatorSet2 = new AnimatorSet();
                // Fades run linearly over 250 ms after a 250 ms delay, so the text reaches full
                // opacity 500 ms after the set starts.
                animatorSet2.setStartDelay(250L);
                ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                valueAnimatorOfFloat.addUpdateListener(MultiViewUpdateListener.alphaListener(textView));
                valueAnimatorOfFloat.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
                valueAnimatorOfFloat.setDuration(250L);
                animatorSet2.play(valueAnimatorOfFloat);
                if (secondaryActionMenuItemView != null) {
                    ValueAnimator valueAnimatorOfFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
                    valueAnimatorOfFloat2.addUpdateListener(MultiViewUpdateListener.alphaListener(secondaryActionMenuItemView));
                    valueAnimatorOfFloat2.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
                    valueAnimatorOfFloat2.setDuration(250L);
                    animatorSet2.play(valueAnimatorOfFloat2);
                }
                animatorSet2.addListener(new com.google.android.material.search.a_2(helper));
                helper.d = animatorSet2;
                // Alpha is zeroed before any animator starts, so the text and action item stay
                // hidden during the start delay instead of showing at full opacity.
                textView.setAlpha(0.0f);
                if (secondaryActionMenuItemView != null) {
                    secondaryActionMenuItemView.setAlpha(0.0f);
                }
                // When centerView is an AnimatableView or a plain non-null view, the fade set is
                // not started here but passed to AnimatableViewStarter or AnimatorEndListener;
                // only a null centre view starts it directly.
                if (centerView instanceof AnimatableView) {
                    ((AnimatableView) centerView).startAnimation(new AnimatableViewStarter(animatorSet2));
                } else if (centerView != null) {
                    centerView.setAlpha(0.0f);
                    // setVisibility(0) is View.VISIBLE, set together with alpha 0 so the view is
                    // laid out but transparent before its fade-in.
                    centerView.setVisibility(0);
                    ValueAnimator valueAnimatorOfFloat3 = ValueAnimator.ofFloat(0.0f, 1.0f);
                    valueAnimatorOfFloat3.addUpdateListener(MultiViewUpdateListener.alphaListener(centerView));
                    valueAnimatorOfFloat3.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
                    // With h true the centre view fades in from 500 to 750 ms; with h false it is
                    // shown at once at 0 ms.
                    valueAnimatorOfFloat3.setDuration(helper.h ? 250L : 0L);
                    valueAnimatorOfFloat3.setStartDelay(helper.h ? 500L : 0L);
                    ValueAnimator valueAnimatorOfFloat4 = ValueAnimator.ofFloat(1.0f, 0.0f);
                    valueAnimatorOfFloat4.addUpdateListener(MultiViewUpdateListener.alphaListener(centerView));
                    valueAnimatorOfFloat4.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
                    valueAnimatorOfFloat4.setDuration(250L);
                    // In the sequential set this delay counts from the end of the fade-in, so the
                    // fade-out runs from 1500 to 1750 ms with h true, or from 750 to 1000 ms with
                    // h false.
                    valueAnimatorOfFloat4.setStartDelay(750L);
                    AnimatorSet animatorSet3 = new AnimatorSet();
                    animatorSet3.playSequentially(valueAnimatorOfFloat3, valueAnimatorOfFloat4);
                    helper.e = animatorSet3;
                    animatorSet3.addListener(new AnimatorEndListener(centerView, animatorSet2));
                    animatorSet3.start();
                } else {
                    animatorSet2.start();
                }
                break;
        }
    }
}
