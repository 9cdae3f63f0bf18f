/*
 * Binds a booking-confirmation popup's title, description and five call-to-action buttons to
 * values passed in through setters. Each setter stores its value, ORs one bit into mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose bit, or the full-invalidation bit 0x800, is set. Button visibility comes
 * from which key strings the cta list holds, and button text comes from the matching cta strings.
 * All five buttons send clicks through _internalCallbackOnClick to the MainActivity listener,
 * which is read at click time together with the popup content.
 */
package com.callarix.holidays.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.callarix.block_common_models.BookingConfirmationPopupContent;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;
import com.callarix.holidays.generated.callback.OnClickListener;
import com.callarix.holidays.ui.activity.MainActivity;

import java.util.List;

public class BookingConfirmationPopupBindingSw600dpImpl extends BookingConfirmationPopupBinding implements OnClickListener.Listener
{

	/**
	 * Each click listener carries a source id that _internalCallbackOnClick switches on; this one
	 * uses id 3.
	 */
	@Nullable
	public final OnClickListener bookingAsGuestClickListener;

	@Nullable
	public final OnClickListener signInOrRegisterClickListener;

	@Nullable
	public final OnClickListener dismissClickListener;

	@Nullable
	public final OnClickListener goMyJet2ClickListener;

	@Nullable
	public final OnClickListener enterBookingDetailsClickListener;
	/**
	 * Pending-change bits: 0x1 ctaMyjet2, 0x2 button listener, 0x4 description, 0x8 ctaLogin, 0x10
	 * cta, 0x20 ctaMmbLogin, 0x40 title, 0x80 ctaDismiss, 0x100 ctaMmbGuest, 0x400 popup data and
	 * 0x800 everything. It is guarded by synchronized(this) wherever it is read or written.
	 */
	public long mDirtyFlags = -1L;

	/**
	 * Maps view ids that have no binding tag to their slot in the mapBindings array; filled in the
	 * static block.
	 */
	@Nullable
	public static final SparseIntArray viewIdIndex;

