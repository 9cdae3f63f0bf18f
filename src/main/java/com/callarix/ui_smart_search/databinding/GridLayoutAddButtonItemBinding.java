/*
 * Ties the grid add-button layout to typed fields: the container, the image button and its label
 * text. The static bind and inflate methods return a subclass that resolves these views. The
 * overloads without a component take DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads reach the base class's bind or inflateInternal with this
 * layout's resource ID.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;

public abstract class GridLayoutAddButtonItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton gridButtonAddRoom;

  @NonNull
  public final Jet2TextView gridButtonText;

  @NonNull
  public final RelativeLayout gridViewAddButton;

  /**
   * Holds the resolved button, label and container; _localFieldCount goes to the base class as its
   * count of observed fields.
   */
  public GridLayoutAddButtonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton gridButtonAddRoom, Jet2TextView gridButtonText,
      RelativeLayout gridViewAddButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridButtonAddRoom = gridButtonAddRoom;
    this.gridButtonText = gridButtonText;
    this.gridViewAddButton = gridViewAddButton;
  }

  /**
   * Binds to an item that is already inflated, which must be the root of the grid add-button
   * layout.
   */
  public static GridLayoutAddButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GridLayoutAddButtonItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the item with no parent, so it is returned detached and its root layout_ attributes
   * are not applied against a container.
   */
  @NonNull
  public static GridLayoutAddButtonItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridLayoutAddButtonItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Asks the base class for the binding tied to this layout ID and narrows it to this type.
    return (GridLayoutAddButtonItemBinding)bind(bindingComponent, view, R.layout.grid_layout_add_button_item);
  }

  @Deprecated
  @NonNull
  public static GridLayoutAddButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the item is added to root; otherwise root only gives it layout
    // parameters.
    return (GridLayoutAddButtonItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.grid_layout_add_button_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GridLayoutAddButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GridLayoutAddButtonItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.grid_layout_add_button_item, null, false, component);
  }
}
