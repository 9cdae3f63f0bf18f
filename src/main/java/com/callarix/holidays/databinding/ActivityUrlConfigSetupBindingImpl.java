/*
 * Binds a URL configuration screen layout to a view model, and styles its back icon, logo view,
 * toolbar and back label from the view model's theme holiday type. The constructor pulls every
 * view out of the inflated hierarchy into an 81-slot array, passes the views to the parent
 * binding, then schedules a first bind. Two events set a bit in mDirtyFlags under a lock and ask
 * for a rebind: setting the view model, and a change in its observed theme LiveData.
 * executeBindings later takes and clears those bits, re-reads the theme and reapplies it. Only the
 * theme type drives any binding; the other views are captured for direct use.
 */
package com.callarix.holidays.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.holidays.R;

@SuppressWarnings("unchecked")
public class ActivityUrlConfigSetupBindingImpl extends ActivityUrlConfigSetupBinding  {

    /**
     * Maps layout view ids to slots in the bindings array, starting at 5. Slots 0 to 4 have no
     * entry here; they are the views whose tags the constructor clears after capture. Each slot
     * must match the index the private constructor casts from, or the wrong view or a
     * ClassCastException results.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backView, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.labelHolidayBase, 7);
        sViewsWithIds.put(R.id.holidayBase, 8);
        sViewsWithIds.put(R.id.mcHolidayBase, 9);
        sViewsWithIds.put(R.id.tvHolidayBaseURL, 10);
        sViewsWithIds.put(R.id.labelHolidayBookingBase, 11);
        sViewsWithIds.put(R.id.holidayBookingBase, 12);
        sViewsWithIds.put(R.id.mcHolidayBookingBase, 13);
        sViewsWithIds.put(R.id.tvHolidayBookingBaseURL, 14);
        sViewsWithIds.put(R.id.labelAEMBase, 15);
        sViewsWithIds.put(R.id.aemBase, 16);
        sViewsWithIds.put(R.id.mcAEMBase, 17);
        sViewsWithIds.put(R.id.tvAEMBaseURL, 18);
        sViewsWithIds.put(R.id.labelConfigBase, 19);
        sViewsWithIds.put(R.id.configBase, 20);
        sViewsWithIds.put(R.id.mcConfigBase, 21);
        sViewsWithIds.put(R.id.tvConfigBaseURL, 22);
        sViewsWithIds.put(R.id.labelFlightBase, 23);
        sViewsWithIds.put(R.id.flightBase, 24);
        sViewsWithIds.put(R.id.mcFlightBase, 25);
        sViewsWithIds.put(R.id.tvFlightBaseURL, 26);
        sViewsWithIds.put(R.id.labelFlightbookingBase, 27);
        sViewsWithIds.put(R.id.flightBookingBase, 28);
        sViewsWithIds.put(R.id.mcFlightBookingBase, 29);
        sViewsWithIds.put(R.id.tvFlightBookingBaseURL, 30);
        sViewsWithIds.put(R.id.labelTransferBase, 31);
        sViewsWithIds.put(R.id.transferBase, 32);
        sViewsWithIds.put(R.id.mcTransferBase, 33);
        sViewsWithIds.put(R.id.tvTransferBaseURL, 34);
        sViewsWithIds.put(R.id.labelMyJet2Setup, 35);
        sViewsWithIds.put(R.id.myJet2Env, 36);
        sViewsWithIds.put(R.id.mcmyJet2Env, 37);
        sViewsWithIds.put(R.id.tvMyjet2BaseURL, 38);
        sViewsWithIds.put(R.id.labelSideMenu, 39);
        sViewsWithIds.put(R.id.sideMenuPathBase, 40);
        sViewsWithIds.put(R.id.sideMenuPath, 41);
        sViewsWithIds.put(R.id.mcsideMenuPath, 42);
        sViewsWithIds.put(R.id.tvSidemenuBaseURL, 43);
        sViewsWithIds.put(R.id.labelFeature, 44);
        sViewsWithIds.put(R.id.featurePathBase, 45);
        sViewsWithIds.put(R.id.featurePath, 46);
        sViewsWithIds.put(R.id.mcfeaturePath, 47);
        sViewsWithIds.put(R.id.tvFeatureBaseURL, 48);
        sViewsWithIds.put(R.id.labelhome, 49);
        sViewsWithIds.put(R.id.homePathBase, 50);
        sViewsWithIds.put(R.id.homePath, 51);
        sViewsWithIds.put(R.id.mchomePath, 52);
        sViewsWithIds.put(R.id.tvHomeBaseURL, 53);
        sViewsWithIds.put(R.id.labelsideMenuMyJet2, 54);
        sViewsWithIds.put(R.id.sideMenuMyJet2hBase, 55);
        sViewsWithIds.put(R.id.sideMenuMyJet2Path, 56);
        sViewsWithIds.put(R.id.mcsideMenuMyJet2Path, 57);
        sViewsWithIds.put(R.id.tvsideMenuMyJet2PathBaseURL, 58);
        sViewsWithIds.put(R.id.labelmyJet2, 59);
        sViewsWithIds.put(R.id.myJet2PathBase, 60);
        sViewsWithIds.put(R.id.myJet2Path, 61);
        sViewsWithIds.put(R.id.mcmyJet2Path, 62);
        sViewsWithIds.put(R.id.tvmyJet2PathBaseURL, 63);
        sViewsWithIds.put(R.id.labelHbps, 64);
        sViewsWithIds.put(R.id.hpbsPathBase, 65);
        sViewsWithIds.put(R.id.hpbsPath, 66);
        sViewsWithIds.put(R.id.mcHpbsPath, 67);
        sViewsWithIds.put(R.id.tvHpbsPathBaseURL, 68);
        sViewsWithIds.put(R.id.labelDorvotia, 69);
        sViewsWithIds.put(R.id.dorvotiaPathBase, 70);
        sViewsWithIds.put(R.id.dorvotiaPath, 71);
        sViewsWithIds.put(R.id.mcDorvotiaPath, 72);
        sViewsWithIds.put(R.id.tvDorvotiaPathBaseURL, 73);
        sViewsWithIds.put(R.id.labelIS, 74);
        sViewsWithIds.put(R.id.inspirationalPathBase, 75);
        sViewsWithIds.put(R.id.inspirationalPath, 76);
        sViewsWithIds.put(R.id.mcinspirationalPath, 77);
        sViewsWithIds.put(R.id.tvinspirationalPathBaseURL, 78);
        sViewsWithIds.put(R.id.updateConfig, 79);
        sViewsWithIds.put(R.id.resetConfig, 80);
    }
    /**
     * Taken from slot 4 and kept in this class rather than the parent, because only
     * executeBindings here uses it, passing it to the logo setter.
     */
    @NonNull
    public final android.widget.ImageView mboundView4;

