/*
 * Abstract binding for the fragment_boarding_pass_image_pager layout. It holds final references to
 * a header with a back icon and title, a tab scroller with two indicator buttons and two text
 * views, a ViewPager2, and an included busy dialog binding, plus the BoardingPassViewModel
 * variable. The implementation subclass maps the views and implements setViewModel, and callers
 * read the fields directly after inflate or bind. The overloads without a component argument use
 * DataBindingUtil's default component and pass the layout id to inflateInternal or bind.
 */
package com.callarix.ui_boardingpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.ui_boardingpass.R;
import com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel;

public abstract class FragmentBoardingPassImagePagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLeftIndicator;

  @NonNull
  public final AppCompatButton btnRightIndicator;

  /**
   * This is the binding of an included layout, not a View, so its views are reached through it.
   * The subclass builds it from the include's root view.
   */
  @NonNull
  public final BusyDialogBinding busyDialog;

  @NonNull
  public final LinearLayout clHeader;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * In the implementation, this field receives the layout's root view from slot 0.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Jet2TextView pageTitle;

  @NonNull
  public final ConstraintLayout tabScroller;

  @NonNull
  public final Jet2TextView txtPassengerName;

  @NonNull
  public final Jet2TextView txtTabTitle;

  @NonNull
  public final ViewPager2 vpBoardingPasImage;

  /**
   * The view model variable. Subclasses assign it in setViewModel, and getViewModel returns it.
   */
  @Bindable
  protected BoardingPassViewModel mViewModel;

  /**
   * Parameter order must match the subclass's super call. Three Jet2TextView parameters and two
   * ConstraintLayout parameters share types, so swapping any of them would still compile but wire
   * the wrong views.
   */
  public FragmentBoardingPassImagePagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnLeftIndicator, AppCompatButton btnRightIndicator,
      BusyDialogBinding busyDialog, LinearLayout clHeader, View divider,
      AppCompatImageView ivBack, ConstraintLayout mainLayout, Jet2TextView pageTitle,
      ConstraintLayout tabScroller, Jet2TextView txtPassengerName, Jet2TextView txtTabTitle,
      ViewPager2 vpBoardingPasImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeftIndicator = btnLeftIndicator;
    this.btnRightIndicator = btnRightIndicator;
    this.busyDialog = busyDialog;
    this.clHeader = clHeader;
    this.divider = divider;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.pageTitle = pageTitle;
    this.tabScroller = tabScroller;
    this.txtPassengerName = txtPassengerName;
    this.txtTabTitle = txtTabTitle;
    this.vpBoardingPasImage = vpBoardingPasImage;
  }

  /**
   * Called directly or through setVariable with BR.viewModel.
   */
  public abstract void setViewModel(@Nullable BoardingPassViewModel viewModel);

  @Nullable
  public BoardingPassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBoardingPassImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The inflated view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoardingPassImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the implementation that DataBindingUtil selects for the inflated layout.
    return ViewDataBinding.<FragmentBoardingPassImagePagerBinding>inflateInternal(inflater, R.layout.fragment_boarding_pass_image_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoardingPassImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoardingPassImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentBoardingPassImagePagerBinding>inflateInternal(inflater, R.layout.fragment_boarding_pass_image_pager, null, false, component);
  }

  public static FragmentBoardingPassImagePagerBinding bind(@NonNull View view) {
    // Wraps an already-inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoardingPassImagePagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on DataBindingUtil returning the implementation matched to the view's layout
    // tag.
    return (FragmentBoardingPassImagePagerBinding)bind(component, view, R.layout.fragment_boarding_pass_image_pager);
  }
}
