/*
 * Declares the view and variable contract for the booking confirmation popup layout. Nine views
 * taken from the inflated layout are held as final fields. The popup's text, CTA list, login
 * state, content and click listener are bindable fields. Every setter is abstract, so a concrete
 * subclass decides how a new value is stored and pushed to the views; the getters here only return
 * the last stored value. Static inflate and bind methods create an instance from the
 * booking_confirmation_popup layout, either by inflating it or by wrapping an already inflated
 * view.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_common_models.BookingConfirmationPopupContent;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;
import com.callarix.holidays.ui.activity.MainActivity;

import java.util.List;

public abstract class BookingConfirmationPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBookingAsGuest;

  @NonNull
  public final AppCompatButton btnDismiss;

  @NonNull
  public final AppCompatButton btnEnterBookingDetails;

  @NonNull
  public final AppCompatButton btnGoMyJet2;

  @NonNull
  public final AppCompatButton btnSignInOrRegister;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout layoutDirectionalMain;

  @NonNull
  public final Jet2TextView lblBottomDirectionalSubTitle;

  @NonNull
  public final Jet2TextView lblBottomDirectionalTitle;

  /**
   * Typed as the main activity itself, so only that activity can be set as the popup's click
   * listener.
   */
  @Bindable
  protected MainActivity mButtonClickListener;

  @Bindable
  protected BookingConfirmationPopupContent mCommonPopUpData;

  /**
   * A raw List with no element type, so anything can be stored and readers must cast the elements
   * themselves.
   */
  @Bindable
  protected List mCta;

  @Bindable
  protected String mCtaDismiss;

  @Bindable
  protected String mCtaLogin;

  @Bindable
  protected String mCtaMmbGuest;

  @Bindable
  protected String mCtaMmbLogin;

  @Bindable
  protected String mCtaMyjet2;

  @Bindable
  protected String mDescription;

  /**
   * A boxed Boolean, so null is a third state distinct from false, and callers that unbox it must
   * handle null.
   */
  @Bindable
  protected Boolean mIsLoggedIn;

  @Bindable
  protected String mTitle;

  /**
   * Receives views the subclass has already looked up. _localFieldCount tells the parent how many
   * observable fields the subclass will register.
   */
  public BookingConfirmationPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBookingAsGuest, AppCompatButton btnDismiss,
      AppCompatButton btnEnterBookingDetails, AppCompatButton btnGoMyJet2,
      AppCompatButton btnSignInOrRegister, CardView cardView, RelativeLayout layoutDirectionalMain,
      Jet2TextView lblBottomDirectionalSubTitle, Jet2TextView lblBottomDirectionalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookingAsGuest = btnBookingAsGuest;
    this.btnDismiss = btnDismiss;
    this.btnEnterBookingDetails = btnEnterBookingDetails;
    this.btnGoMyJet2 = btnGoMyJet2;
    this.btnSignInOrRegister = btnSignInOrRegister;
    this.cardView = cardView;
    this.layoutDirectionalMain = layoutDirectionalMain;
    this.lblBottomDirectionalSubTitle = lblBottomDirectionalSubTitle;
    this.lblBottomDirectionalTitle = lblBottomDirectionalTitle;
  }

  public abstract void setButtonClickListener(@Nullable MainActivity buttonClickListener);

  /**
   * Returns whatever the subclass setter last stored, or null before any set.
   */
  @Nullable
  public MainActivity getButtonClickListener() {
    return mButtonClickListener;
  }

  public abstract void setCommonPopUpData(@Nullable BookingConfirmationPopupContent commonPopUpData);

  @Nullable
  public BookingConfirmationPopupContent getCommonPopUpData() {
    return mCommonPopUpData;
  }

  public abstract void setCta(@Nullable List cta);

  @Nullable
  public List getCta() {
    return mCta;
  }

  public abstract void setCtaDismiss(@Nullable String ctaDismiss);

  @Nullable
  public String getCtaDismiss() {
    return mCtaDismiss;
  }

  public abstract void setCtaLogin(@Nullable String ctaLogin);

  @Nullable
  public String getCtaLogin() {
    return mCtaLogin;
  }

  public abstract void setCtaMmbGuest(@Nullable String ctaMmbGuest);

  @Nullable
  public String getCtaMmbGuest() {
    return mCtaMmbGuest;
  }

  public abstract void setCtaMmbLogin(@Nullable String ctaMmbLogin);

  @Nullable
  public String getCtaMmbLogin() {
    return mCtaMmbLogin;
  }

  public abstract void setCtaMyjet2(@Nullable String ctaMyjet2);

  @Nullable
  public String getCtaMyjet2() {
    return mCtaMyjet2;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setIsLoggedIn(@Nullable Boolean isLoggedIn);

  @Nullable
  public Boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil.
   */
  @NonNull
  public static BookingConfirmationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingConfirmationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the popup layout into root, attaching it only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<BookingConfirmationPopupBinding>inflateInternal(inflater, R.layout.booking_confirmation_popup, root, attachToRoot, component);
  }

  @NonNull
  public static BookingConfirmationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingConfirmationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view stays detached
    // until the caller adds it to a container.
    return ViewDataBinding.<BookingConfirmationPopupBinding>inflateInternal(inflater, R.layout.booking_confirmation_popup, null, false, component);
  }

  /**
   * Wraps a view that was inflated from booking_confirmation_popup, using the default component.
   */
  public static BookingConfirmationPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingConfirmationPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookingConfirmationPopupBinding)bind(component, view, R.layout.booking_confirmation_popup);
  }
}
