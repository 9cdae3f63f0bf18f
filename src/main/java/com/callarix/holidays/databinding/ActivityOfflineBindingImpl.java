/*
 * Concrete binding for activity_offline that tints the back and menu icons and sets the logo from
 * the view model's themeHolidayType LiveData. Three things set a bit in mDirtyFlags under the
 * object lock and request a rebind: setting the view model, a change to that LiveData, or
 * invalidateAll. executeBindings later takes and clears the bits. It then re-registers the
 * LiveData observer in slot 0 and passes the current HolidayType to ThemeBinding for all three
 * image views. The constructor resolves views through mapBindings and offlineViewIds, clears their
 * tags, and calls invalidateAll so the first pass runs.
 */
package com.callarix.holidays.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callarix.holidays.R;

public class ActivityOfflineBindingImpl extends ActivityOfflineBinding {

    /**
     * Maps view ids to indexes in the bindings array that mapBindings fills. Indexes 0 to 3 are
     * absent here; they hold the root and the three image views, which the constructor untags
     * afterwards.
     */
    @Nullable
    public static final android.util.SparseIntArray offlineViewIds;
    static {
        offlineViewIds = new android.util.SparseIntArray();
        offlineViewIds.put(R.id.toolbar, 4);
        offlineViewIds.put(R.id.backView, 5);
        offlineViewIds.put(R.id.tvBack, 6);
        offlineViewIds.put(R.id.sideMenuView, 7);
        offlineViewIds.put(R.id.tvMenu, 8);
        offlineViewIds.put(R.id.horizontalLine, 9);
        offlineViewIds.put(R.id.nav_host_fragment_activity_offline, 10);
    }

    /**
     * 11 is the size of the bindings array, covering indexes 0 to 10.
     */
    public ActivityOfflineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, offlineViewIds));
    }
    /**
     * Passes 1 as the local field count because only one LiveData is observed, in slot 0. Each
     * cast must match the view type at its index.
     */
    private ActivityOfflineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[6]
            , (com.callarix.block_widget.Jet2TextView) bindings[8]
            );
        // Clears the tags once mapBindings has used them to locate these views; setRootTag then
        // records this binding on the root view.
        this.ivBack.setTag(null);
        this.ivLogo.setTag(null);
        this.ivMenu.setTag(null);
        this.offlineActivity.setTag(null);
        setRootTag(root);
        // Guarantees a first executeBindings pass, even if no view model is ever set; that pass
        // sends null to the theme setters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((com.callarix.holidays.ui.viewmodel.OfflineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callarix.holidays.ui.viewmodel.OfflineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThemeHolidayType((androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThemeHolidayType(androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType> ViewModelThemeHolidayType, int fieldId) {
        // Returning true tells the base class to schedule a rebind after flag 0 (0x1) is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing under the lock means a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callarix.holidays.ui.viewmodel.OfflineViewModel viewModel = mViewModel;
        com.callarix.theme.HolidayType viewModelThemeHolidayTypeGetValue = null;
        androidx.lifecycle.LiveData<com.callarix.theme.HolidayType> viewModelThemeHolidayType = null;

        // 0x7 covers all three flags. For example, after setViewModel dirtyFlags is 0x2, and 0x2 &
        // 0x7 = 2, so the LiveData is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.themeHolidayType
                    viewModelThemeHolidayType = viewModel.getThemeHolidayType();
                }
                // Also called when the LiveData is null, so that an observer left on a previous
                // view model's LiveData is dropped.
                updateLiveDataRegistration(0, viewModelThemeHolidayType);


                // getValue can return null before any value is posted; the theme setters then
                // receive null.
                if (viewModelThemeHolidayType != null) {
                    // read viewModel.themeHolidayType.getValue()
                    viewModelThemeHolidayTypeGetValue = viewModelThemeHolidayType.getValue();
                }
        }
        // Uses the same mask as the read above, so the views only receive the value this pass
        // actually fetched.
        if ((dirtyFlags & 0x7L) != 0) {

            com.callarix.theme.ThemeBinding.setThemeTintColor(this.ivBack, viewModelThemeHolidayTypeGetValue);
            com.callarix.theme.ThemeBinding.setThemeAppLogo(this.ivLogo, viewModelThemeHolidayTypeGetValue);
            com.callarix.theme.ThemeBinding.setThemeTintColor(this.ivMenu, viewModelThemeHolidayTypeGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.themeHolidayType
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
