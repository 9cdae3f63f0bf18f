/*
 * Binds a booking-confirmation popup layout: it fills the title, the subtitle and five button
 * labels from string variables and shows or hides each button depending on which keys appear in
 * the cta list. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose inputs
 * changed, and bit 0x800 forces every view to update. All five buttons share one click path: a
 * click reaches _internalCallbackOnClick with the button's source id and is forwarded, together
 * with the current popup content, to the button click listener.
 */
package com.callarix.holidays.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.callarix.holidays.R;
import com.callarix.holidays.generated.callback.OnClickListener;

public class BookingConfirmationPopupBindingImpl extends BookingConfirmationPopupBinding implements com.callarix.holidays.generated.callback.OnClickListener.Listener {

    /**
     * Views that have ids but no binding expressions, keyed by view id and holding their slot in
     * the bindings array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 and 9 follow slots 0 to 7, which hold the bound views and the root LinearLayout;
        // this is why mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.layoutDirectionalMain, 9);
    }

    /**
     * Each of the five click callbacks is created once in the constructor and stays fixed, so
     * executeBindings attaches them only on a full rebind.
     */
    @Nullable
    public final OnClickListener mGoMyJet2Callback;
    @Nullable
    public final OnClickListener mEnterBookingDetailsCallback;
    @Nullable
    public final OnClickListener mDismissCallback;
    @Nullable
    public final OnClickListener mBookingAsGuestCallback;
    @Nullable
    public final OnClickListener mSignInOrRegisterCallback;

