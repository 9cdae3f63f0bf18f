/*
 * Gives typed access to the six views of R.layout.booked_tile_layout: a card, two constraint
 * layouts, an icon, a name label and a boarding pass count label. It has no bindable variables.
 * The static inflate and bind methods work the same way as in the other layout bindings: the
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, and those call ViewDataBinding with the layout id.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public abstract class BookedTileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTiles;

  @NonNull
  public final CardView cvHomepageTile;

  @NonNull
  public final ImageView ivTileIcon;

  @NonNull
  public final ConstraintLayout tileLayout;

  @NonNull
  public final TextView tvBoardingPassCount;

  @NonNull
  public final Jet2TextView tvTileName;

  /**
   * The view arguments arrive in this fixed order and are stored as final fields, so after
   * construction each field always refers to the same view.
   */
  public BookedTileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTiles, CardView cvHomepageTile, ImageView ivTileIcon,
      ConstraintLayout tileLayout, TextView tvBoardingPassCount, Jet2TextView tvTileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTiles = clTiles;
    this.cvHomepageTile = cvHomepageTile;
    this.ivTileIcon = ivTileIcon;
    this.tileLayout = tileLayout;
    this.tvBoardingPassCount = tvBoardingPassCount;
    this.tvTileName = tvTileName;
  }

  /**
   * When attachToRoot is true the tile is added to root right away; otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static BookedTileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookedTileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the tile is neither attached nor given parent layout parameters; the caller
    // adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookedTileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookedTileLayoutBinding>inflateInternal(inflater, R.layout.booked_tile_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BookedTileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookedTileLayoutBinding>inflateInternal(inflater, R.layout.booked_tile_layout, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated booked_tile_layout view instead of inflating a new one.
   */
  public static BookedTileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookedTileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookedTileLayoutBinding)bind(component, view, R.layout.booked_tile_layout);
  }
}
