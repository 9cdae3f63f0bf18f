/*
 * Declares typed view handles for the guest modal layout and the static entry points that create
 * them. Each inflate overload ends in ViewDataBinding.inflateInternal with the same layout
 * resource. Each bind overload ends in ViewDataBinding.bind. When no component is given, both pass
 * the default binding component. The library returns one of the concrete subclasses in this
 * document, and that subclass fills these final fields once in its constructor.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;

public abstract class ActivityGuestModalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddGuestRoom;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final GuestFcpErrorDialogBinding fcpError;

  @NonNull
  public final LayoutHolidayHeaderBinding header;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView rvRoomList;

  @NonNull
  public final NestedScrollView svGuest;

  @NonNull
  public final Jet2TextView tvGroupBooking;

  /**
   * Fields are assigned once here and never change. The subclasses pass 1 as _localFieldCount and
   * hand over fcpError as their single nested binding. header arrives as null when its view was
   * absent from the inflated tree.
   */
  public ActivityGuestModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddGuestRoom, AppCompatButton btnDone,
      GuestFcpErrorDialogBinding fcpError, LayoutHolidayHeaderBinding header,
      LinearLayout mainLayout, RecyclerView rvRoomList, NestedScrollView svGuest,
      Jet2TextView tvGroupBooking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddGuestRoom = btnAddGuestRoom;
    this.btnDone = btnDone;
    this.fcpError = fcpError;
    this.header = header;
    this.mainLayout = mainLayout;
    this.rvRoomList = rvRoomList;
    this.svGuest = svGuest;
    this.tvGroupBooking = tvGroupBooking;
  }

  @NonNull
  public static ActivityGuestModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuestModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuestModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths land here with the same layout resource, so every overload yields the same
    // view structure.
    return ViewDataBinding.<ActivityGuestModalBinding>inflateInternal(inflater, R.layout.activity_guest_modal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGuestModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and its top view gets no
    // parent layout parameters.
    return ViewDataBinding.<ActivityGuestModalBinding>inflateInternal(inflater, R.layout.activity_guest_modal, null, false, component);
  }

  public static ActivityGuestModalBinding bind(@NonNull View view) {
    // Attaches a binding to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuestModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout, because the lookup is keyed on
    // that layout resource.
    return (ActivityGuestModalBinding)bind(component, view, R.layout.activity_guest_modal);
  }
}
