/*
 * Concrete binding for activity_side_menu that colours the toolbar container's background from the
 * view model's themeHolidayType and sets the title label from its menuTitle. Each LiveData has its
 * own observer slot (0 and 1) and its own dirty bit (0x1 and 0x2); the view model uses 0x4 and
 * invalidateAll uses 0x8. Setters and change callbacks set these bits under the object lock and
 * request a rebind. executeBindings takes and clears the bits, then re-reads and re-registers only
 * the LiveData whose bits are set, so a title change leaves the background alone. The constructor
 * maps the views, builds the nested busy-dialog binding, clears tags and calls invalidateAll.
 */
package com.callarix.holidays.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callarix.holidays.R;

public class ActivitySideMenuBindingImpl extends ActivitySideMenuBinding {

    /**
     * Maps view ids to indexes in the bindings array. Indexes 0 to 2 are absent; they hold the
     * root, the toolbar container and the title label, which the constructor untags afterwards.
     * The last entry's id comes from a different module's R class.
     */
    @Nullable
    public static final android.util.SparseIntArray sideMenuViewIds;
    static {
        sideMenuViewIds = new android.util.SparseIntArray();
        sideMenuViewIds.put(R.id.busyDialog, 3);
        sideMenuViewIds.put(R.id.relativeInbox, 4);
        sideMenuViewIds.put(R.id.ivMessageCenter, 5);
        sideMenuViewIds.put(R.id.tvInbox, 6);
        sideMenuViewIds.put(R.id.tvMessageCount, 7);
        sideMenuViewIds.put(R.id.ivClose, 8);
        sideMenuViewIds.put(R.id.searchSection, 9);
        sideMenuViewIds.put(R.id.searchContainer, 10);
        sideMenuViewIds.put(R.id.searchIcon, 11);
        sideMenuViewIds.put(R.id.txtSearchBar, 12);
        sideMenuViewIds.put(R.id.closeIcon, 13);
        sideMenuViewIds.put(R.id.txtMessage, 14);
        sideMenuViewIds.put(R.id.rvSideMenu, 15);
        sideMenuViewIds.put(R.id.rvSideMenuFilter, 16);
        sideMenuViewIds.put(R.id.clRecentSearchSection, 17);
        sideMenuViewIds.put(R.id.rvRecentSearchList, 18);
        sideMenuViewIds.put(R.id.tvClearRecentSearches, 19);
        sideMenuViewIds.put(com.callarix.base.R.id.lastRefree, 20);
    }

    public ActivitySideMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sideMenuViewIds));
    }
    /**
     * Passes 2 as the local field count, for the two LiveData slots. If the included busy-dialog
     * view was not found at index 3, busyDialog is set to null instead of a nested binding.
     */
    private ActivitySideMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (bindings[3] != null) ? com.callarix.block_widget.databinding.BusyDialogBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.callarix.block_widget.Jet2TextView) bindings[19]
            , (com.callarix.block_widget.Jet2TextView) bindings[6]
            , (com.callarix.block_widget.Jet2TextView) bindings[7]
            , (com.callarix.block_widget.Jet2TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.callarix.block_widget.Jet2TextView) bindings[20]
            );
        // Clears the tags mapBindings used to find these views, then records this binding on the
        // root view.
        this.layoutToolbarContainer.setTag(null);
        this.lblTitle.setTag(null);
        this.sideMenuMainLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the background and title are applied even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 90: binding id of the viewModel variable
        if (90 == variableId) {
            setViewModel((com.callarix.holidays.viewmodel.SideMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callarix.holidays.viewmodel.SideMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThemeHolidayType((androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType>) object, fieldId);
            case 1 :
                return onChangeViewModelMenuTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThemeHolidayType(androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType> ViewModelThemeHolidayType, int fieldId) {
        // Returning true makes the base class schedule a rebind, which then handles only the
        // background branch through bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenuTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelMenuTitle, int fieldId) {
        // Sets bit 0x2, which falls only inside the 0xe mask, so only the title is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so changes that arrive during this pass set new bits
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callarix.theme.HolidayType viewModelThemeHolidayTypeGetValue = null;
        androidx.lifecycle.LiveData<com.callarix.theme.HolidayType> viewModelThemeHolidayType = null;
        com.callarix.holidays.viewmodel.SideMenuViewModel viewModel = mViewModel;
        java.lang.String viewModelMenuTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMenuTitle = null;

        // 0xf covers all four bits; with none of them set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8. For example, when only menuTitle changes, dirtyFlags is 0x2
            // and 0x2 & 0xd = 0, so the theme is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.themeHolidayType
                        viewModelThemeHolidayType = viewModel.getThemeHolidayType();
                    }
                    // Also called with null, so an observer left on a previous view model's
                    // LiveData is removed.
                    updateLiveDataRegistration(0, viewModelThemeHolidayType);


                    if (viewModelThemeHolidayType != null) {
                        // read viewModel.themeHolidayType.getValue()
                        viewModelThemeHolidayTypeGetValue = viewModelThemeHolidayType.getValue();
                    }
            }
            // 0xe = 0x2 | 0x4 | 0x8. With dirtyFlags 0x2, 0x2 & 0xe = 2, so the title is re-read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menuTitle
                        viewModelMenuTitle = viewModel.getMenuTitle();
                    }
                    // Slot 1 must match the case 1 branch in onFieldChange, or title changes would
                    // not mark bit 0x2.
                    updateLiveDataRegistration(1, viewModelMenuTitle);


                    if (viewModelMenuTitle != null) {
                        // read viewModel.menuTitle.getValue()
                        viewModelMenuTitleGetValue = viewModelMenuTitle.getValue();
                    }
            }
        }
        // The local values start as null, so this write is guarded by the same mask as the read;
        // otherwise an unrelated title change would pass null to the background setter.
        if ((dirtyFlags & 0xdL) != 0) {

            com.callarix.theme.ThemeBinding.setThemeBackgroundColor(this.layoutToolbarContainer, viewModelThemeHolidayTypeGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText only updates the label when the new text differs from
            // what it shows; null is passed through when menuTitle has no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblTitle, viewModelMenuTitleGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.themeHolidayType
        flag 1 (0x2L): viewModel.menuTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
