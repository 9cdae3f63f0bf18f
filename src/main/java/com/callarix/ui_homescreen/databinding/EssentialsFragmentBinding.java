/*
 * Declares the six views of the essentials screen, a scroll view, a card, a linear layout, an
 * icon, a text view and a list, and offers static factories that inflate or bind the
 * essentials_fragment layout through the library. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(); the concrete subclass supplies the views and the binding
 * logic.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public abstract class EssentialsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final Jet2TextView infoText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvEssentialItem;

  @NonNull
  public final CardView tradeInfoCardView;

  @NonNull
  public final LinearLayout tradeInfoLayout;

  /**
   * No bindable variables are declared, so the views are the only state; they are final and set
   * once here from the subclass's mapped array.
   */
  public EssentialsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView infoIcon, Jet2TextView infoText, NestedScrollView nestedScrollView,
      RecyclerView rvEssentialItem, CardView tradeInfoCardView, LinearLayout tradeInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoIcon = infoIcon;
    this.infoText = infoText;
    this.nestedScrollView = nestedScrollView;
    this.rvEssentialItem = rvEssentialItem;
    this.tradeInfoCardView = tradeInfoCardView;
    this.tradeInfoLayout = tradeInfoLayout;
  }

  @NonNull
  public static EssentialsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EssentialsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the essentials layout; with attachToRoot true the inflated view is
    // added to root, otherwise root only contributes layout parameters.
    return ViewDataBinding.<EssentialsFragmentBinding>inflateInternal(inflater, R.layout.essentials_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EssentialsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EssentialsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the view.
    return ViewDataBinding.<EssentialsFragmentBinding>inflateInternal(inflater, R.layout.essentials_fragment, null, false, component);
  }

  public static EssentialsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EssentialsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from essentials_fragment, since the lookup is
    // keyed by that layout ID.
    return (EssentialsFragmentBinding)bind(component, view, R.layout.essentials_fragment);
  }
}
