/*
 * Alternative concrete binding for the same modal web view layout. It uses the same slot map,
 * casts and include handling as MyJet2ModelUiFragmentBindingImpl, so either object fills
 * MyJet2ModelUiFragmentBinding the same way. It binds no expressions: executeBindings just clears
 * the dirty flags and setViewModel just stores the model.
 */
package com.callarix.holidays.ui_myjet2_account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.holidays.ui_myjet2_account.BR;
import com.callarix.holidays.ui_myjet2_account.R;

public class MyJet2ModelUiFragmentBindingSw600dpImpl extends MyJet2ModelUiFragmentBinding {

    /**
     * R.id.clHeader maps to slot 2 and R.id.dialog to slot 3; those slots are the roots of the
     * included layouts wrapped in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 2);
        sViewsWithIds.put(R.id.dialog, 3);
        sViewsWithIds.put(R.id.webViewModal, 4);
        sViewsWithIds.put(R.id.accountCompletionComposeView, 5);
    }

    public MyJet2ModelUiFragmentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array. Slot 0 is the root, which the constructor casts to
        // RelativeLayout, so a different root type throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MyJet2ModelUiFragmentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] becomes accountCompletionComposeView and bindings[4] the WebView; a missing
        // include gives a null nested binding.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (bindings[2] != null) ? com.callarix.holidays.ui_myjet2_account.databinding.Myjet2ToolbarBinding.bind((View) bindings[2]) : null
            , (bindings[3] != null) ? com.callarix.block_widget.databinding.BusyDialogBinding.bind((View) bindings[3]) : null
            , (android.webkit.WebView) bindings[4]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Stores this binding on the root, so it can be found from the view.
        setRootTag(root);
        // Sets flag 0x2 and requests a rebind, replacing the all-ones initializer value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads only this object's flags; the included toolbar and dialog bindings are not
            // consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false, leaving the stored model unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_webviewkit.viewmodel.WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callarix.ui_webviewkit.viewmodel.WebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, a binding pass only resets the flags to clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flags; all bits set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}
