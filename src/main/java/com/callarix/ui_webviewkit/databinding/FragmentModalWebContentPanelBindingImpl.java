/*
 * Finds the modal panel's views in an inflated root and wraps the included busy dialog in its own
 * binding. The view model is accepted through setVariable or setViewModel. Construction fills an
 * eight-slot array with mapBindings and passes the views to the parent in the parent's parameter
 * order. It then clears and sets the root's tags and requests a first rebind. No binding
 * expression reads the view model, so setting it only stores the reference, and executeBindings
 * only clears the pending flag.
 */
package com.callarix.ui_webviewkit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.ui_webviewkit.BR;
import com.callarix.ui_webviewkit.R;
import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel;

public class FragmentModalWebContentPanelBindingImpl extends FragmentModalWebContentPanelBinding  {

    /**
     * Gives the slot numbers for the seven views found by id. Slot 0 holds the root, so the
     * numbering starts at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog, 1);
        sViewsWithIds.put(R.id.clHeader, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvModalTitle, 4);
        sViewsWithIds.put(R.id.ivMyJet2Logo, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.webViewModal, 7);
    }

    public FragmentModalWebContentPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentModalWebContentPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: slot 2 becomes clHeader, slot 0 (the root) clWebViewModal and slot 1 the wrapped
        // dialog. Then slot 3 becomes ivBack, slot 6 ivClose, slot 5 the logo, slot 4 tvModalTitle
        // and slot 7 webViewModal. If slot 1 is empty, dialog receives null.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , bindings[1] != null ? BusyDialogBinding.bind((View) bindings[1]) : null
            , (ImageView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (ImageView) bindings[5]
            , (Jet2TextView) bindings[4]
            , (WebView) bindings[7]
            );
        // clWebViewModal is the root view. Its plain tag is cleared here, and setRootTag then
        // stores this binding on it.
        this.clWebViewModal.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks bindings as pending, because hasPendingBindings tests
                // only for non-zero.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel id is handled, and every other id returns false. A value of another
        // type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((WebViewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from the view model, so this only resets the pending flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
