/*
 * Click listener that forwards a tap to FileUploadModal's upload handler with the modal, the two
 * layouts and the edit text it was built with. The handler call is bracketed by Callback's
 * onClick_enter and onClick_exit. Because the exit runs in finally, every enter is paired with an
 * exit even when the handler throws, and that exception still propagates to the caller.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_homescreen.ui.fragment.FileUploadModal;

public final class FileUploadClickListener implements View.OnClickListener
{
    public final FileUploadModal modal;
    public final LinearLayout firstLayout;
    public final AppCompatEditText editText;
    public final LinearLayout secondLayout;
    
    public FileUploadClickListener(final FileUploadModal modal, final LinearLayout firstLayout, final AppCompatEditText editText, final LinearLayout secondLayout) {
        this.modal = modal;
        this.firstLayout = firstLayout;
        this.editText = editText;
        this.secondLayout = secondLayout;
    }
    
    @Override
    public final void onClick(final View view) {
        final FileUploadModal.Companion companion = FileUploadModal.Companion;
        Callback.onClick_enter(view);
        try {
            FileUploadModal.handleUpload(this.modal, this.firstLayout, this.editText, this.secondLayout);
        }
        finally {
            Callback.onClick_exit();
        }
    }
}
