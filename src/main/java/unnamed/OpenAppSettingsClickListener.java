/*
 * Dialog button handler that dismisses the dialog, then opens the system app-details settings
 * screen for this app's package using the fragment's context.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.callarix.block_sprinklr.ui.ChatFragment;

public final class OpenAppSettingsClickListener implements DialogInterface.OnClickListener {
    public final ChatFragment fragment;

    public OpenAppSettingsClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Builds a package: URI from the app's own package name. requireContext throws
        // IllegalStateException if the fragment is no longer attached.
        intent.setData(Uri.fromParts("package", this.fragment.requireContext().getPackageName(), null));
        this.fragment.requireContext().startActivity(intent);
    }
}
