/*
 * Function whose mode picks the job. Mode 0 returns a DynamicScheme's neutral palette. Any other
 * mode builds the given NotificationCompat.Builder into a Notification.
 */
package unnamed;

import androidx.core.app.NotificationCompat;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class SchemeMapper implements Function {
    public final int mode;

    public SchemeMapper(int mode) {
        this.mode = mode;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return ((DynamicScheme) obj).neutralPalette;
            default:
                return ((NotificationCompat.Builder) obj).build();
        }
    }
}
