/*
 * Builds DownloadBpBottomSheetDialogBinding for the download_bp_bottom_sheet_dialog layout, whose
 * root is a LinearLayout. The public constructor has mapBindings gather the root and nine
 * id-tagged views into a 10-slot array. The private one casts slots 1 to 9 into the parent's
 * fields and keeps the root only as the binding root. The layout has no variables, so the dirty
 * flag set by invalidateAll is simply cleared by executeBindings.
 */
package com.callarix.ui_boardingpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_boardingpass.R;

public class DownloadBpBottomSheetDialogBindingImpl extends DownloadBpBottomSheetDialogBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 map the nine view fields; slot 0 is the root, so the array needs 10
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.layoutDirectionalMain, 2);
        sViewsWithIds.put(R.id.ivDragHandel, 3);
        sViewsWithIds.put(R.id.lblBottomDirectionalTitle, 4);
        sViewsWithIds.put(R.id.btnGoogleWallet, 5);
        sViewsWithIds.put(R.id.btnSamsungWallet, 6);
        sViewsWithIds.put(R.id.btnDownloadBP, 7);
        sViewsWithIds.put(R.id.ivImage, 8);
        sViewsWithIds.put(R.id.tvWhatsapp, 9);
    }

    public DownloadBpBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DownloadBpBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.btnDownloadBP maps to 7, so bindings[7] is cast to MaterialCardView and
        // passed first.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.callarix.block_widget.Jet2TextView) bindings[4]
                , (com.callarix.block_widget.Jet2TextView) bindings[9]
        );
        ((LinearLayout) bindings[0]).setTag(null);


        // Attaches this binding to the root view after its layout tag has been cleared above.
        setRootTag(root);
        // Schedules a first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single bit is enough here because no variable contributes a bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing anything, since the layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: nothing observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
