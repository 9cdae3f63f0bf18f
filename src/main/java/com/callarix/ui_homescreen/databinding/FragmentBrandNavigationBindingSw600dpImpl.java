/*
 * Ties the brand navigation layout to its data for the layout whose root is a ScrollView and which
 * also contains llCardView. The constructor maps fourteen view slots into the superclass fields,
 * builds two click callbacks and marks a full rebind. Setters store a value, set one bit in
 * mDirtyFlags and request a rebind; executeBindings then clears the bits and copies strings from
 * the flight and holiday content items and the title and subtitle into the views. Taps on either
 * button return through _internalCallbackOnClick, which reads the view model at that moment.
 * mDirtyFlags is shared between setters and executeBindings and guarded by synchronizing on this.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class FragmentBrandNavigationBindingSw600dpImpl extends FragmentBrandNavigationBinding implements com.callarix.ui_homescreen.generated.callback.OnClickListener.Listener {

    /**
     * Views with ids but no bound expressions get slots 9 to 13; unlike the NestedScrollView
     * layout, llCardView is present here at slot 9.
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
    /**
     * Built with source id 2 and set on btnFlightBtn; mCallback5 carries id 1 and is set on
     * btnHolidayBtn.
     */
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback6;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback5;

    public FragmentBrandNavigationBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: index 0 is the root ScrollView, 1 to 8 the bound views, 9 to 13 the
        // entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentBrandNavigationBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 registers no observable fields; the llCardView argument comes from
        // slot 9, so that field is non-null in this layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[9]
            , (com.callarix.block_widget.Jet2TextView) bindings[7]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[6]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            );
        // Clears the tags on the mapped views, the ScrollView at index 0 included, once each is
        // held in a field.
        this.btnFlightBtn.setTag(null);
        this.btnHolidayBtn.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.tvDesTextFlight.setTag(null);
        this.tvDesTextHoliday.setTag(null);
        this.tvFlightTitle.setTag(null);
        this.tvHolidayTitle.setTag(null);
        this.tvLoginSubTitle.setTag(null);
        this.tvLoginTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind so the first executeBindings fills every view and attaches both
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x40 alone makes every block run because each mask
                // tested in executeBindings contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter's bit or the full-rebind bit is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; a value of the wrong type throws ClassCastException at the cast,
        // and an unknown id leaves false as the result.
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
        // Example: this sets 0x1, so the next pass matches the 0x41 blocks and refreshes only the
        // flight views.
        this.mFlightContent = FlightContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flightContent);
        super.requestRebind();
    }
    @Override
    public void setBrandNavigationContent(@Nullable com.callarix.ui_homescreen.model.BrandDirectionalContent BrandNavigationContent) {
        // Only stores the reference; it sets no bit, sends no notification, and executeBindings
        // never reads mBrandNavigationContent.
        this.mBrandNavigationContent = BrandNavigationContent;
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Bit 0x4 matches only the 0x44 test, so just tvLoginSubTitle changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 matches only the 0x48 test, so just tvLoginTitle changes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setHolidayContent(@Nullable com.callarix.block_common_models.single_app.CarouselContentItem HolidayContent) {
        this.mHolidayContent = HolidayContent;
        synchronized(this) {
            // Bit 0x10 matches the 0x50 block, so all three holiday views refresh.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.holidayContent);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.BrandNavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x20; taps read mViewModel when they happen, so
            // the new view model applies on the next tap.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registered no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setter racing this pass leaves its
            // bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String flightContentSubtitle = null;
        java.lang.String flightContentTitle = null;
        // Fields are copied to locals once so every view in this pass sees the same value.
        com.callarix.block_common_models.single_app.CarouselContentItem flightContent = mFlightContent;
        java.lang.String subtitle = mSubtitle;
        java.lang.String title = mTitle;
        java.lang.String flightContentButton_text = null;
        java.lang.String holidayContentTitle = null;
        com.callarix.block_common_models.single_app.CarouselContentItem holidayContent = mHolidayContent;
        java.lang.String holidayContentButton_text = null;
        java.lang.String holidayContentSubtitle = null;

        // 0x41 is the flightContent bit or a full rebind; with null flightContent all three
        // strings stay null and are passed on as null.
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
        // 0x50 is the holidayContent bit (0x10) or a full rebind (0x40).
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
        if ((dirtyFlags & 0x41L) != 0) {

            // In this layout the content descriptions are set before the text, to the same
            // strings, and only when getBuildSdkInt() reports 4 or more.
            if (getBuildSdkInt() >= 4) {
            this.btnFlightBtn.setContentDescription(flightContentButton_text);
            this.tvDesTextFlight.setContentDescription(flightContentSubtitle);
            this.tvFlightTitle.setContentDescription(flightContentTitle);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFlightBtn, flightContentButton_text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesTextFlight, flightContentSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightTitle, flightContentTitle);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full rebind, as the final callbacks never change.
            this.btnFlightBtn.setOnClickListener(mCallback6);
            this.btnHolidayBtn.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The holiday views get the same strings as both content description and text.
            if (getBuildSdkInt() >= 4) {
            this.btnHolidayBtn.setContentDescription(holidayContentButton_text);
            this.tvDesTextHoliday.setContentDescription(holidayContentSubtitle);
            this.tvHolidayTitle.setContentDescription(holidayContentTitle);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnHolidayBtn, holidayContentButton_text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesTextHoliday, holidayContentSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHolidayTitle, holidayContentTitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Runs for 0x44: a subtitle change or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginSubTitle, subtitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Runs for 0x48: a title change or a full rebind.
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



        // sourceId is the id given to the callback in the constructor; a null mViewModel or a null
        // getBrandNavigationData result makes the tap do nothing, while a LiveData holding no
        // value still passes null on.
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

                        // Flight button branch: passes true along with the current brand data.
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

                        // Holiday button branch: passes false along with the current brand data.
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
