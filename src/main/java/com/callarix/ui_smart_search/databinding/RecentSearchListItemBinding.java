/*
 * Gives typed access to twenty-six views of one recent-search list row, created either by
 * inflating the row layout or by binding a view already inflated from it. The abstract class only
 * stores references. The static bind and inflate overloads pass this row's layout id to the base
 * class, which builds the concrete binding, locates the views and calls the constructor with them.
 * Overloads without a component fill in the process-wide default binding component first.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;

public abstract class RecentSearchListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFindHolidays;

  @NonNull
  public final ImageView filterArrow;

  /**
   * filterRow, filterToMore, trFromMore and trToMore are TableRow and tlContent a TableLayout; the
   * concrete binding casts its slots to these exact types, so changing a widget class in the row
   * layout requires changing the field type too.
   */
  @NonNull
  public final TableRow filterRow;

  @NonNull
  public final TableRow filterToMore;

  @NonNull
  public final ImageView hotelIcon;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ImageView imgFromDown;

  @NonNull
  public final ImageView imgToDown;

  @NonNull
  public final LinearLayout linearFrom;

  @NonNull
  public final LinearLayout linearTo;

  @NonNull
  public final TableLayout tlContent;

  @NonNull
  public final TableRow trFromMore;

  @NonNull
  public final TableRow trToMore;

  /**
   * All text fields use the block widget module's custom text view type, so the row layout must
   * declare that class for each of them or the casts in the concrete binding fail.
   */
  @NonNull
  public final Jet2TextView tvAdultCount;

  @NonNull
  public final Jet2TextView tvEditSearch;

  @NonNull
  public final Jet2TextView tvExpiredLabel;

  @NonNull
  public final Jet2TextView tvFilter;

  @NonNull
  public final Jet2TextView tvFilterExtra;

  @NonNull
  public final Jet2TextView tvFromDetails;

  @NonNull
  public final Jet2TextView tvFromExtra;

  @NonNull
  public final Jet2TextView tvLeavingDate;

  @NonNull
  public final Jet2TextView tvNoOfNights;

  @NonNull
  public final Jet2TextView tvOrEditSearch;

  @NonNull
  public final Jet2TextView tvTimeAgo;

  @NonNull
  public final Jet2TextView tvToDetails;

  @NonNull
  public final Jet2TextView tvToExtra;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout, and the concrete binding passes its array slots in that same order; adding a view
   * means keeping both lists aligned.
   */
  public RecentSearchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnFindHolidays, ImageView filterArrow, TableRow filterRow,
      TableRow filterToMore, ImageView hotelIcon, AppCompatImageView imgClose, ImageView imgFromDown,
      ImageView imgToDown, LinearLayout linearFrom, LinearLayout linearTo, TableLayout tlContent,
      TableRow trFromMore, TableRow trToMore, Jet2TextView tvAdultCount,
      Jet2TextView tvEditSearch, Jet2TextView tvExpiredLabel, Jet2TextView tvFilter,
      Jet2TextView tvFilterExtra, Jet2TextView tvFromDetails, Jet2TextView tvFromExtra,
      Jet2TextView tvLeavingDate, Jet2TextView tvNoOfNights, Jet2TextView tvOrEditSearch,
      Jet2TextView tvTimeAgo, Jet2TextView tvToDetails, Jet2TextView tvToExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFindHolidays = btnFindHolidays;
    this.filterArrow = filterArrow;
    this.filterRow = filterRow;
    this.filterToMore = filterToMore;
    this.hotelIcon = hotelIcon;
    this.imgClose = imgClose;
    this.imgFromDown = imgFromDown;
    this.imgToDown = imgToDown;
    this.linearFrom = linearFrom;
    this.linearTo = linearTo;
    this.tlContent = tlContent;
    this.trFromMore = trFromMore;
    this.trToMore = trToMore;
    this.tvAdultCount = tvAdultCount;
    this.tvEditSearch = tvEditSearch;
    this.tvExpiredLabel = tvExpiredLabel;
    this.tvFilter = tvFilter;
    this.tvFilterExtra = tvFilterExtra;
    this.tvFromDetails = tvFromDetails;
    this.tvFromExtra = tvFromExtra;
    this.tvLeavingDate = tvLeavingDate;
    this.tvNoOfNights = tvNoOfNights;
    this.tvOrEditSearch = tvOrEditSearch;
    this.tvTimeAgo = tvTimeAgo;
    this.tvToDetails = tvToDetails;
    this.tvToExtra = tvToExtra;
  }

  /**
   * Binds a view already inflated from this row layout, without inflating again, using the default
   * component.
   */
  public static RecentSearchListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the container as parent with attachToParent false lets the row's layout attributes
    // resolve against it while leaving the container to add the view later.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RecentSearchListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecentSearchListItemBinding)bind(component, view, R.layout.recent_search_list_item);
  }

  @Deprecated
  @NonNull
  public static RecentSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (RecentSearchListItemBinding)inflateInternal(inflater, R.layout.recent_search_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static RecentSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes are not turned into layout parameters, so the
    // row's width and height from the XML are not applied until it is attached elsewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RecentSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecentSearchListItemBinding)inflateInternal(inflater, R.layout.recent_search_list_item, null, false, component);
  }
}
