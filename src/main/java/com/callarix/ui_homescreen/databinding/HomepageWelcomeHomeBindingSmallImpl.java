/*
 * Binds the ScrollView-rooted variant of the home-panel layout, through the same flow as the
 * NestedScrollView variant but with a 19-slot view array and eight click callbacks.
 * btnRebookHoliday and lblWelcomeHomeSubText are passed to the parent as null. btnManageBooking is
 * mapped but gets no click callback. executeBindings attaches the callbacks on a full
 * invalidation, and _internalCallbackOnClick sends source ids 2 and 8 to the fragment's tileClick
 * and ids 1 and 3 to 7 to the tile listener.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.generated.callback.OnClickListener;

public class HomepageWelcomeHomeBindingSmallImpl extends HomepageWelcomeHomeBinding implements com.callarix.ui_homescreen.generated.callback.OnClickListener.Listener {

    /**
     * Gives views with an id but no binding expression slots 9 to 18. This list includes
     * btnManageBooking at 18 but has no lblWelcomeHomeSubText, and tagged views fill slots 0 to 8.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lblWelcomeHome, 9);
        sViewsWithIds.put(R.id.lblSubtitle, 10);
        sViewsWithIds.put(R.id.layoutTradeTiles, 11);
        sViewsWithIds.put(R.id.layoutTopTiles, 12);
        sViewsWithIds.put(R.id.welcomeHomeHotelIV, 13);
        sViewsWithIds.put(R.id.welcomeHomeHotelTV, 14);
        sViewsWithIds.put(R.id.lblFancyNewDestination, 15);
        sViewsWithIds.put(R.id.rvPromoCarousel, 16);
        sViewsWithIds.put(R.id.btnFindMyNextHoliday, 17);
        sViewsWithIds.put(R.id.btnManageBooking, 18);
    }
    /**
     * Pending-work bits under this object's lock, as in the other variant: 0x1 listener, 0x4
     * fragment, 0x8 full invalidation. The constructor's invalidateAll replaces the initial
     * all-ones value with 0x8.
     */
    public long mDirtyFlags = -1L;
    /**
     * Carries source id 3 (seeDocTradeTile). Here too the digit in a callback's name is not its
     * source id.
     */
    @Nullable
    public final OnClickListener mCallback7;
    @Nullable
    public final OnClickListener mCallback12;
    @Nullable
    public final OnClickListener mCallback3;
    @Nullable
    public final OnClickListener mCallback9;
    @Nullable
    public final OnClickListener mCallback4;
    @Nullable
    public final OnClickListener mCallback8;
    @Nullable
    public final OnClickListener mCallback10;
    @Nullable
    public final OnClickListener mCallback5;

    public HomepageWelcomeHomeBindingSmallImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: nine tagged views in 0 to 8 plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private HomepageWelcomeHomeBindingSmallImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnManageBooking comes from slot 18, while btnRebookHoliday and lblWelcomeHomeSubText
        // are null. That is why the parent marks those fields nullable, and code that touches them
        // must check for null with this layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) null
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.callarix.block_widget.Jet2TextView) bindings[15]
            , (com.callarix.block_widget.Jet2TextView) bindings[10]
            , (com.callarix.block_widget.Jet2TextView) bindings[9]
            , (com.callarix.block_widget.Jet2TextView) null
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.callarix.ui_homescreen.ui.custom.HomePageBookAgainTile) bindings[3]
            , (com.callarix.ui_homescreen.ui.custom.HomePageBookAgainTile) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.callarix.block_widget.Jet2TextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (com.callarix.block_widget.Jet2TextView) bindings[14]
            );
        // Clears the tags mapBindings used to find views, as in the other variant; there is no
        // btnRebookHoliday to clear, and the root here is a plain ScrollView.
        this.bookAgainLayout.setTag(null);
        this.faqHolidayTile.setTag(null);
        this.hotelTile.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.seeDocTile.setTag(null);
        this.seeDocTradeTile.setTag(null);
        this.seeOurOffersTradeTile.setTag(null);
        this.surveyTile.setTag(null);
        this.tvTermsConditions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 8);
        mCallback3 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 7);
        // Schedules the first pass, which attaches all eight callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces any other bits because a full pass covers them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any bit, although executeBindings acts on 0x8 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare; a value of the wrong type makes
        // the cast throw.
        if (BR.tileClickListener == variableId) {
            setTileClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.homePanelViewModel == variableId) {
            setHomePanelViewModel((com.callarix.ui_homescreen.viewmodel.HomePanelViewModel) variable);
        }
        else if (BR.homePanelFragment == variableId) {
            setHomePanelFragment((com.callarix.ui_homescreen.ui.fragment.HomePanelFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1 and notifies observers. If flags were 0, the next pass sees 0x1 & 0x8 == 0 and
     * attaches nothing; taps still reach the new listener, because the click handlers read the
     * field at tap time.
     */
    public void setTileClickListener(@Nullable android.view.View.OnClickListener TileClickListener) {
        this.mTileClickListener = TileClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tileClickListener);
        super.requestRebind();
    }
    /**
     * Stores the model only, without a dirty bit, notification or rebind; nothing in this layout
     * reads it.
     */
    public void setHomePanelViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.HomePanelViewModel HomePanelViewModel) {
        this.mHomePanelViewModel = HomePanelViewModel;
    }
    /**
     * Sets 0x4 and notifies observers; the fragment cases read the field on the next tap.
     */
    public void setHomePanelFragment(@Nullable com.callarix.ui_homescreen.ui.fragment.HomePanelFragment HomePanelFragment) {
        this.mHomePanelFragment = HomePanelFragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.homePanelFragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Swaps the flags to zero under the lock, so a setter that runs during this pass starts a
        // fresh pending set instead of being cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaches listeners only when 0x8 is set: flags 0xC (invalidated, then fragment set) give
        // 0xC & 0x8 = 0x8 and attach them, while 0x4 alone does not.
        if ((dirtyFlags & 0x8L) != 0) {

            // Source ids by view: bookAgainLayout 1, faqHolidayTile 7, hotelTile 4, seeDocTile 5,
            // seeDocTradeTile 3 and surveyTile 6 go to the tile listener; seeOurOffersTradeTile 2
            // and tvTermsConditions 8 go to the fragment. btnManageBooking gets no callback.
            this.bookAgainLayout.setOnClickListener(mCallback3);
            this.faqHolidayTile.setOnClickListener(mCallback5);
            this.hotelTile.setOnClickListener(mCallback8);
            this.seeDocTile.setOnClickListener(mCallback9);
            this.seeDocTradeTile.setOnClickListener(mCallback7);
            this.seeOurOffersTradeTile.setOnClickListener(mCallback4);
            this.surveyTile.setOnClickListener(mCallback10);
            this.tvTermsConditions.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies its target into a local before checking it, so a concurrent setter
        // cannot clear it between the check and the call; if the target is null, the tap does
        // nothing.
        switch(sourceId) {
            case 8: {
                // localize variables for thread safety
                // homePanelFragment
                com.callarix.ui_homescreen.ui.fragment.HomePanelFragment homePanelFragment2 = mHomePanelFragment;
                // homePanelFragment != null
                boolean homePanelFragment2JavaLangObjectNull = false;

                homePanelFragment2JavaLangObjectNull = (homePanelFragment2) != (null);
                // Source 8 is tvTermsConditions. The clicked view must be present, because the
                // fragment gets only its id through tileClick.
                if (homePanelFragment2JavaLangObjectNull && callbackArg_0 != null) {

                    homePanelFragment2.tileClick(callbackArg_0.getId());
                }
                break;
            }
            // Source 4 is hotelTile. Listener cases pass the clicked view through unchanged, and
            // the listener must tell tiles apart itself.
            case 4: {
                // localize variables for thread safety
                // tileClickListener
                android.view.View.OnClickListener tileClickListener2 = mTileClickListener;

                // tileClickListener != null
                boolean tileClickListener2JavaLangObjectNull = false;

                tileClickListener2JavaLangObjectNull = (tileClickListener2) != (null);
                if (tileClickListener2JavaLangObjectNull) {

                    tileClickListener2.onClick(callbackArg_0);
                }
                break;
            }
            // Source 7 is faqHolidayTile.
            case 7: {
                // localize variables for thread safety
                // tileClickListener
                android.view.View.OnClickListener tileClickListener3 = mTileClickListener;

                // tileClickListener != null
                boolean tileClickListener3JavaLangObjectNull = false;

                tileClickListener3JavaLangObjectNull = (tileClickListener3) != (null);
                if (tileClickListener3JavaLangObjectNull) {

                    tileClickListener3.onClick(callbackArg_0);
                }
                break;
            }
            // Source 1 is bookAgainLayout.
            case 1: {
                // localize variables for thread safety
                // tileClickListener
                android.view.View.OnClickListener tileClickListener4 = mTileClickListener;

                // tileClickListener != null
                boolean tileClickListener4JavaLangObjectNull = false;

                tileClickListener4JavaLangObjectNull = (tileClickListener4) != (null);
                if (tileClickListener4JavaLangObjectNull) {

                    tileClickListener4.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // tileClickListener
                android.view.View.OnClickListener tileClickListener5 = mTileClickListener;

                // tileClickListener != null
                boolean tileClickListener5JavaLangObjectNull = false;

                tileClickListener5JavaLangObjectNull = (tileClickListener5) != (null);
                if (tileClickListener5JavaLangObjectNull) {

                    tileClickListener5.onClick(callbackArg_0);
                }
                break;
            }
            // Source 6 is surveyTile.
            case 6: {
                // localize variables for thread safety
                // tileClickListener
                android.view.View.OnClickListener tileClickListener7 = mTileClickListener;

                // tileClickListener != null
                boolean tileClickListener7JavaLangObjectNull = false;

                tileClickListener7JavaLangObjectNull = (tileClickListener7) != (null);
                if (tileClickListener7JavaLangObjectNull) {

                    tileClickListener7.onClick(callbackArg_0);
                }
                break;
            }
            // Source 2 is seeOurOffersTradeTile; it takes the same fragment route as case 8.
            case 2: {
                // localize variables for thread safety
                // homePanelFragment
                com.callarix.ui_homescreen.ui.fragment.HomePanelFragment homePanelFragment3 = mHomePanelFragment;
                // homePanelFragment != null
                boolean homePanelFragment3JavaLangObjectNull = false;

                homePanelFragment3JavaLangObjectNull = (homePanelFragment3) != (null);
                if (homePanelFragment3JavaLangObjectNull && callbackArg_0 != null) {

                    homePanelFragment3.tileClick(callbackArg_0.getId());
                }
                break;
            }
            // Source 3 is seeDocTradeTile.
            case 3: {
                // localize variables for thread safety
                // tileClickListener
                android.view.View.OnClickListener tileClickListener8 = mTileClickListener;

                // tileClickListener != null
                boolean tileClickListener8JavaLangObjectNull = false;

                tileClickListener8JavaLangObjectNull = (tileClickListener8) != (null);
                if (tileClickListener8JavaLangObjectNull) {

                    tileClickListener8.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
