/*
 * Ties the region list row layout to typed view fields: the row background, the tri-state
 * checkbox, the region and resort-count texts and the down arrow. Callers get an instance through
 * the static bind or inflate methods, which always return a subclass that fills these fields. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Every path therefore ends in the base class's bind or inflateInternal, keyed by this
 * row's layout resource ID.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;
import com.callarix.block_widget.CheckBoxTriStates;

public abstract class FragmentRegionListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxTriStates checkboxRegion;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final RelativeLayout llRowListBackground;

  @NonNull
  public final Jet2TextView tvRegion;

  @NonNull
  public final Jet2TextView tvResortsCount;

  /**
   * Stores the views that a subclass has already resolved from the row. _localFieldCount goes to
   * the base class as the number of observed fields it must track.
   */
  public FragmentRegionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBoxTriStates checkboxRegion, ImageView ivDown, RelativeLayout llRowListBackground,
      Jet2TextView tvRegion, Jet2TextView tvResortsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxRegion = checkboxRegion;
    this.ivDown = ivDown;
    this.llRowListBackground = llRowListBackground;
    this.tvRegion = tvRegion;
    this.tvResortsCount = tvResortsCount;
  }

  /**
   * Attaches to a row that is already inflated instead of creating one, so the view must be the
   * root of this row layout.
   */
  public static FragmentRegionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegionListItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent the row is inflated detached, so layout_ attributes on its root are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentRegionListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegionListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks the binding up by this row's layout ID and narrows it to this type.
    return (FragmentRegionListItemBinding)bind(bindingComponent, view, R.layout.fragment_region_list_item);
  }

  @Deprecated
  @NonNull
  public static FragmentRegionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater, so with attachToRoot true the new row is
    // added to root and root supplies its layout parameters.
    return (FragmentRegionListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_region_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRegionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRegionListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_region_list_item, null, false, component);
  }
}
