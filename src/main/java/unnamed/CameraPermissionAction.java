/*
 * Click handler that branches on showDialog. While it is true, the handler either switches to
 * image capture when camera permission is held or calls onDenied. When it is false, the handler
 * only calls onDismiss.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;

import com.callarix.ui_homescreen.ui.compose_screens.Chip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CameraPermissionAction implements Function0 {
    public final Context context;
    public final Function0 onDenied;
    public final Function0 onDismiss;
    public final MutableState showDialog;
    public final MutableState photoUri;
    public final MutableState hasCameraAccess;
    public final MutableState chip;
    public final MutableState showPicker;
    public CameraPermissionAction(
            Context context, Function0 onDenied, Function0 onDismiss, MutableState showDialog,
            MutableState photoUri, MutableState hasCameraAccess, MutableState chip,
            MutableState showPicker) {
        this.context = context;
        this.onDenied = onDenied;
        this.onDismiss = onDismiss;
        this.showDialog = showDialog;
        this.photoUri = photoUri;
        this.hasCameraAccess = hasCameraAccess;
        this.chip = chip;
        this.showPicker = showPicker;
    }

    @Override
    public final Object invoke() {
        if (((Boolean) showDialog.getValue()).booleanValue()) {
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is granted;
            // every other result, including denial, takes the onDenied branch.
            if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                // Clearing photoUri first means no earlier capture is kept while the IMAGE chip is
                // selected, and the picker is closed last, after that state is set.
                photoUri.setValue(null);
                hasCameraAccess.setValue(true);
                chip.setValue(Chip.IMAGE);
                showPicker.setValue(false);
            } else {
                onDenied.invoke();
            }
        } else {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
