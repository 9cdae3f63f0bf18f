/*
 * Ties the guest error dialog layout to typed fields: a card root plus a title text and a
 * description text. The static bind and inflate methods resolve the layout by its resource ID and
 * return one of the subclasses shown after this class. The overloads without a component supply
 * DataBindingUtil's default component to the deprecated overloads. Those overloads end in the base
 * class's bind or inflateInternal.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;

public abstract class GuestFcpErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView fcpErrorCard;

  @NonNull
  public final Jet2TextView tvErrorDesText;

  @NonNull
  public final Jet2TextView tvErrorTitle;

  /**
   * Keeps the card and both texts as a subclass resolved them; _localFieldCount goes to the base
   * class unchanged.
   */
  public GuestFcpErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView fcpErrorCard, Jet2TextView tvErrorDesText, Jet2TextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcpErrorCard = fcpErrorCard;
    this.tvErrorDesText = tvErrorDesText;
    this.tvErrorTitle = tvErrorTitle;
  }

  /**
   * Works on a dialog view that is already inflated, which must be this layout's root.
   */
  public static GuestFcpErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuestFcpErrorDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the dialog detached from any parent, so the caller adds it to a container or window.
   */
  @NonNull
  public static GuestFcpErrorDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestFcpErrorDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Retrieves the binding for this dialog's layout ID and narrows it to this type.
    return (GuestFcpErrorDialogBinding)bind(bindingComponent, view, R.layout.guest_fcp_error_dialog);
  }

  @Deprecated
  @NonNull
  public static GuestFcpErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog is added to root; otherwise root only provides layout
    // parameters.
    return (GuestFcpErrorDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.guest_fcp_error_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GuestFcpErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GuestFcpErrorDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.guest_fcp_error_dialog, null, false, component);
  }
}
