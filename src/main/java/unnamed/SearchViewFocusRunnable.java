/*
 * Deferred task that gives a SearchView focus and shows the keyboard.
 */
package unnamed;

import com.google.android.material.search.SearchView;

public final class SearchViewFocusRunnable implements Runnable {
    public final SearchView searchView;

    public SearchViewFocusRunnable(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Does nothing unless the view's y flag is still set when the task runs.
        if (this.searchView.y) {
            this.searchView.requestFocusAndShowKeyboard();
        }
    }
}
