/*
 * Gives typed access to one home-panel layout: each named view is a public final field, and three
 * bindable variables hold a click listener, a view model and a fragment. The static inflate and
 * bind paths all pass the homepage_welcome_home layout id to the data binding library. The library
 * returns a concrete subclass, which fills the view fields through this constructor and implements
 * the three abstract setters. Callers set the variables after inflating, and the getters return
 * whatever the subclass setter stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.ui.custom.HomePageBookAgainTile;
import com.callarix.ui_homescreen.ui.fragment.HomePanelFragment;
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel;

public abstract class HomepageWelcomeHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bookAgainLayout;

  @NonNull
  public final AppCompatButton btnFindMyNextHoliday;

  /**
   * Nullable because the binding rooted in a NestedScrollView passes null here, while the
   * ScrollView-rooted binding supplies a real button from its slot 18; check for null before use.
   */
  @Nullable
  public final AppCompatButton btnManageBooking;

  /**
   * Nullable for the reverse case: the NestedScrollView-rooted binding supplies this button and
   * attaches a click callback to it, while the ScrollView-rooted binding passes null.
   */
  @Nullable
  public final AppCompatButton btnRebookHoliday;

  @NonNull
  public final MaterialCardView faqHolidayTile;

  @NonNull
  public final MaterialCardView hotelTile;

  @NonNull
  public final ConstraintLayout layoutTopTiles;

  @NonNull
  public final ConstraintLayout layoutTradeTiles;

  @NonNull
  public final Jet2TextView lblFancyNewDestination;

  @NonNull
  public final Jet2TextView lblSubtitle;

  @NonNull
  public final Jet2TextView lblWelcomeHome;

  /**
   * Only the NestedScrollView-rooted binding maps this label (its slot 18); the other binding
   * passes null.
   */
  @Nullable
  public final Jet2TextView lblWelcomeHomeSubText;

  @NonNull
  public final RecyclerView rvPromoCarousel;

  @NonNull
  public final MaterialCardView seeDocTile;

  @NonNull
  public final HomePageBookAgainTile seeDocTradeTile;

  @NonNull
  public final HomePageBookAgainTile seeOurOffersTradeTile;

  @NonNull
  public final MaterialCardView surveyTile;

  @NonNull
  public final Jet2TextView tvTermsConditions;

  @NonNull
  public final ImageView welcomeHomeHotelIV;

  @NonNull
  public final Jet2TextView welcomeHomeHotelTV;

  /**
   * Subclass click handlers read this field when a tap arrives, not at bind time, so a replacement
   * listener takes effect on the next tap without a new binding pass.
   */
  @Bindable
  protected View.OnClickListener mTileClickListener;

  @Bindable
  protected HomePanelViewModel mHomePanelViewModel;

  /**
   * Target for the tiles whose clicks are routed as a view id to tileClick rather than to the
   * listener.
   */
  @Bindable
  protected HomePanelFragment mHomePanelFragment;

  /**
   * Only stores the views it is given. Each subclass decides which slot of its mapped view array,
   * or null, goes to each parameter, so the positional order here must match what subclasses pass.
   */
  public HomepageWelcomeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bookAgainLayout, AppCompatButton btnFindMyNextHoliday,
      AppCompatButton btnManageBooking, AppCompatButton btnRebookHoliday,
      MaterialCardView faqHolidayTile, MaterialCardView hotelTile, ConstraintLayout layoutTopTiles,
      ConstraintLayout layoutTradeTiles, Jet2TextView lblFancyNewDestination,
      Jet2TextView lblSubtitle, Jet2TextView lblWelcomeHome, Jet2TextView lblWelcomeHomeSubText,
      RecyclerView rvPromoCarousel, MaterialCardView seeDocTile,
      HomePageBookAgainTile seeDocTradeTile, HomePageBookAgainTile seeOurOffersTradeTile,
      MaterialCardView surveyTile, Jet2TextView tvTermsConditions, ImageView welcomeHomeHotelIV,
      Jet2TextView welcomeHomeHotelTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookAgainLayout = bookAgainLayout;
    this.btnFindMyNextHoliday = btnFindMyNextHoliday;
    this.btnManageBooking = btnManageBooking;
    this.btnRebookHoliday = btnRebookHoliday;
    this.faqHolidayTile = faqHolidayTile;
    this.hotelTile = hotelTile;
    this.layoutTopTiles = layoutTopTiles;
    this.layoutTradeTiles = layoutTradeTiles;
    this.lblFancyNewDestination = lblFancyNewDestination;
    this.lblSubtitle = lblSubtitle;
    this.lblWelcomeHome = lblWelcomeHome;
    this.lblWelcomeHomeSubText = lblWelcomeHomeSubText;
    this.rvPromoCarousel = rvPromoCarousel;
    this.seeDocTile = seeDocTile;
    this.seeDocTradeTile = seeDocTradeTile;
    this.seeOurOffersTradeTile = seeOurOffersTradeTile;
    this.surveyTile = surveyTile;
    this.tvTermsConditions = tvTermsConditions;
    this.welcomeHomeHotelIV = welcomeHomeHotelIV;
    this.welcomeHomeHotelTV = welcomeHomeHotelTV;
  }

  /**
   * Subclasses store the listener, mark it changed and request a rebind; with a null listener, the
   * tiles routed to it ignore taps.
   */
  public abstract void setTileClickListener(@Nullable View.OnClickListener tileClickListener);

  @Nullable
  public View.OnClickListener getTileClickListener() {
    return mTileClickListener;
  }

  public abstract void setHomePanelViewModel(@Nullable HomePanelViewModel homePanelViewModel);

  @Nullable
  public HomePanelViewModel getHomePanelViewModel() {
    return mHomePanelViewModel;
  }

  public abstract void setHomePanelFragment(@Nullable HomePanelFragment homePanelFragment);

  @Nullable
  public HomePanelFragment getHomePanelFragment() {
    return mHomePanelFragment;
  }

  /**
   * Uses the library's default binding component. With attachToRoot false, the parent only
   * supplies layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static HomepageWelcomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static HomepageWelcomeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout; uses the default component, like the inflate
   * overloads.
   */
  public static HomepageWelcomeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageWelcomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the layout id decides which resource is inflated, and the
    // type argument types the result.
    return ViewDataBinding.<HomepageWelcomeHomeBinding>inflateInternal(inflater, R.layout.homepage_welcome_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomepageWelcomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<HomepageWelcomeHomeBinding>inflateInternal(inflater, R.layout.homepage_welcome_home, null, false, component);
  }

  @Deprecated
  public static HomepageWelcomeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view by the layout id and casts the result to this type.
    return (HomepageWelcomeHomeBinding)bind(component, view, R.layout.homepage_welcome_home);
  }
}
