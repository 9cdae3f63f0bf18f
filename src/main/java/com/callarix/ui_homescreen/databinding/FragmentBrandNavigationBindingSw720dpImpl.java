/*
 * Binds a layout with two content cards (flight and holiday) and a login title and subtitle,
 * keeping six variables and a bit mask of which ones changed since the last pass. Each setter that
 * drives a view stores its value, sets its bit and requests a rebind. executeBindings later takes
 * and clears the mask under the object's lock and rewrites only the views whose mask bits are set.
 * Both card buttons share one click path, _internalCallbackOnClick, which passes the view model's
 * current brand data to onClickBrand with a flag that is true only for the flight button.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.callarix.block_common_models.single_app.CarouselContentItem;
import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.generated.callback.OnClickListener;
import com.callarix.ui_homescreen.model.BrandDirectionalContent;
import com.callarix.ui_homescreen.viewmodel.BrandNavigationViewModel;

public class FragmentBrandNavigationBindingSw720dpImpl extends FragmentBrandNavigationBinding implements OnClickListener.Listener {

    /**
     * Views that mapBindings cannot find by binding tag are found by id and stored at these slots
     * of its 14-entry array. The constructor reads llCardView from slot 9 and the cards and brand
     * images from slots 10 to 13.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llCardView, 9);
        sViewsWithIds.put(R.id.cardHoliday, 10);
        sViewsWithIds.put(R.id.ivBrandNameHoliday, 11);
        sViewsWithIds.put(R.id.cardFlight, 12);
        sViewsWithIds.put(R.id.ivBrandNameFlight, 13);
    }

    @Nullable
    public final OnClickListener mCallback2;
    @Nullable
    public final OnClickListener mCallback1;

    /**
     * Bit layout: 0x1 flight content, 0x4 subtitle, 0x8 title, 0x10 holiday content, 0x20 view
     * model, 0x40 full invalidation. The field starts with every bit set, and the constructor's
     * invalidateAll then replaces that with 0x40.
     */
    public long mDirtyFlags = -1L;

    public FragmentBrandNavigationBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of slots in the array that mapBindings returns, so it
        // must cover the highest index used, which is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentBrandNavigationBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.google.android.material.button.MaterialButton) bindings[8], (com.google.android.material.button.MaterialButton) bindings[5], (com.google.android.material.card.MaterialCardView) bindings[12], (com.google.android.material.card.MaterialCardView) bindings[10], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[11], (android.view.View) bindings[9], (com.callarix.block_widget.Jet2TextView) bindings[7], (com.callarix.block_widget.Jet2TextView) bindings[4], (com.callarix.block_widget.Jet2TextView) bindings[6], (com.callarix.block_widget.Jet2TextView) bindings[3], (com.callarix.block_widget.Jet2TextView) bindings[2], (com.callarix.block_widget.Jet2TextView) bindings[1]);
        // mapBindings has already used the binding tags to locate these views, so the tags are
        // cleared here and the views keep no binding markers.
        this.btnFlightBtn.setTag(null);
        this.btnHolidayBtn.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvDesTextFlight.setTag(null);
        this.tvDesTextHoliday.setTag(null);
        this.tvFlightTitle.setTag(null);
        this.tvHolidayTitle.setTag(null);
        this.tvLoginSubTitle.setTag(null);
        this.tvLoginTitle.setTag(null);
        // Links the root view to this binding so the library can later find the binding from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full pass so that text and click listeners are applied even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits rather than OR-ing with them, because 0x40 alone passes
            // every mask test in executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the view-model bit that no binding step reads, reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare. A value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.flightContent == variableId) {
            setFlightContent((CarouselContentItem) variable);
        } else if (BR.brandNavigationContent == variableId) {
            setBrandNavigationContent((BrandDirectionalContent) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.holidayContent == variableId) {
            setHolidayContent((CarouselContentItem) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((BrandNavigationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBrandNavigationContent(@Nullable BrandDirectionalContent BrandNavigationContent) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads this field.
        this.mBrandNavigationContent = BrandNavigationContent;
    }

    @Override
    public void setFlightContent(@Nullable CarouselContentItem FlightContent) {
        this.mFlightContent = FlightContent;
        synchronized (this) {
            // The OR keeps bits that other setters set earlier, so one rebind can serve several
            // changes made before it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flightContent);
        super.requestRebind();
    }

    @Override
    public void setHolidayContent(@Nullable CarouselContentItem HolidayContent) {
        this.mHolidayContent = HolidayContent;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.holidayContent);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BrandNavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 matches none of the masks that executeBindings tests, so this setter
            // refreshes no view. The view model is only read when a button is clicked.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 observable local fields, so there are no field changes
        // to react to and this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and clearing it in one locked step means a setter that runs during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callarix.block_common_models.single_app.CarouselContentItem flightContent = mFlightContent;
        java.lang.String subtitle = mSubtitle;
        java.lang.String title = mTitle;
        com.callarix.block_common_models.single_app.CarouselContentItem holidayContent = mHolidayContent;

        java.lang.String flightContentButtonText = null;
        java.lang.String flightContentSubtitle = null;
        java.lang.String flightContentTitle = null;
        java.lang.String holidayContentButtonText = null;
        java.lang.String holidayContentSubtitle = null;
        java.lang.String holidayContentTitle = null;

        // 0x41 covers the flight bit and full invalidation. For example, after only setTitle the
        // mask is 0x8: 0x8 & 0x41 is 0, so this step is skipped, and only the 0x48 test further
        // down passes.
        if ((dirtyFlags & 0x41L) != 0) {


            // If flight content is null, the three strings stay null and the flight views are set
            // to null text, which clears them instead of leaving stale values.
            if (flightContent != null) {
                // read flightContent.subtitle
                flightContentSubtitle = flightContent.getSubtitle();
                // read flightContent.title
                flightContentTitle = flightContent.getTitle();
                // read flightContent.button_text
                flightContentButtonText = flightContent.getButton_text();
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {


            if (holidayContent != null) {
                // read holidayContent.title
                holidayContentTitle = holidayContent.getTitle();
                // read holidayContent.subtitle
                holidayContentSubtitle = holidayContent.getSubtitle();
                // read holidayContent.button_text
                holidayContentButtonText = holidayContent.getButton_text();
            }
        }

        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFlightBtn, flightContentButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesTextFlight, flightContentSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightTitle, flightContentTitle);

            // setContentDescription exists only from API level 4, so the accessibility text is
            // copied from the visible text only on builds at that level or later.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.btnFlightBtn.setContentDescription(flightContentButtonText);
                this.tvDesTextFlight.setContentDescription(flightContentSubtitle);
                this.tvFlightTitle.setContentDescription(flightContentTitle);
            }
        }
        // The listener objects never change, so they are attached only on a full invalidation and
        // not on every variable change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnFlightBtn.setOnClickListener(mCallback2);
            this.btnHolidayBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnHolidayBtn, holidayContentButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesTextHoliday, holidayContentSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHolidayTitle, holidayContentTitle);

            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.btnHolidayBtn.setContentDescription(holidayContentButtonText);
                this.tvDesTextHoliday.setContentDescription(holidayContentSubtitle);
                this.tvHolidayTitle.setContentDescription(holidayContentTitle);
            }
        }
        // The subtitle and title are applied in separate steps, so changing one does not rewrite
        // the other view.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginSubTitle, subtitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginTitle, title);
        }
    }

    // Callback 2 is the flight button, callback 1 the holiday button
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Reads mViewModel at click time, so a view model set after binding is still used. If the
        // view model or its LiveData is null, the click does nothing.
        switch (sourceId) {
            case 1: {
                com.callarix.ui_homescreen.viewmodel.BrandNavigationViewModel brandNavigationViewModel = mViewModel;
                if (brandNavigationViewModel != null) {
                    LiveData<BrandDirectionalContent> brandNavigationViewModelGetBrandNavigationData = brandNavigationViewModel.getBrandNavigationData();
                    if (brandNavigationViewModelGetBrandNavigationData != null) {
                        // getValue() can be null if the LiveData holds no value yet, and that null
                        // is passed to onClickBrand as it is.
                        brandNavigationViewModel.onClickBrand(brandNavigationViewModelGetBrandNavigationData.getValue(), false);
                    }
                }
                break;
            }
            case 2: {
                com.callarix.ui_homescreen.viewmodel.BrandNavigationViewModel brandNavigationViewModel = mViewModel;
                if (brandNavigationViewModel != null) {
                    LiveData<BrandDirectionalContent> brandNavigationViewModelGetBrandNavigationData = brandNavigationViewModel.getBrandNavigationData();
                    if (brandNavigationViewModelGetBrandNavigationData != null) {
                        brandNavigationViewModel.onClickBrand(brandNavigationViewModelGetBrandNavigationData.getValue(), true);
                    }
                }
                break;
            }
        }
    }
}
