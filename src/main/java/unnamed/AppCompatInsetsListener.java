package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.R;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.widget.ViewUtils;
import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class AppCompatInsetsListener implements OnApplyWindowInsetsListener {
    public final AppCompatDelegateImpl delegate;

    public AppCompatInsetsListener(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        boolean z;
        boolean z2;
        int i;
        int systemWindowInsetTop = windowInsetsCompat.getSystemWindowInsetTop();
        AppCompatDelegateImpl appCompatDelegateImpl = this.delegate;
        // The working top inset, which is set to 0 below when the guard takes over the top.
        int systemWindowInsetTop2 = windowInsetsCompat.getSystemWindowInsetTop();
        View view2 = appCompatDelegateImpl.v;
        // With no v, or with params that carry no margins, nothing is adjusted and z2 stays false,
        // so D is hidden below.
        if (view2 == null || !(view2.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            z = false;
            z2 = false;
        } else {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) appCompatDelegateImpl.v.getLayoutParams();
            if (appCompatDelegateImpl.v.isShown()) {
                // The rects are allocated once on the first shown pass and reused on later calls.
                if (appCompatDelegateImpl.d0 == null) {
                    appCompatDelegateImpl.d0 = new Rect();
                    appCompatDelegateImpl.e0 = new Rect();
                }
                Rect rect = appCompatDelegateImpl.d0;
                Rect rect2 = appCompatDelegateImpl.e0;
                rect.set(windowInsetsCompat.getSystemWindowInsetLeft(), windowInsetsCompat.getSystemWindowInsetTop(), windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom());
                // Lets B adjust rect by its fit-system-windows rules; the adjusted top, left and
                // right become v's new margins.
                ViewUtils.computeFitSystemWindows(appCompatDelegateImpl.B, rect, rect2);
                int i2 = rect.top;
                int i3 = rect.left;
                int i4 = rect.right;
                WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(appCompatDelegateImpl.B);
                // Side insets come from the root insets, and are 0 when no root insets are
                // available.
                int systemWindowInsetLeft = rootWindowInsets == null ? 0 : rootWindowInsets.getSystemWindowInsetLeft();
                int systemWindowInsetRight = rootWindowInsets == null ? 0 : rootWindowInsets.getSystemWindowInsetRight();
                // z records whether v's params changed, so setLayoutParams runs only when a margin
                // actually differs.
                if (marginLayoutParams.topMargin == i2 && marginLayoutParams.leftMargin == i3 && marginLayoutParams.rightMargin == i4) {
                    z = false;
                } else {
                    marginLayoutParams.topMargin = i2;
                    marginLayoutParams.leftMargin = i3;
                    marginLayoutParams.rightMargin = i4;
                    z = true;
                }
                // A new D is built only when the top is positive and no D exists yet; otherwise an
                // existing D gets height equal to the top margin and side margins from the root
                // insets. Example: top 63 with no D adds a full-width D of height 63.
                if (i2 <= 0 || appCompatDelegateImpl.D != null) {
                    View view3 = appCompatDelegateImpl.D;
                    if (view3 != null) {
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) view3.getLayoutParams();
                        if (marginLayoutParams2.height != marginLayoutParams.topMargin || marginLayoutParams2.leftMargin != systemWindowInsetLeft || marginLayoutParams2.rightMargin != systemWindowInsetRight) {
                            marginLayoutParams2.height = marginLayoutParams.topMargin;
                            marginLayoutParams2.leftMargin = systemWindowInsetLeft;
                            marginLayoutParams2.rightMargin = systemWindowInsetRight;
                            appCompatDelegateImpl.D.setLayoutParams(marginLayoutParams2);
                        }
                    }
                } else {
                    appCompatDelegateImpl.D = new View(appCompatDelegateImpl.k);
                    // The new D starts hidden (8), and its final visibility is set after this
                    // block.
                    appCompatDelegateImpl.D.setVisibility(8);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = systemWindowInsetLeft;
                    layoutParams.rightMargin = systemWindowInsetRight;
                    // Index -1 appends D as B's last child.
                    appCompatDelegateImpl.B.addView(appCompatDelegateImpl.D, -1, layoutParams);
                }
                View view4 = appCompatDelegateImpl.D;
                z2 = view4 != null;
                // The color is chosen only while D is not visible (0). The light guard color is
                // used when bit 8192 is set in the window's system UI visibility.
                if (z2 && view4.getVisibility() != 0) {
                    View view5 = appCompatDelegateImpl.D;
                    if ((ViewCompat.getWindowSystemUiVisibility(view5) & 8192) != 0) {
                        i = ContextCompat.getColor(appCompatDelegateImpl.k, R.color.abc_decor_view_status_guard_light);
                    } else {
                        i = ContextCompat.getColor(appCompatDelegateImpl.k, R.color.abc_decor_view_status_guard);
                    }
                    view5.setBackgroundColor(i);
                }
                if (!appCompatDelegateImpl.I && z2) {
                    systemWindowInsetTop2 = 0;
                }
            } else {
                // When v is hidden its top margin is reset to 0, and z2 false hides D.
                if (marginLayoutParams.topMargin != 0) {
                    marginLayoutParams.topMargin = 0;
                    z = true;
                } else {
                    z = false;
                }
                z2 = false;
            }
            if (z) {
                appCompatDelegateImpl.v.setLayoutParams(marginLayoutParams);
            }
        }
        View view6 = appCompatDelegateImpl.D;
        if (view6 != null) {
            view6.setVisibility(z2 ? 0 : 8);
        }
        // New insets are built only when the top changed, and they keep the left, right and bottom
        // values.
        if (systemWindowInsetTop != systemWindowInsetTop2) {
            windowInsetsCompat = windowInsetsCompat.replaceSystemWindowInsets(windowInsetsCompat.getSystemWindowInsetLeft(), systemWindowInsetTop2, windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom());
        }
        return ViewCompat.onApplyWindowInsets(view, windowInsetsCompat);
    }
}
