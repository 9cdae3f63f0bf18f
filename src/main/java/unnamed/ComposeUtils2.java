/*
 * Holds three unrelated static helpers: integer scaling with a lower bound, a rounded-corner
 * border modifier, and forwarding of JSON error text to OTLogger.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONException;

public final class ComposeUtils2 {
    /**
     * Integer division truncates, so length 10, num 3, denom 4 and base 2 give 30/4=7, plus 2 is
     * 9; with length 1 the result is 2, which is raised to a minVal of 5. A denom of 0 throws
     * ArithmeticException.
     */
    public static int scaleAndClamp(int length, int num, int denom, int base, int minVal) {
        int calculatedValue = (length * num) / denom + base;
        return Math.max(calculatedValue, minVal);
    }

    public static Modifier roundedBorder(float cornerRadius, Modifier modifier, float borderWidth, long color) {
        return BorderKt.border_xT4_qwU(
                modifier,
                borderWidth,
                color,
                RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(cornerRadius))
        );
    }

    /**
     * Appends to the caller's builder, so sb still holds the exception text afterwards.
     */
    public static void logJsonError(JSONException e, StringBuilder sb, int level, String scope) {
        sb.append(e.toString());
        OTLogger.a(level, scope, sb.toString());
    }
}
