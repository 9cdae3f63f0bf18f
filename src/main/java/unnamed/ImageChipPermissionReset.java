/*
 * Zero-argument action that switches the translation page into image mode and then requests a
 * permission. It hides the element tracked by visibilityState through setVisible, selects
 * Chip.IMAGE, and records PermissionType.CAMERA as the pending permission. It calls the supplied
 * request callback only after these three states have been written.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.ui_homescreen.ui.compose_screens.Chip;
import com.callarix.ui_homescreen.ui.compose_screens.LanguagTranslationPageUIKtKt;
import com.callarix.ui_homescreen.ui.compose_screens.PermissionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageChipPermissionReset implements Function0 {
    public final Function0 onPermissionRequest;
    public final MutableState visibilityState;
    public final MutableState chipState;
    public final MutableState permissionState;

    public ImageChipPermissionReset(Function0 onPermissionRequest, MutableState visibilityState, MutableState chipState, MutableState permissionState) {
        this.onPermissionRequest = onPermissionRequest;
        this.visibilityState = visibilityState;
        this.chipState = chipState;
        this.permissionState = permissionState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LanguagTranslationPageUIKtKt.setVisible(this.visibilityState, false);
        this.chipState.setValue(Chip.IMAGE);
        this.permissionState.setValue(PermissionType.CAMERA);
        // Runs last, so the visibility, chip and permission type are already set when the callback
        // is invoked; moving it earlier would let it run before CAMERA is recorded.
        this.onPermissionRequest.invoke();
        return Unit.INSTANCE;
    }
}