	public BookingConfirmationPopupBindingSw600dpImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
		// Collects the 10 views of the layout into an array, indexed as the private constructor
		// expects.
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, BookingConfirmationPopupBindingSw600dpImpl.viewIdIndex));
	}

	private BookingConfirmationPopupBindingSw600dpImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final Object[] mapBindings) {
		// Array slots 1 to 9 become the typed view fields. Slot 0 is the root LinearLayout, whose
		// tag is cleared below.
		super(dataBindingComponent, view, 0, (AppCompatButton)mapBindings[5], (AppCompatButton)mapBindings[7], (AppCompatButton)mapBindings[4], (AppCompatButton)mapBindings[6], (AppCompatButton)mapBindings[3], (CardView)mapBindings[8], (RelativeLayout)mapBindings[9], (Jet2TextView)mapBindings[2], (Jet2TextView)mapBindings[1]);
		// Clearing the tags drops the markers that were only needed to find these views.
		this.btnBookingAsGuest.setTag(null);
		this.btnDismiss.setTag(null);
		this.btnEnterBookingDetails.setTag(null);
		this.btnGoMyJet2.setTag(null);
		this.btnSignInOrRegister.setTag(null);
		this.lblBottomDirectionalSubTitle.setTag(null);
		this.lblBottomDirectionalTitle.setTag(null);
		((LinearLayout)mapBindings[0]).setTag(null);
		this.setRootTag(view);
		// Listeners are built after super() because they capture this. Ids: 1 sign-in, 2 enter
		// booking details, 3 guest, 4 myjet2, 5 dismiss.
		this.bookingAsGuestClickListener = new OnClickListener(this, 3);
		this.signInOrRegisterClickListener = new OnClickListener(this, 1);
		this.dismissClickListener = new OnClickListener(this, 5);
		this.goMyJet2ClickListener = new OnClickListener(this, 4);
		this.enterBookingDetailsClickListener = new OnClickListener(this, 2);
		// Sets only the full-invalidation bit, so the first executeBindings binds every view and
		// attaches the click listeners.
		this.invalidateAll();
	}

	/**
	 * Dispatches a variable id to its typed setter and returns false for an id it does not know. A
	 * value of the wrong type for a known id throws ClassCastException at the cast.
	 */
	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		if (22 == variableId) {
			this.setCtaMyjet2((String)variable);
		}
		else if (8 == variableId) {
			this.setButtonClickListener((MainActivity)variable);
		}
		else if (25 == variableId) {
			this.setDescription((String)variable);
		}
		else if (19 == variableId) {
			this.setCtaLogin((String)variable);
		}
		else if (17 == variableId) {
			this.setCta((List)variable);
		}
		else if (21 == variableId) {
			this.setCtaMmbLogin((String)variable);
		}
		else if (78 == variableId) {
			this.setTitle((String)variable);
		}
		else if (18 == variableId) {
			this.setCtaDismiss((String)variable);
		}
		else if (20 == variableId) {
			this.setCtaMmbGuest((String)variable);
		}
		else if (44 == variableId) {
			this.setIsLoggedIn((Boolean)variable);
		}
		else {
			// Id 15 is the popup content; any other id that is not listed is rejected.
			if (15 != variableId) {
				variableSet = false;
			}
			else {
				this.setCommonPopUpData((BookingConfirmationPopupContent)variable);
			}
		}
		return variableSet;
	}

	/**
	 * Each setter here follows the same order: store the field, set its dirty bit under the lock,
	 * notify observers of that id, then schedule executeBindings.
	 */
	@Override
	public void setCtaMyjet2(@Nullable final String mCtaMyjet2) {
		this.mCtaMyjet2 = mCtaMyjet2;
		synchronized (this) {
			this.mDirtyFlags |= 0x1L;
		}
		this.notifyPropertyChanged(22);
		super.requestRebind();
	}

	/**
	 * Bit 0x2 drives no view update in executeBindings, because the click handler reads this field
	 * each time a click arrives.
	 */
	@Override
	public void setButtonClickListener(@Nullable final MainActivity mButtonClickListener) {
		this.mButtonClickListener = mButtonClickListener;
		synchronized (this) {
			this.mDirtyFlags |= 0x2L;
		}
		this.notifyPropertyChanged(8);
		super.requestRebind();
	}

	@Override
	public void setDescription(@Nullable final String mDescription) {
		this.mDescription = mDescription;
		synchronized (this) {
			this.mDirtyFlags |= 0x4L;
		}
		this.notifyPropertyChanged(25);
		super.requestRebind();
	}

	@Override
	public void setCtaLogin(@Nullable final String mCtaLogin) {
		this.mCtaLogin = mCtaLogin;
		synchronized (this) {
			this.mDirtyFlags |= 0x8L;
		}
		this.notifyPropertyChanged(19);
		super.requestRebind();
	}

	@Override
	public void setCta(@Nullable final List mCta) {
		this.mCta = mCta;
		synchronized (this) {
			this.mDirtyFlags |= 0x10L;
		}
		this.notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	public void setCtaMmbLogin(@Nullable final String mCtaMmbLogin) {
		this.mCtaMmbLogin = mCtaMmbLogin;
		synchronized (this) {
			this.mDirtyFlags |= 0x20L;
		}
		this.notifyPropertyChanged(21);
		super.requestRebind();
	}

	@Override
	public void setTitle(@Nullable final String mTitle) {
		this.mTitle = mTitle;
		synchronized (this) {
			this.mDirtyFlags |= 0x40L;
		}
		this.notifyPropertyChanged(78);
		super.requestRebind();
	}

	@Override
	public void setCtaDismiss(@Nullable final String mCtaDismiss) {
		this.mCtaDismiss = mCtaDismiss;
		synchronized (this) {
			this.mDirtyFlags |= 0x80L;
		}
		this.notifyPropertyChanged(18);
		super.requestRebind();
	}

	@Override
	public void setCtaMmbGuest(@Nullable final String mCtaMmbGuest) {
		this.mCtaMmbGuest = mCtaMmbGuest;
		synchronized (this) {
			this.mDirtyFlags |= 0x100L;
		}
		this.notifyPropertyChanged(20);
		super.requestRebind();
	}

	/**
	 * Only stores the value; it sets no dirty bit and requests no rebind, and executeBindings
	 * never reads it.
	 */
	@Override
	public void setIsLoggedIn(@Nullable final Boolean mIsLoggedIn) {
		this.mIsLoggedIn = mIsLoggedIn;
	}

	/**
	 * Bit 0x400 likewise changes no view; the popup content is only read when a button is clicked.
	 */
	@Override
	public void setCommonPopUpData(@Nullable final BookingConfirmationPopupContent mCommonPopUpData) {
		super.mCommonPopUpData = mCommonPopUpData;
		synchronized (this) {
			this.mDirtyFlags |= 0x400L;
		}
		this.notifyPropertyChanged(15);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		// The bits are copied and zeroed atomically, so a setter that runs during binding marks a
		// fresh change for the next pass and is not lost.
		long mDirtyFlags = 0L;
		synchronized (this) {
			mDirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		final String mCtaMyjet2 = super.mCtaMyjet2;
		final String mDescription = super.mDescription;
		final String mCtaLogin = super.mCtaLogin;
		final List mCta = super.mCta;
		final String mCtaMmbLogin = super.mCtaMmbLogin;
		final String mTitle = super.mTitle;
		final String mCtaDismiss = super.mCtaDismiss;
		final String mCtaMmbGuest = super.mCtaMmbGuest;
		// Visibility values use View.VISIBLE (0) and View.GONE (8).
		int descriptionVisibility = 0;
		int bookingAsGuestVisibility = 0;
		int dismissVisibility = 0;
		int signInOrRegisterVisibility = 0;
		int goMyJet2Visibility = 0;
		int enterBookingDetailsVisibility = 0;
		// 0x804 means the description changed or everything is being rebound.
		if ((mDirtyFlags & 0x804L) != 0x0L) {
			// Only a non-null empty description hides the subtitle. For example, "" gives GONE,
			// while null or "Paid" stays VISIBLE.
			final boolean equals = mDescription != null && mDescription.equals("");
			if ((mDirtyFlags & 0x804L) != 0x0L) {
				if (equals) {
					mDirtyFlags |= 0x100000L;
				}
				else {
					mDirtyFlags |= 0x200000L;
				}
			}
			if (equals) {
				descriptionVisibility = 8;
			}
			else {
				descriptionVisibility = 0;
			}
		}
		// 0x810 means the cta list changed or everything is being rebound. Each button is shown
		// only if its key string is in the list.
		if ((mDirtyFlags & 0x810L) != 0x0L) {
			boolean containsLogin = false;
			boolean containsDismiss = false;
			boolean containsMyjet2 = false;
			boolean containsMmbLogin = false;
			boolean containsMmbGuest = false;
			// Example: a list of ["login", "dismiss"] shows the sign-in and dismiss buttons and
			// hides the guest, myjet2 and enter-booking-details buttons.
			if (mCta != null) {
				containsLogin = mCta.contains("login");
				containsDismiss = mCta.contains("dismiss");
				containsMyjet2 = mCta.contains("myjet2");
				containsMmbLogin = mCta.contains("mmb_login");
				containsMmbGuest = mCta.contains("mmb_guest");
			}
			else {
				// A null list leaves all five flags false, so all five buttons become GONE.
				containsMmbGuest = (containsMmbLogin = (containsMyjet2 = (containsDismiss = (containsLogin = false))));
			}
			if ((mDirtyFlags & 0x810L) != 0x0L) {
				if (containsLogin) {
					mDirtyFlags |= 32768L;
				}
				else {
					mDirtyFlags |= 16384L;
				}
			}
			if ((mDirtyFlags & 0x810L) != 0x0L) {
				if (containsDismiss) {
					mDirtyFlags |= 8388608L;
				}
				else {
					mDirtyFlags |= 4194304L;
				}
			}
			if ((mDirtyFlags & 0x810L) != 0x0L) {
				if (containsMyjet2) {
					mDirtyFlags |= 524288L;
				}
				else {
					mDirtyFlags |= 262144L;
				}
			}
			if ((mDirtyFlags & 0x810L) != 0x0L) {
				if (containsMmbLogin) {
					mDirtyFlags |= 8192L;
				}
				else {
					mDirtyFlags |= 4096L;
				}
			}
			if ((mDirtyFlags & 0x810L) != 0x0L) {
				if (containsMmbGuest) {
					mDirtyFlags |= 131072L;
				}
				else {
					mDirtyFlags |= 65536L;
				}
			}
			if (containsMmbGuest) {
				bookingAsGuestVisibility = 0;
			}
			else {
				bookingAsGuestVisibility = 8;
			}
			if (containsDismiss) {
				dismissVisibility = 0;
			}
			else {
				dismissVisibility = 8;
			}
			if (containsLogin) {
				signInOrRegisterVisibility = 0;
			}
			else {
				signInOrRegisterVisibility = 8;
			}
			if (containsMyjet2) {
				goMyJet2Visibility = 0;
			}
			else {
				goMyJet2Visibility = 8;
			}
			if (containsMmbLogin) {
				enterBookingDetailsVisibility = 0;
			}
			else {
				enterBookingDetailsVisibility = 8;
			}
		}
		// Each text binding is masked with its own bit plus 0x800. For example, 0x820 is true
		// after setCtaMmbLogin or invalidateAll.
		final long ctaMmbLoginDirty = mDirtyFlags & 0x820L;
		final long titleDirty = mDirtyFlags & 0x840L;
		final long ctaDismissDirty = mDirtyFlags & 0x880L;
		if ((mDirtyFlags & 0x900L) != 0x0L) {
			TextViewBindingAdapter.setText(this.btnBookingAsGuest, mCtaMmbGuest);
			// Content description mirrors the button text, but only when the build SDK level is at
			// least 4.
			if (ViewDataBinding.getBuildSdkInt() >= 4) {
				this.btnBookingAsGuest.setContentDescription(mCtaMmbGuest);
			}
		}
		// Listeners are attached only on a full rebind, since the listener objects never change
		// after construction.
		if ((mDirtyFlags & 0x800L) != 0x0L) {
			this.btnBookingAsGuest.setOnClickListener(this.bookingAsGuestClickListener);
			this.btnDismiss.setOnClickListener(this.dismissClickListener);
			this.btnEnterBookingDetails.setOnClickListener(this.enterBookingDetailsClickListener);
			this.btnGoMyJet2.setOnClickListener(this.goMyJet2ClickListener);
			this.btnSignInOrRegister.setOnClickListener(this.signInOrRegisterClickListener);
		}
		// These uses of the visibility locals are guarded by the same 0x810 mask that computed
		// them, so the default of 0 is never applied on its own.
		if ((mDirtyFlags & 0x810L) != 0x0L) {
			this.btnBookingAsGuest.setVisibility(bookingAsGuestVisibility);
			this.btnDismiss.setVisibility(dismissVisibility);
			this.btnEnterBookingDetails.setVisibility(enterBookingDetailsVisibility);
			this.btnGoMyJet2.setVisibility(goMyJet2Visibility);
			this.btnSignInOrRegister.setVisibility(signInOrRegisterVisibility);
		}
		if (ctaDismissDirty != 0x0L) {
			TextViewBindingAdapter.setText(this.btnDismiss, mCtaDismiss);
			if (ViewDataBinding.getBuildSdkInt() >= 4) {
				this.btnDismiss.setContentDescription(mCtaDismiss);
			}
		}
		if (ctaMmbLoginDirty != 0x0L) {
			TextViewBindingAdapter.setText(this.btnEnterBookingDetails, mCtaMmbLogin);
			if (ViewDataBinding.getBuildSdkInt() >= 4) {
				this.btnEnterBookingDetails.setContentDescription(mCtaMmbLogin);
			}
		}
		if ((mDirtyFlags & 0x801L) != 0x0L) {
			TextViewBindingAdapter.setText(this.btnGoMyJet2, mCtaMyjet2);
			if (ViewDataBinding.getBuildSdkInt() >= 4) {
				this.btnGoMyJet2.setContentDescription(mCtaMyjet2);
			}
		}
		if ((mDirtyFlags & 0x808L) != 0x0L) {
			TextViewBindingAdapter.setText(this.btnSignInOrRegister, mCtaLogin);
			if (ViewDataBinding.getBuildSdkInt() >= 4) {
				this.btnSignInOrRegister.setContentDescription(mCtaLogin);
			}
		}
		// Text, visibility and content description of the subtitle all follow the 0x804 check that
		// computed descriptionVisibility.
		if ((mDirtyFlags & 0x804L) != 0x0L) {
			TextViewBindingAdapter.setText(this.lblBottomDirectionalSubTitle, mDescription);
			this.lblBottomDirectionalSubTitle.setVisibility(descriptionVisibility);
			if (ViewDataBinding.getBuildSdkInt() >= 4) {
				this.lblBottomDirectionalSubTitle.setContentDescription(mDescription);
			}
		}
		if (titleDirty != 0x0L) {
			TextViewBindingAdapter.setText(this.lblBottomDirectionalTitle, mTitle);
			if (ViewDataBinding.getBuildSdkInt() >= 4) {
				this.lblBottomDirectionalTitle.setContentDescription(mTitle);
			}
		}
	}

	/**
	 * Returns true while any dirty bit is still set, meaning executeBindings has not consumed it
	 * yet.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Replaces, rather than ORs, the pending bits with 0x800; every mask in executeBindings
	 * includes that bit.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 2048L;
		}
		this.requestRebind();
	}

	/**
	 * This binding observes no fields, so a field change never triggers a rebind.
	 */
	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	/**
	 * Every case makes the same call and passes the clicked view, so the receiver must tell the
	 * buttons apart by the view. Ids outside 1 to 5 do nothing.
	 */
	@Override
	public final void _internalCallbackOnClick(final int sourceId, final View view) {
		switch (sourceId) {
			case 1: {
				final MainActivity mButtonClickListener = super.mButtonClickListener;
				final BookingConfirmationPopupContent commonPopUpData = super.mCommonPopUpData;
				// When no listener has been set, the click is ignored. The popup content may still
				// be null and is passed on as-is.
				if (mButtonClickListener != null) {
					mButtonClickListener.commonDirectionalPopUpClickListener(view, commonPopUpData);
					break;
				}
				break;
			}
			case 2: {
				final MainActivity mButtonClickListener = super.mButtonClickListener;
				final BookingConfirmationPopupContent commonPopUpData = super.mCommonPopUpData;
				if (mButtonClickListener != null) {
					mButtonClickListener.commonDirectionalPopUpClickListener(view, commonPopUpData);
					break;
				}
				break;
			}
			case 3: {
				final MainActivity mButtonClickListener = super.mButtonClickListener;
				final BookingConfirmationPopupContent commonPopUpData = super.mCommonPopUpData;
				if (mButtonClickListener != null) {
					mButtonClickListener.commonDirectionalPopUpClickListener(view, commonPopUpData);
					break;
				}
				break;
			}
			case 4: {
				final MainActivity mButtonClickListener = super.mButtonClickListener;
				final BookingConfirmationPopupContent commonPopUpData = super.mCommonPopUpData;
				if (mButtonClickListener != null) {
					mButtonClickListener.commonDirectionalPopUpClickListener(view, commonPopUpData);
					break;
				}
				break;
			}
			case 5: {
				final MainActivity mButtonClickListener = super.mButtonClickListener;
				final BookingConfirmationPopupContent commonPopUpData = super.mCommonPopUpData;
				if (mButtonClickListener != null) {
					mButtonClickListener.commonDirectionalPopUpClickListener(view, commonPopUpData);
					break;
				}
				break;
			}
		}
	}

	static {
		(viewIdIndex = new SparseIntArray()).put(R.id.cardView, 8);
		// The card view and the main layout get slots 8 and 9 of the mapBindings array, matching
		// the casts in the private constructor.
		BookingConfirmationPopupBindingSw600dpImpl.viewIdIndex.put(R.id.layoutDirectionalMain, 9);
	}
}
