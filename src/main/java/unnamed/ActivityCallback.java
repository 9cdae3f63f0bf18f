/*
 * Callback interface that hands a FragmentActivity to its single onActivity method.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public interface ActivityCallback {

    void onActivity(FragmentActivity activity);
}
