/*
 * Exposes the views of the homepage inspiration image shimmer layout as typed final fields on a
 * data-binding class. Every inflate overload ends in ViewDataBinding.inflateInternal and every
 * bind overload ends in ViewDataBinding.bind, each given this same layout resource, so the data
 * binding library builds the instance and fills the fields through the constructor. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The fields are written
 * once in the constructor, and the class holds no other state of its own.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

/**
 * Abstract, so it cannot be created with new directly; callers obtain instances through inflate or
 * bind.
 */
public abstract class HomepageInspirationImageShimmerLayoutBinding extends ViewDataBinding {
  /**
   * Fields are declared in sorted order of their names, the same order the constructor takes its
   * parameters in.
   */
  @NonNull
  public final MaterialButton btnMMB;

  @NonNull
  public final MaterialButton btnSearchFlight;

  @NonNull
  public final MaterialButton btnSearchHoliday;

  @NonNull
  public final ConstraintLayout clButtons;

  /**
   * Held as a field of its own; getRoot() from ViewDataBinding returns the root passed to the
   * constructor, which need not be this view.
   */
  @NonNull
  public final ConstraintLayout clInspirationalRootView;

  @NonNull
  public final ConstraintLayout clKSP;

  @NonNull
  public final ConstraintLayout clKSPFour;

  @NonNull
  public final ConstraintLayout clKSPOne;

  @NonNull
  public final ConstraintLayout clKSPThree;

  @NonNull
  public final ConstraintLayout clKSPTwo;

  @NonNull
  public final ConstraintLayout clTopContent;

  @NonNull
  public final ConstraintLayout consTileLayout;

  @NonNull
  public final ConstraintLayout consTileLayoutFive;

  @NonNull
  public final ConstraintLayout consTileLayoutFour;

  @NonNull
  public final ConstraintLayout consTileLayoutThree;

  @NonNull
  public final ConstraintLayout consTileLayoutTwo;

  /**
   * The inspirational, promo banner, save-booking and top-button cards are MaterialCardView, so
   * Material card methods are available on them without a cast.
   */
  @NonNull
  public final MaterialCardView cvInspirationalFive;

  @NonNull
  public final MaterialCardView cvInspirationalFour;

  @NonNull
  public final MaterialCardView cvInspirationalOne;

  @NonNull
  public final MaterialCardView cvInspirationalThree;

  @NonNull
  public final MaterialCardView cvInspirationalTwo;

  @NonNull
  public final MaterialCardView cvPromoBannerFive;

  @NonNull
  public final MaterialCardView cvPromoBannerFour;

  @NonNull
  public final MaterialCardView cvPromoBannerOne;

  @NonNull
  public final MaterialCardView cvPromoBannerThree;

  @NonNull
  public final MaterialCardView cvPromoBannerTwo;

  @NonNull
  public final MaterialCardView cvSaveBookingCardOne;

  @NonNull
  public final MaterialCardView cvSaveBookingCardThree;

  @NonNull
  public final MaterialCardView cvSaveBookingCardTwo;

  @NonNull
  public final MaterialCardView cvTopButtons;

  /**
   * The handy link fields are plain CardView, not MaterialCardView, so Material-only card methods
   * are not available on them without a cast.
   */
  @NonNull
  public final CardView handyLinkFive;

  @NonNull
  public final CardView handyLinkFour;

  @NonNull
  public final CardView handyLinkOne;

  /**
   * The numbered sets are not the same length: handy links run to Six, the inspirational and promo
   * cards to Five, and the save-booking cards to Three, so indexes do not line up across groups.
   */
  @NonNull
  public final CardView handyLinkSix;

  @NonNull
  public final CardView handyLinkThree;

  @NonNull
  public final CardView handyLinkTwo;

  /**
   * imHeaderImage and the inspirationalImage fields are AppCompatImageView, while the other image
   * fields are typed only as ImageView.
   */
  @NonNull
  public final AppCompatImageView imHeaderImage;

  @NonNull
  public final ImageView imgKsp;

  @NonNull
  public final ImageView imgKspFour;

