/*
 * Gives an action menu item's accessibility node the badge's content description, and falls back
 * to the menu item view's own description when the badge has none.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.badge.BadgeDrawable;

public final class MenuItemAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final ActionMenuItemView menuItemView;
    public final BadgeDrawable badgeDrawable;

    public MenuItemAccessibilityDelegate(ActionMenuItemView actionMenuItemView, BadgeDrawable badgeDrawable) {
        this.menuItemView = actionMenuItemView;
        this.badgeDrawable = badgeDrawable;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // The default node setup runs first, so the description set below replaces whatever it
        // filled in.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        CharSequence contentDescription = this.badgeDrawable.getContentDescription();
        // Only a null badge description triggers the fallback, and the view's description may
        // itself be null.
        if (contentDescription == null) {
            contentDescription = this.menuItemView.getContentDescription();
        }
        accessibilityNodeInfoCompat.setContentDescription(contentDescription);
    }
}
