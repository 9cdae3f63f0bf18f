/*
 * Bundles four unrelated no-argument tasks chosen by kind. Kind 0 returns SQLiteDatabase's
 * getThreadSession as a reflective Method. Kind 1 sends the snackbar-close analytics for a removed
 * booking and returns Unit. Kind 2 and every other kind return fixed strings.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.callarix.holidays.ui.activity.MainActivity;
import com.callarix.holidays.utils.MainAnalyticsUtils;
import com.callarix.ui_boardingpass.utils.UserEvent;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MixedTask implements Function0 {
    public final int kind;

    public MixedTask(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Method method;
        if (this.kind == 0) {
            String[] values = FrameworkSQLiteDatabase.b;
            // Looks up the hidden getThreadSession method; null when it is not available.
            try {
                method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                // Needed before the non-public method can be invoked; if this throws, the catch
                // below still yields null.
                method.setAccessible(true);
            } catch (Throwable ignored) {
                method = null;
            }
            return method;
        } else if (this.kind == 1) {
            MainActivity.Companion companion = MainActivity.Companion;
            // Sends the event as a side effect; the caller only gets Unit back.
            MainAnalyticsUtils.INSTANCE.sendBookingRemovedSnackBarAnalytics(UserEvent.CLOSE_CLICK_ON_SNACK_BAR);
            return Unit.INSTANCE;
        } else if (this.kind == 2) {
            return "Failed to get read messages!";
        } else {
            return "Mouse.onExtendDrag";
        }
    }
}
