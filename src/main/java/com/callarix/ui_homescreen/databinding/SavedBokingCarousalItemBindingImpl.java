/*
 * Binds one saved-booking carousel card. Setters store a value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits and updates only the views
 * whose inputs changed. The carousel item decides whether the saved-booking card or the included
 * add-booking layout shows, the brand colour of the countdown views, and the texts and image.
 * isCountDownVisible switches between the countdown views and the non-pre-departure text, and
 * progressDays and progressHours feed the two circular progress widgets. The included add-booking
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.callarix.theme.ThemeBinding;
import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.ui.binding.HomePanelBinding;

/**
 * Dirty bits are 0x1 for the included layout, 0x2 for the accessibility title, 0x4 for the
 * carousel item, 0x8 for countdown visibility, 0x10 for progressDays, 0x40 for progressHours and
 * 0x80 for a full rebind. executeBindings tests each input against its own bit together with 0x80.
 */
public class SavedBokingCarousalItemBindingImpl extends SavedBokingCarousalItemBinding {

    /**
     * Layout map for mapBindings, with 12 view slots. The root at slot 0 includes
     * add_new_booking_item, whose binding lands in slot 11 and is cast to AddNewBookingItemBinding
     * in the private constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"add_new_booking_item"}, new int[]{11}, new int[]{R.layout.add_new_booking_item});
    }

    // bit flags marking which bindings still have to be executed
    public long mDirtyFlags = -1L;

    /**
     * Resolves the 12 view slots from the inflated root through sIncludes, then hands the
     * resulting array to the private constructor.
     */
    public SavedBokingCarousalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, null));
    }

    private SavedBokingCarousalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is the only observed field, with
        // local id 0; that is why onFieldChange handles only case 0. The slot indices cast here
        // must match sIncludes and the layout.
        super(bindingComponent, root, 1
                , (com.callarix.block_widget.CarouselCircularCountDownProgress) bindings[6]
                , (com.callarix.block_widget.CarouselCircularCountDownProgress) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.callarix.ui_homescreen.databinding.AddNewBookingItemBinding) bindings[11]
                , (android.widget.LinearLayout) bindings[0]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (com.callarix.block_widget.Jet2TextView) bindings[7]
                , (com.callarix.block_widget.Jet2TextView) bindings[9]
                , (com.callarix.block_widget.Jet2TextView) bindings[5]
                , (com.callarix.block_widget.Jet2TextView) bindings[4]
                , (com.callarix.block_widget.Jet2TextView) bindings[10]
        );
        // Clearing each tag removes the marker mapBindings used to locate the view, leaving the
        // tag free for other use.
        this.ccProgressDays.setTag(null);
        this.ccProgressHours.setTag(null);
        this.ivImage.setTag(null);
        this.ivLogo.setTag(null);
        // Registers the included binding as a child, so a change in it arrives through
        // onFieldChange.
        setContainedBinding(this.layoutAddBooking);
        this.llMainLayout.setTag(null);
        this.mvSavedBooking.setTag(null);
        this.tvDays.setTag(null);
        this.tvHours.setTag(null);
        this.tvNonPreDepartureState.setTag(null);
        this.tvPreDepartureState.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: earlier bits are replaced by the single full-rebind
            // bit, which every mask tested in executeBindings includes.
            mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated as well, since executeBindings runs it at the end of
        // every pass.
        layoutAddBooking.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAddBooking.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.accessibilityCountDownContentTitle == variableId) {
            setAccessibilityCountDownContentTitle((String) variable);
        } else if (BR.carouselContentItem == variableId) {
            setCarouselContentItem((com.callarix.block_common_models.single_app.CarouselContentItem) variable);
        } else if (BR.isCountDownVisible == variableId) {
            setIsCountDownVisible((java.lang.Boolean) variable);
        } else if (BR.progressDays == variableId) {
            setProgressDays((java.lang.Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel) variable);
        } else if (BR.progressHours == variableId) {
            setProgressHours((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccessibilityCountDownContentTitle(@Nullable String AccessibilityCountDownContentTitle) {
        this.mAccessibilityCountDownContentTitle = AccessibilityCountDownContentTitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.accessibilityCountDownContentTitle);
        super.requestRebind();
    }

    @Override
    public void setCarouselContentItem(@Nullable com.callarix.block_common_models.single_app.CarouselContentItem CarouselContentItem) {
        this.mCarouselContentItem = CarouselContentItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.carouselContentItem);
        super.requestRebind();
    }

    @Override
    public void setIsCountDownVisible(@Nullable java.lang.Boolean IsCountDownVisible) {
        this.mIsCountDownVisible = IsCountDownVisible;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isCountDownVisible);
        super.requestRebind();
    }

    @Override
    public void setProgressDays(@Nullable java.lang.Integer ProgressDays) {
        this.mProgressDays = ProgressDays;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.progressDays);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setProgressHours(@Nullable java.lang.Integer ProgressHours) {
        this.mProgressHours = ProgressHours;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.progressHours);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAddBooking.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutAddBooking((com.callarix.ui_homescreen.databinding.AddNewBookingItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutAddBooking(com.callarix.ui_homescreen.databinding.AddNewBookingItemBinding LayoutAddBooking, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1, and returning true asks for a
        // rebind; executeBindingsOn at the end of executeBindings then runs the child. Specific
        // field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accessibilityCountDownContentTitle = mAccessibilityCountDownContentTitle;
        com.callarix.block_common_models.single_app.CarouselContentItem carouselContentItem = mCarouselContentItem;
        java.lang.Boolean isCountDownVisible = mIsCountDownVisible;
        java.lang.Integer progressDays = mProgressDays;
        java.lang.Integer progressHours = mProgressHours;
        com.callarix.theme.HolidayType carouselContentItemHolidayType = null;
        java.lang.String carouselContentItemCarouselTemplate = null;
        java.lang.String carouselContentItemTitle = null;
        java.lang.String carouselContentItemImage = null;
        java.lang.String carouselContentItemSubtitle = null;
        java.lang.String holidayTypeBrandName = null;
        boolean rootTemplateIsBannerExtras = false;
        boolean savedBookingTemplateIsBannerExtras = false;
        boolean ccProgressDaysIsJet2Flight = false;
        boolean tvPreDepartureStateIsJet2Flight = false;
        boolean tvDaysIsJet2Flight = false;
        boolean tvNonPreDepartureStateIsJet2Flight = false;
        boolean tvHoursIsJet2Flight = false;
        boolean ccProgressHoursIsJet2Flight = false;
        int layoutAddBookingVisibility = 0;
        int mvSavedBookingVisibility = 0;
        int ccProgressDaysColor = 0;
        int ccProgressHoursColor = 0;
        int tvDaysColor = 0;
        int tvHoursColor = 0;
        int tvNonPreDepartureStateColor = 0;
        int tvPreDepartureStateColor = 0;
        int countDownVisibility = 0;
        int tvNonPreDepartureStateVisibility = 0;

        // 0x84 means the carousel item changed (0x4) or a full rebind (0x80). With a null item
        // every derived value keeps its default. The template checks are false, so the add-booking
        // layout is GONE and the saved-booking card VISIBLE. The brand checks are false, so all
        // six colours are white, and texts and image receive null.
        if ((dirtyFlags & 0x84L) != 0) {
            if (carouselContentItem != null) {
                // read carouselContentItem.holidayType
                carouselContentItemHolidayType = carouselContentItem.getHolidayType();
                // read carouselContentItem.carouselTemplate
                carouselContentItemCarouselTemplate = carouselContentItem.getCarouselTemplate();
                // read carouselContentItem.title
                carouselContentItemTitle = carouselContentItem.getTitle();
                // read carouselContentItem.image
                carouselContentItemImage = carouselContentItem.getImage();
                // read carouselContentItem.subtitle
                carouselContentItemSubtitle = carouselContentItem.getSubtitle();
            }

            if (carouselContentItemHolidayType != null) {
                // read carouselContentItem.holidayType.brandName
                holidayTypeBrandName = carouselContentItemHolidayType.getBrandName();
            }
            // Both comparisons read the same banner_extras string, once through the root's
            // resources and once through the card's. A template equal to it gives the add-booking
            // layout VISIBLE and the saved-booking card GONE; any other template gives the
            // reverse.
            if (carouselContentItemCarouselTemplate != null) {
                // read @string/banner_extras
                rootTemplateIsBannerExtras = carouselContentItemCarouselTemplate.equals(getRoot().getResources().getString(R.string.banner_extras));
                savedBookingTemplateIsBannerExtras = carouselContentItemCarouselTemplate.equals(mvSavedBooking.getResources().getString(R.string.banner_extras));
            }
            if ((dirtyFlags & 0x84L) != 0) {
                // Bits 0x400 and above only record in the local copy which branch was taken. No
                // block below tests them, and mDirtyFlags is not touched.
                dirtyFlags |= rootTemplateIsBannerExtras ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x84L) != 0) {
                dirtyFlags |= savedBookingTemplateIsBannerExtras ? 0x800L : 0x400L;
            }
            // The brand name is compared with the Jet2Flight string once per coloured view. A
            // match picks the jet2_dark_blue colour below; a different or null name picks white.
            if (holidayTypeBrandName != null) {
                // read @string/Jet2Flight
                ccProgressDaysIsJet2Flight = holidayTypeBrandName.equals(ccProgressDays.getResources().getString(R.string.Jet2Flight));
                tvPreDepartureStateIsJet2Flight = holidayTypeBrandName.equals(tvPreDepartureState.getResources().getString(R.string.Jet2Flight));
                tvDaysIsJet2Flight = holidayTypeBrandName.equals(tvDays.getResources().getString(R.string.Jet2Flight));
                tvNonPreDepartureStateIsJet2Flight = holidayTypeBrandName.equals(tvNonPreDepartureState.getResources().getString(R.string.Jet2Flight));
                tvHoursIsJet2Flight = holidayTypeBrandName.equals(tvHours.getResources().getString(R.string.Jet2Flight));
                ccProgressHoursIsJet2Flight = holidayTypeBrandName.equals(ccProgressHours.getResources().getString(R.string.Jet2Flight));
            }
            if ((dirtyFlags & 0x84L) != 0) {
                dirtyFlags |= ccProgressDaysIsJet2Flight ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x84L) != 0) {
                dirtyFlags |= tvPreDepartureStateIsJet2Flight ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x84L) != 0) {
                dirtyFlags |= tvDaysIsJet2Flight ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x84L) != 0) {
                dirtyFlags |= tvNonPreDepartureStateIsJet2Flight ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x84L) != 0) {
                dirtyFlags |= tvHoursIsJet2Flight ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x84L) != 0) {
                dirtyFlags |= ccProgressHoursIsJet2Flight ? 0x2000000L : 0x1000000L;
            }

            layoutAddBookingVisibility = rootTemplateIsBannerExtras ? View.VISIBLE : View.GONE;
            mvSavedBookingVisibility = savedBookingTemplateIsBannerExtras ? View.GONE : View.VISIBLE;
            // getColorFromResource resolves the colour id through each view's own resources,
            // giving a packed colour int for setTextColor and the progress adapter.
            ccProgressDaysColor = ViewDataBinding.getColorFromResource(ccProgressDays, ccProgressDaysIsJet2Flight ? R.color.jet2_dark_blue : R.color.white);
            tvPreDepartureStateColor = ViewDataBinding.getColorFromResource(tvPreDepartureState, tvPreDepartureStateIsJet2Flight ? R.color.jet2_dark_blue : R.color.white);
            tvDaysColor = ViewDataBinding.getColorFromResource(tvDays, tvDaysIsJet2Flight ? R.color.jet2_dark_blue : R.color.white);
            tvNonPreDepartureStateColor = ViewDataBinding.getColorFromResource(tvNonPreDepartureState, tvNonPreDepartureStateIsJet2Flight ? R.color.jet2_dark_blue : R.color.white);
            tvHoursColor = ViewDataBinding.getColorFromResource(tvHours, tvHoursIsJet2Flight ? R.color.jet2_dark_blue : R.color.white);
            ccProgressHoursColor = ViewDataBinding.getColorFromResource(ccProgressHours, ccProgressHoursIsJet2Flight ? R.color.jet2_dark_blue : R.color.white);
        }

        // 0x88 means the countdown flag changed or a full rebind. safeUnbox turns null into false,
        // so a null flag hides the four countdown views and the pre-departure text and shows the
        // non-pre-departure text; true does the opposite.
        if ((dirtyFlags & 0x88L) != 0) {
            // read Boolean.safeUnbox
            boolean countDownVisible = ViewDataBinding.safeUnbox(isCountDownVisible);
            if ((dirtyFlags & 0x88L) != 0) {
                dirtyFlags |= countDownVisible ? 0x8800000L : 0x4400000L;
            }
            countDownVisibility = countDownVisible ? View.VISIBLE : View.GONE;
            tvNonPreDepartureStateVisibility = countDownVisible ? View.GONE : View.VISIBLE;
        }
        // The pre-departure text shares the countdown visibility while the non-pre-departure text
        // takes the inverse, so exactly one of the two title texts is shown.
        if ((dirtyFlags & 0x88L) != 0) {
                ccProgressDays.setVisibility(countDownVisibility);
                ccProgressHours.setVisibility(countDownVisibility);
                tvDays.setVisibility(countDownVisibility);
                tvHours.setVisibility(countDownVisibility);
                tvNonPreDepartureState.setVisibility(tvNonPreDepartureStateVisibility);
                tvPreDepartureState.setVisibility(countDownVisibility);
        }
        // 0x90 means progressDays changed or a full rebind. The boxed Integer, possibly null, goes
        // to the adapter unchanged.
        if ((dirtyFlags & 0x90L) != 0) {
                HomePanelBinding.setCountDownProgress(ccProgressDays, progressDays);
        }
        // Uses the same mask as the first block, so these views are written only in a pass where
        // their values were just computed from the item.
        if ((dirtyFlags & 0x84L) != 0) {
                // Each progress widget receives the holiday type first and the resolved colour
                // second, in that order.
                HomePanelBinding.setProgessColor(ccProgressDays, carouselContentItemHolidayType);
                HomePanelBinding.setProgessColor(ccProgressDays, ccProgressDaysColor);
                HomePanelBinding.setProgessColor(ccProgressHours, carouselContentItemHolidayType);
                HomePanelBinding.setProgessColor(ccProgressHours, ccProgressHoursColor);
                HomePanelBinding.setGlideImage(ivImage, carouselContentItemImage);
                HomePanelBinding.setCarouselLogo(ivLogo, carouselContentItemHolidayType);
                layoutAddBooking.getRoot().setVisibility(layoutAddBookingVisibility);
                mvSavedBooking.setVisibility(mvSavedBookingVisibility);
                ThemeBinding.setThemeBackgroundColor(mvSavedBooking, carouselContentItemHolidayType);
                tvDays.setTextColor(tvDaysColor);
                tvHours.setTextColor(tvHoursColor);
                // Both title texts get the item title, and then the whole item is passed to a text
                // helper for each. The subtitle follows the same two steps.
                TextViewBindingAdapter.setText(this.tvNonPreDepartureState, carouselContentItemTitle);
                tvNonPreDepartureState.setTextColor(tvNonPreDepartureStateColor);
                HomePanelBinding.setCarouselText(tvNonPreDepartureState, carouselContentItem);
                TextViewBindingAdapter.setText(this.tvPreDepartureState, carouselContentItemTitle);
                tvPreDepartureState.setTextColor(tvPreDepartureStateColor);
                HomePanelBinding.setBookingCarouselText(tvPreDepartureState, carouselContentItem);
                TextViewBindingAdapter.setText(this.tvSubtitle, carouselContentItemSubtitle);
                HomePanelBinding.setBookingCarouselText(tvSubtitle, carouselContentItem);
        }
        // 0xc0 means progressHours changed (0x40) or a full rebind.
        if ((dirtyFlags & 0xc0L) != 0) {
                HomePanelBinding.setCountDownProgress(ccProgressHours, progressHours);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // setContentDescription needs API level 4, hence the build check. The card's
            // description is set from the accessibility title, null included.
            if (getBuildSdkInt() >= 4) {
                mvSavedBooking.setContentDescription(accessibilityCountDownContentTitle);
            }
        }
        // Runs the included binding's pending work after this binding's, whatever bits were set in
        // this pass.
        executeBindingsOn(layoutAddBooking);
    }
}