    /**
     * Inflation entry point; mapBindings walks the view tree under root and places each view in
     * its slot of a 10-element array.
     */
    public BookingConfirmationPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * Slot positions must match the order of the superclass constructor's parameters: slots 3 to 7
     * are buttons, 8 is the CardView, 9 the RelativeLayout, 1 and 2 the title and subtitle, and 0
     * the root LinearLayout.
     */
    private BookingConfirmationPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clearing each bound view's tag releases the layout's binding tag once the view has been
        // mapped, leaving the tag free for other use; the root instead gets the binding's own tag
        // through setRootTag.
        this.btnBookingAsGuest.setTag(null);
        this.btnDismiss.setTag(null);
        this.btnEnterBookingDetails.setTag(null);
        this.btnGoMyJet2.setTag(null);
        this.btnSignInOrRegister.setTag(null);
        this.lblBottomDirectionalSubTitle.setTag(null);
        this.lblBottomDirectionalTitle.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mGoMyJet2Callback = new com.callarix.holidays.generated.callback.OnClickListener(this, 4);
        // The integer passed with this is the source id that _internalCallbackOnClick switches on;
        // ids 1 to 5 are each used by exactly one button.
        mEnterBookingDetailsCallback = new com.callarix.holidays.generated.callback.OnClickListener(this, 2);
        mDismissCallback = new com.callarix.holidays.generated.callback.OnClickListener(this, 5);
        mBookingAsGuestCallback = new com.callarix.holidays.generated.callback.OnClickListener(this, 3);
        mSignInOrRegisterCallback = new com.callarix.holidays.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings sets all texts, visibilities
        // and click listeners, even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, because 0x800 alone makes every block in
     * executeBindings run, so individual field bits become redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, including bits such as 0x2 and 0x400 that no view block in
     * executeBindings tests.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for unknown ids; a value of
     * the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setCtaMyjet2((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setButtonClickListener((com.callarix.holidays.ui.activity.MainActivity) variable);
        }
        else if (25 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setCtaLogin((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setCta((java.util.List) variable);
        }
        else if (21 == variableId) {
            setCtaMmbLogin((java.lang.String) variable);
        }
        else if (78 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setCtaDismiss((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setCtaMmbGuest((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setIsLoggedIn((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setCommonPopUpData((com.callarix.block_common_models.BookingConfirmationPopupContent) variable);
        }
        else {
            // An unknown id leaves every field and flag unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter except setIsLoggedIn follows the same order: store the field, then set its bit
     * under the lock, then notify observers, then schedule a rebind. The bit must be set before
     * requestRebind so that the pending executeBindings sees it.
     */
    @Override
    public void setCtaMyjet2(@Nullable java.lang.String CtaMyjet2) {
        this.mCtaMyjet2 = CtaMyjet2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * The listener is read only when a button is clicked, so bit 0x2 triggers no view update, and
     * a new listener takes effect on the next click.
     */
    @Override
    public void setButtonClickListener(@Nullable com.callarix.holidays.ui.activity.MainActivity buttonClickListener) {
        this.mButtonClickListener = buttonClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCtaLogin(@Nullable java.lang.String CtaLogin) {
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setCtaMmbLogin(@Nullable java.lang.String CtaMmbLogin) {
        this.mCtaMmbLogin = CtaMmbLogin;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setCtaDismiss(@Nullable java.lang.String CtaDismiss) {
        this.mCtaDismiss = CtaDismiss;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCtaMmbGuest(@Nullable java.lang.String CtaMmbGuest) {
        this.mCtaMmbGuest = CtaMmbGuest;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings does not read this field.
     */
    @Override
    public void setIsLoggedIn(@Nullable java.lang.Boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
    }
    /**
     * Like the listener, this content is read only at click time and passed through to the
     * listener, so bit 0x400 changes no view.
     */
    @Override
    public void setCommonPopUpData(@Nullable com.callarix.block_common_models.BookingConfirmationPopupContent commonPopUpData) {
        this.mCommonPopUpData = commonPopUpData;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * This binding observes no observable fields, so a field-change callback never marks anything
     * dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each block runs when its mask shares a bit with the snapshot. Every mask combines a
     * variable's bit with 0x800, so that block runs either when that variable changed or on a full
     * rebind. For example, after setTitle alone the snapshot is 0x40, so only the 0x840 block runs
     * and only the title text is updated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means a setter called during this
        // pass sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ctaMyjet2 = mCtaMyjet2;
        java.lang.String description = mDescription;
        java.lang.String ctaLogin = mCtaLogin;
        java.util.List cta = mCta;
        java.lang.String ctaMmbLogin = mCtaMmbLogin;
        java.lang.String title = mTitle;
        java.lang.String ctaDismiss = mCtaDismiss;
        java.lang.String ctaMmbGuest = mCtaMmbGuest;
        int btnBookingAsGuestVISIBLEJavaLangStringCtaMmbGuestViewGONE = 0;
        boolean descriptionEqualsJavaLangString = false;
        int descriptionEqualsJavaLangStringViewVISIBLEViewGONE = 0;
        boolean ctaContainsLogin = false;
        boolean ctaContainsDismiss = false;
        boolean ctaContainsMyjet2 = false;
        boolean ctaContainsMmbLogin = false;
        boolean ctaContainsMmbGuest = false;
        int btnDismissVISIBLEJavaLangStringCtaDismissViewGONE = 0;
        int btnSignInOrRegisterVISIBLEJavaLangStringCtaLoginViewGONE = 0;
        int btnGoMyJet2VISIBLEJavaLangStringCtaMyjet2ViewGONE = 0;
        int btnEnterBookingDetailsVISIBLEJavaLangStringCtaMmbLoginViewGONE = 0;

        // Subtitle visibility: only a non-null empty description hides the subtitle (GONE); a null
        // description leaves descriptionEqualsJavaLangString false, so the subtitle stays VISIBLE.
        if ((dirtyFlags & 0x804L) != 0) {

                if (description != null) {
                    // read description.equals("")
                    descriptionEqualsJavaLangString = description.equals("");
                }
            if((dirtyFlags & 0x804L) != 0) {
                if(descriptionEqualsJavaLangString) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                    // read description.equals("") ? View.GONE : View.VISIBLE
                    descriptionEqualsJavaLangStringViewVISIBLEViewGONE = ((descriptionEqualsJavaLangString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All five button visibilities are computed together whenever cta or the full-rebind bit
        // is set, because they all depend on the one list.
        if ((dirtyFlags & 0x810L) != 0) {

                // With a null list all five contains results stay false, so every button is
                // hidden. For example, cta = ["login", "dismiss"] makes btnSignInOrRegister and
                // btnDismiss VISIBLE and the other three buttons GONE. Matching is exact: contains
                // uses equals on the list elements.
                if (cta != null) {
                    // read cta.contains("login")
                    ctaContainsLogin = cta.contains("login");
                    // read cta.contains("dismiss")
                    ctaContainsDismiss = cta.contains("dismiss");
                    // read cta.contains("myjet2")
                    ctaContainsMyjet2 = cta.contains("myjet2");
                    // read cta.contains("mmb_login")
                    ctaContainsMmbLogin = cta.contains("mmb_login");
                    // read cta.contains("mmb_guest")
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
            if((dirtyFlags & 0x810L) != 0) {
                if(ctaContainsMmbGuest) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                    // read cta.contains("dismiss") ? View.VISIBLE : View.GONE
                    btnDismissVISIBLEJavaLangStringCtaDismissViewGONE = ((ctaContainsDismiss) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read cta.contains("login") ? View.VISIBLE : View.GONE
                    btnSignInOrRegisterVISIBLEJavaLangStringCtaLoginViewGONE = ((ctaContainsLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read cta.contains("myjet2") ? View.VISIBLE : View.GONE
                    btnGoMyJet2VISIBLEJavaLangStringCtaMyjet2ViewGONE = ((ctaContainsMyjet2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read cta.contains("mmb_guest") ? View.VISIBLE : View.GONE
                    btnBookingAsGuestVISIBLEJavaLangStringCtaMmbGuestViewGONE = ((ctaContainsMmbGuest) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read cta.contains("mmb_login") ? View.VISIBLE : View.GONE
                    btnEnterBookingDetailsVISIBLEJavaLangStringCtaMmbLoginViewGONE = ((ctaContainsMmbLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // batch finished
        if ((dirtyFlags & 0x900L) != 0) {
            // Mask 0x900 is the guest-label bit 0x100 plus the full-rebind bit 0x800; a null label
            // is passed through to setText unchanged.
            TextViewBindingAdapter.setText(this.btnBookingAsGuest, ctaMmbGuest);
            // The content description mirrors the visible label, so accessibility services read
            // the same text; it is set only when the reported build SDK is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.btnBookingAsGuest.setContentDescription(ctaMmbGuest);
            }
        }
        // Click listeners depend on no variable, so they are attached only on a full rebind,
        // normally once after construction.
        if ((dirtyFlags & 0x800L) != 0) {
            this.btnBookingAsGuest.setOnClickListener(mBookingAsGuestCallback);
            this.btnDismiss.setOnClickListener(mDismissCallback);
            this.btnEnterBookingDetails.setOnClickListener(mEnterBookingDetailsCallback);
            this.btnGoMyJet2.setOnClickListener(mGoMyJet2Callback);
            this.btnSignInOrRegister.setOnClickListener(mSignInOrRegisterCallback);
        }
        // Uses the values computed in the cta block above; both blocks test the same mask 0x810,
        // so these locals are always filled before they are used here.
        if ((dirtyFlags & 0x810L) != 0) {
            this.btnBookingAsGuest.setVisibility(btnBookingAsGuestVISIBLEJavaLangStringCtaMmbGuestViewGONE);
            this.btnDismiss.setVisibility(btnDismissVISIBLEJavaLangStringCtaDismissViewGONE);
            this.btnEnterBookingDetails.setVisibility(btnEnterBookingDetailsVISIBLEJavaLangStringCtaMmbLoginViewGONE);
            this.btnGoMyJet2.setVisibility(btnGoMyJet2VISIBLEJavaLangStringCtaMyjet2ViewGONE);
            this.btnSignInOrRegister.setVisibility(btnSignInOrRegisterVISIBLEJavaLangStringCtaLoginViewGONE);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            TextViewBindingAdapter.setText(this.btnDismiss, ctaDismiss);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.btnDismiss.setContentDescription(ctaDismiss);
            }
        }
        if ((dirtyFlags & 0x820L) != 0) {
            TextViewBindingAdapter.setText(this.btnEnterBookingDetails, ctaMmbLogin);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.btnEnterBookingDetails.setContentDescription(ctaMmbLogin);
            }
        }
        if ((dirtyFlags & 0x801L) != 0) {
            TextViewBindingAdapter.setText(this.btnGoMyJet2, ctaMyjet2);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.btnGoMyJet2.setContentDescription(ctaMyjet2);
            }
        }
        if ((dirtyFlags & 0x808L) != 0) {
            TextViewBindingAdapter.setText(this.btnSignInOrRegister, ctaLogin);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.btnSignInOrRegister.setContentDescription(ctaLogin);
            }
        }
        // Text, visibility and content description are all driven by the description alone, so
        // they update together under mask 0x804.
        if ((dirtyFlags & 0x804L) != 0) {
            TextViewBindingAdapter.setText(this.lblBottomDirectionalSubTitle, description);
            this.lblBottomDirectionalSubTitle.setVisibility(descriptionEqualsJavaLangStringViewVISIBLEViewGONE);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.lblBottomDirectionalSubTitle.setContentDescription(description);
            }
        }
        // Mask 0x840: the title bit 0x40 or a full rebind.
        if ((dirtyFlags & 0x840L) != 0) {
            TextViewBindingAdapter.setText(this.lblBottomDirectionalTitle, title);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.lblBottomDirectionalTitle.setContentDescription(title);
            }
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Every case does the same thing, so the clicked view, not the source id, is what tells
        // the listener which button was pressed; an id outside 1 to 5 does nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // commonPopUpData
                com.callarix.block_common_models.BookingConfirmationPopupContent commonPopUpData = mCommonPopUpData;
                // buttonClickListener
                com.callarix.holidays.ui.activity.MainActivity buttonClickListener = mButtonClickListener;



                // With no listener set, the click is dropped silently; commonPopUpData may still
                // be null and is passed on as it is.
                if (buttonClickListener != null) {
                    buttonClickListener.commonDirectionalPopUpClickListener(view, commonPopUpData);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // commonPopUpData
                com.callarix.block_common_models.BookingConfirmationPopupContent commonPopUpData = mCommonPopUpData;
                // buttonClickListener
                com.callarix.holidays.ui.activity.MainActivity buttonClickListener = mButtonClickListener;



                if (buttonClickListener != null) {
                    buttonClickListener.commonDirectionalPopUpClickListener(view, commonPopUpData);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // commonPopUpData
                com.callarix.block_common_models.BookingConfirmationPopupContent commonPopUpData = mCommonPopUpData;
                // buttonClickListener
                com.callarix.holidays.ui.activity.MainActivity buttonClickListener = mButtonClickListener;



                if (buttonClickListener != null) {
                    buttonClickListener.commonDirectionalPopUpClickListener(view, commonPopUpData);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // commonPopUpData
                com.callarix.block_common_models.BookingConfirmationPopupContent commonPopUpData = mCommonPopUpData;
                // buttonClickListener
                com.callarix.holidays.ui.activity.MainActivity buttonClickListener = mButtonClickListener;



                if (buttonClickListener != null) {
                    buttonClickListener.commonDirectionalPopUpClickListener(view, commonPopUpData);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // commonPopUpData
                com.callarix.block_common_models.BookingConfirmationPopupContent commonPopUpData = mCommonPopUpData;
                // buttonClickListener
                com.callarix.holidays.ui.activity.MainActivity buttonClickListener = mButtonClickListener;



                if (buttonClickListener != null) {
                    buttonClickListener.commonDirectionalPopUpClickListener(view, commonPopUpData);
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: ctaMyjet2
        0x2L: buttonClickListener
        0x4L: description
        0x8L: ctaLogin
        0x10L: cta
        0x20L: ctaMmbLogin
        0x40L: title
        0x80L: ctaDismiss
        0x100L: ctaMmbGuest
        0x400L: commonPopUpData
        0x800L: rebind all
    flag mapping end*/
}
