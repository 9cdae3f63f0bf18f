/*
 * Declares the message detail screen's binding: three view references fixed at construction, plus
 * static factories that either inflate R.layout.activity_message_detail or bind an existing view.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that accept one.
 */
package com.callarix.airship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.callarix.airship.R;
import com.urbanairship.webkit.AirshipWebView;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final View inboxDivider;

  @NonNull
  public final AirshipWebView messageWebView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observed-field storage
   * from it. The three views are stored as given.
   */
  public ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View inboxDivider, AirshipWebView messageWebView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inboxDivider = inboxDivider;
    this.messageWebView = messageWebView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated root is returned unattached.
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, null, false, component);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, attachToRoot decides whether the new views are added to it or only use its
    // layout parameters.
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_message_detail. The cast in the two-argument form
   * relies on that layout's binding being returned.
   */
  public static ActivityMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageDetailBinding)bind(component, view, R.layout.activity_message_detail);
  }
}
