/*
 * Builds and starts the expand animation for a search bar. The bar's children other than its
 * center view fade out over 75 ms, and then a 300 ms expand animation built by a static helper on
 * the owner runs. Listeners from the owner's collection b are attached to the whole set, and the
 * running set is stored on the owner in field i.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.MultiViewUpdateListener;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchBar;

import java.util.Iterator;
import java.util.List;

public final class SearchBarAnimationRunnable implements Runnable {
    public final com.google.android.material.search.b owner;
    public final SearchBar searchBar;
    public final View contentView;
    public final AppBarLayout appBarLayout;
    public final boolean instantly;

    public SearchBarAnimationRunnable(com.google.android.material.search.b owner,
                                      SearchBar searchBar,
                                      View contentView,
                                      AppBarLayout appBarLayout,
                                      boolean instantly) {
        this.owner = owner;
        this.searchBar = searchBar;
        this.contentView = contentView;
        this.appBarLayout = appBarLayout;
        this.instantly = instantly;
    }

    @Override
    public final void run() {
        AnimatorSet animatorSet = new AnimatorSet();

        List<View> children = ViewUtils.getChildren(this.searchBar);

        View centerView = this.searchBar.getCenterView();
        if (centerView != null) {
            // The center view is left out of the fade list, so it keeps its alpha while the other
            // children fade.
            children.remove(centerView);
        }

        // Runs alpha from 1 to 0; the same animator also drives the content view through a second
        // listener.
        ValueAnimator drawableAlphaAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        drawableAlphaAnimator.addUpdateListener(MultiViewUpdateListener.alphaListener(children));

        drawableAlphaAnimator.addUpdateListener(new ContentViewUpdateListener(this.contentView));
        drawableAlphaAnimator.setDuration(75L);
        drawableAlphaAnimator.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);

        // playSequentially starts the expand animator only after the fade has ended.
        animatorSet.playSequentially(drawableAlphaAnimator,
                com.google.android.material.search.b.a(this.searchBar, this.contentView, this.appBarLayout)
                        .setDuration(300L)
                        .addListener(new SearchBarAnimationListener(this.owner, this.searchBar))
                        .getExpandAnimator());

        ExpandVisibilityListener visibilityAnimListener = new ExpandVisibilityListener(this.owner);
        // Listeners on the set fire for the combined animation, not for either part on its own.
        animatorSet.addListener(visibilityAnimListener);

        Iterator iterator = this.owner.b.iterator();
        while (iterator.hasNext()) {
            animatorSet.addListener((AnimatorListenerAdapter) iterator.next());
        }

        if (instantly) {
            // A duration of 0 on the set overrides both child durations, so the change completes
            // at once.
            animatorSet.setDuration(0L);
        }

        animatorSet.start();
        // The set is stored after start, so the owner holds the animation that is now running.
        this.owner.i = animatorSet;
    }
}
