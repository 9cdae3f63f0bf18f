/*
 * Binds the NestedScrollView-rooted variant of the home-panel layout. The constructor maps the
 * layout's views into a 20-slot array, passes them to the parent's fields and creates nine click
 * callbacks, each carrying a numeric source id. executeBindings attaches those callbacks to nine
 * views whenever the full-invalidate bit is set, and every tap comes back through
 * _internalCallbackOnClick, which switches on the source id. Seven ids pass the clicked view to
 * the tile listener, and ids 2 and 9 call the fragment's tileClick with the view's id. Both
 * targets are read from their fields at tap time, so setters may run before or after binding.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.generated.callback.OnClickListener;

public class HomepageWelcomeHomeBindingImpl extends HomepageWelcomeHomeBinding implements com.callarix.ui_homescreen.generated.callback.OnClickListener.Listener {

    /**
     * Gives views that have an id but no binding expression fixed slots 10 to 19 in the array
     * built by mapBindings. Slots 0 to 9 are filled from the layout's binding tags, which is why
     * the constructor reads slots such as 1 and 8 that are not listed here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lblWelcomeHome, 10);
        sViewsWithIds.put(R.id.lblSubtitle, 11);
        sViewsWithIds.put(R.id.layoutTradeTiles, 12);
        sViewsWithIds.put(R.id.layoutTopTiles, 13);
        sViewsWithIds.put(R.id.welcomeHomeHotelIV, 14);
        sViewsWithIds.put(R.id.welcomeHomeHotelTV, 15);
        sViewsWithIds.put(R.id.lblFancyNewDestination, 16);
        sViewsWithIds.put(R.id.rvPromoCarousel, 17);
        sViewsWithIds.put(R.id.lblWelcomeHomeSubText, 18);
        sViewsWithIds.put(R.id.btnFindMyNextHoliday, 19);
    }
    /**
     * Bit set of pending work, guarded by this object's monitor: 0x1 means the tile listener
     * changed, 0x4 the fragment changed, 0x8 everything is invalid. It starts as all ones until
     * the constructor's invalidateAll sets it to 0x8.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each callback pairs this binding with one source id (here 8). The digit in a field name is
     * not its source id, so trace a view by the number passed in the constructor.
     */
    @Nullable
    public final OnClickListener mCallback10;
    @Nullable
    public final OnClickListener mCallback5;
    @Nullable
    public final OnClickListener mCallback8;
    @Nullable
    public final OnClickListener mCallback11;
    @Nullable
    public final OnClickListener mCallback6;
    @Nullable
    public final OnClickListener mCallback3;
    @Nullable
    public final OnClickListener mCallback1;
    @Nullable
    public final OnClickListener mCallback9;
    @Nullable
    public final OnClickListener mCallback4;

    public HomepageWelcomeHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: ten tagged views in slots 0 to 9 plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private HomepageWelcomeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observable local fields, which matches onFieldChange
        // always returning false. The null after btnFindMyNextHoliday is btnManageBooking, which
        // this layout does not map.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) null
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.callarix.block_widget.Jet2TextView) bindings[16]
            , (com.callarix.block_widget.Jet2TextView) bindings[11]
            , (com.callarix.block_widget.Jet2TextView) bindings[10]
            , (com.callarix.block_widget.Jet2TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.callarix.ui_homescreen.ui.custom.HomePageBookAgainTile) bindings[3]
            , (com.callarix.ui_homescreen.ui.custom.HomePageBookAgainTile) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.callarix.block_widget.Jet2TextView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (com.callarix.block_widget.Jet2TextView) bindings[15]
            );
        // Clears the binding tags that mapBindings used to find these views, so their tag slot is
        // free. setRootTag then tags the root so the library can find this binding from the root
        // view later.
        this.bookAgainLayout.setTag(null);
        this.btnRebookHoliday.setTag(null);
        this.faqHolidayTile.setTag(null);
        this.hotelTile.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.seeDocTile.setTag(null);
        this.seeDocTradeTile.setTag(null);
        this.seeOurOffersTradeTile.setTag(null);
        this.surveyTile.setTag(null);
        this.tvTermsConditions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 8);
        mCallback5 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 9);
        mCallback3 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 7);
        mCallback1 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, which is the one that attaches every click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 already covers the work of the other bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x1 or 0x4, which executeBindings does not act
            // on by themselves.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not accepted. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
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
     * Example: after the first pass the flags are 0. This setter sets 0x1, so the next
     * executeBindings sees 0x1 & 0x8 == 0 and reattaches nothing. Taps still reach the new
     * listener, because the handlers read the field at tap time.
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
     * Only stores the model: it sets no dirty bit, sends no property notification and requests no
     * rebind, so nothing in this layout refreshes when the model changes.
     */
    public void setHomePanelViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.HomePanelViewModel HomePanelViewModel) {
        this.mHomePanelViewModel = HomePanelViewModel;
    }
    /**
     * Sets 0x4 and notifies observers of homePanelFragment; the click handlers pick up the new
     * fragment on the next tap.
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
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during this pass then ORs
        // its bit into a fresh zero and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, meaning the first pass or a later
        // invalidateAll. For example, flags 0x9 (invalidated, then listener set) give 0x9 & 0x8 =
        // 0x8 and the listeners are attached; 0x1 alone attaches nothing.
        if ((dirtyFlags & 0x8L) != 0) {

            // Source ids by view: bookAgainLayout 1, btnRebookHoliday 8, faqHolidayTile 7,
            // hotelTile 4, seeDocTile 5, seeDocTradeTile 3 and surveyTile 6 go to the tile
            // listener; seeOurOffersTradeTile 2 and tvTermsConditions 9 go to the fragment.
            this.bookAgainLayout.setOnClickListener(mCallback4);
            this.btnRebookHoliday.setOnClickListener(mCallback10);
            this.faqHolidayTile.setOnClickListener(mCallback3);
            this.hotelTile.setOnClickListener(mCallback8);
            this.seeDocTile.setOnClickListener(mCallback1);
            this.seeDocTradeTile.setOnClickListener(mCallback9);
            this.seeOurOffersTradeTile.setOnClickListener(mCallback11);
            this.surveyTile.setOnClickListener(mCallback5);
            this.tvTermsConditions.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies its target field into a local before the null check, so a setter on
        // another thread cannot clear it between the check and the call. If the target is null,
        // the tap does nothing.
        switch(sourceId) {
            case 9: {
                // localize variables for thread safety
                // homePanelFragment
                com.callarix.ui_homescreen.ui.fragment.HomePanelFragment homePanelFragment2 = mHomePanelFragment;
                // homePanelFragment != null
                boolean homePanelFragment2JavaLangObjectNull = false;

                homePanelFragment2JavaLangObjectNull = (homePanelFragment2) != (null);
                // Requires both the fragment and the clicked view, because the fragment receives
                // the view's id rather than the view. A tap on tvTermsConditions, for example,
                // calls tileClick with that view's id.
                if (homePanelFragment2JavaLangObjectNull && callbackArg_0 != null) {

                    homePanelFragment2.tileClick(callbackArg_0.getId());
                }
                break;
            }
            // Source 4 is hotelTile. Like every listener case (1 and 3 to 8), it passes the
            // clicked view to the listener unchanged with no null check on the view, so the
            // listener must tell tiles apart itself.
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
            // Source 8 is btnRebookHoliday, the only button in this layout with a click callback.
            case 8: {
                // localize variables for thread safety
                // tileClickListener
                android.view.View.OnClickListener tileClickListener6 = mTileClickListener;

                // tileClickListener != null
                boolean tileClickListener6JavaLangObjectNull = false;

                tileClickListener6JavaLangObjectNull = (tileClickListener6) != (null);
                if (tileClickListener6JavaLangObjectNull) {

                    tileClickListener6.onClick(callbackArg_0);
                }
                break;
            }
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
            // Source 2 is seeOurOffersTradeTile; it reaches tileClick the same way as case 9.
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
