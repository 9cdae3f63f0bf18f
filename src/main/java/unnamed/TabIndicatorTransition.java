/*
 * Moves a tab indicator between two tabs with eased edges. At progress f both edges use the angle
 * f·π/2, with the leading edge following sin and the trailing edge 1 − cos, so the indicator
 * stretches and then shrinks.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorTransition extends com.google.android.material.tabs.a_2 {

    @Override
    public final void b(TabLayout tabLayout, View view, View view2, float f, @NonNull Drawable drawable) {
        RectF rectF = com.google.android.material.tabs.a_2.a(tabLayout, view);
        RectF rectF2 = com.google.android.material.tabs.a_2.a(tabLayout, view2);
        float f2;
        float sin;

        // Moving right, the right edge leads: at f = 0.5 the left edge is 29% of the way and the
        // right edge 71%. Top and bottom stay as they were.
        if (rectF.left < rectF2.left) {
            double angle = (f * 3.141592653589793d) / 2.0d;
            f2 = (float) (1.0d - Math.cos(angle));
            sin = (float) Math.sin(angle);
        } else {
            double angle = (f * 3.141592653589793d) / 2.0d;
            f2 = (float) Math.sin(angle);
            sin = (float) (1.0d - Math.cos(angle));
        }

        drawable.setBounds(AnimationUtils.lerp((int) rectF.left, (int) rectF2.left, f2), drawable.getBounds().top, AnimationUtils.lerp((int) rectF.right, (int) rectF2.right, sin), drawable.getBounds().bottom);
    }
}
