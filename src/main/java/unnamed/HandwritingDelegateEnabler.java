/*
 * Marks an EditText as a handwriting delegate by calling setIsHandwritingDelegate(true).
 */
package unnamed;

import android.widget.EditText;

public final class HandwritingDelegateEnabler {
    public static void enableHandwriting(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }
}
