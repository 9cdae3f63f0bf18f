/*
 * Exposes the views of the popular-destination list item layout as typed final fields, and offers
 * static entry points that either inflate that layout or wrap a view already inflated from it.
 * Each overload with fewer arguments fills in the default binding component and forwards to a
 * fuller one. Every path therefore ends in inflateInternal or the base class bind with the same
 * layout resource, and the concrete subclass fills the fields through the constructor.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;
import com.callarix.block_widget.CheckBoxTriStates;

public abstract class LayoutPopularDestinationsItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxTriStates checkboxDestination;

  @NonNull
  public final ConstraintLayout clDestinationBackground;

  @NonNull
  public final ImageView ivDestinationImage;

  @NonNull
  public final Jet2TextView tvDestination;

  @NonNull
  public final Jet2TextView tvRegion;

  /**
   * The concrete subclass calls this with views already looked up in the inflated hierarchy. The
   * fields are final, so each view reference stays fixed for the lifetime of the binding.
   */
  public LayoutPopularDestinationsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBoxTriStates checkboxDestination,
      ConstraintLayout clDestinationBackground, ImageView ivDestinationImage,
      Jet2TextView tvDestination, Jet2TextView tvRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxDestination = checkboxDestination;
    this.clDestinationBackground = clDestinationBackground;
    this.ivDestinationImage = ivDestinationImage;
    this.tvDestination = tvDestination;
    this.tvRegion = tvRegion;
  }

  @NonNull
  public static LayoutPopularDestinationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload, which inflates with a
    // null parent and attachToRoot false, so the returned root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPopularDestinationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true and a non-null
    // root, the inflated item is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopularDestinationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPopularDestinationsItemBinding>inflateInternal(inflater, R.layout.layout_popular_destinations_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPopularDestinationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPopularDestinationsItemBinding>inflateInternal(inflater, R.layout.layout_popular_destinations_item, null, false, component);
  }

  public static LayoutPopularDestinationsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopularDestinationsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for an already-inflated view. The cast succeeds only when the
    // view's layout maps to this binding type, so a view from another layout makes it throw.
    return (LayoutPopularDestinationsItemBinding)bind(component, view, R.layout.layout_popular_destinations_item);
  }
}
