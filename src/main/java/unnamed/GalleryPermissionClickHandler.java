/*
 * Handles a tap on the gallery option. It logs an analytics event and clears any shown error, then
 * either opens an explanatory dialog or launches the system permission request. The dialog path
 * needs three things at once: the view model says the permission was asked before, the activity
 * asks for no rationale, and the permission is still not granted. Every other combination goes to
 * the launcher. Apart from the callbacks and the launcher, the four MutableState fields are the
 * only state it writes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.callarix.ui_homescreen.ui.compose_screens.LanguagTranslationPageUIKtKt;
import com.callarix.ui_homescreen.ui.compose_screens.PermissionType;
import com.callarix.ui_homescreen.viewmodel.LanguageTranslatorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GalleryPermissionClickHandler implements Function0 {
    public final Function1 onAnalyticsEvent;
    public final Activity activity;
    public final LanguageTranslatorViewModel viewModel;
    public final Context context;
    public final String permission;
    public final Function1 onPermissionEvent;
    public final ManagedActivityResultLauncher permissionLauncher;
    public final MutableState errorState;
    public final MutableState showRationaleDialog;
    public final MutableState showPermissionDialog;
    public final MutableState permissionTypeState;

    public GalleryPermissionClickHandler(Function1 onAnalyticsEvent,
                                         Activity activity,
                                         LanguageTranslatorViewModel viewModel,
                                         Context context,
                                         String permission,
                                         Function1 onPermissionEvent,
                                         ManagedActivityResultLauncher permissionLauncher,
                                         MutableState errorState,
                                         MutableState showRationaleDialog,
                                         MutableState showPermissionDialog,
                                         MutableState permissionTypeState) {
        this.onAnalyticsEvent = onAnalyticsEvent;
        this.activity = activity;
        this.viewModel = viewModel;
        this.context = context;
        this.permission = permission;
        this.onPermissionEvent = onPermissionEvent;
        this.permissionLauncher = permissionLauncher;
        this.errorState = errorState;
        this.showRationaleDialog = showRationaleDialog;
        this.showPermissionDialog = showPermissionDialog;
        this.permissionTypeState = permissionTypeState;
    }

    @Override
    public final Object invoke() {
        onAnalyticsEvent.invoke("tag_gallery_click");
        // Clearing the error first keeps an earlier failure message from carrying over into the
        // new attempt.
        errorState.setValue(null);
        boolean rationaleIsNeeded = false;
        // With no activity, the rationale flag stays false, which leaves the dialog branch open.
        if (this.activity != null) {
            rationaleIsNeeded = ActivityCompat.shouldShowRequestPermissionRationale(this.activity, this.permission);
        }
        boolean galleryPermissionRequested = this.viewModel.getGalleryPermissionRequested();
        // A check result other than 0 (PERMISSION_GRANTED) means the permission is not granted.
        // Asked before, no rationale and denied leads to the dialog; on a first tap, the requested
        // flag is false, so the request is launched.
        if (galleryPermissionRequested && !rationaleIsNeeded && ContextCompat.checkSelfPermission(this.context, this.permission) != 0) {
            // The dialog branch sets the expanded flag, the dialog flag and the GALLERY permission
            // type, and reports a second-time event.
            LanguagTranslationPageUIKtKt.setExpanded(this.showRationaleDialog, true);
            this.onPermissionEvent.invoke("GALLERY_PERMISSION_SECOND_TIME");
            this.showPermissionDialog.setValue(Boolean.TRUE);
            this.permissionTypeState.setValue(PermissionType.GALLERY);
        } else {
            this.onPermissionEvent.invoke("GALLERY_PERMISSION_FIRST_TIME");
            // The launcher receives the single permission string; the user's answer arrives
            // through the launcher's own result callback, not in this method.
            this.permissionLauncher.launch(this.permission);
        }
        return Unit.INSTANCE;
    }
}
