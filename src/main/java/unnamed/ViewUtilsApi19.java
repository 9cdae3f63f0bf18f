/*
 * View helpers that prefer the transition-alpha methods, reached through a nested class, and
 * switch to plain alpha after the first NoSuchMethodError. From then on the static
 * canUseTransitionAlpha flag stays false for every instance. setViewFlags writes the view's
 * private mViewFlags field by reflection, looking the field up once and caching it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;

public class ViewUtilsApi19 {
    /**
     * Shared by the getter and the setter: the first NoSuchMethodError from either switches both
     * to plain alpha for the rest of the process.
     */
    public static boolean canUseTransitionAlpha = true;
    public static Field viewFlagsField;
    /**
     * Set after the first lookup whether or not it succeeded, so a missing field is never searched
     * for again.
     */
    public static boolean viewFlagsFetched;

    @RequiresApi(29)
    public static final class TransitionAlphaApi29 {
        @DoNotInline
        public static float getTransitionAlpha(View view) {
            return view.getTransitionAlpha();
        }

        @DoNotInline
        public static void setTransitionAlpha(View view, float alpha) {
            view.setTransitionAlpha(alpha);
        }
    }

    public ViewUtilsApi19() {
    }

    @SuppressLint({"NewApi"})
    public float getTransitionAlpha(@NonNull View view) {
        if (canUseTransitionAlpha) {
            try {
                return TransitionAlphaApi29.getTransitionAlpha(view);
            } catch (NoSuchMethodError unused) {
                canUseTransitionAlpha = false;
            }
        }
        return view.getAlpha();
    }

    @SuppressLint({"NewApi"})
    public void setTransitionAlpha(@NonNull View view, float alpha) {
        if (canUseTransitionAlpha) {
            try {
                TransitionAlphaApi29.setTransitionAlpha(view, alpha);
                return;
            } catch (NoSuchMethodError unused) {
                canUseTransitionAlpha = false;
            }
        }
        view.setAlpha(alpha);
    }

    @SuppressLint({"SoonBlockedPrivateApi"})
    public void setViewFlags(@NonNull View view, int visibility) {
        if (!viewFlagsFetched) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                // setAccessible is needed because the field is private to View.
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
                // A failed lookup is only logged; viewFlagsField stays null, so this and every
                // later call leave the view untouched.
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }
        Field field = viewFlagsField;
        // Example: flags 0x0F with visibility 0x04 give (0x0F & ~0x0C) | 0x04 = 0x07. A visibility
        // value with bits outside 0x0C would set those bits as well.
        if (field != null) {
            // An access failure leaves the flags unchanged and is not reported.
            try {
                // Replace bits 0x0C of the view flags with the given value
                viewFlagsField.setInt(view, visibility | (field.getInt(view) & (-13)));
            } catch (IllegalAccessException unused2) {
            }
        }
    }
}
