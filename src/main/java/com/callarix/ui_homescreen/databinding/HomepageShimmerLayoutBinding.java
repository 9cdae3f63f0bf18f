/*
 * Holds typed references to the views of the homepage_shimmer_layout resource and offers static
 * entry points that either inflate that layout or attach to a view already inflated from it. Every
 * entry point ends in a ViewDataBinding helper called with R.layout.homepage_shimmer_layout, and
 * the result is cast or typed to this class, so the object handed back must be a subclass such as
 * HomepageShimmerLayoutBindingImpl. That subclass's constructor fills every field once. Because
 * the fields are final, a binding always points at the views of the one tree it was built for;
 * inflating again yields a new binding rather than updating this one. The overloads without a
 * component argument pass DataBindingUtil's default component on to the overloads that take one.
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

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

/**
 * Abstract, so instances come only from a subclass; this class adds no binding logic of its own,
 * only the view fields, the constructor that stores them and the static factories.
 */
public abstract class HomepageShimmerLayoutBinding extends ViewDataBinding {
  /**
   * Container views, all ConstraintLayout: clCircleContent, the three cl...Main containers, the
   * five clKSP containers and the five consTileLayout containers, each found by id inside the
   * inflated tree.
   */
  @NonNull
  public final ConstraintLayout clCircleContent;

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
  public final ConstraintLayout clManageBookingMain;

  @NonNull
  public final ConstraintLayout clSearchFlightMain;

  @NonNull
  public final ConstraintLayout clSearchHolidayMain;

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
   * MaterialCardView references: five inspirational cards, five promo banners, three save-booking
   * cards and cvTopButtons; code that styles them may use MaterialCardView methods, unlike the
   * plain CardView fields below.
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
   * The six handyLink fields are plain androidx CardView, so only CardView methods apply to them;
   * the slot each one comes from does not follow its name suffix.
   */
  @NonNull
  public final CardView handyLinkFive;

  @NonNull
  public final CardView handyLinkFour;

  @NonNull
  public final CardView handyLinkOne;

  @NonNull
  public final CardView handyLinkSix;

  @NonNull
  public final CardView handyLinkThree;

  @NonNull
  public final CardView handyLinkTwo;

  /**
   * The imgKsp, ivImage, ivLogo and logoContainer fields are android.widget.ImageView, while the
   * inspirationalImage fields are AppCompatImageView; changing a field's declared type also means
   * changing the matching cast in the subclass constructor, or construction throws
   * ClassCastException.
   */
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

  /**
   * Text fields use the block_widget text view type; the rowTitle, tvTitle, tvSubTitle and
   * tvSubtitle groups are each separate views with their own ids.
   */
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
   * Despite the tv prefix, tvFlightOnly holds a CardView, as does tvPackageHolidays below, so text
   * methods cannot be called on either.
   */
  @NonNull
  public final CardView tvFlightOnly;

  @NonNull
  public final Jet2TextView tvNonPreDepartureState;

  @NonNull
  public final Jet2TextView tvNonPreDepartureStateOne;

  @NonNull
  public final Jet2TextView tvNonPreDepartureStateTwo;

  @NonNull
  public final CardView tvPackageHolidays;

