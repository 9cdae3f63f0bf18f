/*
 * Inert MenuItem that holds no fields. Each getter returns 0 or null, and each is or has query
 * returns false. Each setter ignores its argument and returns null, except setShowAsAction, which
 * returns nothing. collapseActionView and expandActionView report false without touching any view.
 * A value passed to a setter therefore never appears in a later getter, so any code handed this
 * item always sees the same empty item.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EmptyMenuItem implements MenuItem {

        @Override
        public char getAlphabeticShortcut() {
            // Returns the char 0 no matter what setAlphabeticShortcut or setShortcut received, and
            // getNumericShortcut behaves the same way.
            return 0;
        }

        @Override
        public int getGroupId() {
            // Group id and item id are both 0, the value of Menu.NONE, so a click handler
            // switching on a nonzero item id never matches this item.
            return 0;
        }

        @Override
        @Nullable
        public Drawable getIcon() {
            return null;
        }

        @Override
        @Nullable
        public Intent getIntent() {
            return null;
        }

        @Override
        public int getItemId() {
            return 0;
        }

        @Override
        @Nullable
        public ContextMenu.ContextMenuInfo getMenuInfo() {
            return null;
        }

        @Override
        public char getNumericShortcut() {
            return 0;
        }

        @Override
        public int getOrder() {
            return 0;
        }

        @Override
        @Nullable
        public SubMenu getSubMenu() {
            // Null, which matches hasSubMenu returning false, so callers that check hasSubMenu
            // first never reach for this null submenu.
            return null;
        }

        @Override
        @Nullable
        public CharSequence getTitle() {
            return null;
        }

        @Override
        @Nullable
        public CharSequence getTitleCondensed() {
            return null;
        }

        @Override
        public boolean hasSubMenu() {
            return false;
        }

        @Override
        public boolean isCheckable() {
            return false;
        }

        @Override
        public boolean isChecked() {
            return false;
        }

        @Override
        public boolean isEnabled() {
            // False here and in isVisible, so a menu host honouring these flags treats the item as
            // disabled and hidden.
            return false;
        }

        @Override
        public boolean isVisible() {
            return false;
        }

        @Override
        @NonNull
        public MenuItem setAlphabeticShortcut(char c) {
            // Ignores the shortcut and returns null rather than the item, so chaining another
            // setter onto the result throws NullPointerException.
            return null;
        }

        @Override
        @NonNull
        public MenuItem setCheckable(boolean z) {
            return null;
        }

        @Override
        @NonNull
        public MenuItem setChecked(boolean z) {
            return null;
        }

        @Override
        @NonNull
        public MenuItem setEnabled(boolean z) {
            return null;
        }

        @Override
        @NonNull
        public MenuItem setIcon(@Nullable Drawable drawable) {
            return null;
        }

        @Override
        @NonNull
        public MenuItem setIntent(@Nullable Intent intent) {
            return null;
        }

        @Override
        @NonNull
        public MenuItem setNumericShortcut(char c) {
            return null;
        }

        @Override
        @NonNull
        public MenuItem setOnMenuItemClickListener(@Nullable OnMenuItemClickListener onMenuItemClickListener) {
            return null;
        }

        @Override
        @NonNull
        public MenuItem setShortcut(char c, char c2) {
            return null;
        }

        @Override
        @NonNull
        public MenuItem setTitle(@Nullable CharSequence charSequence) {
            // The title is discarded, so getTitle and getTitleCondensed stay null after this call,
            // and the same holds for the resource-id overload.
            return null;
        }

        @Override
        @NonNull
        public MenuItem setTitleCondensed(@Nullable CharSequence charSequence) {
            return null;
        }

        @Override
        @NonNull
        public MenuItem setVisible(boolean z) {
            return null;
        }

        @Override
        @Nullable
        public View getActionView() {
            return null;
        }

        @Override
        @Nullable
        public ActionProvider getActionProvider() {
            return null;
        }

        @Override
        public boolean collapseActionView() {
            // Both collapseActionView and expandActionView return false without acting, consistent
            // with isActionViewExpanded always being false and getActionView always being null.
            return false;
        }

        @Override
        public boolean expandActionView() {
            return false;
        }

        @Override
        public boolean isActionViewExpanded() {
            return false;
        }

        @Override
        @NonNull
        public MenuItem setActionProvider(@Nullable ActionProvider actionProvider) {
            return null;
        }

        @Override
        @NonNull
        public MenuItem setOnActionExpandListener(@Nullable OnActionExpandListener onActionExpandListener) {
            return null;
        }

        @Override
        @NonNull
        public MenuItem setActionView(@Nullable View view) {
            return null;
        }

        @Override
        @NonNull
        public MenuItem setIcon(int i) {
            return null;
        }

        @Override
        @NonNull
        public MenuItem setTitle(int i) {
            return null;
        }

        @Override
        @NonNull
        public MenuItem setActionView(int i) {
            return null;
        }

        /**
         * Empty body, so the show-as-action flags are dropped. setShowAsActionFlags likewise
         * ignores its flags and returns null.
         */
        @Override
        public void setShowAsAction(int i) {
        }

        @Override
        @NonNull
        public MenuItem setShowAsActionFlags(int i) {
            return null;
        }
    }
