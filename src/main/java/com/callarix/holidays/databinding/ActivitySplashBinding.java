/*
 * Holds final references to the seven views of the splash layout and the current SplashViewModel.
 * Its static factories either inflate R.layout.activity_splash or bind a view already inflated
 * from it. The non-deprecated factories pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind with that layout id. A concrete
 * subclass supplies setViewModel and the code that pushes view model state into these views.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.callarix.block_widget.PulseProgressIndicator;
import com.callarix.holidays.R;
import com.callarix.holidays.viewmodel.SplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {

/**
 * Each view field is set once by the constructor. The concrete subclass hides this button while
 * the view model reports progress, and sends its clicks to the view model.
 */
public final AppCompatButton buttonContinue;

public final AppCompatImageView imageAppLogo;

public final AppCompatImageView imageSplash;

public final AppCompatImageView imageSplashLandscape;

public final LottieAnimationView lottieView;


public final ConstraintLayout mainLayout;

public final PulseProgressIndicator progressBar;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It stays null until a
   * view model is set, and it can be set back to null.
   */
  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * Views are passed by position, so a subclass must supply them in exactly this order. Several
   * share the type AppCompatImageView, so swapping two of them still compiles but binds the wrong
   * view.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonContinue, AppCompatImageView imageAppLogo, AppCompatImageView imageSplash,
      AppCompatImageView imageSplashLandscape, LottieAnimationView lottieView,
      ConstraintLayout mainLayout, PulseProgressIndicator progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.imageAppLogo = imageAppLogo;
    this.imageSplash = imageSplash;
    this.imageSplashLandscape = imageSplashLandscape;
    this.lottieView = lottieView;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the layout is attached to no ViewGroup.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_splash. The deprecated overload casts whatever binding
   * comes back to this type.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
