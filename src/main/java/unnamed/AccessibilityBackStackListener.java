/*
 * Registered on a FragmentManager, it runs after each back stack change. It hides the root view of
 * every fragment but the last in getFragments order, with its descendants, from accessibility
 * services.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Keeps only the top fragment's views visible to accessibility services when the back stack changes.
 */
public final class AccessibilityBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final FragmentManager fragmentManager;

    public AccessibilityBackStackListener(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        List<Fragment> fragments = this.fragmentManager.getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            View view = fragments.get(i).getView();
            if (view != null) {
                // Only the last fragment in the list is set back to AUTO. Views not yet created
                // are skipped and stay unchanged until the next back stack change.
                view.setImportantForAccessibility(i == fragments.size() - 1
                        ? View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                        : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }
        }
    }
}
