/*
 * Binds the same homepage shimmer layout views into HomepageInspirationShimmerLayoutBinding as
 * HomepageInspirationShimmerLayoutBindingImpl does, with the same id-to-slot table and the same
 * argument order to the superclass. The static table assigns slots, the public constructor has
 * mapBindings collect views into an 84-entry array, and the private constructor casts each entry
 * into its superclass field. Nothing is data-bound, so the dirty flag only records that a rebind
 * is pending: invalidateAll raises 0x1 and requests a pass, and executeBindings drops it to 0 and
 * changes no view.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.R;

/**
 * The only per-instance state declared here is mDirtyFlags; all view references are kept in the
 * superclass fields.
 */
public class HomepageInspirationShimmerLayoutBindingSw600dpImpl extends HomepageInspirationShimmerLayoutBinding  {

    /**
     * Filled once at class load and shared by all instances; mapBindings uses it to decide which
     * array slot each found view goes into.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 83 in order, leaving slot 0 for the root. The numbers must stay in
        // step with the bindings[n] casts below, because the slot decides which superclass field
        // gets the view.
        sViewsWithIds = new SparseIntArray();
        // Example: cvTopButtons goes to slot 1, and bindings[1] is passed as a MaterialCardView,
        // so the view carrying this id must be a MaterialCardView.
        sViewsWithIds.put(R.id.cvTopButtons, 1);
        sViewsWithIds.put(R.id.clInspirational, 2);
        sViewsWithIds.put(R.id.imHeaderImage, 3);
        sViewsWithIds.put(R.id.clTopContent, 4);
        sViewsWithIds.put(R.id.tvDayState, 5);
        sViewsWithIds.put(R.id.clSearchHolidayMain, 6);
        sViewsWithIds.put(R.id.tvHomeSubTitle, 7);
        sViewsWithIds.put(R.id.clButtons, 8);
        sViewsWithIds.put(R.id.btnSearchHoliday, 9);
        sViewsWithIds.put(R.id.btnSearchFlight, 10);
        sViewsWithIds.put(R.id.btnMMB, 11);
        sViewsWithIds.put(R.id.rowTitle, 12);
        sViewsWithIds.put(R.id.cvSaveBookingCardOne, 13);
        sViewsWithIds.put(R.id.ivImage, 14);
        sViewsWithIds.put(R.id.ivLogo, 15);
        sViewsWithIds.put(R.id.tvNonPreDepartureState, 16);
        sViewsWithIds.put(R.id.tvSubtitle, 17);
        sViewsWithIds.put(R.id.cvSaveBookingCardTwo, 18);
        sViewsWithIds.put(R.id.ivImageOne, 19);
        sViewsWithIds.put(R.id.ivLogoOne, 20);
        sViewsWithIds.put(R.id.tvNonPreDepartureStateOne, 21);
        sViewsWithIds.put(R.id.tvSubtitleOne, 22);
        sViewsWithIds.put(R.id.cvSaveBookingCardThree, 23);
        sViewsWithIds.put(R.id.ivImageTwo, 24);
        sViewsWithIds.put(R.id.ivLogoTwo, 25);
        sViewsWithIds.put(R.id.tvNonPreDepartureStateTwo, 26);
        sViewsWithIds.put(R.id.tvSubtitleTwo, 27);
        sViewsWithIds.put(R.id.handyLinkOne, 28);
        sViewsWithIds.put(R.id.handyLinkTwo, 29);
        sViewsWithIds.put(R.id.handyLinkFour, 30);
        sViewsWithIds.put(R.id.handyLinkFive, 31);
        sViewsWithIds.put(R.id.handyLinkSix, 32);
        sViewsWithIds.put(R.id.handyLinkThree, 33);
        sViewsWithIds.put(R.id.rowTitleOne, 34);
        sViewsWithIds.put(R.id.cvPromoBannerOne, 35);
        sViewsWithIds.put(R.id.cvPromoBannerTwo, 36);
        sViewsWithIds.put(R.id.cvPromoBannerThree, 37);
        sViewsWithIds.put(R.id.cvPromoBannerFour, 38);
        sViewsWithIds.put(R.id.cvPromoBannerFive, 39);
        sViewsWithIds.put(R.id.rowTitleTwo, 40);
        sViewsWithIds.put(R.id.cvInspirationalOne, 41);
        sViewsWithIds.put(R.id.consTileLayout, 42);
        sViewsWithIds.put(R.id.inspirationalImage, 43);
        sViewsWithIds.put(R.id.logoContainer, 44);
        sViewsWithIds.put(R.id.cvInspirationalTwo, 45);
        sViewsWithIds.put(R.id.consTileLayoutTwo, 46);
        sViewsWithIds.put(R.id.inspirationalImageTwo, 47);
        sViewsWithIds.put(R.id.logoContainerTwo, 48);
        sViewsWithIds.put(R.id.cvInspirationalThree, 49);
        sViewsWithIds.put(R.id.consTileLayoutThree, 50);
        sViewsWithIds.put(R.id.inspirationalImageThree, 51);
        sViewsWithIds.put(R.id.logoContainerThree, 52);
        sViewsWithIds.put(R.id.cvInspirationalFour, 53);
        sViewsWithIds.put(R.id.consTileLayoutFour, 54);
        sViewsWithIds.put(R.id.inspirationalImageFour, 55);
        sViewsWithIds.put(R.id.logoContainerFour, 56);
        sViewsWithIds.put(R.id.cvInspirationalFive, 57);
        sViewsWithIds.put(R.id.consTileLayoutFive, 58);
        sViewsWithIds.put(R.id.inspirationalImageFive, 59);
        sViewsWithIds.put(R.id.logoContainerFive, 60);
        sViewsWithIds.put(R.id.rowTitleThree, 61);
        // tvPackageHolidays (slot 62) and tvFlightOnly (slot 63) are passed as CardView, so the
        // layout has to use card views under these ids.
        sViewsWithIds.put(R.id.tvPackageHolidays, 62);
        sViewsWithIds.put(R.id.tvFlightOnly, 63);
        sViewsWithIds.put(R.id.clKSP, 64);
        sViewsWithIds.put(R.id.imgKsp, 65);
        sViewsWithIds.put(R.id.tvTitle, 66);
        sViewsWithIds.put(R.id.tvSubTitle, 67);
        sViewsWithIds.put(R.id.clKSPOne, 68);
        sViewsWithIds.put(R.id.imgKspOne, 69);
        sViewsWithIds.put(R.id.tvTitleOne, 70);
        sViewsWithIds.put(R.id.tvSubTitleOne, 71);
        sViewsWithIds.put(R.id.clKSPTwo, 72);
        sViewsWithIds.put(R.id.imgKspTwo, 73);
        sViewsWithIds.put(R.id.tvTitleTwo, 74);
        sViewsWithIds.put(R.id.tvSubTitleTwo, 75);
        sViewsWithIds.put(R.id.clKSPThree, 76);
        sViewsWithIds.put(R.id.imgKspThree, 77);
        sViewsWithIds.put(R.id.tvTitleThree, 78);
        sViewsWithIds.put(R.id.tvSubTitleThree, 79);
        sViewsWithIds.put(R.id.clKSPFour, 80);
        sViewsWithIds.put(R.id.imgKspFour, 81);
        sViewsWithIds.put(R.id.tvTitleFour, 82);
        // The largest slot, 83, fits only because the array size given to mapBindings is 84; any
        // slot added past it needs that size raised to match.
        sViewsWithIds.put(R.id.tvSubTitleFour, 83);
    }

    /**
     * Starts with every bit set, so hasPendingBindings would already be true here; the constructor
     * then sets it to 0x1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * Accepts a root that is already inflated. mapBindings searches its tree for the ids in
     * sViewsWithIds and returns an 84-entry array with the root at index 0. An id absent from the
     * tree leaves its entry null, and the matching field stays null.
     */
    public HomepageInspirationShimmerLayoutBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null for the included layouts means only views found directly under this root
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, null, sViewsWithIds));
    }
    /**
     * Argument order is fixed by the superclass constructor, not by slot number: it starts with
     * slot 11 (btnMMB) and ends with slot 74 (tvTitleTwo). A view of a different type than its
     * cast throws ClassCastException during construction, but a null entry passes through the cast
     * unchanged.
     */
    private HomepageInspirationShimmerLayoutBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says this binding observes no local fields, matching onFieldChange below.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (com.google.android.material.card.MaterialCardView) bindings[57]
            , (com.google.android.material.card.MaterialCardView) bindings[53]
            , (com.google.android.material.card.MaterialCardView) bindings[41]
            , (com.google.android.material.card.MaterialCardView) bindings[49]
            , (com.google.android.material.card.MaterialCardView) bindings[45]
            , (com.google.android.material.card.MaterialCardView) bindings[39]
            , (com.google.android.material.card.MaterialCardView) bindings[38]
            , (com.google.android.material.card.MaterialCardView) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[37]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[73]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[48]
            , (com.callarix.block_widget.Jet2TextView) bindings[12]
            , (com.callarix.block_widget.Jet2TextView) bindings[34]
            , (com.callarix.block_widget.Jet2TextView) bindings[61]
            , (com.callarix.block_widget.Jet2TextView) bindings[40]
            , (com.callarix.block_widget.Jet2TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[63]
            , (com.callarix.block_widget.Jet2TextView) bindings[7]
            , (com.callarix.block_widget.Jet2TextView) bindings[16]
            , (com.callarix.block_widget.Jet2TextView) bindings[21]
            , (com.callarix.block_widget.Jet2TextView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (com.callarix.block_widget.Jet2TextView) bindings[67]
            , (com.callarix.block_widget.Jet2TextView) bindings[83]
            , (com.callarix.block_widget.Jet2TextView) bindings[71]
            , (com.callarix.block_widget.Jet2TextView) bindings[79]
            , (com.callarix.block_widget.Jet2TextView) bindings[75]
            , (com.callarix.block_widget.Jet2TextView) bindings[17]
            , (com.callarix.block_widget.Jet2TextView) bindings[22]
            , (com.callarix.block_widget.Jet2TextView) bindings[27]
            , (com.callarix.block_widget.Jet2TextView) bindings[66]
            , (com.callarix.block_widget.Jet2TextView) bindings[82]
            , (com.callarix.block_widget.Jet2TextView) bindings[70]
            , (com.callarix.block_widget.Jet2TextView) bindings[78]
            , (com.callarix.block_widget.Jet2TextView) bindings[74]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding in the root view's tag so the view can lead back to it; the
        // preceding line first removes whatever tag the root held from the layout.
        setRootTag(root);
        // Sets the flag to 0x1 and requests the first binding pass, so hasPendingBindings is true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only while holding this instance's lock, so a flag set
        // on one thread is seen by a check or a clear on another.
        synchronized(this) {
                // A plain assignment is enough here because 0x1 is the single flag in use.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the base class schedules a pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Trace: 0x1 after construction gives true; 0 after executeBindings gives false; a later
        // invalidateAll makes it true again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No fields are observed, so no change can arrive for this binding, and returning false
     * requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Keeps nothing and returns true for any variableId and any value, null included, with no
     * effect on the views or the flag.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no bound expressions, a pass consists only of clearing the flag; the lock keeps it from
     * interleaving with invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this reset hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
