/*
 * Implements the main layout's binding. It maps the layout's views into slots once, then keeps one
 * theme value on three image views in step with the view model. setViewModel and LiveData changes
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-registers the observer on the model's theme LiveData, and pushes its current value to the
 * back icon, logo and message-centre icon.
 */
package com.callarix.holidays.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.holidays.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Maps view ids to slot numbers in the array that mapBindings fills. Slots 0 to 3 are not
     * listed here; the constructor reads them as the root container, message-centre icon, back
     * icon and logo.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.busyDialog, 4);
        sViewsWithIds.put(R.id.clAppBar, 5);
        sViewsWithIds.put(R.id.inboxView, 6);
        sViewsWithIds.put(R.id.tvInbox, 7);
        sViewsWithIds.put(R.id.lblMsgCount, 8);
        sViewsWithIds.put(R.id.backView, 9);
        sViewsWithIds.put(R.id.tvBack, 10);
        sViewsWithIds.put(R.id.myJet2View, 11);
        sViewsWithIds.put(R.id.ivMyJet2, 12);
        sViewsWithIds.put(R.id.tvMyJet2, 13);
        sViewsWithIds.put(R.id.myJet2Badge, 14);
        sViewsWithIds.put(R.id.horizontalLineView, 15);
        sViewsWithIds.put(R.id.vpBrands, 16);
        sViewsWithIds.put(R.id.compose_view, 17);
        sViewsWithIds.put(R.id.nav_view, 18);
        sViewsWithIds.put(R.id.nav_host_fragment_activity_main, 19);
        sViewsWithIds.put(R.id.search_holiday_container, 20);
        sViewsWithIds.put(R.id.search_flight_container, 21);
        sViewsWithIds.put(R.id.search_city_break_container, 22);
        sViewsWithIds.put(R.id.search_ie_container, 23);
        sViewsWithIds.put(R.id.search_vibe_container, 24);
        sViewsWithIds.put(R.id.composeBottomSheet, 25);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count, one more than the highest slot number (25) used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: slot 0, the theme LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , bindings[4] != null ? com.callarix.block_widget.databinding.BusyDialogBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[25]
            , (androidx.compose.ui.platform.ComposeView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.callarix.block_widget.Jet2TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[19]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[18]
            , (androidx.fragment.app.FragmentContainerView) bindings[22]
            , (androidx.fragment.app.FragmentContainerView) bindings[21]
            , (androidx.fragment.app.FragmentContainerView) bindings[20]
            , (androidx.fragment.app.FragmentContainerView) bindings[23]
            , (androidx.fragment.app.FragmentContainerView) bindings[24]
            , (com.callarix.block_widget.Jet2TextView) bindings[10]
            , (com.callarix.block_widget.Jet2TextView) bindings[7]
            , (com.callarix.block_widget.Jet2TextView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        // Clears the tags on the views in slots 0 to 3, which mapBindings located without the id
        // table, before the root gets its own binding tag.
        this.container.setTag(null);
        this.ivBack.setTag(null);
        this.ivLogo.setTag(null);
        this.ivMessageCenter.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the theme even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone already passes the 0x7 test in
                // executeBindings, so other bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for variable id 90, the viewModel; any other id is ignored and
        // reported as not set.
        boolean variableSet = true;
        // 90 is the binding id of viewModel
        if (90 == variableId) {
            setViewModel((com.callarix.holidays.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callarix.holidays.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as changed; observers of property 90 are then told, and a
            // rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the theme LiveData registered in executeBindings; other ids are not
        // handled.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType> viewModelThemeHolidayType = (androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType>) object;
        // 0 is the id for any change of the observed value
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
        long dirtyFlags = 0;
        // Flags are read and reset under the lock, so changes arriving during binding set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callarix.base.viewmodels.BaseViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.callarix.theme.HolidayType> viewModelThemeHolidayType = null;
        com.callarix.theme.HolidayType viewModelThemeHolidayTypeGetValue = null;

        // 0x7 covers all three bits. For example, setViewModel leaves 0x2, and 0x2 & 0x7 = 0x2, so
        // the theme is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the LiveData stays null, and registering null in slot 0 drops
                // any earlier observer.
                if (viewModel != null) {
                    // read viewModel.themeHolidayType
                    viewModelThemeHolidayType = viewModel.getThemeHolidayType();
                }
                // Registration makes later changes to the LiveData call onFieldChange with local
                // field 0; LiveData changes are delivered only once a lifecycle owner is set on
                // the binding.
                updateLiveDataRegistration(0, viewModelThemeHolidayType);


                if (viewModelThemeHolidayType != null) {
                    // read viewModel.themeHolidayType.getValue()
                    viewModelThemeHolidayTypeGetValue = viewModelThemeHolidayType.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null theme value, from a missing model or an empty LiveData, is still passed to
            // all three ThemeBinding setters.
            com.callarix.theme.ThemeBinding.setThemeTintColor(this.ivBack, viewModelThemeHolidayTypeGetValue);
            com.callarix.theme.ThemeBinding.setThemeAppLogo(this.ivLogo, viewModelThemeHolidayTypeGetValue);
            com.callarix.theme.ThemeBinding.setThemeTintColor(this.ivMessageCenter, viewModelThemeHolidayTypeGetValue);
        }
    }
    // dirty flag
    // 0x1L: viewModel.themeHolidayType, 0x2L: viewModel, 0x4L: invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
