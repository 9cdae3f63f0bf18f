/*
 * Connects a screen layout's view tree to a typed binding object, so each view with an ID can be
 * reached through a superclass field instead of a lookup at runtime. A static table maps each view
 * ID to a slot in an array that mapBindings fills by walking the root view. The private
 * constructor then casts each slot to its widget type and hands the views to the superclass in the
 * exact order its constructor expects. The layout declares no variables or expressions, so the
 * binding cycle only tracks a dirty flag. That flag is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, each under a lock on this object.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.R;

/**
 * Concrete binding whose only work is locating views once at construction time. Its bind-cycle
 * methods keep the flag protocol of the superclass but change no view state.
 */
public class HomepageInspirationImageShimmerLayoutBindingSw720dpImpl extends HomepageInspirationImageShimmerLayoutBinding {

    /**
     * Keys are view resource IDs and values are slot indexes into the bindings array; slots 1
     * through 82 are used here, and slot 0 is left for the root view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads, before any constructor runs, so every instance shares
        // the same ID-to-slot table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers only need to agree with the indexes read in the private constructor: for
        // example btnMMB goes to slot 10, and bindings[10] is the first view cast and passed to
        // the superclass.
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
     * Public entry point: it turns the inflated root into a slot array and delegates the field
     * assignment to the private constructor.
     */
    public HomepageInspirationImageShimmerLayoutBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 83 is the array size, covering slot 0 for the root plus the 82 mapped slots; null means
        // the layout has no included sub-layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, null, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and assigns views by position, so adding or moving a view
     * means updating the ID table, the array size and this argument list together.
     */
    private HomepageInspirationImageShimmerLayoutBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting
        // to a change. The casts that follow must keep the superclass parameter order, because a
        // wrong cast or a swapped slot fails with ClassCastException or silently binds the wrong
        // view.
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
        // Tags the root with this binding so that DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Queues the first binding pass, and also replaces the all-ones initial value of
        // mDirtyFlags with the single invalidate bit.
        invalidateAll();
    }

    /**
     * Marks the whole binding dirty and asks the framework to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0x1 is the only flag this binding uses, standing for a
                // full refresh.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so that holding the monitor never overlaps with scheduling the
        // rebind.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed: true from construction or invalidateAll until
     * executeBindings resets the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value present before the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable ID and returns true without storing the value or marking anything
     * dirty, because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every field, so an observable change never triggers a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Performs the binding pass; with no expressions to evaluate, its only effect is clearing the
     * pending state.
     */
    @Override
    public void executeBindings() {
        // The lock matches the one in invalidateAll and hasPendingBindings, so a flag set on
        // another thread is read and cleared consistently.
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
