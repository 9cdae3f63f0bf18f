/*
 * Binding for layout_essentials_text, whose only exposed view is the subtitle text view. Instances
 * come from inflating the layout with an inflate overload or from wrapping an existing view with
 * bind. Each path goes through ViewDataBinding, which builds the concrete subclass.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public abstract class LayoutEssentialsTextBinding extends ViewDataBinding {
  @NonNull
  public final Jet2TextView txtSubTitle;

  /**
   * Receives the subtitle view already found and cast by the concrete subclass; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  public LayoutEssentialsTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Jet2TextView txtSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtSubTitle = txtSubTitle;
  }

  @NonNull
  public static LayoutEssentialsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEssentialsTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEssentialsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEssentialsTextBinding>inflateInternal(inflater, R.layout.layout_essentials_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutEssentialsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEssentialsTextBinding>inflateInternal(inflater, R.layout.layout_essentials_text, null, false, component);
  }

  public static LayoutEssentialsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEssentialsTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_essentials_text, whose layout id
    // ViewDataBinding resolves to this binding type.
    return (LayoutEssentialsTextBinding)bind(component, view, R.layout.layout_essentials_text);
  }
}
