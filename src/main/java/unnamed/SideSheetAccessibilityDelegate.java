/*
 * Offers accessibility action 1048576 on a side sheet while the sheet's j flag is true. Node info
 * then marks the sheet dismissable, and performing that action cancels the sheet.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class SideSheetAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final com.google.android.material.sidesheet.a_2 sheet;

    public SideSheetAccessibilityDelegate(com.google.android.material.sidesheet.a_2 sheet) {
        this.sheet = sheet;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, @NonNull AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        if (this.sheet.j) {
            accessibilityNodeInfoCompat.addAction(1048576);
            accessibilityNodeInfoCompat.setDismissable(true);
            return;
        }
        accessibilityNodeInfoCompat.setDismissable(false);
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // Other action ids go straight to the superclass.
        if (i == 1048576) {
            // If j is false, the action is not consumed here and falls through to the base
            // handling.
            if (this.sheet.j) {
                this.sheet.cancel();
                return true;
            }
        }
        return super.performAccessibilityAction(view, i, bundle);
    }
}
