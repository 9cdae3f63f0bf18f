/*
 * Binds a card with two buttons and an included button layout (viewWhatsapp) to six variables.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits under the object lock, updates only the views whose masks match,
 * pushes listener and label down to the included binding, and runs that binding's pending work in
 * the same pass. Clicks on the two buttons go through OnClickListener objects that call
 * _internalCallbackOnClick with a source id. That method reads the listener, the phone number and
 * the button text at the moment of the click.
 */
package com.callarix.holidays.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.callarix.holidays.R;
import com.callarix.holidays.generated.callback.OnClickListener;
import com.callarix.theme.ThemeBinding;

/**
 * Implements OnClickListener.Listener so the two callback objects can route clicks back here, each
 * tagged with its own source id.
 */
public class ContactBookYourHolidayLayoutBindingImpl extends ContactBookYourHolidayLayoutBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the eight slots mapBindings fills, indexes 0 to 7. Slot 1, the
        // ConstraintLayout, hosts the included layout, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_whatsapp_btn"},
            new int[] {4},
            new int[] {R.layout.layout_whatsapp_btn});
        // These views are located by resource id into slots 5, 6 and 7 and receive no bound
        // values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.tvHeading, 6);
        sViewsWithIds.put(R.id.tvSubtitle, 7);
    }
    @Nullable
    public final com.callarix.holidays.generated.callback.OnClickListener mCallback1;
    @Nullable
    public final com.callarix.holidays.generated.callback.OnClickListener mCallback2;

    public ContactBookYourHolidayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContactBookYourHolidayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one, id 0, is the included
        // binding, whose change reports arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.callarix.block_widget.Jet2TextView) bindings[6]
            , (com.callarix.block_widget.Jet2TextView) bindings[7]
            , (com.callarix.holidays.databinding.LayoutWhatsappBtnBinding) bindings[4]
            );
        // Tags used to locate the views while mapping are cleared once the references are held.
        this.btnContactBookHoliday.setTag(null);
        this.btnTravelAgentFinder.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.viewWhatsapp);
        setRootTag(root);
        // listeners
        mCallback1 = new com.callarix.holidays.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.callarix.holidays.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with only the invalidate-all bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone refreshes everything, because every update mask in executeBindings
                // includes 0x80. The click listeners are attached only under this bit.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        viewWhatsapp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true when either this binding or the included one has changes not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewWhatsapp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        // bookedStateInResort
        if (4 == variableId) {
            setBookedStateInResort((java.lang.Boolean) variable);
        }
        // listener
        else if (45 == variableId) {
            setListener((com.callarix.holidays.ui.adapter.ContactUsAdapter.ContactListener) variable);
        }
        // holidayType
        else if (32 == variableId) {
            setHolidayType((com.callarix.theme.HolidayType) variable);
        }
        // phnNumber
        else if (52 == variableId) {
            setPhnNumber((java.lang.String) variable);
        }
        // whatsAppButtonLabel
        else if (90 == variableId) {
            setWhatsAppButtonLabel((java.lang.String) variable);
        }
        // bookingData
        else if (5 == variableId) {
            setBookingData((com.callarix.block_common_models.booking.BookingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter here follows the same order: store the value, set its bit under the lock,
     * notify observers of the property id, then request a rebind. A null is stored as is.
     */
    public void setBookedStateInResort(@Nullable java.lang.Boolean BookedStateInResort) {
        this.mBookedStateInResort = BookedStateInResort;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only controls pushing the listener to the included binding. The click callbacks read
     * mListener directly when a click happens.
     */
    public void setListener(@Nullable com.callarix.holidays.ui.adapter.ContactUsAdapter.ContactListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setHolidayType(@Nullable com.callarix.theme.HolidayType HolidayType) {
        this.mHolidayType = HolidayType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is tested by no mask in executeBindings. The number is read only when
     * btnContactBookHoliday is clicked, so a new value applies from the next click on.
     */
    public void setPhnNumber(@Nullable java.lang.String PhnNumber) {
        this.mPhnNumber = PhnNumber;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setWhatsAppButtonLabel(@Nullable java.lang.String WhatsAppButtonLabel) {
        this.mWhatsAppButtonLabel = WhatsAppButtonLabel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setBookingData(@Nullable com.callarix.block_common_models.booking.BookingData BookingData) {
        this.mBookingData = BookingData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        viewWhatsapp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewWhatsapp((com.callarix.holidays.databinding.LayoutWhatsappBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewWhatsapp(com.callarix.holidays.databinding.LayoutWhatsappBtnBinding ViewWhatsapp, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true asks for a rebind. Bit 0x1 is tested by no mask in
                    // executeBindings, where the child is rebound unconditionally through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter running during the bind
            // sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals so one pass works from one consistent set of values.
        java.lang.Boolean bookedStateInResort = mBookedStateInResort;
        com.callarix.holidays.ui.adapter.ContactUsAdapter.ContactListener listener = mListener;
        com.callarix.theme.HolidayType holidayType = mHolidayType;
        boolean viewIsTradeBookingJavaLangObjectNullBookingDataIsTradeBooking = false;
        java.lang.String whatsAppButtonLabel = mWhatsAppButtonLabel;
        com.callarix.block_common_models.booking.BookingData bookingData = mBookingData;
        boolean bookedStateInResortViewIsTradeBooking = false;
        boolean safeUnboxBookedStateInResort = false;
        int bookedStateInResortViewVisibilityViewVisibilityGONEInt8Int0 = 0;

        // 0xc2 covers bookedStateInResort, bookingData and invalidate-all, the three inputs to the
        // travel-agent button's visibility.
        if ((dirtyFlags & 0xc2L) != 0) {

                // read safeUnbox(bookedStateInResort)
                safeUnboxBookedStateInResort = ViewDataBinding.safeUnbox(bookedStateInResort);
            if ((dirtyFlags & 0xc2L) != 0) {
                if (safeUnboxBookedStateInResort) {
                        // 0x800 and 0x400 record the chosen branch in the local copy. 0x400 gates
                        // reading the trade-booking flag below.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Example: bookedStateInResort null unboxes to false, so 0x400 is set and isTradeBooking
        // is read. With bookingData null, that also unboxes to false.
        if ((dirtyFlags & 0x400L) != 0) {

                // trade booking is only read when not booked in resort
                viewIsTradeBookingJavaLangObjectNullBookingDataIsTradeBooking = ViewDataBinding.safeUnbox(
                        bookingData != null ? bookingData.isTradeBooking() : null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                // read bookedStateInResort ? true : isTradeBooking
                bookedStateInResortViewIsTradeBooking = ((safeUnboxBookedStateInResort) ? (true) : (viewIsTradeBookingJavaLangObjectNullBookingDataIsTradeBooking));
            if ((dirtyFlags & 0xc2L) != 0) {
                if (bookedStateInResortViewIsTradeBooking) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read bookedStateInResort ? View.GONE : isTradeBooking ? View.GONE : View.VISIBLE
                bookedStateInResortViewVisibilityViewVisibilityGONEInt8Int0 = ((bookedStateInResortViewIsTradeBooking) ? (View.GONE) : (View.VISIBLE));
        }
        // Listeners are attached only on a full invalidation, which the constructor always
        // triggers. They never need replacing, since the callbacks read the listener at click
        // time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnContactBookHoliday.setOnClickListener(mCallback2);
            this.btnTravelAgentFinder.setOnClickListener(mCallback1);
        }
        // 0x88 is holidayType or invalidate-all, and both buttons receive the same holidayType.
        if ((dirtyFlags & 0x88L) != 0) {

            ThemeBinding.setThemeTintColor(this.btnContactBookHoliday, holidayType);
            ThemeBinding.setThemeTintColor(this.btnTravelAgentFinder, holidayType);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.btnTravelAgentFinder.setVisibility(bookedStateInResortViewVisibilityViewVisibilityGONEInt8Int0);
        }
        // Listener and label are handed to the included binding; its own setters mark it dirty.
        if ((dirtyFlags & 0x84L) != 0) {

            this.viewWhatsapp.setListener(listener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.viewWhatsapp.setWhatsAppButtonLabel(whatsAppButtonLabel);
        }
        // Runs the child's pending bindings after its variables are set, so the new values appear
        // in this same pass.
        executeBindingsOn(viewWhatsapp);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Case 2 is btnTravelAgentFinder and case 1 is btnContactBookHoliday, matching the ids
        // given to the two callbacks.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // listener
                com.callarix.holidays.ui.adapter.ContactUsAdapter.ContactListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // btnTravelAgentFinder.getText().toString()
                java.lang.String btnTravelAgentFinderGetTextToString = null;



                // The listener call is skipped if there is no listener, no clicked view, or no
                // button text.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // The clicked view's id is the first argument, which lets the listener tell
                    // the buttons apart.
                    if (callbackArg_0 != null) {
                        // read view.getId()
                        int viewIdInt1 = callbackArg_0.getId();
                        // read btnTravelAgentFinder.getText()
                        java.lang.CharSequence btnTravelAgentFinderGetText =
                                ((btnTravelAgentFinder != null) ? btnTravelAgentFinder.getText() : null);
                        if (btnTravelAgentFinderGetText != null) {
                            // read btnTravelAgentFinder.getText().toString()
                            btnTravelAgentFinderGetTextToString = btnTravelAgentFinderGetText.toString();


                            // An empty string goes where case 1 passes the phone number.
                            listener.onContactButtonClick(viewIdInt1, "",btnTravelAgentFinderGetTextToString);
                        }
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // phnNumber
                java.lang.String phnNumber = mPhnNumber;
                // listener
                com.callarix.holidays.ui.adapter.ContactUsAdapter.ContactListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // btnContactBookHoliday.getText().toString()
                java.lang.String btnContactBookHolidayGetTextToString = null;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    if (callbackArg_0 != null) {
                        // read view.getId()
                        int viewIdInt = callbackArg_0.getId();
                        // read btnContactBookHoliday.getText()
                        java.lang.CharSequence btnContactBookHolidayGetText =
                                ((btnContactBookHoliday != null) ? btnContactBookHoliday.getText() : null);
                        if (btnContactBookHolidayGetText != null) {
                            // read btnContactBookHoliday.getText().toString()
                            btnContactBookHolidayGetTextToString = btnContactBookHolidayGetText.toString();


                            // phnNumber is null if it was never set, and it is passed through
                            // unchanged.
                            listener.onContactButtonClick(viewIdInt, phnNumber,btnContactBookHolidayGetTextToString);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewWhatsapp
        flag 1 (0x2L): bookedStateInResort
        flag 2 (0x4L): listener
        flag 3 (0x8L): holidayType
        flag 4 (0x10L): phnNumber
        flag 5 (0x20L): whatsAppButtonLabel
        flag 6 (0x40L): bookingData
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): bookedStateInResort or trade booking is false
        flag 9 (0x200L): bookedStateInResort or trade booking is true
        flag 10 (0x400L): bookedStateInResort is false
        flag 11 (0x800L): bookedStateInResort is true
    flag mapping end*/
}
