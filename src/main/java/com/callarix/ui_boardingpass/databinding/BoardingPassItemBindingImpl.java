/*
 * Binds a boarding-pass card layout to three variables, a booking reference string and outbound
 * and inbound FlightDataItem objects, by filling in text, visibility and button backgrounds. A
 * setter, called directly or through setVariable, stores its value, sets its own bit in the shared
 * mDirtyFlags mask and requests a rebind. executeBindings later takes and clears that mask under a
 * lock, then updates only the view groups whose bits are set. Derived cases, such as an empty
 * description or more than eight passes, become extra bits in a local copy of the mask, and later
 * steps use those bits to choose the text. invalidateAll sets a bit that every group's test
 * includes, and the constructor calls it, so the first pass binds every view.
 */
package com.callarix.ui_boardingpass.databinding;

import android.text.Html;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_boardingpass.BR;
import com.callarix.ui_boardingpass.R;
import com.callarix.ui_boardingpass.model.FlightDataItem;
import com.callarix.ui_boardingpass.ui.binding.BoardingPassBinding;

import unnamed.ComposeHelpers;

public class BoardingPassItemBindingImpl extends BoardingPassItemBinding {

    /**
     * Maps the IDs of views that have no binding expression to slots 16 to 36 of the bindings
     * array built by mapBindings, so the constructor can cast them by index. Slots 0 to 15 hold
     * the root ScrollView and the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvPassTitle, 16);
        sViewsWithIds.put(R.id.tvTripDestination, 17);
        sViewsWithIds.put(R.id.header_bp, 18);
        sViewsWithIds.put(R.id.ivInfo, 19);
        sViewsWithIds.put(R.id.tvBPOffline, 20);
        sViewsWithIds.put(R.id.cvOutboundFlight, 21);
        sViewsWithIds.put(R.id.ivFlightDetailsLogo, 22);
        sViewsWithIds.put(R.id.tvFlightDirection, 23);
        sViewsWithIds.put(R.id.tvFlightDetails, 24);
        sViewsWithIds.put(R.id.tvDepart, 25);
        sViewsWithIds.put(R.id.tvFlightDepart, 26);
        sViewsWithIds.put(R.id.tvArrive, 27);
        sViewsWithIds.put(R.id.tvFlight, 28);
        sViewsWithIds.put(R.id.cvInboundFlight, 29);
        sViewsWithIds.put(R.id.ivInboundFlightDetailsLogo, 30);
        sViewsWithIds.put(R.id.tvInboundFlightDirection, 31);
        sViewsWithIds.put(R.id.tvInboundFlightDetails, 32);
        sViewsWithIds.put(R.id.tvInboundDepart, 33);
        sViewsWithIds.put(R.id.tvInboundFlightDepart, 34);
        sViewsWithIds.put(R.id.tvInboundArrive, 35);
        sViewsWithIds.put(R.id.tvInboundFlight, 36);
    }

    /**
     * Bit mask of pending work: 0x1 booking reference, 0x2 outbound, 0x4 inbound, 0x8 full
     * refresh. It starts as -1 so hasPendingBindings reports true even before the constructor
     * resets it.
     */
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks the root view and fills a 37-slot array, indexed as
     * sViewsWithIds describes, which the private constructor then casts.
     */
    public BoardingPassItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    /**
     * The order of the casts must match the parameter order of the superclass constructor. Any
     * wrong index gives a ClassCastException or the wrong view in a field.
     */
    private BoardingPassItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[14], (AppCompatButton) bindings[7], (MaterialCardView) bindings[29],
                (MaterialCardView) bindings[21], (MaterialCardView) bindings[18], (AppCompatImageView) bindings[22],
                (AppCompatImageView) bindings[30], (AppCompatImageView) bindings[19], (Jet2TextView) bindings[13], (Jet2TextView) bindings[6],
                (Jet2TextView) bindings[12], (Jet2TextView) bindings[5], (Jet2TextView) bindings[27], (Jet2TextView) bindings[20],
                (Jet2TextView) bindings[1], (Jet2TextView) bindings[25], (Jet2TextView) bindings[28], (Jet2TextView) bindings[2],
                (Jet2TextView) bindings[26], (Jet2TextView) bindings[24], (Jet2TextView) bindings[23], (Jet2TextView) bindings[3],
                (Jet2TextView) bindings[35], (Jet2TextView) bindings[15], (Jet2TextView) bindings[33], (Jet2TextView) bindings[36],
                (Jet2TextView) bindings[9], (Jet2TextView) bindings[34], (Jet2TextView) bindings[32], (Jet2TextView) bindings[31],
                (Jet2TextView) bindings[10], (Jet2TextView) bindings[8], (Jet2TextView) bindings[16], (AppCompatTextView) bindings[17],
                (View) bindings[11], (View) bindings[4]);
        // Clears the binding tags placed on the bound views during layout processing, so the tags
        // are not left on the views after mapping.
        btnInboundBoardingPass.setTag(null);
        btnOutboundBoardingPass.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        pflDescription.setTag(null);
        pflDescriptionOutbound.setTag(null);
        pflHeading.setTag(null);
        pflHeadingOutbound.setTag(null);
        tvBookingReference.setTag(null);
        tvFlightArrive.setTag(null);
        tvFlightId.setTag(null);
        tvInboundCount.setTag(null);
        tvInboundFlightArrive.setTag(null);
        tvInboundFlightId.setTag(null);
        tvOutboundCount.setTag(null);
        viewDivider.setTag(null);
        viewDividerOutbound.setTag(null);
        // The root keeps the tag that links it back to this binding.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even if no setter
        // is ever called.
        invalidateAll();
    }

    /**
     * Runs the pending bindings and handles each of the three groups only when its test mask,
     * which also contains the 0x8 full-refresh bit, matches.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the same lock the setters use. A setter that runs after
        // this point sets fresh bits and gets its own rebind, so no change is lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Reads each variable field once so that the whole pass uses one consistent set of values.
        String bookingRefNumber = mBookingRefNumber;
        FlightDataItem outbound = mOutbound;
        FlightDataItem inbound = mInbound;

        String bookingReferenceText = null;
        boolean outboundShowDescription = false;
        int outboundCount = 0;
        String outboundDesc = null;
        String outboundFlightId = null;
        String outboundTitle = null;
        boolean outboundCountVisible = false;
        String formattedArrivalTime = null;
        int descVisibileOutbound = 0;
        boolean outboundCountOverflow = false;
        boolean outboundDescEmpty = false;
        int outboundCountVisibility = 0;
        boolean inboundShowDescription = false;
        int inboundCount = 0;
        String inboundDescription = null;
        String inboundFlightId = null;
        String inboundTitle = null;
        boolean inboundCountVisible = false;
        String inboundArrivalTime = null;
        int descVisibleInbound = 0;
        boolean inboundCountOverflow = false;
        boolean inboundDescEmpty = false;
        int countVisible = 0;
        String _outboundCnt = null;
        CharSequence _outboundDesc = null;
        String _inboundCnt = null;
        CharSequence _inboundDesc = null;

        // Booking reference group: mask 0x9 is the booking bit or a full refresh. The resource
        // string is formatted with bookingRefNumber as its argument.
        if ((dirtyFlags & 0x9L) != 0) {
            // read tvBookingReference.getResources().getString(R.string.boarding_pass_flight_details_booking_reference, bookingRefNumber)
            bookingReferenceText = tvBookingReference.getResources().getString(R.string.boarding_pass_flight_details_booking_reference, bookingRefNumber);
        }

        // Outbound group: mask 0xa is the outbound bit or a full refresh. A change that sets only
        // the booking or inbound bit skips this block and leaves the outbound views as they are.
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null outbound item every local keeps its default: description hidden (GONE),
            // count 0 and hidden, and a null description treated as empty, so the texts become ""
            // or null.
            if (outbound != null) {
                // read outbound.getShowDescription()
                outboundShowDescription = outbound.getShowDescription();
                // read outbound.getBoardingPassCount()
                outboundCount = outbound.getBoardingPassCount();
                // read outbound.getDescription()
                outboundDesc = outbound.getDescription();
                // read outbound.getFlightId()
                outboundFlightId = outbound.getFlightId();
                // read outbound.getDescriptionTitle()
                outboundTitle = outbound.getDescriptionTitle();
                // read outbound.isBoardingPassCountVisible()
                outboundCountVisible = outbound.isBoardingPassCountVisible();
                // read outbound.getFormattedArrivalTime()
                formattedArrivalTime = outbound.getFormattedArrivalTime();
            }

            // Records each boolean outcome as one of a pair of bits in the local mask, here 0x2000
            // when shown and 0x1000 when hidden. Later steps test these bits instead of the
            // booleans.
            if ((dirtyFlags & 0xaL) != 0) {
                if (outboundShowDescription) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }

            if ((dirtyFlags & 0xaL) != 0) {
                if (outboundCountVisible) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // read outbound.getShowDescription() ? View.VISIBLE : View.GONE
            descVisibileOutbound = ((outboundShowDescription) ? (View.VISIBLE) : (View.GONE));

            // More than eight passes shows a capped label: 9 gives "8+", while 8 stays numeric.
            outboundCountOverflow = (outboundCount) > (8);

            // read TextUtils.isEmpty(outboundDesc)
            outboundDescEmpty = TextUtils.isEmpty(outboundDesc);

            // read outbound.isBoardingPassCountVisible() ? View.VISIBLE : View.GONE
            outboundCountVisibility = ((outboundCountVisible) ? (View.VISIBLE) : (View.GONE));

            if ((dirtyFlags & 0xaL) != 0) {
                if (outboundCountOverflow) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // 0x80 marks an empty outbound description and 0x40 a non-empty one. Only 0x40 lets
            // Html.fromHtml run further down, so the HTML parse never sees empty text.
            if ((dirtyFlags & 0xaL) != 0) {
                if (outboundDescEmpty) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        // Inbound group, mask 0xc (inbound bit or full refresh), the same steps as the outbound
        // block but with its own bit pairs.
        if ((dirtyFlags & 0xcL) != 0) {

            // A null inbound item leaves the defaults, so its description, heading, divider and
            // count all end up GONE.
            if (inbound != null) {
                // read inbound.getShowDescription()
                inboundShowDescription = inbound.getShowDescription();
                // read inbound.getDescription()
                inboundDescription = inbound.getDescription();
                // read inbound.getDescriptionTitle()
                inboundTitle = inbound.getDescriptionTitle();
                // read inbound.getFormattedArrivalTime()
                inboundArrivalTime = inbound.getFormattedArrivalTime();
                // read inbound.getBoardingPassCount()
                inboundCount = inbound.getBoardingPassCount();
                // read inbound.isBoardingPassCountVisible()
                inboundCountVisible = inbound.isBoardingPassCountVisible();
                // read inbound.getFlightId()
                inboundFlightId = inbound.getFlightId();
            }

            if ((dirtyFlags & 0xcL) != 0) {
                if (inboundShowDescription) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }

            if ((dirtyFlags & 0xcL) != 0) {
                if (inboundCountVisible) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }

            // read inbound.getShowDescription() ? View.VISIBLE : View.GONE
            descVisibleInbound = ((inboundShowDescription) ? (View.VISIBLE) : (View.GONE));

            // read TextUtils.isEmpty(description)
            inboundDescEmpty = TextUtils.isEmpty(inboundDescription);

            // Same cap as outbound: a count of 12 is shown as "8+".
            inboundCountOverflow = (inboundCount) > (8);

            // read inbound.isBoardingPassCountVisible() ? View.VISIBLE : View.GONE
            countVisible = ((inboundCountVisible) ? (View.VISIBLE) : (View.GONE));

            if ((dirtyFlags & 0xcL) != 0) {
                if (inboundDescEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (inboundCountOverflow) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }

        // Bit 0x40000 means the inbound count is at most 8, so only then is the numeric text built
        // through ComposeHelpers.appendInt.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read ComposeHelpers.appendInt(boardingPassCount, "")
            _inboundCnt = ComposeHelpers.appendInt(inboundCount, "");
        }

        if ((dirtyFlags & 0x10000L) != 0) {
            // read ComposeHelpers.appendInt(boardingPassCount, "")
            _outboundCnt = ComposeHelpers.appendInt(outboundCount, "");
        }

        // Parses the outbound description as HTML only for the non-empty case flagged by 0x40. The
        // markup becomes styled text in the view.
        if ((dirtyFlags & 0x40L) != 0) {
            // read Html.fromHtml(outboundDesc)
            _outboundDesc = Html.fromHtml(outboundDesc);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // read Html.fromHtml(description)
            _inboundDesc = Html.fromHtml(inboundDescription);
        }
        // batch finished

        if ((dirtyFlags & 0xcL) != 0) {

            // Runs after the conditional computations above, so an empty description is shown as
            // "" and a count over 8 as "8+", and these override the values just built.
            if (inboundDescEmpty) {
                // read TextUtils.isEmpty(description) ? "" : Html.fromHtml(description)
                _inboundDesc = ("");
            }

            if (inboundCountOverflow) {
                // read (boardingPassCount > 8) ? "8+" : ComposeHelpers.appendInt(boardingPassCount, "")
                _inboundCnt = ("8+");
            }
        }

        // Applies the same override to outbound: an empty description shows "" and a count above 8
        // shows "8+".
        if ((dirtyFlags & 0xaL) != 0) {

            if (outboundDescEmpty) {
                // read TextUtils.isEmpty(outboundDesc) ? "" : Html.fromHtml(outboundDesc)
                _outboundDesc = ("");
            }

            if (outboundCountOverflow) {
                // read (boardingPassCount > 8) ? "8+" : ComposeHelpers.appendInt(boardingPassCount, "")
                _outboundCnt = ("8+");
            }
        }
        // Writes the inbound views. The heading, description and divider share one visibility, so
        // they appear or hide together.
        if ((dirtyFlags & 0xcL) != 0) {

            // The button background is set from the whole inbound item and is applied again even
            // when the item is null.
            BoardingPassBinding.setThemeGradientBackground(this.btnInboundBoardingPass, inbound);
            TextViewBindingAdapter.setText(this.pflDescription, _inboundDesc);
            this.pflDescription.setVisibility(descVisibleInbound);
            TextViewBindingAdapter.setText(this.pflHeading, inboundTitle);
            this.pflHeading.setVisibility(descVisibleInbound);
            TextViewBindingAdapter.setText(this.tvInboundCount, _inboundCnt);
            this.tvInboundCount.setVisibility(countVisible);
            TextViewBindingAdapter.setText(this.tvInboundFlightArrive, inboundArrivalTime);
            TextViewBindingAdapter.setText(this.tvInboundFlightId, inboundFlightId);
            this.viewDivider.setVisibility(descVisibleInbound);
        }
        // Writes the outbound views, with the same grouping as inbound: the heading, description
        // and divider share descVisibileOutbound.
        if ((dirtyFlags & 0xaL) != 0) {

            BoardingPassBinding.setThemeGradientBackground(this.btnOutboundBoardingPass, outbound);
            TextViewBindingAdapter.setText(this.pflDescriptionOutbound, _outboundDesc);
            this.pflDescriptionOutbound.setVisibility(descVisibileOutbound);
            TextViewBindingAdapter.setText(this.pflHeadingOutbound, outboundTitle);
            this.pflHeadingOutbound.setVisibility(descVisibileOutbound);
            TextViewBindingAdapter.setText(this.tvFlightArrive, formattedArrivalTime);
            TextViewBindingAdapter.setText(this.tvFlightId, outboundFlightId);
            TextViewBindingAdapter.setText(this.tvOutboundCount, _outboundCnt);
            this.tvOutboundCount.setVisibility(outboundCountVisibility);
            this.viewDividerOutbound.setVisibility(descVisibileOutbound);
        }
        // The booking reference text is set only when the booking bit or the full-refresh bit was
        // set.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.tvBookingReference, bookingReferenceText);
        }
    }

    /**
     * Reports true while any bit is set, including the -1 starting value, and reads it under the
     * same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8 and replaces any pending bits. Because 0x8 is part of the 0x9, 0xa and
            // 0xc masks, the next pass refreshes all three groups anyway.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Generic entry used by data binding: it dispatches by BR id to the typed setter and returns
     * false for an unknown id. A value of the wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bookingRefNumber == variableId) {
            setBookingRefNumber((String) variable);
        }
        else if (BR.outbound == variableId) {
            setOutbound((FlightDataItem) variable);
        }
        else if (BR.inbound == variableId) {
            setInbound((FlightDataItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBookingRefNumber(@Nullable String BookingRefNumber) {
        // The field is written outside the lock, and only the dirty bit is set under it.
        this.mBookingRefNumber = BookingRefNumber;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the property first, then schedules the rebind that will run
        // executeBindings with bit 0x1 set.
        notifyPropertyChanged(BR.bookingRefNumber);
        super.requestRebind();
    }

    @Override
    public void setOutbound(@Nullable FlightDataItem Outbound) {
        this.mOutbound = Outbound;
        synchronized (this) {
            // Bit 0x2 re-runs only the outbound group on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.outbound);
        super.requestRebind();
    }

    @Override
    public void setInbound(@Nullable FlightDataItem Inbound) {
        this.mInbound = Inbound;
        synchronized (this) {
            // Bit 0x4 re-runs only the inbound group on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inbound);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered (the superclass gets 0 as the
     * count), so a field change never triggers a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
