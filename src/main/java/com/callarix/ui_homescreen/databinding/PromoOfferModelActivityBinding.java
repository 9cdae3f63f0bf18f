/*
 * Declares the view fields and factory methods for the promo_offer_model_activity layout. inflate
 * builds a new view tree from that layout, and bind attaches to a tree that already exists. The
 * concrete subclass supplies setViewModel and fills the fields through the constructor.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.PromoOfferModalViewModel;

public abstract class PromoOfferModelActivityBinding extends ViewDataBinding {


          /**
           * Kept here so getViewModel works on this abstract type; the subclass's setViewModel
           * writes it.
           */
          @Bindable
    protected PromoOfferModalViewModel mViewModel;
    @NonNull
    public final CardView cvImage;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivOffers;
    @NonNull
    public final LinearLayout llButton;
    @NonNull
    public final Jet2TextView tvDescription;
    @NonNull
    public final Jet2TextView tvModalTitle;
    @NonNull
    public final Jet2TextView tvTermsAndCondition;
    @NonNull
    public final View view;

    /**
     * Stores the views in parameter order. A subclass must pass them in this same order, because
     * several parameters share a type and a swapped pair would still compile.
     */
    public PromoOfferModelActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cvImage, RelativeLayout headerLayout, TextView headerTitle,
        ImageView ivClose, ImageView ivOffers, LinearLayout llButton, Jet2TextView tvDescription,
        Jet2TextView tvModalTitle, Jet2TextView tvTermsAndCondition, View view) {

        super( _bindingComponent, _root, _localFieldCount);
        this.cvImage = cvImage;
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
        this.ivClose = ivClose;
        this.ivOffers = ivOffers;
        this.llButton = llButton;
        this.tvDescription = tvDescription;
        this.tvModalTitle = tvModalTitle;
        this.tvTermsAndCondition = tvTermsAndCondition;
        this.view = view;
    }

    public abstract void setViewModel(@Nullable PromoOfferModalViewModel viewModel);

    @Nullable
    public PromoOfferModalViewModel getViewModel() {
        return mViewModel;
    }

  /**
   * Uses the default binding component from DataBindingUtil; the overloads that take a component
   * are deprecated.
   */
  @NonNull
  public static PromoOfferModelActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PromoOfferModelActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromoOfferModelActivityBinding>inflateInternal(inflater, R.layout.promo_offer_model_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root to a
   * parent itself.
   */
  @NonNull
  public static PromoOfferModelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PromoOfferModelActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PromoOfferModelActivityBinding>inflateInternal(inflater, R.layout.promo_offer_model_activity, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout, using the default component.
   */
  public static PromoOfferModelActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PromoOfferModelActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PromoOfferModelActivityBinding)bind(component, view, R.layout.promo_offer_model_activity);
  }
}
