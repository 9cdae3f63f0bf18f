/*
 * Declares the view references and bound variables for the customer service card, plus static
 * factories that inflate or bind R.layout.contact_customer_service_layout. The variable setters
 * are abstract; the Impl subclass implements them and reads mHolidayType and mListener during
 * binding and clicks. The getters return the last stored values. Each inflate and bind overload
 * uses the default binding component unless one is passed explicitly.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;
import com.callarix.holidays.ui.adapter.ContactUsAdapter;
import com.callarix.theme.HolidayType;

public abstract class ContactCustomerServiceLayoutBinding extends ViewDataBinding {

    @Bindable
    protected HolidayType mHolidayType;
    @Bindable
    protected ContactUsAdapter.ContactListener mListener;
    @NonNull
    public final MaterialButton btnContactUs;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final Jet2TextView tvHeading;
    @NonNull
    public final Jet2TextView tvSubtitle;

    /**
     * Stores views the subclass has already located. _localFieldCount is the number of observed
     * fields, which is 0 for this layout's implementation.
     */
    public ContactCustomerServiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnContactUs, ImageView ivImage, Jet2TextView tvHeading,
                                                  Jet2TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContactUs = btnContactUs;
        this.ivImage = ivImage;
        this.tvHeading = tvHeading;
        this.tvSubtitle = tvSubtitle;
    }

    public abstract void setHolidayType(@Nullable HolidayType holidayType);

    public abstract void setListener(@Nullable ContactUsAdapter.ContactListener contactListener);

    @Nullable
    public HolidayType getHolidayType() {
        return mHolidayType;
    }

    @Nullable
    public ContactUsAdapter.ContactListener getListener() {
        return mListener;
    }

    @NonNull
    public static ContactCustomerServiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, also becomes the parent
        // of the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactCustomerServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned view still has to be added to a container by
        // the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactCustomerServiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContactCustomerServiceLayoutBinding>inflateInternal(inflater, R.layout.contact_customer_service_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ContactCustomerServiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContactCustomerServiceLayoutBinding>inflateInternal(inflater, R.layout.contact_customer_service_layout, null, false, component);
    }

    public static ContactCustomerServiceLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactCustomerServiceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was already inflated from the customer service layout.
        return (ContactCustomerServiceLayoutBinding)bind(component, view, R.layout.contact_customer_service_layout);
    }
}