  /**
   * tvSubTitle, tvSubTitleOne and so on differ from tvSubtitle, tvSubtitleOne and so on only by
   * the case of one letter; they are bound to different views (tvSubTitle to slot 62, tvSubtitle
   * to slot 12), so pick the spelling carefully.
   */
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
   * Takes the views positionally in the same order as the fields, which is sorted by name, so a
   * caller must pass them in exactly this order; swapping two arguments of the same type still
   * compiles but wires the wrong view to a field.
   */
  public HomepageShimmerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCircleContent, ConstraintLayout clKSP, ConstraintLayout clKSPFour,
      ConstraintLayout clKSPOne, ConstraintLayout clKSPThree, ConstraintLayout clKSPTwo,
      ConstraintLayout clManageBookingMain, ConstraintLayout clSearchFlightMain,
      ConstraintLayout clSearchHolidayMain, ConstraintLayout consTileLayout,
      ConstraintLayout consTileLayoutFive, ConstraintLayout consTileLayoutFour,
      ConstraintLayout consTileLayoutThree, ConstraintLayout consTileLayoutTwo,
      MaterialCardView cvInspirationalFive, MaterialCardView cvInspirationalFour,
      MaterialCardView cvInspirationalOne, MaterialCardView cvInspirationalThree,
      MaterialCardView cvInspirationalTwo, MaterialCardView cvPromoBannerFive,
      MaterialCardView cvPromoBannerFour, MaterialCardView cvPromoBannerOne,
      MaterialCardView cvPromoBannerThree, MaterialCardView cvPromoBannerTwo,
      MaterialCardView cvSaveBookingCardOne, MaterialCardView cvSaveBookingCardThree,
      MaterialCardView cvSaveBookingCardTwo, MaterialCardView cvTopButtons, CardView handyLinkFive,
      CardView handyLinkFour, CardView handyLinkOne, CardView handyLinkSix, CardView handyLinkThree,
      CardView handyLinkTwo, ImageView imgKsp, ImageView imgKspFour, ImageView imgKspOne,
      ImageView imgKspThree, ImageView imgKspTwo, AppCompatImageView inspirationalImage,
      AppCompatImageView inspirationalImageFive, AppCompatImageView inspirationalImageFour,
      AppCompatImageView inspirationalImageThree, AppCompatImageView inspirationalImageTwo,
      ImageView ivImage, ImageView ivImageOne, ImageView ivImageTwo, ImageView ivLogo,
      ImageView ivLogoOne, ImageView ivLogoTwo, ImageView logoContainer,
      ImageView logoContainerFive, ImageView logoContainerFour, ImageView logoContainerThree,
      ImageView logoContainerTwo, Jet2TextView rowTitle, Jet2TextView rowTitleOne,
      Jet2TextView rowTitleThree, Jet2TextView rowTitleTwo, Jet2TextView tvDayState,
      CardView tvFlightOnly, Jet2TextView tvNonPreDepartureState,
      Jet2TextView tvNonPreDepartureStateOne, Jet2TextView tvNonPreDepartureStateTwo,
      CardView tvPackageHolidays, Jet2TextView tvSubTitle, Jet2TextView tvSubTitleFour,
      Jet2TextView tvSubTitleOne, Jet2TextView tvSubTitleThree, Jet2TextView tvSubTitleTwo,
      Jet2TextView tvSubtitle, Jet2TextView tvSubtitleOne, Jet2TextView tvSubtitleTwo,
      Jet2TextView tvTitle, Jet2TextView tvTitleFour, Jet2TextView tvTitleOne,
      Jet2TextView tvTitleThree, Jet2TextView tvTitleTwo) {
    // The first three arguments go to ViewDataBinding, which keeps the component and root and
    // sizes its table of observed local fields from _localFieldCount; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores a reference only, so the fields alias views owned by the inflated
    // tree and share its lifetime.
    this.clCircleContent = clCircleContent;
    this.clKSP = clKSP;
    this.clKSPFour = clKSPFour;
    this.clKSPOne = clKSPOne;
    this.clKSPThree = clKSPThree;
    this.clKSPTwo = clKSPTwo;
    this.clManageBookingMain = clManageBookingMain;
    this.clSearchFlightMain = clSearchFlightMain;
    this.clSearchHolidayMain = clSearchHolidayMain;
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
   * Binds a view already inflated from this layout, using whatever default component
   * DataBindingUtil currently holds; the fields of the returned binding then point into that
   * view's subtree.
   */
  public static HomepageShimmerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the library can choose the binding class for this layout; the cast
   * assumes the object returned for R.layout.homepage_shimmer_layout is this type and throws
   * ClassCastException if it is some other binding type.
   */
  @Deprecated
  public static HomepageShimmerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomepageShimmerLayoutBinding)bind(component, view, R.layout.homepage_shimmer_layout);
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters and the caller must add getRoot() itself. In both cases the return value is the
   * binding, not the view.
   */
  @NonNull
  public static HomepageShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the two-argument component overload, which inflates with a null parent and
   * attachToRoot false, so the layout's root-level layout_ attributes have no parent to resolve
   * against and the caller must attach getRoot() itself.
   */
  @NonNull
  public static HomepageShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking inflate overloads reach inflateInternal with the same layout id; this
   * one forwards the caller's parent and attach flag unchanged.
   */
  @NonNull
  @Deprecated
  public static HomepageShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomepageShimmerLayoutBinding>inflateInternal(inflater, R.layout.homepage_shimmer_layout, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with a null parent and attachToRoot false, so the new tree is never
   * attached here.
   */
  @NonNull
  @Deprecated
  public static HomepageShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomepageShimmerLayoutBinding>inflateInternal(inflater, R.layout.homepage_shimmer_layout, null, false, component);
  }
}