  @NonNull
  public final ImageView imgKspOne;

  @NonNull
  public final ImageView imgKspThree;

  @NonNull
  public final ImageView imgKspTwo;

  @NonNull
  public final AppCompatImageView inspirationalImage;

  @NonNull
  public final AppCompatImageView inspirationalImageFive;

  @NonNull
  public final AppCompatImageView inspirationalImageFour;

  @NonNull
  public final AppCompatImageView inspirationalImageThree;

  @NonNull
  public final AppCompatImageView inspirationalImageTwo;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageOne;

  @NonNull
  public final ImageView ivImageTwo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoOne;

  @NonNull
  public final ImageView ivLogoTwo;

  /**
   * The logoContainer fields are typed as ImageView, not as view groups, so they cannot hold child
   * views.
   */
  @NonNull
  public final ImageView logoContainer;

  @NonNull
  public final ImageView logoContainerFive;

  @NonNull
  public final ImageView logoContainerFour;

  @NonNull
  public final ImageView logoContainerThree;

  @NonNull
  public final ImageView logoContainerTwo;

  @NonNull
  public final Jet2TextView rowTitle;

  @NonNull
  public final Jet2TextView rowTitleOne;

  @NonNull
  public final Jet2TextView rowTitleThree;

  @NonNull
  public final Jet2TextView rowTitleTwo;

  @NonNull
  public final Jet2TextView tvDayState;

  /**
   * Typed as CardView, not as a text view, so it has no text setter; the same holds for
   * tvPackageHolidays.
   */
  @NonNull
  public final CardView tvFlightOnly;

  @NonNull
  public final Jet2TextView tvHomeSubTitle;

  @NonNull
  public final Jet2TextView tvNonPreDepartureState;

  @NonNull
  public final Jet2TextView tvNonPreDepartureStateOne;

  @NonNull
  public final Jet2TextView tvNonPreDepartureStateTwo;

  @NonNull
  public final CardView tvPackageHolidays;

  @NonNull
  public final Jet2TextView tvSubTitle;

  @NonNull
  public final Jet2TextView tvSubTitleFour;

  @NonNull
  public final Jet2TextView tvSubTitleOne;

  @NonNull
  public final Jet2TextView tvSubTitleThree;

  @NonNull
  public final Jet2TextView tvSubTitleTwo;

  /**
   * tvSubtitle, tvSubtitleOne and tvSubtitleTwo are separate from tvSubTitle and its variants,
   * differing only in the capital T; each refers to its own view.
   */
  @NonNull
  public final Jet2TextView tvSubtitle;

  @NonNull
  public final Jet2TextView tvSubtitleOne;

  @NonNull
  public final Jet2TextView tvSubtitleTwo;

  @NonNull
  public final Jet2TextView tvTitle;

  @NonNull
  public final Jet2TextView tvTitleFour;

  @NonNull
  public final Jet2TextView tvTitleOne;

  @NonNull
  public final Jet2TextView tvTitleThree;

  @NonNull
  public final Jet2TextView tvTitleTwo;

