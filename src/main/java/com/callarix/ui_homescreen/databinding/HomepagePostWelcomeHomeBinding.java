/*
 * Declares the six named views of the post-welcome home layout as final fields and supplies static
 * factories that inflate or bind R.layout.homepage_post_welcome_home. The layout has no variables,
 * so the binding only exposes views. The short inflate and bind overloads pass the default binding
 * component to the deprecated ones, which do the work through inflateInternal or bind.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public abstract class HomepagePostWelcomeHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCallMyAgent;

  @NonNull
  public final ImageView ivPostWelcome;

  @NonNull
  public final Jet2TextView labelPostWelcomeSubText;

  @NonNull
  public final Jet2TextView labelPostWelcomeTitle;

  /**
   * The content layout inside the root. The root itself, a ScrollView in the implementation, has
   * no field.
   */
  @NonNull
  public final ConstraintLayout postWelcomeHomeLayout;

  @NonNull
  public final ConstraintLayout postWelcomeImageHolder;

  /**
   * Receives views the implementation found by id. _localFieldCount goes to the base class
   * unchanged, and the implementation passes 0.
   */
  public HomepagePostWelcomeHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCallMyAgent, ImageView ivPostWelcome,
      Jet2TextView labelPostWelcomeSubText, Jet2TextView labelPostWelcomeTitle,
      ConstraintLayout postWelcomeHomeLayout, ConstraintLayout postWelcomeImageHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallMyAgent = btnCallMyAgent;
    this.ivPostWelcome = ivPostWelcome;
    this.labelPostWelcomeSubText = labelPostWelcomeSubText;
    this.labelPostWelcomeTitle = labelPostWelcomeTitle;
    this.postWelcomeHomeLayout = postWelcomeHomeLayout;
    this.postWelcomeImageHolder = postWelcomeImageHolder;
  }

  @NonNull
  public static HomepagePostWelcomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false the
    // returned view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomepagePostWelcomeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomepagePostWelcomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomepagePostWelcomeHomeBinding>inflateInternal(inflater, R.layout.homepage_post_welcome_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomepagePostWelcomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the root's layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<HomepagePostWelcomeHomeBinding>inflateInternal(inflater, R.layout.homepage_post_welcome_home, null, false, component);
  }

  public static HomepagePostWelcomeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomepagePostWelcomeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of homepage_post_welcome_home.
    return (HomepagePostWelcomeHomeBinding)bind(component, view, R.layout.homepage_post_welcome_home);
  }
}