    /**
     * mapBindings walks the root's view tree and fills an array of 81 entries, one per slot from 0
     * to 80; 80 is the highest slot in sViewsWithIds.
     */
    public ActivityUrlConfigSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, null, sViewsWithIds));
    }
    /**
     * Hands the mapped views to the parent by slot. For example, the reset button comes from slot
     * 80 and the update button from slot 79, matching the put calls for resetConfig and
     * updateConfig.
     */
    private ActivityUrlConfigSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the theme LiveData, registered under
        // local id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[71]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[70]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[46]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[45]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[24]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[28]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[51]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[50]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[66]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[65]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[76]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[75]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[54]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[72]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[67]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[47]
            , (com.google.android.material.card.MaterialCardView) bindings[52]
            , (com.google.android.material.card.MaterialCardView) bindings[77]
            , (com.google.android.material.card.MaterialCardView) bindings[37]
            , (com.google.android.material.card.MaterialCardView) bindings[62]
            , (com.google.android.material.card.MaterialCardView) bindings[57]
            , (com.google.android.material.card.MaterialCardView) bindings[42]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[36]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[61]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[60]
            , (android.widget.Button) bindings[80]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[56]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[55]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[41]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[40]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[32]
            , (com.callarix.block_widget.Jet2TextView) bindings[18]
            , (com.callarix.block_widget.Jet2TextView) bindings[73]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[22]
            , (com.callarix.block_widget.Jet2TextView) bindings[48]
            , (com.callarix.block_widget.Jet2TextView) bindings[26]
            , (com.callarix.block_widget.Jet2TextView) bindings[30]
            , (com.callarix.block_widget.Jet2TextView) bindings[10]
            , (com.callarix.block_widget.Jet2TextView) bindings[14]
            , (com.callarix.block_widget.Jet2TextView) bindings[53]
            , (com.callarix.block_widget.Jet2TextView) bindings[68]
            , (com.callarix.block_widget.Jet2TextView) bindings[38]
            , (com.callarix.block_widget.Jet2TextView) bindings[43]
            , (com.callarix.block_widget.Jet2TextView) bindings[34]
            , (com.callarix.block_widget.Jet2TextView) bindings[78]
            , (com.callarix.block_widget.Jet2TextView) bindings[63]
            , (com.callarix.block_widget.Jet2TextView) bindings[58]
            , (android.widget.Button) bindings[79]
            );
        // Clears the tags on the five views that have no id entry once they are captured.
        this.cLURLScreen.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        this.tvBack.setTag(null);
        setRootTag(root);
        // Forces a first full bind even if no view model is ever set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the single 0x4 bit rather than adding it. Because 0x4 lies
     * inside the 0x7 mask, the next executeBindings still re-reads the theme and reapplies all
     * four theme setters.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use. Any non-zero value counts as pending,
     * including a lone 0x1 from the LiveData.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 90 routes to setViewModel. Any other id is ignored and reported as false, leaving state
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast is unchecked, so a value of another type passed for id 90 throws
        // ClassCastException.
        if (90 == variableId) {
            setViewModel((com.callarix.holidays.ui.viewmodel.UrlConfigSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x2, so the bind this triggers reads the new model. Null
     * is allowed; executeBindings then passes a null theme to the setters.
     */
    @Override
    public void setViewModel(@Nullable com.callarix.holidays.ui.viewmodel.UrlConfigSetupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    /**
     * Only local id 0, the theme LiveData, is observed; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThemeHolidayType((androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the theme bit 0x1 and returns true, reporting that the change affects
     * this binding. Other field ids leave the flags alone.
     */
    private boolean onChangeViewModelThemeHolidayType(androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType> ViewModelThemeHolidayType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock. A change that arrives while the views are being
     * updated therefore sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callarix.theme.HolidayType viewModelThemeHolidayType = null;
        androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType> viewModelThemeHolidayType1 = null;
        // Reads the model field once, so both blocks below work on the same instance.
        com.callarix.holidays.ui.viewmodel.UrlConfigSetupViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so a theme change (0x1), a new model (0x2) or invalidateAll
        // (0x4) each re-read the theme. Example: after setViewModel the flags are 0x2, and 0x2 &
        // 0x7 is 2, so this block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.themeHolidayType
                    viewModelThemeHolidayType1 = viewModel.getThemeHolidayType();
                }
                // Runs even when the LiveData is null. Switching to a null model therefore drops
                // the observer held at local id 0 instead of leaving the old one active.
                updateLiveDataRegistration(0, viewModelThemeHolidayType1);


                // getValue returns null until the LiveData holds a value, and that null is passed
                // on to the theme setters below.
                if (viewModelThemeHolidayType1 != null) {
                    // read viewModel.themeHolidayType.getValue()
                    viewModelThemeHolidayType = viewModelThemeHolidayType1.getValue();
                }
        }
        // Uses the same 0x7 mask, so whenever the theme is re-read all four views are themed
        // again, even if the value did not change.
        if ((dirtyFlags & 0x7L) != 0) {

            com.callarix.theme.ThemeBinding.setThemeTintColor(this.ivBack, viewModelThemeHolidayType);
            com.callarix.theme.ThemeBinding.setThemeAppLogo(this.mboundView4, viewModelThemeHolidayType);
            com.callarix.theme.ThemeBinding.setToolbarColor(this.toolbar, viewModelThemeHolidayType);
            com.callarix.theme.ThemeBinding.setThemeTextColor(this.tvBack, viewModelThemeHolidayType);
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
