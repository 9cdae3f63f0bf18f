/*
 * Wraps the inflated WebView screen layout and exposes its child views as typed final fields, so
 * callers never look them up by id. Both inflate overloads inflate the layout detached and then go
 * through bind. bind finds each required child under the root and fails at once, naming the id, if
 * one is missing. The busy indicator is an included layout, so bind wraps it in its own
 * BusyDialogBinding.
 */
package com.callarix.holidays.ui_myjet2_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.holidays.ui_myjet2_account.R;

public final class ActivityMyjet2WebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BusyDialogBinding busyIndicator;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final WebView myJet2WebView;

  @NonNull
  public final ConstraintLayout myJet2WebViewContainer;

  /**
   * All five references are stored as given; when built by bind, myJet2WebViewContainer and
   * rootView are the same ConstraintLayout object.
   */
  public ActivityMyjet2WebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BusyDialogBinding busyIndicator, @NonNull AppCompatImageView ivClose,
      @NonNull WebView myJet2WebView, @NonNull ConstraintLayout myJet2WebViewContainer) {
    this.rootView = rootView;
    this.busyIndicator = busyIndicator;
    this.ivClose = ivClose;
    this.myJet2WebView = myJet2WebView;
    this.myJet2WebViewContainer = myJet2WebViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyjet2WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyjet2WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params. Attaching is
    // done by hand next, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_myjet2_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyjet2WebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // For example, if ivClose is absent, id still holds R.id.ivClose when the break runs, so the
    // exception below names that id.
    missingId: {
      id = R.id.busy_indicator;
      View busyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (busyIndicator == null) {
        break missingId;
      }
      BusyDialogBinding binding_busyIndicator = BusyDialogBinding.bind(busyIndicator);

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.myJet2WebView;
      WebView myJet2WebView = ViewBindings.findChildViewById(rootView, id);
      if (myJet2WebView == null) {
        break missingId;
      }

      // The container is the root itself; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout myJet2WebViewContainer = (ConstraintLayout) rootView;

      return new ActivityMyjet2WebviewBinding((ConstraintLayout) rootView, binding_busyIndicator,
          ivClose, myJet2WebView, myJet2WebViewContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
