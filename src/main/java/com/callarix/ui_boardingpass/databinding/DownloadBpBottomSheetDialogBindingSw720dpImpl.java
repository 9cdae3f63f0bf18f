/*
 * Binds the sw720dp variant of the download boarding-pass bottom sheet layout. The public
 * constructor passes the inflated root and the id table to mapBindings, which fills a ten-slot
 * array, and the private constructor casts each slot into the superclass's view fields. No
 * variable values are applied to views, so the only state is the dirty-flag field. invalidateAll
 * sets that field, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.callarix.ui_boardingpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_boardingpass.R;

public class DownloadBpBottomSheetDialogBindingSw720dpImpl extends DownloadBpBottomSheetDialogBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the nine ids
     * take slots 1 to 9.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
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

    public DownloadBpBottomSheetDialogBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root plus the nine mapped ids. mapBindings walks the root's view
        // tree and stores each view whose id appears in sViewsWithIds at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DownloadBpBottomSheetDialogBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 7 (btnDownloadBP) is cast to MaterialCardView and passed first. Slot 0 is
        // not passed at all.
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
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class uses only the 0x1 bit. Any nonzero value makes hasPendingBindings
                // return true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings pass instead of running it on this call.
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass. No view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
