/*
 * Concrete binding for the recent-search list item: the constructor resolves 27 slots in one
 * mapBindings pass, casts each to its declared widget type and passes them to the parent
 * constructor in parameter order. Slot 0 is the ConstraintLayout root, which has no field and is
 * only cleared of its tag. No variables or observable fields are bound. The rebind cycle run by
 * invalidateAll, hasPendingBindings and executeBindings therefore only sets and clears
 * mDirtyFlags.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.block_widget.PulseProgressIndicator;
import com.callarix.ui_flight_smart_search.R;

public class FlightRecentSearchListItemBindingImpl extends FlightRecentSearchListItemBinding {

    /**
     * Maps each view id to its slot in the bindings array; the ids cover slots 1 to 26, while slot
     * 0, the root, is found by its layout tag.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvExpiredLabel, 1);
        viewIdMap.put(R.id.ivClose, 2);
        viewIdMap.put(R.id.tvPromoBannerText, 3);
        viewIdMap.put(R.id.tlContent, 4);
        viewIdMap.put(R.id.llFrom, 5);
        viewIdMap.put(R.id.tvFromDetails, 6);
        viewIdMap.put(R.id.trFromMore, 7);
        viewIdMap.put(R.id.tvFromExtra, 8);
        viewIdMap.put(R.id.ivFromDown, 9);
        viewIdMap.put(R.id.llTo, 10);
        viewIdMap.put(R.id.tvToDetails, 11);
        viewIdMap.put(R.id.trToMore, 12);
        viewIdMap.put(R.id.tvToExtra, 13);
        viewIdMap.put(R.id.ivToDown, 14);
        viewIdMap.put(R.id.tvDepartDate, 15);
        viewIdMap.put(R.id.trReturnDate, 16);
        viewIdMap.put(R.id.tvReturnDate, 17);
        viewIdMap.put(R.id.tvPassengersCount, 18);
        viewIdMap.put(R.id.tvTimeAgo, 19);
        viewIdMap.put(R.id.fmSearchPanelLayout, 20);
        viewIdMap.put(R.id.btnFindHolidays, 21);
        viewIdMap.put(R.id.viewSpacer, 22);
        viewIdMap.put(R.id.btnFindFlights, 23);
        viewIdMap.put(R.id.find_button_progress_bar, 24);
        viewIdMap.put(R.id.tvOrEditSearch, 25);
        viewIdMap.put(R.id.tvEditSearch, 26);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public FlightRecentSearchListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root plus the 26 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, viewIdMap));
    }
    private FlightRecentSearchListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnFindFlights comes from
        // slot 23 and btnFindHolidays from slot 21. Adding a view therefore means a new map entry,
        // a larger slot count and an argument in the matching position.
        super(bindingComponent, root, 0
            , (Button) bindings[23]
            , (Button) bindings[21]
            , (PulseProgressIndicator) bindings[24]
            , (FrameLayout) bindings[20]
            , (AppCompatImageView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (TableLayout) bindings[4]
            , (TableRow) bindings[7]
            , (TableRow) bindings[16]
            , (TableRow) bindings[12]
            , (Jet2TextView) bindings[15]
            , (Jet2TextView) bindings[26]
            , (Jet2TextView) bindings[1]
            , (Jet2TextView) bindings[6]
            , (Jet2TextView) bindings[8]
            , (Jet2TextView) bindings[25]
            , (Jet2TextView) bindings[18]
            , (TextView) bindings[3]
            , (Jet2TextView) bindings[17]
            , (Jet2TextView) bindings[19]
            , (Jet2TextView) bindings[11]
            , (Jet2TextView) bindings[13]
            , (View) bindings[22]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        setRootTag(root);
        // Sets the dirty flag and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets bit 0x1, the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write with.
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
        // Returns false for every change, matching the 0 observed fields given to the parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views depend on variables, so resetting the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
