/*
 * Concrete binding for the booked tile layout. It finds its five child views by id and hands them
 * to the parent constructor. It has no variables and no observed fields, so its binding pass only
 * clears the dirty flag.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public class BookedTileLayoutBindingImpl extends BookedTileLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array; slot 0 is the root, clTiles,
        // so only the five children are listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvHomepageTile, 1);
        sViewsWithIds.put(R.id.tileLayout, 2);
        sViewsWithIds.put(R.id.ivTileIcon, 3);
        sViewsWithIds.put(R.id.tvTileName, 4);
        sViewsWithIds.put(R.id.tvBoardingPassCount, 5);
    }

    public BookedTileLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are used, the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private BookedTileLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: ivTileIcon
        // comes from slot 3 and tileLayout from slot 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CardView) bindings[1]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[5]
            , (Jet2TextView) bindings[4]
            );
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.clTiles.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is needed because this binding has no variables of its own.
                mDirtyFlags = 1L;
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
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

    /**
     * Starts with all 64 bits set; the constructor's invalidateAll narrows it to 1, so
     * hasPendingBindings stays true until executeBindings sets it to zero.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
