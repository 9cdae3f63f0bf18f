/*
 * Concrete binding for fragment_search_web_view. mapBindings collects three slots: the root
 * FrameLayout at 0, an optional busy-dialog view at 1 and the WebView at 2. The constructor passes
 * the root and WebView to the parent's fields. A dirty-flag word records a pending rebind:
 * invalidateAll sets it and executeBindings clears it without touching any view. setVariable
 * routes variable id 90 to setViewModel.
 */
package com.callarix.holidays.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.holidays.R;
import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel;

public class FragmentSearchWebViewBindingImpl extends FragmentSearchWebViewBinding {

    /**
     * Only mainWebView is located by id, at slot 2; slot 0 is the root and slot 1 is not listed in
     * this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainWebView, 2);
    }

    public FragmentSearchWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: 0 for the root, 1 for the busy dialog and 2 for the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentSearchWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (WebView) bindings[2]
            );
        this.frameLayoutContent.setTag(null);
        // the busy dialog view is optional in the layout
        Object busyDialogView = bindings[1];
        // The null check avoids passing an empty slot to BusyDialogBinding.bind when the layout
        // has no busy dialog view.
        if (busyDialogView != null) {
            BusyDialogBinding.bind((View) busyDialogView);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings reports true until executeBindings resets the
                // flags.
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
        // A value of another type for id 90 throws ClassCastException; other ids return false and
        // leave the stored model unchanged.
        if (90 == variableId) {
            setViewModel((WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
