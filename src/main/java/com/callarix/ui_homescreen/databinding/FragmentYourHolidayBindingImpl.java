/*
 * Keeps the your-holiday fragment views in step with a YourHolidayViewModel by recording which
 * inputs changed in a bit set and re-applying only the affected bindings. Changes arrive through
 * setViewModel, invalidateAll or onFieldChange. onFieldChange runs when an observable registered
 * in executeBindings reports a change, and each entry point sets a dirty bit and requests a
 * rebind. executeBindings copies and clears the bits under the instance lock, then reads the theme
 * holiday type, the accommodation text and two boolean flags from the model. From these it sets
 * the header colours and the visibility of the divider, the bottom view and mboundView3. The
 * included bottom-view binding shares the lifecycle owner, is invalidated together with this one
 * and is executed at the end of every pass.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callarix.theme.HolidayType;
import com.callarix.ui_homescreen.BR;

@SuppressWarnings("unchecked")
public class FragmentYourHolidayBindingImpl extends FragmentYourHolidayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots in all. Slot 0 is the root, which includes the bottom-view
        // layout, and that included binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_your_holiday_bottom_view"},
            new int[] {5},
            new int[] {com.callarix.ui_homescreen.R.layout.layout_your_holiday_bottom_view});
        // ivBack, tvTitle and the view pager are found by id rather than by binding tag and go to
        // slots 6, 7 and 8. That is why the constructor clears no tags on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.ivBack, 6);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.tvTitle, 7);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.viewPagerYourHoliday, 8);
    }
    @NonNull
    public final android.view.View mboundView3;

    public FragmentYourHolidayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a nine-element array indexed by these slot
        // numbers. The private constructor then casts each entry to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentYourHolidayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the number of observable slots: four view-model properties in slots 0 to
        // 3 and the included binding in slot 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.callarix.ui_homescreen.databinding.LayoutYourHolidayBottomViewBinding) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Slots 0 to 4 were located through binding tags, so each of those views has its tag reset
        // to null once mapping is done.
        this.clHeader.setTag(null);
        // Registers the included bottom-view binding as contained by this one, so that its rebinds
        // are driven from here.
        setContainedBinding(this.constraintBottomView);
        this.divider.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The base class does not expose mboundView3, so it is reached only through slot 3.
        // executeBindings gives it the same visibility as the bottom view.
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tabLayoutYourHoliday.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Forces a first full bind. The field initializer's all-ones value is replaced here by the
        // single 0x40 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 is part of every view-model mask that
                // executeBindings tests, so this one bit already makes each of those blocks run.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so a full refresh also re-applies the
        // bottom view's own expressions.
        constraintBottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own dirty bits are checked first, under the lock. Pending work in the
            // included binding also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (constraintBottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here, and any other id returns false. A value of
        // the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_homescreen.viewmodel.YourHolidayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.YourHolidayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every view-model mask, so a new model causes all of its properties to
            // be read again and their registrations to move to the new observables.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of the @Bindable viewModel property that it changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData against the same owner. Without an
        // owner, LiveData registrations do not deliver updates.
        constraintBottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration or
        // updateLiveDataRegistration. The return value tells the caller whether a rebind is
        // needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThemeHolidayType((androidx.lifecycle.MutableLiveData<HolidayType>) object, fieldId);
            case 1 :
                return onChangeViewModelAccommodationString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsWelcomeHomeTrade((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsHotelTab((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeConstraintBottomView((com.callarix.ui_homescreen.databinding.LayoutYourHolidayBottomViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThemeHolidayType(androidx.lifecycle.MutableLiveData<HolidayType> ViewModelThemeHolidayType, int fieldId) {
        // Only BR._all marks the property dirty. Any other field id is ignored and returns false,
        // so no rebind is queued. The handlers below follow the same pattern, each with its own
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccommodationString(androidx.databinding.ObservableField<java.lang.String> ViewModelAccommodationString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWelcomeHomeTrade(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsWelcomeHomeTrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHotelTab(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsHotelTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConstraintBottomView(com.callarix.ui_homescreen.databinding.LayoutYourHolidayBottomViewBinding ConstraintBottomView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 appears in none of the masks tested in executeBindings. The bottom
                    // view's own updates run through executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives while the
        // views are being updated therefore sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<HolidayType> viewModelThemeHolidayType = null;
        HolidayType viewModelThemeHolidayTypeGetValue = null;
        com.callarix.ui_homescreen.viewmodel.YourHolidayViewModel viewModel = mViewModel;
        java.lang.String viewModelAccommodationStringGet = null;
        java.lang.Boolean viewModelIsWelcomeHomeTradeGet = null;
        boolean viewModelIsWelcomeHomeTradeBoolean = false;
        int viewModelIsHotelTabVisiblityBoolean = 0;
        int viewModelIsHotelTabGoneVisiblityBoolean = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccommodationString = null;
        java.lang.Boolean viewModelIsHotelTabGet = null;
        boolean viewModelIsHotelTabBoolean = false;
        boolean showDivider = true;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsHotelTab = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsWelcomeHomeTrade = null;

        // 0x6f covers every view-model property bit plus 0x20 and 0x40, leaving out only the
        // included binding's 0x10.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 means a theme type change, a new model or a full refresh. With a null model the
            // LiveData registration is dropped and both colour setters receive null.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.themeHolidayType
                        viewModelThemeHolidayType = viewModel.getThemeHolidayType();
                    }
                    updateLiveDataRegistration(0, viewModelThemeHolidayType);


                    if (viewModelThemeHolidayType != null) {
                        // read viewModel.themeHolidayType.getValue()
                        viewModelThemeHolidayTypeGetValue = viewModelThemeHolidayType.getValue();
                    }
            }
            // The accommodation text follows the same pattern. A null model or a null field leaves
            // the string null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accommodationString
                        viewModelAccommodationString = viewModel.getAccommodationString();
                    }
                    updateRegistration(1, viewModelAccommodationString);


                    if (viewModelAccommodationString != null) {
                        // read viewModel.accommodationString.get()
                        viewModelAccommodationStringGet = viewModelAccommodationString.get();
                    }
            }
            // 0x6c combines both boolean flags with the model and full-refresh bits, because the
            // visibilities below depend on both flags.
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWelcomeHomeTrade
                        viewModelIsWelcomeHomeTrade = viewModel.isWelcomeHomeTrade();
                    }
                    updateRegistration(2, viewModelIsWelcomeHomeTrade);


                    if (viewModelIsWelcomeHomeTrade != null) {
                        // read viewModel.isWelcomeHomeTrade.get()
                        viewModelIsWelcomeHomeTradeGet = viewModelIsWelcomeHomeTrade.get();
                    }


                    // read safeUnbox(viewModel.isWelcomeHomeTrade.get())
                    viewModelIsWelcomeHomeTradeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWelcomeHomeTradeGet);
                // The outcome is recorded as 0x1000 or 0x800, so the isHotelTab read below happens
                // only when it can change the result. A null flag unboxes to false.
                if((dirtyFlags & 0x6cL) != 0) {
                    if(viewModelIsWelcomeHomeTradeBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // This block is reached only when isWelcomeHomeTrade is false, because a true value forces
        // showDivider to true whatever isHotelTab holds.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isHotelTab
                    viewModelIsHotelTab = viewModel.isHotelTab();
                }
                // Registers slot 3 so that a later change to isHotelTab calls onFieldChange and
                // sets bit 0x8.
                updateRegistration(3, viewModelIsHotelTab);


                if (viewModelIsHotelTab != null) {
                    // read viewModel.isHotelTab.get()
                    viewModelIsHotelTabGet = viewModelIsHotelTab.get();
                }


                // read safeUnbox(viewModel.isHotelTab.get())
                viewModelIsHotelTabBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHotelTabGet);
        }

        // Example: with isWelcomeHomeTrade false and isHotelTab true, showDivider is false, so the
        // bottom view and mboundView3 become VISIBLE and the divider GONE. With isWelcomeHomeTrade
        // true, the divider shows and the other two are GONE.
        if ((dirtyFlags & 0x6cL) != 0) {

                // read safeUnbox(viewModel.isWelcomeHomeTrade.get()) ? true : !safeUnbox(viewModel.isHotelTab.get())
                showDivider = ((viewModelIsWelcomeHomeTradeBoolean) ? (true) : (!viewModelIsHotelTabBoolean));
            if ((dirtyFlags & 0x6cL) != 0) {
                if(showDivider) {
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
            }


                // the bottom view is shown exactly when the divider is hidden
                viewModelIsHotelTabVisiblityBoolean = ((showDivider) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelIsHotelTabGoneVisiblityBoolean = ((showDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The text is pushed into the included binding as a variable rather than being set on a
        // view here.
        if ((dirtyFlags & 0x62L) != 0) {

            this.constraintBottomView.setAccommodationString(viewModelAccommodationStringGet);
        }
        // Only a new model or a full refresh hands the model to the bottom view. Property changes
        // alone do not.
        if ((dirtyFlags & 0x60L) != 0) {

            this.constraintBottomView.setViewModel(viewModel);
        }
        // mboundView3 always shares the bottom view's visibility, and the divider always takes the
        // opposite one.
        if ((dirtyFlags & 0x6cL) != 0) {

            this.constraintBottomView.getRoot().setVisibility(viewModelIsHotelTabVisiblityBoolean);
            this.divider.setVisibility(viewModelIsHotelTabGoneVisiblityBoolean);
            this.mboundView3.setVisibility(viewModelIsHotelTabVisiblityBoolean);
        }
        // Both setters receive the same theme value, which is null when the model or its LiveData
        // is absent or holds no value.
        if ((dirtyFlags & 0x61L) != 0) {

            com.callarix.theme.ThemeBinding.setThemeBackgroundColor(this.clHeader, viewModelThemeHolidayTypeGetValue);
            com.callarix.theme.ThemeBinding.setThemeTabSelectedTextColor(this.tabLayoutYourHoliday, viewModelThemeHolidayTypeGetValue);
        }
        // Runs last so that the included binding sees the variables set above in this same pass.
        executeBindingsOn(constraintBottomView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.themeHolidayType
        flag 1 (0x2L): viewModel.accommodationString
        flag 2 (0x4L): viewModel.isWelcomeHomeTrade
        flag 3 (0x8L): viewModel.isHotelTab
        flag 4 (0x10L): constraintBottomView
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): divider hidden
        flag 8 (0x100L): divider shown
        flag 9 (0x200L): divider hidden
        flag 10 (0x400L): divider shown
        flag 11 (0x800L): !viewModel.isWelcomeHomeTrade.get()
        flag 12 (0x1000L): viewModel.isWelcomeHomeTrade.get()
    flag mapping end*/
}
