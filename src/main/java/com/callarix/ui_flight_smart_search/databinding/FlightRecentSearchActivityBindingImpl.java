/*
 * Concrete binding for the recent-search activity layout: the constructor finds each view once
 * with mapBindings, passes them to the abstract parent and then schedules a first rebind. No
 * variables or observable fields are bound, so the rebind cycle only sets and clears mDirtyFlags.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * resets it.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.databinding.Jet2BusyDialogBinding;
import com.callarix.ui_flight_smart_search.R;

public class FlightRecentSearchActivityBindingImpl extends FlightRecentSearchActivityBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_busy_dialog, 2);
        viewIdMap.put(R.id.destination_header_background, 3);
        viewIdMap.put(R.id.lblTitle, 4);
        viewIdMap.put(R.id.ivClose, 5);
        viewIdMap.put(R.id.rvRecentSearchList, 6);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public FlightRecentSearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the five mapped ids plus the two tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private FlightRecentSearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the included busy-dialog root, wrapped in its own binding only when it was
        // found.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[5]
            , bindings[2] != null ? Jet2BusyDialogBinding.bind((View) bindings[2]) : null
            , (AppCompatTextView) bindings[4]
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[6]
            );
        // Clears the binding tags that mapBindings read, so the views' tags are free again.
        this.llRecentMain.setTag(null);
        this.mainLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any non-zero value counts as pending.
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
            // With nothing to apply, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
