/*
 * An ActivityCallback whose onHostActivity ignores the host activity entirely.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class NoOpActivityCallback implements ActivityCallback {
    @Override
    public final void onHostActivity(FragmentActivity fragmentActivity) {
    }
}
