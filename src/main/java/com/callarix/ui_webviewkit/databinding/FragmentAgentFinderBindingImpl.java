/*
 * Finds the agent finder layout's included busy dialog and WebView, and wraps the include in its
 * own binding. The view model is accepted through setVariable or setViewModel. No binding
 * expression reads the view model in this class, so setting it only stores the reference, and
 * executeBindings only clears the pending flag.
 */
package com.callarix.ui_webviewkit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.ui_webviewkit.BR;
import com.callarix.ui_webviewkit.R;
import com.callarix.ui_webviewkit.viewmodel.AgentFinderViewModel;

public class FragmentAgentFinderBindingImpl extends FragmentAgentFinderBinding  {

    /**
     * Gives the slot numbers for the two views found by id. Slot 0 holds the root, which is why
     * only 1 and 2 appear.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layBusyDialog, 1);
        sViewsWithIds.put(R.id.mainWebView, 2);
    }

    public FragmentAgentFinderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, then the include and the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentAgentFinderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the root view of the included busy dialog. It is wrapped with
        // BusyDialogBinding.bind when present, and null is passed when that slot is empty.
        super(bindingComponent, root, 0
            , bindings[1] != null ? BusyDialogBinding.bind((View) bindings[1]) : null
            , (WebView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set the flag to all ones. The flag becomes 2 and a
        // rebind is requested. Any non-zero value counts as pending.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and any other id returns false. Passing an object
        // that is not an AgentFinderViewModel for viewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((AgentFinderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AgentFinderViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Always returns false. The parent was given a local field count of 0, so no observable field
     * is tracked.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
