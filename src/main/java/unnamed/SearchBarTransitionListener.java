/*
 * Animator listener that hides searchBar when the animation starts and clears behavior.f when it
 * ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.search.SearchBar;

public final class SearchBarTransitionListener extends AnimatorListenerAdapter {
    public final SearchBar searchBar;
    public final com.google.android.material.search.b behavior;

    public SearchBarTransitionListener(com.google.android.material.search.b behavior, SearchBar searchBar) {
        this.behavior = behavior;
        this.searchBar = searchBar;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationStart(Animator animator) {
        // 4 is View.INVISIBLE, so the bar keeps its layout space while hidden.
        this.searchBar.setVisibility(4);
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        // onAnimationEnd also fires after a cancel, so f is cleared either way.
        this.behavior.f = false;
    }
}
