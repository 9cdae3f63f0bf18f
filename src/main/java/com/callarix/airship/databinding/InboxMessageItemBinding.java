/*
 * Typed handle on inbox_message_item, with a title TextView and two plain View fields for the
 * selection and unread markers. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view tree that already
 * exists. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.callarix.airship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.airship.R;

/**
 * Typed access to the views with ids in inbox_message_item.
 */
public abstract class InboxMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView messageTitle;

  /**
   * Typed only as View, so callers get no view-specific methods without a cast.
   */
  @NonNull
  public final android.view.View selectionIcon;

  @NonNull
  public final android.view.View unreadIcon;

  /**
   * The subclass supplies the views it found by id, along with the count of observable fields it
   * watches.
   */
  public InboxMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView messageTitle,
      android.view.View selectionIcon,
      android.view.View unreadIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTitle = messageTitle;
    this.selectionIcon = selectionIcon;
    this.unreadIcon = unreadIcon;
  }

  @NonNull
  public static InboxMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InboxMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id selects which layout inflateInternal inflates, and the result is typed to this
    // binding.
    return ViewDataBinding.<InboxMessageItemBinding>inflateInternal(inflater, R.layout.inbox_message_item, null, false, component);
  }

  @NonNull
  public static InboxMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InboxMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<InboxMessageItemBinding>inflateInternal(inflater, R.layout.inbox_message_item, root, attachToRoot, component);
  }

  public static InboxMessageItemBinding bind(@NonNull View view) {
    // Uses the default component that DataBindingUtil holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboxMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of inbox_message_item, and the cast narrows the generic binding to
    // this type.
    return (InboxMessageItemBinding)bind(component, view, R.layout.inbox_message_item);
  }
}
