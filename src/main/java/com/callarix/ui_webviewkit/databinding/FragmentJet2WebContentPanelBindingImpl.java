/*
 * Finds the web content panel's views in an inflated root and wraps the included busy dialog in
 * its own binding. The view model is accepted through setVariable or setViewModel. Construction
 * fills a six-slot array with mapBindings and passes the views to the parent in the parent's
 * parameter order. It then tags the root and requests the first rebind. No binding expression is
 * applied, so executeBindings only clears the pending flag.
 */
package com.callarix.ui_webviewkit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.ui_webviewkit.BR;
import com.callarix.ui_webviewkit.R;
import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel;

public class FragmentJet2WebContentPanelBindingImpl extends FragmentJet2WebContentPanelBinding  {

    /**
     * Gives the slot numbers for the five views found by id. Slot 0 is reserved for the root, so
     * only 1 to 5 appear here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog, 1);
        sViewsWithIds.put(R.id.clHeader, 2);
        sViewsWithIds.put(R.id.tvMagazine, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.webViewMagazine, 5);
    }

    public FragmentJet2WebContentPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentJet2WebContentPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: slot 0, the root, becomes clWebViewContainer. Slot 2 becomes clHeader, slot 1 the
        // wrapped dialog, slot 4 ivClose, slot 3 tvMagazine and slot 5 webViewMagazine. The order
        // follows the parent's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , bindings[1] != null ? BusyDialogBinding.bind((View) bindings[1]) : null
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (WebView) bindings[5]
            );
        // The container is the root view. This clears the root's plain tag before setRootTag
        // stores this binding on it.
        this.clWebViewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value from the field initializer with 2 and requests a
                // rebind. Any non-zero value makes hasPendingBindings return true.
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
        // Accepts only the viewModel id and returns false for any other id. A value that is not a
        // WebViewViewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((WebViewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebViewViewModel ViewModel) {
        // Only stores the reference. The dirty flag and rebind scheduling are left unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so binding reduces to marking everything up to
            // date.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since the local field count was 0, so no field
        // change is ever handled.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
