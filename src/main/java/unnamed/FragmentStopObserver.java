/*
 * Watches a fragment's lifecycle and, when it stops, cancels the input events still pending on the
 * fragment's view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentStopObserver implements LifecycleEventObserver {
    public final Fragment fragment;

    public FragmentStopObserver(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        // Drop pending input events once the fragment is stopped
        if(Lifecycle.Event.ON_STOP == event) {
            // mView is null when the fragment has no view, for example before its view is created
            // or after it is destroyed, so the cancel is skipped in that case.
            View view = fragment.mView;
            if(view != null) {
                view.cancelPendingInputEvents();
            }
        }
    }
}
