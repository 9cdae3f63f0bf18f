/*
 * Binds a booking reference string and an outbound and an inbound FlightDataItem onto a boarding
 * pass item layout, updating only what changed. Setters record their value and a dirty bit, then
 * request a rebind. executeBindings snapshots and clears the bits under the lock, derives count
 * texts, description text and visibilities, and writes them to the views of each dirty group.
 * Construction maps the view tree into 34 slots, passes the views to BoardingPassItemBinding,
 * clears their tags and invalidates everything, so the first pass fills every bound view.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_boardingpass.BR;
import com.callarix.ui_boardingpass.R;
import com.callarix.ui_boardingpass.model.FlightDataItem;
import com.callarix.ui_boardingpass.ui.binding.BoardingPassBinding;

import unnamed.ComposeHelpers;

public class BoardingPassItemBindingSw720dpImpl extends BoardingPassItemBinding  {

    /**
     * Null means this layout has no included sub-layouts for mapBindings to handle.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Assigns view ids to slots 13 to 33 of the bindings array. Slots 0 to 12 are not listed;
        // slot 0 is used below as the root ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPassTitle, 13);
        sViewsWithIds.put(R.id.tvTripDestination, 14);
        sViewsWithIds.put(R.id.header_bp, 15);
        sViewsWithIds.put(R.id.ivInfo, 16);
        sViewsWithIds.put(R.id.tvBPOffline, 17);
        sViewsWithIds.put(R.id.cvOutboundFlight, 18);
        sViewsWithIds.put(R.id.ivFlightDetailsLogo, 19);
        sViewsWithIds.put(R.id.tvFlightDirection, 20);
        sViewsWithIds.put(R.id.tvFlightDetails, 21);
        sViewsWithIds.put(R.id.tvDepart, 22);
        sViewsWithIds.put(R.id.tvFlightDepart, 23);
        sViewsWithIds.put(R.id.tvArrive, 24);
        sViewsWithIds.put(R.id.tvFlight, 25);
        sViewsWithIds.put(R.id.cvInboundFlight, 26);
        sViewsWithIds.put(R.id.ivInboundFlightDetailsLogo, 27);
        sViewsWithIds.put(R.id.tvInboundFlightDirection, 28);
        sViewsWithIds.put(R.id.tvInboundFlightDetails, 29);
        sViewsWithIds.put(R.id.tvInboundDepart, 30);
        sViewsWithIds.put(R.id.tvInboundFlightDepart, 31);
        sViewsWithIds.put(R.id.tvInboundArrive, 32);
        sViewsWithIds.put(R.id.tvInboundFlight, 33);
    }

    public BoardingPassItemBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 34 covers slots 0 through 33.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private BoardingPassItemBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which matches onFieldChange always returning
        // false. The null arguments leave those base fields unset for this layout.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[11]
            , (AppCompatButton) bindings[4]
            , (MaterialCardView) bindings[26]
            , (MaterialCardView) bindings[18]
            , (MaterialCardView) bindings[15]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[27]
            , (AppCompatImageView) bindings[16]
            , (Jet2TextView) bindings[10]
            , null
            , (Jet2TextView) bindings[9]
            , null
            , (Jet2TextView) bindings[24]
            , (Jet2TextView) bindings[17]
            , (Jet2TextView) bindings[1]
            , (Jet2TextView) bindings[22]
            , (Jet2TextView) bindings[25]
            , (Jet2TextView) bindings[2]
            , (Jet2TextView) bindings[23]
            , (Jet2TextView) bindings[21]
            , (Jet2TextView) bindings[20]
            , (Jet2TextView) bindings[3]
            , (Jet2TextView) bindings[32]
            , (Jet2TextView) bindings[12]
            , (Jet2TextView) bindings[30]
            , (Jet2TextView) bindings[33]
            , (Jet2TextView) bindings[6]
            , (Jet2TextView) bindings[31]
            , (Jet2TextView) bindings[29]
            , (Jet2TextView) bindings[28]
            , (Jet2TextView) bindings[7]
            , (Jet2TextView) bindings[5]
            , (Jet2TextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (View) bindings[8]
            , null
            );
        // Tags are cleared on the root and on each of the twelve views that executeBindings
        // updates.
        this.btnInboundBoardingPass.setTag(null);
        this.btnOutboundBoardingPass.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.pflDescription.setTag(null);
        this.pflHeading.setTag(null);
        this.tvBookingReference.setTag(null);
        this.tvFlightArrive.setTag(null);
        this.tvFlightId.setTag(null);
        this.tvInboundCount.setTag(null);
        this.tvInboundFlightArrive.setTag(null);
        this.tvInboundFlightId.setTag(null);
        this.tvOutboundCount.setTag(null);
        this.viewDivider.setTag(null);
        // Attaches this binding to the root view so that it can be found from that view.
        setRootTag(root);
        // Called after every view field is set. It overwrites the all-ones start value of
        // mDirtyFlags with 0x8, and each group mask (0x9, 0xa, 0xc) includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough, because 0x8 alone forces all three groups
                // to recompute.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still due, and the check uses the same lock as the setters
        // and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // False signals an id this binding does not handle. A value of the wrong type for a
        // handled id fails at the cast with ClassCastException.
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
        // Storing before setting bit 0x1 means a pass that sees the bit also reads this value.
        this.mBookingRefNumber = BookingRefNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first, then a rebind is requested. Repeated setter calls OR their
        // bits together, so one pass can serve several of them.
        notifyPropertyChanged(BR.bookingRefNumber);
        super.requestRebind();
    }
    @Override
    public void setOutbound(@Nullable FlightDataItem Outbound) {
        this.mOutbound = Outbound;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.outbound);
        super.requestRebind();
    }
    @Override
    public void setInbound(@Nullable FlightDataItem Inbound) {
        this.mInbound = Inbound;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inbound);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under one lock lets a setter that runs during the pass set its
        // bit for a later pass, where it is not overwritten.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the pass one consistent view of the three inputs.
        String bookingRefNumber = mBookingRefNumber;
        FlightDataItem outbound = mOutbound;
        FlightDataItem inbound = mInbound;
        String tvBookingReferenceAndroidStringBoardingPassFlightDetailsBookingReferenceBookingRefNumber = null;
        int outboundBoardingPassCount = 0;
        String outboundFlightId = null;
        boolean outboundBoardingPassCountVisibility = false;
        String outboundFormattedArrivalTime = null;
        boolean outboundBoardingPassCount8 = false;
        int outboundBoardingPassCountVisibilityViewVISIBLEViewGONE = 0;
        boolean inboundShowDescription = false;
        String inboundDescription = null;
        String inboundDescriptionTitle = null;
        String inboundFormattedArrivalTime = null;
        int inboundBoardingPassCount = 0;
        boolean inboundBoardingPassCountVisibility = false;
        String inboundFlightId = null;
        boolean inboundBoardingPassCount8 = false;
        boolean inboundDescriptionEmpty = false;
        int inboundShowDescriptionViewVISIBLEViewGONE = 0;
        int inboundBoardingPassCountVisibilityViewVISIBLEViewGONE = 0;
        String tvInboundCountText = null;
        String tvOutboundCountText = null;
        CharSequence pflDescriptionText = null;

        // 0x9 combines bit 0x1 (booking reference) and 0x8 (invalidate all). The reference, even
        // null, is handed to getString as a format argument.
        if ((dirtyFlags & 0x9L) != 0) {
            tvBookingReferenceAndroidStringBoardingPassFlightDetailsBookingReferenceBookingRefNumber = tvBookingReference.getResources().getString(R.string.boarding_pass_flight_details_booking_reference, bookingRefNumber);
        }
        // 0xa combines bit 0x2 (outbound) and 0x8. A null outbound keeps the defaults: count 0,
        // null id and arrival time, and a GONE count view.
        if ((dirtyFlags & 0xaL) != 0) {

            if (outbound != null) {
                outboundBoardingPassCount = outbound.getBoardingPassCount();
                outboundFlightId = outbound.getFlightId();
                outboundBoardingPassCountVisibility = outbound.isBoardingPassCountVisible();
                outboundFormattedArrivalTime = outbound.getFormattedArrivalTime();
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(outboundBoardingPassCountVisibility) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // more than eight passes are shown as "8+"
                outboundBoardingPassCount8 = (outboundBoardingPassCount) > (8);
                // A hidden count uses GONE, so it takes no room in the layout.
                outboundBoardingPassCountVisibilityViewVISIBLEViewGONE = ((outboundBoardingPassCountVisibility) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0xaL) != 0) {
                if(outboundBoardingPassCount8) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // 0xc combines bit 0x4 (inbound) and 0x8. For a null inbound, heading, description and
        // divider become GONE, the description text is "" and the count view is GONE.
        if ((dirtyFlags & 0xcL) != 0) {

            if (inbound != null) {
                inboundShowDescription = inbound.getShowDescription();
                inboundDescription = inbound.getDescription();
                inboundDescriptionTitle = inbound.getDescriptionTitle();
                inboundFormattedArrivalTime = inbound.getFormattedArrivalTime();
                inboundBoardingPassCount = inbound.getBoardingPassCount();
                inboundBoardingPassCountVisibility = inbound.isBoardingPassCountVisible();
                inboundFlightId = inbound.getFlightId();
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(inboundShowDescription) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(inboundBoardingPassCountVisibility) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                inboundShowDescriptionViewVISIBLEViewGONE = ((inboundShowDescription) ? (View.VISIBLE) : (View.GONE));
                // Null and "" both count as empty here, which sends them to bit 0x20 instead of to
                // Html.fromHtml.
                inboundDescriptionEmpty = TextUtils.isEmpty(inboundDescription);
                // True for 9 or more, as on the outbound side.
                inboundBoardingPassCount8 = (inboundBoardingPassCount) > (8);
                inboundBoardingPassCountVisibilityViewVISIBLEViewGONE = ((inboundBoardingPassCountVisibility) ? (View.VISIBLE) : (View.GONE));

            if((dirtyFlags & 0xcL) != 0) {
                if(inboundDescriptionEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(inboundBoardingPassCount8) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        // Bit 0x4000 is set only when the count is 8 or less. A count of 3 is formatted by
        // ComposeHelpers.appendInt, while 10 skips this step and is shown as "8+".
        if ((dirtyFlags & 0x4000L) != 0) {
            tvInboundCountText = ComposeHelpers.appendInt(inboundBoardingPassCount, "");
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            tvOutboundCountText = ComposeHelpers.appendInt(outboundBoardingPassCount, "");
        }
        // Bit 0x10 is set only for a non-empty description, which is then parsed as HTML.
        if ((dirtyFlags & 0x10L) != 0) {
            pflDescriptionText = Html.fromHtml(inboundDescription);
        }
        // The overrides come after the formatting, so "" and "8+" take precedence. A clean group
        // resets its texts to null, but these are never applied, because the view writes share the
        // same 0xc check.
        if ((dirtyFlags & 0xcL) != 0) {
            if(inboundDescriptionEmpty) {
                pflDescriptionText = "";
            }
            if(inboundBoardingPassCount8) {
                tvInboundCountText = "8+";
            }
        } else {
            tvInboundCountText = null;
            pflDescriptionText = null;
        }
        // The outbound count follows the same rule: "8+" above 8, otherwise the appendInt text.
        if ((dirtyFlags & 0xaL) != 0) {
            if(outboundBoardingPassCount8) {
                tvOutboundCountText = "8+";
            }
        } else {
            tvOutboundCountText = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Views in a group are touched only when that group is dirty. BoardingPassBinding
            // styles the inbound button from the whole item, which may be null.
            BoardingPassBinding.setThemeGradientBackground(this.btnInboundBoardingPass, inbound);
            TextViewBindingAdapter.setText(this.pflDescription, pflDescriptionText);
            // Description, heading and divider share one visibility value, so they show or hide
            // together.
            this.pflDescription.setVisibility(inboundShowDescriptionViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.pflHeading, inboundDescriptionTitle);
            this.pflHeading.setVisibility(inboundShowDescriptionViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvInboundCount, tvInboundCountText);
            this.tvInboundCount.setVisibility(inboundBoardingPassCountVisibilityViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvInboundFlightArrive, inboundFormattedArrivalTime);
            TextViewBindingAdapter.setText(this.tvInboundFlightId, inboundFlightId);
            this.viewDivider.setVisibility(inboundShowDescriptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The outbound button gets its background from the outbound item, in the same way as
            // the inbound button.
            BoardingPassBinding.setThemeGradientBackground(this.btnOutboundBoardingPass, outbound);
            TextViewBindingAdapter.setText(this.tvFlightArrive, outboundFormattedArrivalTime);
            TextViewBindingAdapter.setText(this.tvFlightId, outboundFlightId);
            TextViewBindingAdapter.setText(this.tvOutboundCount, tvOutboundCountText);
            this.tvOutboundCount.setVisibility(outboundBoardingPassCountVisibilityViewVISIBLEViewGONE);
        }
        // Bit 0x1 reaches only the booking reference line, so changing the reference leaves the
        // flight views as they are.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.tvBookingReference, tvBookingReferenceAndroidStringBoardingPassFlightDetailsBookingReferenceBookingRefNumber);
        }
    }
    // dirty flag bits: 0x1 bookingRefNumber, 0x2 outbound, 0x4 inbound, 0x8 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
