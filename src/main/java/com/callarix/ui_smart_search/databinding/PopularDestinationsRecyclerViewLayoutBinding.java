/*
 * Gives typed access to the popular-destinations section: a linear-layout container, a recycler
 * view and a heading text view. It also provides static helpers to inflate
 * popular_destinations_recycler_view_layout or bind to an inflated copy. Overloads missing the
 * component argument pass the default one to the fuller overload, ending in inflateInternal or the
 * base bind.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;

public abstract class PopularDestinationsRecyclerViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPopularDestinations;

  @NonNull
  public final RecyclerView rvPopularDestinations;

  @NonNull
  public final Jet2TextView txtPopularDestinations;

  /**
   * The subclass supplies the container from slot 0, the recycler view from slot 2 and the heading
   * from slot 1. It passes them in this parameter order, not in slot order.
   */
  public PopularDestinationsRecyclerViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPopularDestinations, RecyclerView rvPopularDestinations,
      Jet2TextView txtPopularDestinations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPopularDestinations = llPopularDestinations;
    this.rvPopularDestinations = rvPopularDestinations;
    this.txtPopularDestinations = txtPopularDestinations;
  }

  @NonNull
  public static PopularDestinationsRecyclerViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopularDestinationsRecyclerViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the section is added to root; the returned
    // object is the binding either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopularDestinationsRecyclerViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PopularDestinationsRecyclerViewLayoutBinding>inflateInternal(inflater, R.layout.popular_destinations_recycler_view_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopularDestinationsRecyclerViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopularDestinationsRecyclerViewLayoutBinding>inflateInternal(inflater, R.layout.popular_destinations_recycler_view_layout, null, false, component);
  }

  public static PopularDestinationsRecyclerViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopularDestinationsRecyclerViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from popular_destinations_recycler_view_layout.
    return (PopularDestinationsRecyclerViewLayoutBinding)bind(component, view, R.layout.popular_destinations_recycler_view_layout);
  }
}
