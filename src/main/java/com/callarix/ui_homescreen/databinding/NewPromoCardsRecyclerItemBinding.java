/*
 * Declares the binding for the promo card list item layout, holding typed references to an outer
 * card, an image and three text views for count, title and subtitle. No bindable variables are
 * declared, so the class only exposes these views. The inflate and bind overloads pass this
 * layout's id to the data-binding library, fill in the default component when none is given, and
 * cast the result to this type.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public abstract class NewPromoCardsRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardImg;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Jet2TextView tvCount;

  @NonNull
  public final Jet2TextView tvSubTitle;

  @NonNull
  public final Jet2TextView tvTitle;

  /**
   * Parameter order is card, image, count, subtitle, title. The subclass passes its bindings array
   * in this order, not in slot order.
   */
  public NewPromoCardsRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardImg, ImageView ivImage, Jet2TextView tvCount,
      Jet2TextView tvSubTitle, Jet2TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImg = cardImg;
    this.ivImage = ivImage;
    this.tvCount = tvCount;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NewPromoCardsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewPromoCardsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return (NewPromoCardsRecyclerItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.new_promo_cards_recycler_item, null, false, component);
  }

  @NonNull
  public static NewPromoCardsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewPromoCardsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload above, each casting the library's object to
    // this type.
    return (NewPromoCardsRecyclerItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.new_promo_cards_recycler_item, root, attachToRoot, component);
  }

  public static NewPromoCardsRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewPromoCardsRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewPromoCardsRecyclerItemBinding) ViewDataBinding.bind(component, view,
        R.layout.new_promo_cards_recycler_item);
  }
}
