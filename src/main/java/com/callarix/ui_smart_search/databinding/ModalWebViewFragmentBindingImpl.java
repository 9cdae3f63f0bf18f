/*
 * Builds the modal web-view binding from a six-slot view array. Slot 0 is the root frame layout,
 * slot 1 is handled separately as the busy-dialog view, and slots 2 to 5 are the listed ids. After
 * the parent fields are set it marks the binding dirty. executeBindings later just clears the
 * flag, because no variables or observable fields exist.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.ui_smart_search.R;

public class ModalWebViewFragmentBindingImpl extends ModalWebViewFragmentBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 2 because slots 0 and 1 hold the root and the busy-dialog view,
        // neither of which is listed here.
        sViewsWithIds.put(R.id.modal_web_view_header_background, 2);
        sViewsWithIds.put(R.id.modal_web_view_title, 3);
        sViewsWithIds.put(R.id.web_view_close_button, 4);
        sViewsWithIds.put(R.id.webview, 5);
    }

    public ModalWebViewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the busy-dialog view and the four listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ModalWebViewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        // binds the included busy dialog layout, if present
        Object busyDialogView = bindings[1];
        // The result of BusyDialogBinding.bind is not stored, so this binding offers no field for
        // the dialog's views.
        if (busyDialogView != null) {
            BusyDialogBinding.bind((View) busyDialogView);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // The root view is cast to FrameLayout and has its plain tag cleared just above; that cast
        // throws if the root is another view type. Only then is this binding linked to the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
