/*
 * Binds a home-screen placeholder layout to a binding object that hands out its child views but
 * evaluates no expressions. The static table maps each view id to a slot number. The public
 * constructor passes this table to mapBindings, which scans the inflated tree and fills an 83-slot
 * array. The private constructor then casts each slot to its view type and passes the views to the
 * base class. After that, the dirty-flag methods only record whether a rebind was requested, and
 * executeBindings clears that record without touching any view.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.R;

/**
 * The views go to the base-class constructor, so this class keeps only the id-to-slot table and
 * the flag bookkeeping.
 */
public class HomepageInspirationImageShimmerLayoutBindingImpl extends HomepageInspirationImageShimmerLayoutBinding {

    /**
     * Maps an R.id value to its index in the bindings array. Slot 0 is left out because it holds
     * the root layout, so the table covers slots 1 to 82. The field is marked Nullable, but the
     * static block below fills it before any constructor can run.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads. Each slot number must be unique and below the 83
        // passed to mapBindings, since a number of 83 or more would not fit the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvTopButtons, 1);
        sViewsWithIds.put(R.id.clInspirationalRootView, 2);
        sViewsWithIds.put(R.id.imHeaderImage, 3);
        sViewsWithIds.put(R.id.clTopContent, 4);
        sViewsWithIds.put(R.id.tvDayState, 5);
        sViewsWithIds.put(R.id.tvHomeSubTitle, 6);
        sViewsWithIds.put(R.id.clButtons, 7);
        sViewsWithIds.put(R.id.btnSearchHoliday, 8);
        sViewsWithIds.put(R.id.btnSearchFlight, 9);
        sViewsWithIds.put(R.id.btnMMB, 10);
        sViewsWithIds.put(R.id.rowTitle, 11);
        sViewsWithIds.put(R.id.cvSaveBookingCardOne, 12);
        sViewsWithIds.put(R.id.ivImage, 13);
        sViewsWithIds.put(R.id.ivLogo, 14);
        sViewsWithIds.put(R.id.tvNonPreDepartureState, 15);
        sViewsWithIds.put(R.id.tvSubtitle, 16);
        sViewsWithIds.put(R.id.cvSaveBookingCardTwo, 17);
        sViewsWithIds.put(R.id.ivImageOne, 18);
        sViewsWithIds.put(R.id.ivLogoOne, 19);
        sViewsWithIds.put(R.id.tvNonPreDepartureStateOne, 20);
        sViewsWithIds.put(R.id.tvSubtitleOne, 21);
        sViewsWithIds.put(R.id.cvSaveBookingCardThree, 22);
        sViewsWithIds.put(R.id.ivImageTwo, 23);
        sViewsWithIds.put(R.id.ivLogoTwo, 24);
        sViewsWithIds.put(R.id.tvNonPreDepartureStateTwo, 25);
        sViewsWithIds.put(R.id.tvSubtitleTwo, 26);
        sViewsWithIds.put(R.id.handyLinkOne, 27);
        sViewsWithIds.put(R.id.handyLinkTwo, 28);
        sViewsWithIds.put(R.id.handyLinkFour, 29);
        sViewsWithIds.put(R.id.handyLinkFive, 30);
        sViewsWithIds.put(R.id.handyLinkSix, 31);
        // Slots follow this table, not the names: handyLinkThree takes slot 32, after handyLinkSix
        // at 31, and the constructor reads it back from bindings[32].
        sViewsWithIds.put(R.id.handyLinkThree, 32);
        sViewsWithIds.put(R.id.rowTitleOne, 33);
        sViewsWithIds.put(R.id.cvPromoBannerOne, 34);
        sViewsWithIds.put(R.id.cvPromoBannerTwo, 35);
        sViewsWithIds.put(R.id.cvPromoBannerThree, 36);
        sViewsWithIds.put(R.id.cvPromoBannerFour, 37);
        sViewsWithIds.put(R.id.cvPromoBannerFive, 38);
        sViewsWithIds.put(R.id.rowTitleTwo, 39);
        sViewsWithIds.put(R.id.cvInspirationalOne, 40);
        sViewsWithIds.put(R.id.consTileLayout, 41);
        sViewsWithIds.put(R.id.inspirationalImage, 42);
        sViewsWithIds.put(R.id.logoContainer, 43);
        sViewsWithIds.put(R.id.cvInspirationalTwo, 44);
        sViewsWithIds.put(R.id.consTileLayoutTwo, 45);
        sViewsWithIds.put(R.id.inspirationalImageTwo, 46);
        sViewsWithIds.put(R.id.logoContainerTwo, 47);
        sViewsWithIds.put(R.id.cvInspirationalThree, 48);
        sViewsWithIds.put(R.id.consTileLayoutThree, 49);
        sViewsWithIds.put(R.id.inspirationalImageThree, 50);
        sViewsWithIds.put(R.id.logoContainerThree, 51);
        sViewsWithIds.put(R.id.cvInspirationalFour, 52);
        sViewsWithIds.put(R.id.consTileLayoutFour, 53);
        sViewsWithIds.put(R.id.inspirationalImageFour, 54);
        sViewsWithIds.put(R.id.logoContainerFour, 55);
        sViewsWithIds.put(R.id.cvInspirationalFive, 56);
        sViewsWithIds.put(R.id.consTileLayoutFive, 57);
        sViewsWithIds.put(R.id.inspirationalImageFive, 58);
        sViewsWithIds.put(R.id.logoContainerFive, 59);
        sViewsWithIds.put(R.id.rowTitleThree, 60);
        // Slots 61 and 62 are cast to CardView in the constructor, not to a text view, so the
        // layout must declare these two ids with CardView or a subclass.
        sViewsWithIds.put(R.id.tvPackageHolidays, 61);
        sViewsWithIds.put(R.id.tvFlightOnly, 62);
        sViewsWithIds.put(R.id.clKSP, 63);
        sViewsWithIds.put(R.id.imgKsp, 64);
        sViewsWithIds.put(R.id.tvTitle, 65);
        sViewsWithIds.put(R.id.tvSubTitle, 66);
        sViewsWithIds.put(R.id.clKSPOne, 67);
        sViewsWithIds.put(R.id.imgKspOne, 68);
        sViewsWithIds.put(R.id.tvTitleOne, 69);
        sViewsWithIds.put(R.id.tvSubTitleOne, 70);
        sViewsWithIds.put(R.id.clKSPTwo, 71);
        sViewsWithIds.put(R.id.imgKspTwo, 72);
        sViewsWithIds.put(R.id.tvTitleTwo, 73);
        sViewsWithIds.put(R.id.tvSubTitleTwo, 74);
        sViewsWithIds.put(R.id.clKSPThree, 75);
        sViewsWithIds.put(R.id.imgKspThree, 76);
        sViewsWithIds.put(R.id.tvTitleThree, 77);
        sViewsWithIds.put(R.id.tvSubTitleThree, 78);
        sViewsWithIds.put(R.id.clKSPFour, 79);
        sViewsWithIds.put(R.id.imgKspFour, 80);
        sViewsWithIds.put(R.id.tvTitleFour, 81);
        sViewsWithIds.put(R.id.tvSubTitleFour, 82);
    }

    /**
     * Used with an already inflated root. mapBindings looks up every id in sViewsWithIds under
     * root and returns an array of 83 entries, which the private constructor unpacks. The null
     * argument means no included layouts are mapped.
     */
    public HomepageInspirationImageShimmerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, null, sViewsWithIds));
    }
    /**
     * The casts fix which slot feeds which base-class parameter, so the argument order must match
     * the base constructor's parameter order exactly. For example, the first view argument is
     * bindings[10], the slot the table gives btnMMB. If a layout view's type does not fit its
     * cast, a ClassCastException is thrown while the binding is built.
     */
    private HomepageInspirationImageShimmerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no local fields, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (com.google.android.material.card.MaterialCardView) bindings[56]
            , (com.google.android.material.card.MaterialCardView) bindings[52]
            , (com.google.android.material.card.MaterialCardView) bindings[40]
            , (com.google.android.material.card.MaterialCardView) bindings[48]
            , (com.google.android.material.card.MaterialCardView) bindings[44]
            , (com.google.android.material.card.MaterialCardView) bindings[38]
            , (com.google.android.material.card.MaterialCardView) bindings[37]
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (com.google.android.material.card.MaterialCardView) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[72]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[47]
            , (com.callarix.block_widget.Jet2TextView) bindings[11]
            , (com.callarix.block_widget.Jet2TextView) bindings[33]
            , (com.callarix.block_widget.Jet2TextView) bindings[60]
            , (com.callarix.block_widget.Jet2TextView) bindings[39]
            , (com.callarix.block_widget.Jet2TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (com.callarix.block_widget.Jet2TextView) bindings[6]
            , (com.callarix.block_widget.Jet2TextView) bindings[15]
            , (com.callarix.block_widget.Jet2TextView) bindings[20]
            , (com.callarix.block_widget.Jet2TextView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[61]
            , (com.callarix.block_widget.Jet2TextView) bindings[66]
            , (com.callarix.block_widget.Jet2TextView) bindings[82]
            , (com.callarix.block_widget.Jet2TextView) bindings[70]
            , (com.callarix.block_widget.Jet2TextView) bindings[78]
            , (com.callarix.block_widget.Jet2TextView) bindings[74]
            , (com.callarix.block_widget.Jet2TextView) bindings[16]
            , (com.callarix.block_widget.Jet2TextView) bindings[21]
            , (com.callarix.block_widget.Jet2TextView) bindings[26]
            , (com.callarix.block_widget.Jet2TextView) bindings[65]
            , (com.callarix.block_widget.Jet2TextView) bindings[81]
            , (com.callarix.block_widget.Jet2TextView) bindings[69]
            , (com.callarix.block_widget.Jet2TextView) bindings[77]
            , (com.callarix.block_widget.Jet2TextView) bindings[73]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 0 is the root ConstraintLayout, and its layout tag was cleared just above.
        // setRootTag then records this binding on the root view so the binding can be found from
        // the view later.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with 1 and asks for the first rebind.
        invalidateAll();
    }

    /**
     * Marks the binding stale. The flag is written under this object's lock, which
     * hasPendingBindings and executeBindings also take, and requestRebind is called only after the
     * lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here, because the binding has no variables or expressions
                // to track separately. Any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or from any invalidateAll until executeBindings next clears
     * the flag. For example, right after the constructor mDirtyFlags is 1, so this returns true.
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
     * Accepts any variable id and returns true without storing anything, because the class holds
     * no variable fields, so no view changes as a result.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count given to the base constructor is 0. No
        // change notification can therefore ask for a rebind.
        return false;
    }

    /**
     * Clears the pending flag and does nothing else, so hasPendingBindings returns false
     * afterwards until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // The reset takes the same lock as the write in invalidateAll. A concurrent
            // invalidateAll therefore either lands before this point and is cleared, or lands
            // after it and stays pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
