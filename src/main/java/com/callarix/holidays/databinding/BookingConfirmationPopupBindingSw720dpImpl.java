/*
 * Binds the booking confirmation popup's variables to its title, subtitle and five buttons, and
 * routes the buttons' clicks back to a listener. Each setter stores its value, sets its own bit in
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose masks match; bit 0x800 from invalidateAll matches
 * every mask. Clicks go through five numbered OnClickListener objects into
 * _internalCallbackOnClick, which reads the listener and the popup data at the moment of the
 * click. mDirtyFlags is guarded by synchronizing on this instance.
 */
package com.callarix.holidays.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.holidays.R;

/**
 * Implements the callback Listener so the OnClickListener objects created in the constructor can
 * call back into _internalCallbackOnClick with their source id.
 */
public class BookingConfirmationPopupBindingSw720dpImpl extends BookingConfirmationPopupBinding implements com.callarix.holidays.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of cardView and layoutDirectionalMain to slots 8 and 9 of the array mapBindings
     * fills; slots 0 to 7 are found through the views' binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.layoutDirectionalMain, 9);
    }
    // click callbacks, dispatched through _internalCallbackOnClick by source id
    @Nullable
    public final com.callarix.holidays.generated.callback.OnClickListener mCallback58;
    /**
     * Source id 2, attached to btnEnterBookingDetails.
     */
    @Nullable
    public final com.callarix.holidays.generated.callback.OnClickListener mCallback56;
    /**
     * Source id 3, attached to btnBookingAsGuest.
     */
    @Nullable
    public final com.callarix.holidays.generated.callback.OnClickListener mCallback57;
    /**
     * Source id 5, attached to btnDismiss.
     */
    @Nullable
    public final com.callarix.holidays.generated.callback.OnClickListener mCallback59;
    /**
     * Source id 1, attached to btnSignInOrRegister; mCallback58 carries id 4 and goes to
     * btnGoMyJet2.
     */
    @Nullable
    public final com.callarix.holidays.generated.callback.OnClickListener mCallback55;

    public BookingConfirmationPopupBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array with the layout's views, which the
        // private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private BookingConfirmationPopupBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a view from a fixed slot, so a view of another type in that slot fails
        // here with ClassCastException. The 0 is the count of observable local fields, which is
        // why onFieldChange never has a field to report.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            );
        // The binding tags have served their purpose once mapBindings has run, so they are
        // cleared; the root LinearLayout in slot 0 is cleared the same way before setRootTag
        // stores this binding on root.
        this.btnBookingAsGuest.setTag(null);
        this.btnDismiss.setTag(null);
        this.btnEnterBookingDetails.setTag(null);
        this.btnGoMyJet2.setTag(null);
        this.btnSignInOrRegister.setTag(null);
        this.lblBottomDirectionalSubTitle.setTag(null);
        this.lblBottomDirectionalTitle.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.callarix.holidays.generated.callback.OnClickListener(this, 4);
        // Each callback gets a distinct source id from 1 to 5, but _internalCallbackOnClick
        // handles all five the same way.
        mCallback56 = new com.callarix.holidays.generated.callback.OnClickListener(this, 2);
        mCallback59 = new com.callarix.holidays.generated.callback.OnClickListener(this, 5);
        mCallback57 = new com.callarix.holidays.generated.callback.OnClickListener(this, 3);
        mCallback55 = new com.callarix.holidays.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets the text, the visibility and
        // the click listeners on every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 is part of every mask executeBindings
                // tests and so already covers any bits that were pending.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags, whichever bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the numeric variable id. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id changes nothing and returns false.
        if (22 == variableId) {
            setCtaMyjet2((String) variable);
        }
        else if (8 == variableId) {
            // This variable must be a MainActivity, whose commonDirectionalPopUpClickListener
            // receives every button click.
            setButtonClickListener((com.callarix.holidays.ui.activity.MainActivity) variable);
        }
        else if (25 == variableId) {
            setDescription((String) variable);
        }
        else if (19 == variableId) {
            setCtaLogin((String) variable);
        }
        else if (17 == variableId) {
            setCta((java.util.List) variable);
        }
        else if (21 == variableId) {
            setCtaMmbLogin((String) variable);
        }
        else if (78 == variableId) {
            setTitle((String) variable);
        }
        else if (18 == variableId) {
            setCtaDismiss((String) variable);
        }
        else if (20 == variableId) {
            setCtaMmbGuest((String) variable);
        }
        else if (44 == variableId) {
            setIsLoggedIn((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setCommonPopUpData((com.callarix.block_common_models.BookingConfirmationPopupContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its dirty bit under the lock,
     * notify observers with the variable's id, then request a rebind. Here the bit is 0x1, which
     * executeBindings tests with mask 0x801 to refresh btnGoMyJet2.
     */
    @Override
    public void setCtaMyjet2(@Nullable String CtaMyjet2) {
        this.mCtaMyjet2 = CtaMyjet2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setButtonClickListener(@Nullable com.callarix.holidays.ui.activity.MainActivity ButtonClickListener) {
        this.mButtonClickListener = ButtonClickListener;
        synchronized(this) {
            // Bit 0x2 is in none of executeBindings' masks, so this rebind changes no view. The
            // new listener still takes effect because _internalCallbackOnClick reads
            // mButtonClickListener on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCtaLogin(@Nullable String CtaLogin) {
        this.mCtaLogin = CtaLogin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setCta(@Nullable java.util.List Cta) {
        this.mCta = Cta;
        synchronized(this) {
            // Bit 0x10 drives the visibility of all five buttons through mask 0x810.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setCtaMmbLogin(@Nullable String CtaMmbLogin) {
        this.mCtaMmbLogin = CtaMmbLogin;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setCtaDismiss(@Nullable String CtaDismiss) {
        this.mCtaDismiss = CtaDismiss;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCtaMmbGuest(@Nullable String CtaMmbGuest) {
        this.mCtaMmbGuest = CtaMmbGuest;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setIsLoggedIn(@Nullable java.lang.Boolean IsLoggedIn) {
        // Stores the value only; no dirty bit, notification or rebind follows.
        this.mIsLoggedIn = IsLoggedIn;
    }
    @Override
    public void setCommonPopUpData(@Nullable com.callarix.block_common_models.BookingConfirmationPopupContent CommonPopUpData) {
        this.mCommonPopUpData = CommonPopUpData;
        synchronized(this) {
            // As with the listener, bit 0x400 is in no executeBindings mask. The popup data is
            // read when a button is clicked and is passed along with the click.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during this
            // pass sets its bit for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view in this pass sees the same
        // values.
        java.lang.String ctaMyjet2 = mCtaMyjet2;
        java.lang.String description = mDescription;
        java.lang.String ctaLogin = mCtaLogin;
        java.util.List cta = mCta;
        java.lang.String ctaMmbLogin = mCtaMmbLogin;
        java.lang.String title = mTitle;
        java.lang.String ctaDismiss = mCtaDismiss;
        java.lang.String ctaMmbGuest = mCtaMmbGuest;
        boolean descriptionEmpty = false;
        int descriptionVisible8 = 0;
        boolean ctaContainsLogin = false;
        boolean ctaContainsDismiss = false;
        boolean ctaContainsMyjet2 = false;
        boolean ctaContainsMmbLogin = false;
        boolean ctaContainsMmbGuest = false;
        int ctaContainsLoginVisible8 = 0;
        int ctaContainsDismissVisible8 = 0;
        int ctaContainsMyjet2Visible8 = 0;
        int ctaContainsMmbLoginVisible8 = 0;
        int ctaContainsMmbGuestVisible8 = 0;

        // Mask 0x804 means the description changed or everything was invalidated. A null
        // description leaves descriptionEmpty false, so the subtitle stays VISIBLE with null text,
        // and only an empty string hides it. For example, setDescription("") sets bit 0x4, which
        // makes descriptionEmpty true and the visibility View.GONE.
        if ((dirtyFlags & 0x804L) != 0) {
            if(description != null) {
                // read description.equals("")
                descriptionEmpty = description.equals("");
            }
            if((dirtyFlags & 0x804L) != 0) {
                if(descriptionEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // read description.equals("") ? View.GONE : View.VISIBLE
            descriptionVisible8 = (descriptionEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Mask 0x810 means the cta list changed or everything was invalidated. A button is shown
        // only when its key string is in the list, so for cta = ["login", "dismiss"]
        // btnSignInOrRegister and btnDismiss become VISIBLE and the other three GONE. A null list
        // leaves all five flags false and hides every button.
        if ((dirtyFlags & 0x810L) != 0) {
            if(cta != null) {
                // read which call-to-action buttons are requested
                ctaContainsLogin = cta.contains("login");
                ctaContainsDismiss = cta.contains("dismiss");
                ctaContainsMyjet2 = cta.contains("myjet2");
                ctaContainsMmbLogin = cta.contains("mmb_login");
                ctaContainsMmbGuest = cta.contains("mmb_guest");
            }
            if((dirtyFlags & 0x810L) != 0) {
                if(ctaContainsLogin) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x810L) != 0) {
                if(ctaContainsDismiss) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x810L) != 0) {
                if(ctaContainsMyjet2) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x810L) != 0) {
                if(ctaContainsMmbLogin) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // Keys map to buttons as follows: login to btnSignInOrRegister, dismiss to
                // btnDismiss, myjet2 to btnGoMyJet2, mmb_login to btnEnterBookingDetails, and
                // mmb_guest to btnBookingAsGuest.
                ctaContainsDismissVisible8 = (ctaContainsDismiss) ? android.view.View.VISIBLE : android.view.View.GONE;
                ctaContainsLoginVisible8 = (ctaContainsLogin) ? android.view.View.VISIBLE : android.view.View.GONE;
                ctaContainsMyjet2Visible8 = (ctaContainsMyjet2) ? android.view.View.VISIBLE : android.view.View.GONE;
                ctaContainsMmbGuestVisible8 = (ctaContainsMmbGuest) ? android.view.View.VISIBLE : android.view.View.GONE;
                ctaContainsMmbLoginVisible8 = (ctaContainsMmbLogin) ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x810L) != 0) {
                if(ctaContainsMmbGuest) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x810L) != 0) {

            this.btnBookingAsGuest.setVisibility(ctaContainsMmbGuestVisible8);
            this.btnDismiss.setVisibility(ctaContainsDismissVisible8);
            this.btnEnterBookingDetails.setVisibility(ctaContainsMmbLoginVisible8);
            this.btnGoMyJet2.setVisibility(ctaContainsMyjet2Visible8);
            this.btnSignInOrRegister.setVisibility(ctaContainsLoginVisible8);
        }
        // Each text block pairs one setter bit with 0x800; here 0x100 is ctaMmbGuest.
        if ((dirtyFlags & 0x900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBookingAsGuest, ctaMmbGuest);
                // The same string is set as the content description, so accessibility services
                // read the button's label. The SDK check guards setContentDescription, which was
                // added in API level 4.
                if (getBuildSdkInt() >= 4) {
                    this.btnBookingAsGuest.setContentDescription(ctaMmbGuest);
                }
        }
        if ((dirtyFlags & 0x880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDismiss, ctaDismiss);
            if (getBuildSdkInt() >= 4) {
                this.btnDismiss.setContentDescription(ctaDismiss);
            }
        }
        if ((dirtyFlags & 0x820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEnterBookingDetails, ctaMmbLogin);
            if (getBuildSdkInt() >= 4) {
                this.btnEnterBookingDetails.setContentDescription(ctaMmbLogin);
            }
        }
        if ((dirtyFlags & 0x801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGoMyJet2, ctaMyjet2);
            if (getBuildSdkInt() >= 4) {
                this.btnGoMyJet2.setContentDescription(ctaMyjet2);
            }
        }
        if ((dirtyFlags & 0x808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSignInOrRegister, ctaLogin);
            if (getBuildSdkInt() >= 4) {
                this.btnSignInOrRegister.setContentDescription(ctaLogin);
            }
        }
        // The subtitle's text and its visibility are applied under the same mask, so they always
        // change together.
        if ((dirtyFlags & 0x804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblBottomDirectionalSubTitle, description);
            this.lblBottomDirectionalSubTitle.setVisibility(descriptionVisible8);
            if (getBuildSdkInt() >= 4) {
                this.lblBottomDirectionalSubTitle.setContentDescription(description);
            }
        }
        // 0x40 is the title bit. Unlike the subtitle, the title's visibility is never changed
        // here, even when the title is empty.
        if ((dirtyFlags & 0x840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblBottomDirectionalTitle, title);
            if (getBuildSdkInt() >= 4) {
                this.lblBottomDirectionalTitle.setContentDescription(title);
            }
        }
        // Only 0x800 attaches the click listeners, so they are set in the pass after
        // invalidateAll, which the constructor calls. The callback objects are final and are never
        // replaced.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnBookingAsGuest.setOnClickListener(mCallback57);
            this.btnDismiss.setOnClickListener(mCallback59);
            this.btnEnterBookingDetails.setOnClickListener(mCallback56);
            this.btnGoMyJet2.setOnClickListener(mCallback58);
            this.btnSignInOrRegister.setOnClickListener(mCallback55);
        }
    }

    // every button forwards its click with the popup data to the listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All five source ids take one path, so the listener learns which button was pressed only
        // from the View argument. A null listener makes the click do nothing, while null popup
        // data is passed on as null.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                // localize variables for thread safety
                // buttonClickListener
                com.callarix.holidays.ui.activity.MainActivity buttonClickListener = mButtonClickListener;
                // commonPopUpData
                com.callarix.block_common_models.BookingConfirmationPopupContent commonPopUpData = mCommonPopUpData;
                // buttonClickListener != null
                boolean buttonClickListenerJavaLangObjectNull = false;
                // buttonClickListener != null
                buttonClickListenerJavaLangObjectNull = (buttonClickListener) != (null);
                // buttonClickListener != null
                if (buttonClickListenerJavaLangObjectNull) {
                    // read buttonClickListener.commonDirectionalPopUpClickListener(it, commonPopUpData)
                    buttonClickListener.commonDirectionalPopUpClickListener(callbackArg_0, commonPopUpData);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
