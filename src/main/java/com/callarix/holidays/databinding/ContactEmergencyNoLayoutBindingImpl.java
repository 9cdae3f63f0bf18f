/*
 * Binds the emergency numbers card, whose only bound view is the subtitle, built from the
 * booking's region. setBookingData sets bit 0x1 and requests a rebind. executeBindings then takes
 * and clears the flags under the lock, compares the region case-insensitively with a string
 * resource, and assembles the subtitle from resource strings and the chosen number.
 */
package com.callarix.holidays.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.callarix.holidays.R;


public class ContactEmergencyNoLayoutBindingImpl extends ContactEmergencyNoLayoutBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only image and heading are located by id. The subtitle fills slot 1 through its binding
        // tag and slot 0 is the card, four slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.tvHeading, 3);
    }

    public ContactEmergencyNoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ContactEmergencyNoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The subtitle comes from slot 1, while image and heading come from slots 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            );
        ((MaterialCardView) bindings[0]).setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just the invalidate-all bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // bookingData
        if (5 == variableId) {
            setBookingData((com.callarix.block_common_models.booking.BookingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookingData(@Nullable com.callarix.block_common_models.booking.BookingData BookingData) {
        this.mBookingData = BookingData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a setter running during the bind causes another
            // pass.
            mDirtyFlags = 0;
        }
        com.callarix.block_common_models.booking.BookingData bookingData = mBookingData;
        java.lang.String subtitleText = null;

        // 0x3 is bookingData or invalidate-all, so the text is built on the first bind even with
        // no booking data.
        if ((dirtyFlags & 0x3L) != 0) {

                java.lang.String bookingDataRegion2 = null;
                // A null bookingData or null region counts as not matching, which selects the 112
                // branch.
                if (bookingData != null) {
                    // read bookingData.region
                    bookingDataRegion2 = bookingData.getRegion();
                }
                // read bookingData.region.equalsIgnoreCase(tvSubtitle.getResources().getString(R.string.united_states))
                boolean bookingDataRegionJavaLangStringEquals =
                        (bookingDataRegion2 != null) ? bookingDataRegion2
                                .equalsIgnoreCase(tvSubtitle
                                        .getResources()
                                        .getString(R.string.united_states)) : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (bookingDataRegionJavaLangStringEquals) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // local emergency number: 911 in the United States, 112 elsewhere
                java.lang.String localEmergencyNumber = tvSubtitle.getResources().getString(R.string.local)
                        + (bookingDataRegionJavaLangStringEquals ? " 911" : " 112");
                // Example: a matching region yields the local text, then " 911", a space, then the
                // subtitle resource. Any other region yields the same with " 112".
                subtitleText = new StringBuilder(localEmergencyNumber + " ")
                        .append(tvSubtitle.getResources().getString(R.string.contact_centre_emergency_numbers_subtitle))
                        .toString();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This uses the same 0x3 mask as the computation above, so subtitleText has always
            // been built by this point.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, subtitleText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookingData
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): region is not the United States
        flag 3 (0x8L): region is the United States
    flag mapping end*/
}
