/*
 * Keeps the root scroll view's gradient background in step with a contact-us view model's theme
 * holiday type. Each trigger sets a bit in mDirtyFlags under the instance lock and asks for a
 * rebind: setting the view model, a change in its observed LiveData, or a full invalidation.
 * executeBindings later takes and clears those bits in one step and reapplies the background. The
 * three other views are looked up once by id at construction and handed to the superclass; only
 * the root view is bound to data here.
 */
package com.callarix.holidays.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.base.viewmodels.BaseViewModel;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;
import com.callarix.holidays.viewmodel.ContactUsViewModel;
import com.callarix.theme.HolidayType;
import com.callarix.theme.ThemeBinding;

public class ContactUsFragmentBindingSw720dpImpl extends ContactUsFragmentBinding {

    /**
     * Maps view ids to their slots in the bindings array: the constraint layout at 1, the title
     * text at 2 and the list at 3. Slot 0 is the root and has no entry in this map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 1);
        sViewsWithIds.put(R.id.tvContactUsTitle, 2);
        sViewsWithIds.put(R.id.rvContactUs, 3);
    }

    @NonNull
    public final NestedScrollView mboundView0;
    /**
     * Dirty bits are 0x1 for a changed theme LiveData value, 0x2 for a replaced view model and 0x4
     * for everything invalid. The field starts with all bits set, and the constructor narrows it
     * to 0x4 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ContactUsFragmentBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the highest slot index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ContactUsFragmentBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, the id 0 used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[1]
                , (RecyclerView) bindings[3]
                , (Jet2TextView) bindings[2]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass apply the background even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, which is enough because 0x4 alone already passes
            // the 0x7 test in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do, since that method resets the
            // field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an unknown id so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        // 88 is the id of the viewModel variable
        if (88 == variableId) {
            setViewModel((ContactUsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactUsViewModel ViewModel) {
        // The field is written before the flag is set, and executeBindings reads it only after
        // taking the flags, so a rebind sees the newest view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // With nothing else pending the flags become 0x2, and 0x2 & 0x7 is non-zero, so the
            // next pass rereads the LiveData and repaints.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot, or a field id other than 0,
        // returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0:
                // the theme holiday type of the view model changed
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    // Returning true after setting 0x1 tells the caller that a rebind is needed.
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means bits set while this pass runs are kept for
        // the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = mViewModel;
        LiveData<HolidayType> viewModelThemeHolidayType = null;
        HolidayType viewModelThemeHolidayTypeGetValue = null;

        // All three bits lead to the same work, so masking with 0x7 is a plain any-change test.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.themeHolidayType
                viewModelThemeHolidayType = viewModel.getThemeHolidayType();
            }
            // Runs even when the view model or its LiveData is null, so the slot-0 observer always
            // follows the current source.
            updateLiveDataRegistration(0, viewModelThemeHolidayType);

            // If either the view model or its LiveData is null, the value stays null and null is
            // passed on to the background setter.
            if (viewModelThemeHolidayType != null) {
                // read viewModel.themeHolidayType.getValue()
                viewModelThemeHolidayTypeGetValue = viewModelThemeHolidayType.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ThemeBinding.setThemeGradientBackground(this.mboundView0, viewModelThemeHolidayTypeGetValue);
        }
    }
}
