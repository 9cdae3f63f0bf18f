/*
 * Ties the brand navigation layout to its data for the layout whose root is a NestedScrollView.
 * The constructor maps the inflated views into the superclass fields, creates two click callbacks
 * and marks a full rebind. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind; executeBindings later consumes those bits and copies title, subtitle and button text
 * from the flight and holiday content items, plus the title and subtitle strings, into the views.
 * Button taps come back through _internalCallbackOnClick, which reads the view model at tap time
 * and forwards its brand data. mDirtyFlags is the state the setters and executeBindings share,
 * guarded by synchronizing on this.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class FragmentBrandNavigationBindingImpl extends FragmentBrandNavigationBinding implements com.callarix.ui_homescreen.generated.callback.OnClickListener.Listener {

    /**
     * Gives views that carry ids but no bound expressions the slots 9 to 12 of the bindings array;
     * llCardView has no entry here, so this layout passes null for it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardHoliday, 9);
        sViewsWithIds.put(R.id.ivBrandNameHoliday, 10);
        sViewsWithIds.put(R.id.cardFlight, 11);
        sViewsWithIds.put(R.id.ivBrandNameFlight, 12);
    }
    /**
     * Built with source id 2 and attached to btnFlightBtn; mCallback1 carries id 1 and is attached
     * to btnHolidayBtn.
     */
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback2;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback1;

    public FragmentBrandNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: index 0 is the root NestedScrollView, 1 to 8 the views with bound
        // expressions, 9 to 12 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentBrandNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are registered; the null argument fills
        // the llCardView field, which this layout does not map.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , null
            , (com.callarix.block_widget.Jet2TextView) bindings[7]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[6]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            );
        // Clears the tags on the mapped views, the root scroll view at index 0 included, once each
        // one is held in a field.
        this.btnFlightBtn.setTag(null);
        this.btnHolidayBtn.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.tvDesTextFlight.setTag(null);
        this.tvDesTextHoliday.setTag(null);
        this.tvFlightTitle.setTag(null);
        this.tvHolidayTitle.setTag(null);
        this.tvLoginSubTitle.setTag(null);
        this.tvLoginTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind so the first executeBindings fills every view and attaches both
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough because every block in
                // executeBindings tests a mask that includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, even a single setter's, still waits for executeBindings to
            // consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by BR id to the matching setter; a value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false so the caller can tell
        // it was not handled.
        boolean variableSet = true;
        if (BR.flightContent == variableId) {
            setFlightContent((com.callarix.block_common_models.single_app.CarouselContentItem) variable);
        }
        else if (BR.brandNavigationContent == variableId) {
            setBrandNavigationContent((com.callarix.ui_homescreen.model.BrandDirectionalContent) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.holidayContent == variableId) {
            setHolidayContent((com.callarix.block_common_models.single_app.CarouselContentItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_homescreen.viewmodel.BrandNavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlightContent(@Nullable com.callarix.block_common_models.single_app.CarouselContentItem FlightContent) {
        // Example: this sets 0x1, so on the next pass the 0x41 tests match and only the flight
        // title, subtitle and button refresh, while the holiday views stay untouched.
        this.mFlightContent = FlightContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flightContent);
        super.requestRebind();
    }
    @Override
    public void setBrandNavigationContent(@Nullable com.callarix.ui_homescreen.model.BrandDirectionalContent BrandNavigationContent) {
        // Only stores the reference: no bit is set, nothing is notified, and executeBindings never
        // reads mBrandNavigationContent.
        this.mBrandNavigationContent = BrandNavigationContent;
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Bit 0x4 is picked up by the 0x44 test in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 is picked up by the 0x48 test in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setHolidayContent(@Nullable com.callarix.block_common_models.single_app.CarouselContentItem HolidayContent) {
        this.mHolidayContent = HolidayContent;
        synchronized(this) {
            // Bit 0x10 is picked up by the 0x50 tests in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.holidayContent);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.BrandNavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x20; the click handler reads mViewModel when a
            // button is tapped, so a new view model takes effect on the next tap without any view
            // change.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registered no observable fields (local field count
        // 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String flightContentSubtitle = null;
        java.lang.String flightContentTitle = null;
        // Each field is read once into a local, so the whole pass uses one value even if a setter
        // replaces the field meanwhile.
        com.callarix.block_common_models.single_app.CarouselContentItem flightContent = mFlightContent;
        java.lang.String subtitle = mSubtitle;
        java.lang.String title = mTitle;
        java.lang.String flightContentButton_text = null;
        java.lang.String holidayContentTitle = null;
        com.callarix.block_common_models.single_app.CarouselContentItem holidayContent = mHolidayContent;
        java.lang.String holidayContentButton_text = null;
        java.lang.String holidayContentSubtitle = null;

        // 0x41 is the flightContent bit or a full rebind; with null flightContent the three
        // strings stay null and null is what the views receive.
        if ((dirtyFlags & 0x41L) != 0) {



                if (flightContent != null) {
                    // read flightContent.subtitle
                    flightContentSubtitle = flightContent.getSubtitle();
                    // read flightContent.title
                    flightContentTitle = flightContent.getTitle();
                    // read flightContent.button_text
                    flightContentButton_text = flightContent.getButton_text();
                }
        }
        // 0x50 is the holidayContent bit (0x10) or a full rebind (0x40), handled like the flight
        // block.
        if ((dirtyFlags & 0x50L) != 0) {



                if (holidayContent != null) {
                    // read holidayContent.title
                    holidayContentTitle = holidayContent.getTitle();
                    // read holidayContent.subtitle
                    holidayContentSubtitle = holidayContent.getSubtitle();
                    // read holidayContent.button_text
                    holidayContentButton_text = holidayContent.getButton_text();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full rebind, because both callbacks are final and never change
            // after construction.
            this.btnFlightBtn.setOnClickListener(mCallback2);
            this.btnHolidayBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFlightBtn, flightContentButton_text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesTextFlight, flightContentSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightTitle, flightContentTitle);
            // Each view's content description is set to the same string as its text, only when
            // getBuildSdkInt() reports 4 or more.
            if (getBuildSdkInt() >= 4) {
            this.btnFlightBtn.setContentDescription(flightContentButton_text);
            this.tvDesTextFlight.setContentDescription(flightContentSubtitle);
            this.tvFlightTitle.setContentDescription(flightContentTitle);
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnHolidayBtn, holidayContentButton_text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesTextHoliday, holidayContentSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHolidayTitle, holidayContentTitle);
            if (getBuildSdkInt() >= 4) {
            this.btnHolidayBtn.setContentDescription(holidayContentButton_text);
            this.tvDesTextHoliday.setContentDescription(holidayContentSubtitle);
            this.tvHolidayTitle.setContentDescription(holidayContentTitle);
            }
        }
        // Example: setSubtitle alone leaves 0x4, which passes this test but fails 0x41, 0x50 and
        // 0x48, so only tvLoginSubTitle is updated.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginSubTitle, subtitle);
        }
        // 0x48 is the title bit or a full rebind.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginTitle, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.callarix.ui_homescreen.viewmodel.BrandNavigationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getBrandNavigationData()
        androidx.lifecycle.LiveData<com.callarix.ui_homescreen.model.BrandDirectionalContent> viewModelGetBrandNavigationData = null;
        // viewModel.getBrandNavigationData().getValue()
        com.callarix.ui_homescreen.model.BrandDirectionalContent viewModelGetBrandNavigationDataGetValue = null;



        // sourceId is the id given to the callback in the constructor; nothing happens when
        // mViewModel is null or getBrandNavigationData returns null, and the value passed on can
        // still be null when the LiveData holds none.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.getBrandNavigationData()
                    viewModelGetBrandNavigationData = viewModel.getBrandNavigationData();

                    if (viewModelGetBrandNavigationData != null) {
                        // viewModel.getBrandNavigationData().getValue()
                        viewModelGetBrandNavigationDataGetValue = viewModelGetBrandNavigationData.getValue();

                        // Flight button branch: passes true.
                        viewModel.onClickBrand(viewModelGetBrandNavigationDataGetValue, true);
                    }
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.getBrandNavigationData()
                    viewModelGetBrandNavigationData = viewModel.getBrandNavigationData();

                    if (viewModelGetBrandNavigationData != null) {
                        // viewModel.getBrandNavigationData().getValue()
                        viewModelGetBrandNavigationDataGetValue = viewModelGetBrandNavigationData.getValue();

                        // Holiday button branch: passes false, otherwise the same as the flight
                        // branch.
                        viewModel.onClickBrand(viewModelGetBrandNavigationDataGetValue, false);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flightContent
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): title
        flag 4 (0x10L): holidayContent
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): full rebind
    flag mapping end*/
}
