/*
 * Builds the concrete binding for homepage_shimmer_layout. A static table maps each view id to a
 * slot number, the public constructor has mapBindings walk the inflated tree into a 79-slot array,
 * and the private constructor casts slots 1 to 78 into the base class fields. No variable is
 * stored and no field change is handled, so the rebinding machinery here only tracks a dirty flag:
 * construction sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. The methods shown read and write that flag
 * only while holding the instance lock.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.R;

/**
 * Supplies the view wiring and the binding callbacks that the abstract base leaves open; the base
 * fields are set once in the constructor here and never rebound.
 */
public class HomepageShimmerLayoutBindingImpl extends HomepageShimmerLayoutBinding  {

    /**
     * Maps a view id to its slot in the array that mapBindings fills; slot 0 never appears, and
     * the listed slots run from 1 to 78. Example: R.id.cvTopButtons maps to 1, mapBindings stores
     * that view at bindings[1], and the private constructor casts bindings[1] to MaterialCardView
     * for cvTopButtons.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads. Slot numbers do not follow name suffixes (handyLinkSix
        // is 27, handyLinkThree is 28), so look a slot up in this table rather than deriving it
        // from a name.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvTopButtons, 1);
        sViewsWithIds.put(R.id.clCircleContent, 2);
        sViewsWithIds.put(R.id.tvDayState, 3);
        sViewsWithIds.put(R.id.clSearchHolidayMain, 4);
        sViewsWithIds.put(R.id.clSearchFlightMain, 5);
        sViewsWithIds.put(R.id.clManageBookingMain, 6);
        sViewsWithIds.put(R.id.rowTitle, 7);
        sViewsWithIds.put(R.id.cvSaveBookingCardOne, 8);
        sViewsWithIds.put(R.id.ivImage, 9);
        sViewsWithIds.put(R.id.ivLogo, 10);
        sViewsWithIds.put(R.id.tvNonPreDepartureState, 11);
        sViewsWithIds.put(R.id.tvSubtitle, 12);
        sViewsWithIds.put(R.id.cvSaveBookingCardTwo, 13);
        sViewsWithIds.put(R.id.ivImageOne, 14);
        sViewsWithIds.put(R.id.ivLogoOne, 15);
        sViewsWithIds.put(R.id.tvNonPreDepartureStateOne, 16);
        sViewsWithIds.put(R.id.tvSubtitleOne, 17);
        sViewsWithIds.put(R.id.cvSaveBookingCardThree, 18);
        sViewsWithIds.put(R.id.ivImageTwo, 19);
        sViewsWithIds.put(R.id.ivLogoTwo, 20);
        sViewsWithIds.put(R.id.tvNonPreDepartureStateTwo, 21);
        sViewsWithIds.put(R.id.tvSubtitleTwo, 22);
        sViewsWithIds.put(R.id.handyLinkOne, 23);
        sViewsWithIds.put(R.id.handyLinkTwo, 24);
        sViewsWithIds.put(R.id.handyLinkFour, 25);
        sViewsWithIds.put(R.id.handyLinkFive, 26);
        sViewsWithIds.put(R.id.handyLinkSix, 27);
        sViewsWithIds.put(R.id.handyLinkThree, 28);
        sViewsWithIds.put(R.id.rowTitleOne, 29);
        sViewsWithIds.put(R.id.cvPromoBannerOne, 30);
        sViewsWithIds.put(R.id.cvPromoBannerTwo, 31);
        sViewsWithIds.put(R.id.cvPromoBannerThree, 32);
        sViewsWithIds.put(R.id.cvPromoBannerFour, 33);
        sViewsWithIds.put(R.id.cvPromoBannerFive, 34);
        sViewsWithIds.put(R.id.rowTitleTwo, 35);
        sViewsWithIds.put(R.id.cvInspirationalOne, 36);
        sViewsWithIds.put(R.id.consTileLayout, 37);
        sViewsWithIds.put(R.id.inspirationalImage, 38);
        sViewsWithIds.put(R.id.logoContainer, 39);
        sViewsWithIds.put(R.id.cvInspirationalTwo, 40);
        sViewsWithIds.put(R.id.consTileLayoutTwo, 41);
        sViewsWithIds.put(R.id.inspirationalImageTwo, 42);
        sViewsWithIds.put(R.id.logoContainerTwo, 43);
        sViewsWithIds.put(R.id.cvInspirationalThree, 44);
        sViewsWithIds.put(R.id.consTileLayoutThree, 45);
        sViewsWithIds.put(R.id.inspirationalImageThree, 46);
        sViewsWithIds.put(R.id.logoContainerThree, 47);
        sViewsWithIds.put(R.id.cvInspirationalFour, 48);
        sViewsWithIds.put(R.id.consTileLayoutFour, 49);
        sViewsWithIds.put(R.id.inspirationalImageFour, 50);
        sViewsWithIds.put(R.id.logoContainerFour, 51);
        sViewsWithIds.put(R.id.cvInspirationalFive, 52);
        sViewsWithIds.put(R.id.consTileLayoutFive, 53);
        sViewsWithIds.put(R.id.inspirationalImageFive, 54);
        sViewsWithIds.put(R.id.logoContainerFive, 55);
        sViewsWithIds.put(R.id.rowTitleThree, 56);
        sViewsWithIds.put(R.id.tvPackageHolidays, 57);
        sViewsWithIds.put(R.id.tvFlightOnly, 58);
        sViewsWithIds.put(R.id.clKSP, 59);
        sViewsWithIds.put(R.id.imgKsp, 60);
        sViewsWithIds.put(R.id.tvTitle, 61);
        sViewsWithIds.put(R.id.tvSubTitle, 62);
        sViewsWithIds.put(R.id.clKSPOne, 63);
        sViewsWithIds.put(R.id.imgKspOne, 64);
        sViewsWithIds.put(R.id.tvTitleOne, 65);
        sViewsWithIds.put(R.id.tvSubTitleOne, 66);
        sViewsWithIds.put(R.id.clKSPTwo, 67);
        sViewsWithIds.put(R.id.imgKspTwo, 68);
        sViewsWithIds.put(R.id.tvTitleTwo, 69);
        sViewsWithIds.put(R.id.tvSubTitleTwo, 70);
        sViewsWithIds.put(R.id.clKSPThree, 71);
        sViewsWithIds.put(R.id.imgKspThree, 72);
        sViewsWithIds.put(R.id.tvTitleThree, 73);
        sViewsWithIds.put(R.id.tvSubTitleThree, 74);
        sViewsWithIds.put(R.id.clKSPFour, 75);
        sViewsWithIds.put(R.id.imgKspFour, 76);
        sViewsWithIds.put(R.id.tvTitleFour, 77);
        sViewsWithIds.put(R.id.tvSubTitleFour, 78);
    }

    /**
     * The 79 is the array length handed to mapBindings, one more than the highest slot here, so
     * slot 78 still fits; adding a view with a new slot requires raising it. The null means no
     * included-layout table is passed.
     */
    public HomepageShimmerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, null, sViewsWithIds));
    }
    /**
     * Each cast takes the slot for the parameter at that position in the base constructor; for
     * example, the first argument after the 0 is bindings[2], the slot of clCircleContent. A wrong
     * index fails with ClassCastException when the types differ, or quietly swaps views when they
     * match. The 0 declares no observed local fields. After the super call, slot 0, which
     * sViewsWithIds never names, is cast to ConstraintLayout and its plain tag is cleared.
     */
    private HomepageShimmerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.google.android.material.card.MaterialCardView) bindings[52]
            , (com.google.android.material.card.MaterialCardView) bindings[48]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (com.google.android.material.card.MaterialCardView) bindings[44]
            , (com.google.android.material.card.MaterialCardView) bindings[40]
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[43]
            , (com.callarix.block_widget.Jet2TextView) bindings[7]
            , (com.callarix.block_widget.Jet2TextView) bindings[29]
            , (com.callarix.block_widget.Jet2TextView) bindings[56]
            , (com.callarix.block_widget.Jet2TextView) bindings[35]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[58]
            , (com.callarix.block_widget.Jet2TextView) bindings[11]
            , (com.callarix.block_widget.Jet2TextView) bindings[16]
            , (com.callarix.block_widget.Jet2TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (com.callarix.block_widget.Jet2TextView) bindings[62]
            , (com.callarix.block_widget.Jet2TextView) bindings[78]
            , (com.callarix.block_widget.Jet2TextView) bindings[66]
            , (com.callarix.block_widget.Jet2TextView) bindings[74]
            , (com.callarix.block_widget.Jet2TextView) bindings[70]
            , (com.callarix.block_widget.Jet2TextView) bindings[12]
            , (com.callarix.block_widget.Jet2TextView) bindings[17]
            , (com.callarix.block_widget.Jet2TextView) bindings[22]
            , (com.callarix.block_widget.Jet2TextView) bindings[61]
            , (com.callarix.block_widget.Jet2TextView) bindings[77]
            , (com.callarix.block_widget.Jet2TextView) bindings[65]
            , (com.callarix.block_widget.Jet2TextView) bindings[73]
            , (com.callarix.block_widget.Jet2TextView) bindings[69]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the library's own key, which is how a later
        // bind or DataBindingUtil.getBinding call on the same view finds this object.
        setRootTag(root);
        // The mDirtyFlags initializer runs just after the super call, so by this point the flag
        // holds all ones; this call replaces it with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * One bit is enough because executeBindings tests no single bit and simply clears the whole
     * value.
     */
    @Override
    public void invalidateAll() {
        // The lock orders this write against the clear in executeBindings, which may run later
        // from the rebind that requestRebind schedules; requestRebind itself is called after the
        // lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the scheduled executeBindings runs, and again after
     * each invalidateAll; no child bindings are consulted, so this flag alone decides the result.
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
     * Stores nothing and returns true for every id and value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field id, so no observed object ever marks this binding dirty; with
     * a local field count of 0 the base class has no fields to report anyway.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Applies no view expressions; it only clears the flag under the same lock that
     * hasPendingBindings uses, so that method returns false once the scheduled rebind has run.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
