/*
 * One-shot fragment lifecycle callback. When the view of the one fragment given at construction is
 * created, it unregisters itself and passes that view and the stored container to
 * FragmentStateAdapter.a. View creations for other fragments pass through untouched.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class FragmentViewCreatedCallback extends FragmentManager.FragmentLifecycleCallbacks {
    public final Fragment fragment;
    public final FrameLayout container;

    public FragmentViewCreatedCallback(FragmentStateAdapter fragmentStateAdapter, Fragment fragment, FrameLayout frameLayout) {
        this.fragment = fragment;
        this.container = frameLayout;
    }

    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public final void onFragmentViewCreated(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, @NonNull View view, @Nullable Bundle bundle) {
        // Identity comparison, so only the exact fragment instance captured at construction
        // matches, not an equal one.
        if (fragment == this.fragment) {
            // Unregistering before handing off the view means a later view creation for the same
            // fragment does not run this again.
            fragmentManager.unregisterFragmentLifecycleCallbacks(this);
            FragmentStateAdapter.a(view, this.container);
        }
    }
}
