/*
 * sw600dp variant of the add-checklist binding, where the add-item button's tint follows
 * holidayType. setHolidayType stores the value, sets bit 0 and requests a rebind. executeBindings
 * takes and clears the flags and applies the tint when bit 0 (a new holiday type) or bit 1 (full
 * refresh from invalidateAll) is set. The other views are only mapped by id and passed to the base
 * class.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class FragmentAddChecklistBindingSw600dpImpl extends FragmentAddChecklistBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The add-item button is missing from this map; it fills slot 1 as a view with a bound
        // expression, and the other ids start at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlModalHeaderBackground, 2);
        sViewsWithIds.put(R.id.tvModalWebTitle, 3);
        sViewsWithIds.put(R.id.btClose, 4);
        sViewsWithIds.put(R.id.lblInfo, 5);
        sViewsWithIds.put(R.id.lblTitle, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.title_error, 8);
        sViewsWithIds.put(R.id.lblDescription, 9);
        sViewsWithIds.put(R.id.txtDescription, 10);
    }

    public FragmentAddChecklistBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are the root, the bound button and the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentAddChecklistBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.callarix.block_widget.Jet2TextView) bindings[9]
            , (com.callarix.block_widget.Jet2TextView) bindings[5]
            , (com.callarix.block_widget.Jet2TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            );
        // Clears the tag that mapBindings used to place the button in slot 1.
        this.btnAddItem.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so the first pass applies the tint even if
                // holidayType was never set and is still null.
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
        if (BR.holidayType == variableId) {
            setHolidayType((com.callarix.theme.HolidayType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolidayType(@Nullable com.callarix.theme.HolidayType HolidayType) {
        // The field is written before the bit is set, so the rebind reads the new value.
        this.mHolidayType = HolidayType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holidayType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a holidayType set during the pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callarix.theme.HolidayType holidayType = mHolidayType;

        // 0x3 is bit 0 or bit 1. For example, after invalidateAll the flags are 0x2, and the tint
        // is applied with the current value.
        if ((dirtyFlags & 0x3L) != 0) {

            // The button and holiday type go to ThemeBinding.setThemeButtonTintColor, which may
            // receive null.
            com.callarix.theme.ThemeBinding.setThemeButtonTintColor(this.btnAddItem, holidayType);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holidayType
        flag 1 (0x2L): null
    flag mapping end*/
}
