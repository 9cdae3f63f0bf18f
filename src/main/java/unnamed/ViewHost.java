/*
 * Contract for placing a view inside a ViewGroup container and setting a visibility value.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ViewHost {
    void attachToParent(ViewGroup container, View view);

    void setVisibility(int visibility);
}
