/*
 * Concrete binding for one recent-search list row. Its public constructor asks the base class to
 * walk the row's view tree into a 27-slot array, casts each slot to the field type and passes them
 * to the parent constructor. It then clears the root's inflation tag and registers itself on the
 * root. No variables, expressions or observed fields exist, so the one dirty flag just tracks
 * whether the initial pass is pending.
 */
package com.callarix.ui_smart_search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;

public class RecentSearchListItemBindingImpl extends RecentSearchListItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 26 are found by id from this table; slot 0 is left for the root, which is
        // located by its inflation tag instead.
        sViewsWithIds.put(R.id.tvExpiredLabel, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.tlContent, 3);
        sViewsWithIds.put(R.id.linearFrom, 4);
        sViewsWithIds.put(R.id.tvFromDetails, 5);
        sViewsWithIds.put(R.id.trFromMore, 6);
        sViewsWithIds.put(R.id.tvFromExtra, 7);
        sViewsWithIds.put(R.id.imgFromDown, 8);
        sViewsWithIds.put(R.id.linearTo, 9);
        sViewsWithIds.put(R.id.hotelIcon, 10);
        sViewsWithIds.put(R.id.tvToDetails, 11);
        sViewsWithIds.put(R.id.trToMore, 12);
        sViewsWithIds.put(R.id.tvToExtra, 13);
        sViewsWithIds.put(R.id.imgToDown, 14);
        sViewsWithIds.put(R.id.tvLeavingDate, 15);
        sViewsWithIds.put(R.id.tvNoOfNights, 16);
        sViewsWithIds.put(R.id.tvAdultCount, 17);
        sViewsWithIds.put(R.id.filterRow, 18);
        sViewsWithIds.put(R.id.tvFilter, 19);
        sViewsWithIds.put(R.id.filterToMore, 20);
        sViewsWithIds.put(R.id.tvFilterExtra, 21);
        sViewsWithIds.put(R.id.filterArrow, 22);
        sViewsWithIds.put(R.id.tvTimeAgo, 23);
        sViewsWithIds.put(R.id.btnFindHolidays, 24);
        sViewsWithIds.put(R.id.tvOrEditSearch, 25);
        sViewsWithIds.put(R.id.tvEditSearch, 26);
    }

    public RecentSearchListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one root slot plus the 26 id entries above; a slot whose view isn't in the tree
        // stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private RecentSearchListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The arguments follow the parent's alphabetical
        // parameter order, so each reads a scattered slot: for example the first, btnFindHolidays,
        // takes slot 24 because the table maps R.id.btnFindHolidays to 24.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[24]
            , (ImageView) bindings[22]
            , (TableRow) bindings[18]
            , (TableRow) bindings[20]
            , (ImageView) bindings[10]
            , (AppCompatImageView) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (TableLayout) bindings[3]
            , (TableRow) bindings[6]
            , (TableRow) bindings[12]
            , (Jet2TextView) bindings[17]
            , (Jet2TextView) bindings[26]
            , (Jet2TextView) bindings[1]
            , (Jet2TextView) bindings[19]
            , (Jet2TextView) bindings[21]
            , (Jet2TextView) bindings[5]
            , (Jet2TextView) bindings[7]
            , (Jet2TextView) bindings[15]
            , (Jet2TextView) bindings[16]
            , (Jet2TextView) bindings[25]
            , (Jet2TextView) bindings[23]
            , (Jet2TextView) bindings[11]
            , (Jet2TextView) bindings[13]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding on the root lets a later lookup from the row view return this object
        // instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the all-ones start value; requestRebind then schedules
                // executeBindings, which only clears it.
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
        // Always false because the row has no observable fields to watch.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
