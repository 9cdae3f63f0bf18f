/*
 * Finds the bottom sheet's three buttons inside an inflated root and tracks a pending-binding
 * flag. No binding expression is applied here, so running the bindings only clears that flag.
 * Construction maps the views by id into a four-slot array, hands them to the parent constructor,
 * tags the root and requests the first rebind.
 */
package com.callarix.ui_webviewkit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.callarix.ui_webviewkit.R;

public class BottomsheetDialogDocBindingImpl extends BottomsheetDialogDocBinding  {

    /**
     * Maps each button's view id to its slot in the array that mapBindings fills. Slot 0 is
     * reserved for the root. For example, btnView lands in slot 1 and is then cast to
     * AppCompatTextView for the btnView field.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnView, 1);
        sViewsWithIds.put(R.id.btnDownload, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
    }

    public BottomsheetDialogDocBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BottomsheetDialogDocBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in the order btnCancel, btnDownload, btnView. That is slots
        // 3, 2, 1, the reverse of their slot numbers.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's plain tag has just been cleared. setRootTag then stores this binding on the
        // root view so it can later be looked up from that view.
        setRootTag(root);
        // The field initializer has already set the flag to all ones. invalidateAll replaces it
        // with 1 and requests a rebind, and executeBindings later resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, because hasPendingBindings only tests for
                // non-zero.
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
        // Reports every variable id as accepted and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so this only marks the bindings as up to date.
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