  /**
   * Parameters follow the field order, and many neighbours share a type, so a positional call that
   * swaps two of them still compiles but binds the wrong views.
   */
  public HomepageInspirationImageShimmerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnMMB, MaterialButton btnSearchFlight,
      MaterialButton btnSearchHoliday, ConstraintLayout clButtons,
      ConstraintLayout clInspirationalRootView, ConstraintLayout clKSP,
      ConstraintLayout clKSPFour, ConstraintLayout clKSPOne, ConstraintLayout clKSPThree,
      ConstraintLayout clKSPTwo, ConstraintLayout clTopContent, ConstraintLayout consTileLayout,
      ConstraintLayout consTileLayoutFive, ConstraintLayout consTileLayoutFour,
      ConstraintLayout consTileLayoutThree, ConstraintLayout consTileLayoutTwo,
      MaterialCardView cvInspirationalFive, MaterialCardView cvInspirationalFour,
      MaterialCardView cvInspirationalOne, MaterialCardView cvInspirationalThree,
      MaterialCardView cvInspirationalTwo, MaterialCardView cvPromoBannerFive,
      MaterialCardView cvPromoBannerFour, MaterialCardView cvPromoBannerOne,
      MaterialCardView cvPromoBannerThree, MaterialCardView cvPromoBannerTwo,
      MaterialCardView cvSaveBookingCardOne, MaterialCardView cvSaveBookingCardThree,
      MaterialCardView cvSaveBookingCardTwo, MaterialCardView cvTopButtons,
      CardView handyLinkFive, CardView handyLinkFour, CardView handyLinkOne,
      CardView handyLinkSix, CardView handyLinkThree, CardView handyLinkTwo,
      AppCompatImageView imHeaderImage, ImageView imgKsp, ImageView imgKspFour,
      ImageView imgKspOne, ImageView imgKspThree, ImageView imgKspTwo,
      AppCompatImageView inspirationalImage, AppCompatImageView inspirationalImageFive,
      AppCompatImageView inspirationalImageFour, AppCompatImageView inspirationalImageThree,
      AppCompatImageView inspirationalImageTwo, ImageView ivImage, ImageView ivImageOne,
      ImageView ivImageTwo, ImageView ivLogo, ImageView ivLogoOne, ImageView ivLogoTwo,
      ImageView logoContainer, ImageView logoContainerFive, ImageView logoContainerFour,
      ImageView logoContainerThree, ImageView logoContainerTwo, Jet2TextView rowTitle,
      Jet2TextView rowTitleOne, Jet2TextView rowTitleThree, Jet2TextView rowTitleTwo,
      Jet2TextView tvDayState, CardView tvFlightOnly, Jet2TextView tvHomeSubTitle,
      Jet2TextView tvNonPreDepartureState, Jet2TextView tvNonPreDepartureStateOne,
      Jet2TextView tvNonPreDepartureStateTwo, CardView tvPackageHolidays, Jet2TextView tvSubTitle,
      Jet2TextView tvSubTitleFour, Jet2TextView tvSubTitleOne, Jet2TextView tvSubTitleThree,
      Jet2TextView tvSubTitleTwo, Jet2TextView tvSubtitle, Jet2TextView tvSubtitleOne,
      Jet2TextView tvSubtitleTwo, Jet2TextView tvTitle, Jet2TextView tvTitleFour,
      Jet2TextView tvTitleOne, Jet2TextView tvTitleThree, Jet2TextView tvTitleTwo) {
    // The binding component, root view and local field count go to ViewDataBinding, which keeps
    // the root for getRoot() and uses the count for its local observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes its matching parameter as passed; no null check runs here, so the @NonNull
    // fields rely on the values supplied by the caller.
    this.btnMMB = btnMMB;
    this.btnSearchFlight = btnSearchFlight;
    this.btnSearchHoliday = btnSearchHoliday;
    this.clButtons = clButtons;
    this.clInspirationalRootView = clInspirationalRootView;
    this.clKSP = clKSP;
    this.clKSPFour = clKSPFour;
    this.clKSPOne = clKSPOne;
    this.clKSPThree = clKSPThree;
    this.clKSPTwo = clKSPTwo;
    this.clTopContent = clTopContent;
    this.consTileLayout = consTileLayout;
    this.consTileLayoutFive = consTileLayoutFive;
    this.consTileLayoutFour = consTileLayoutFour;
    this.consTileLayoutThree = consTileLayoutThree;
    this.consTileLayoutTwo = consTileLayoutTwo;
    this.cvInspirationalFive = cvInspirationalFive;
    this.cvInspirationalFour = cvInspirationalFour;
    this.cvInspirationalOne = cvInspirationalOne;
    this.cvInspirationalThree = cvInspirationalThree;
    this.cvInspirationalTwo = cvInspirationalTwo;
    this.cvPromoBannerFive = cvPromoBannerFive;
    this.cvPromoBannerFour = cvPromoBannerFour;
    this.cvPromoBannerOne = cvPromoBannerOne;
    this.cvPromoBannerThree = cvPromoBannerThree;
    this.cvPromoBannerTwo = cvPromoBannerTwo;
    this.cvSaveBookingCardOne = cvSaveBookingCardOne;
    this.cvSaveBookingCardThree = cvSaveBookingCardThree;
    this.cvSaveBookingCardTwo = cvSaveBookingCardTwo;
    this.cvTopButtons = cvTopButtons;
    this.handyLinkFive = handyLinkFive;
    this.handyLinkFour = handyLinkFour;
    this.handyLinkOne = handyLinkOne;
    this.handyLinkSix = handyLinkSix;
    this.handyLinkThree = handyLinkThree;
    this.handyLinkTwo = handyLinkTwo;
    this.imHeaderImage = imHeaderImage;
    this.imgKsp = imgKsp;
    this.imgKspFour = imgKspFour;
    this.imgKspOne = imgKspOne;
    this.imgKspThree = imgKspThree;
    this.imgKspTwo = imgKspTwo;
    this.inspirationalImage = inspirationalImage;
    this.inspirationalImageFive = inspirationalImageFive;
    this.inspirationalImageFour = inspirationalImageFour;
    this.inspirationalImageThree = inspirationalImageThree;
    this.inspirationalImageTwo = inspirationalImageTwo;
    this.ivImage = ivImage;
    this.ivImageOne = ivImageOne;
    this.ivImageTwo = ivImageTwo;
    this.ivLogo = ivLogo;
    this.ivLogoOne = ivLogoOne;
    this.ivLogoTwo = ivLogoTwo;
    this.logoContainer = logoContainer;
    this.logoContainerFive = logoContainerFive;
    this.logoContainerFour = logoContainerFour;
    this.logoContainerThree = logoContainerThree;
    this.logoContainerTwo = logoContainerTwo;
    this.rowTitle = rowTitle;
    this.rowTitleOne = rowTitleOne;
    this.rowTitleThree = rowTitleThree;
    this.rowTitleTwo = rowTitleTwo;
    this.tvDayState = tvDayState;
    this.tvFlightOnly = tvFlightOnly;
    this.tvHomeSubTitle = tvHomeSubTitle;
    this.tvNonPreDepartureState = tvNonPreDepartureState;
    this.tvNonPreDepartureStateOne = tvNonPreDepartureStateOne;
    this.tvNonPreDepartureStateTwo = tvNonPreDepartureStateTwo;
    this.tvPackageHolidays = tvPackageHolidays;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitleFour = tvSubTitleFour;
    this.tvSubTitleOne = tvSubTitleOne;
    this.tvSubTitleThree = tvSubTitleThree;
    this.tvSubTitleTwo = tvSubTitleTwo;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleOne = tvSubtitleOne;
    this.tvSubtitleTwo = tvSubtitleTwo;
    this.tvTitle = tvTitle;
    this.tvTitleFour = tvTitleFour;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleTwo = tvTitleTwo;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * container; the caller adds getRoot() to a view itself.
   */
  @NonNull
  public static HomepageInspirationImageShimmerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes the default component to the deprecated two-argument overload, so this chain ends in
    // inflateInternal with no parent and no attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomepageInspirationImageShimmerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomepageInspirationImageShimmerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library, attaching to root when
    // attachToRoot is true, and returns the binding; the explicit type argument fixes the generic
    // return type.
    return ViewDataBinding.<HomepageInspirationImageShimmerLayoutBinding>inflateInternal(inflater, R.layout.homepage_inspiration_image_shimmer_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomepageInspirationImageShimmerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false make this the same as the one-argument overload apart from the
    // component passed.
    return ViewDataBinding.<HomepageInspirationImageShimmerLayoutBinding>inflateInternal(inflater, R.layout.homepage_inspiration_image_shimmer_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static HomepageInspirationImageShimmerLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomepageInspirationImageShimmerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the data binding library which binding to build for the view; the
    // ViewDataBinding it returns is cast to this type.
    return (HomepageInspirationImageShimmerLayoutBinding)bind(component, view, R.layout.homepage_inspiration_image_shimmer_layout);
  }
}
