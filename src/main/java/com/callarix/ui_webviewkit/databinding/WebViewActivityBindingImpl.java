/*
 * Concrete binding for the web view activity layout. It binds no expressions to views, so
 * executeBindings only clears the dirty flags. The constructor maps three view slots, hands the
 * content frame and the WebView to the parent, binds the included view when it exists, and
 * invalidates once so a rebind is scheduled.
 */
package com.callarix.ui_webviewkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_webviewkit.BR;
import com.callarix.ui_webviewkit.R;

public class WebViewActivityBindingImpl extends WebViewActivityBinding {
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView has an id but no binding tag, so it goes into slot 2 of the array.
        sViewsWithIds.put(R.id.mainWebView, 2);
    }

    public WebViewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root frame, slot 1 is the view bound with BusyDialogBinding, and slot 2 is
        // the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private WebViewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.webkit.WebView) bindings[2]
            );
        this.frameLayoutContent.setTag(null);
        // That view is bound only when its slot was filled, and the returned binding is not kept.
        if (bindings[1] != null) {
            com.callarix.block_widget.databinding.BusyDialogBinding.bind((android.view.View) bindings[1]);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_webviewkit.viewmodel.WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callarix.ui_webviewkit.viewmodel.WebViewViewModel ViewModel) {
        // Stores the reference for getViewModel. It sets no flag and requests no rebind, since
        // executeBindings reads no variable.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this returns false and a field change never causes a
        // rebind.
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
