/*
 * Connects the home welcome layout's views to click handling. The constructor has mapBindings
 * collect twenty views into an array and passes them in a fixed slot order to the
 * HomepageWelcomeHomeBinding base. It then builds nine OnClickListener callbacks numbered 1 to 9
 * and requests a first rebind. executeBindings attaches those callbacks to nine tiles and buttons,
 * but only while the full-rebind bit 0x8 is pending. A callback's number selects a case in
 * _internalCallbackOnClick, which reads mTileClickListener or mHomePanelFragment at click time, so
 * later setter calls change what a click does without reattaching anything. mDirtyFlags is the
 * state that setters and executeBindings share.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomepageWelcomeHomeBindingSw600dpImpl extends HomepageWelcomeHomeBinding implements com.callarix.ui_homescreen.generated.callback.OnClickListener.Listener {

    /**
     * Passed to mapBindings as the included-layouts argument; null means no included layout
     * bindings are resolved for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array that mapBindings fills, here
     * slots 10 to 19. The constructor reads each slot back by the same number, so changing a
     * number here means changing the matching cast in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
      sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.lblWelcomeHome, 10);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.lblSubtitle, 11);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.layoutTradeTiles, 12);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.layoutTopTiles, 13);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.welcomeHomeHotelIV, 14);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.welcomeHomeHotelTV, 15);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.lblFancyNewDestination, 16);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.rvPromoCarousel, 17);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.lblWelcomeHomeSubText, 18);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.btnFindMyNextHoliday, 19);
    }
    // listeners
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback1;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback2;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback3;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback4;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback5;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback6;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback7;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback8;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback9;

    /**
     * Used with an already inflated root. mapBindings walks the hierarchy and fills an array of 20
     * entries, indices 0 to 19, which the private constructor unpacks. The size must stay one
     * above the highest slot number used.
     */
    public HomepageWelcomeHomeBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HomepageWelcomeHomeBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers are passed in the base constructor's parameter order, not in numeric order.
        // Each cast throws ClassCastException if the layout puts a different view type in that
        // slot. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , null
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
        // Clears the tag on each view that the binding located, including the root
        // NestedScrollView in slot 0, so those views keep no binding marker in their tag.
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
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 8);
        mCallback5 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 5);
        // Replaces the all-ones starting value with just 0x8 and schedules the first
        // executeBindings, which attaches all nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 or 0x4 bit is dropped. Nothing is lost,
        // because executeBindings only acts on 0x8.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Called after leaving the synchronized block, so the lock is not held while the rebind is
        // scheduled.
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

    /**
     * Dispatches by BR id to the matching setter and reports whether the id belongs to this
     * layout. An unknown id returns false and changes nothing. A known id with an object of the
     * wrong type throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.callarix.ui_homescreen.BR.tileClickListener == variableId) {
            setTileClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.callarix.ui_homescreen.BR.homePanelViewModel == variableId) {
            setHomePanelViewModel((com.callarix.ui_homescreen.viewmodel.HomePanelViewModel) variable);
        }
        else if (com.callarix.ui_homescreen.BR.homePanelFragment == variableId) {
            setHomePanelFragment((com.callarix.ui_homescreen.ui.fragment.HomePanelFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener before marking bit 0x1, notifying observers and scheduling a rebind. The
     * seven clicks routed here read the field when they happen, so a new listener applies from the
     * next click, and null makes those clicks do nothing.
     */
    public void setTileClickListener(@Nullable android.view.View.OnClickListener TileClickListener) {
        this.mTileClickListener = TileClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.callarix.ui_homescreen.BR.tileClickListener);
        super.requestRebind();
    }
    /**
     * Only stores the reference. No dirty bit, notification or rebind follows, and no method in
     * this class reads mHomePanelViewModel.
     */
    public void setHomePanelViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.HomePanelViewModel HomePanelViewModel) {
        this.mHomePanelViewModel = HomePanelViewModel;
    }
    /**
     * Marks bit 0x4 after storing the fragment. The two fragment-routed clicks read
     * mHomePanelFragment at click time, so they reach whichever fragment is set when the click
     * happens.
     */
    public void setHomePanelFragment(@Nullable com.callarix.ui_homescreen.ui.fragment.HomePanelFragment HomePanelFragment) {
        this.mHomePanelFragment = HomePanelFragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.callarix.ui_homescreen.BR.homePanelFragment);
        super.requestRebind();
    }

    /**
     * Receives the number of the callback that fired and the clicked view. Numbers 2 and 9 call
     * homePanelFragment.tileClick with the view's id, and numbers 1 and 3 to 8 pass the view to
     * tileClickListener.onClick. A null target drops the click, and a number without a case does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Number 3 is attached to seeDocTradeTile. Reading the field once into a local means a
            // setter running concurrently cannot null it between the check and the call.
            case 3: {
                // localize variables for thread safety
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;



                // With a null listener the click is ignored rather than throwing.
                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {




                    tileClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Number 1 is attached to bookAgainLayout and goes to the shared tile listener.
            case 1: {
                // localize variables for thread safety
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;



                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {




                    tileClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Number 9 is attached to tvTermsConditions. Both the fragment and the clicked view
            // must be non-null before tileClick runs.
            case 9: {
                // localize variables for thread safety
                // homePanelFragment
                com.callarix.ui_homescreen.ui.fragment.HomePanelFragment homePanelFragment = mHomePanelFragment;
                // homePanelFragment != null
                boolean homePanelFragmentJavaLangObjectNull = false;
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;
                // callbackArg_0.getId()
                int callbackArg_0GetId = 0;



                homePanelFragmentJavaLangObjectNull = (homePanelFragment) != (null);
                if (homePanelFragmentJavaLangObjectNull) {




                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {
                        // getId is read only after the null check, so the default of 0 never
                        // reaches tileClick. tileClick receives only the id, not the view itself.
                        callbackArg_0GetId = callbackArg_0.getId();


                        homePanelFragment.tileClick(callbackArg_0GetId);
                    }
                }
                break;
            }
            // Number 7 is attached to faqHolidayTile.
            case 7: {
                // localize variables for thread safety
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;



                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {




                    tileClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Number 6 is attached to surveyTile.
            case 6: {
                // localize variables for thread safety
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;



                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {




                    tileClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Number 4 is attached to hotelTile.
            case 4: {
                // localize variables for thread safety
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;



                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {




                    tileClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Number 2 is attached to seeOurOffersTradeTile and follows the same two null guards
            // as number 9, passing that view's id to tileClick.
            case 2: {
                // localize variables for thread safety
                // homePanelFragment
                com.callarix.ui_homescreen.ui.fragment.HomePanelFragment homePanelFragment = mHomePanelFragment;
                // homePanelFragment != null
                boolean homePanelFragmentJavaLangObjectNull = false;
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;
                // callbackArg_0.getId()
                int callbackArg_0GetId = 0;



                homePanelFragmentJavaLangObjectNull = (homePanelFragment) != (null);
                if (homePanelFragmentJavaLangObjectNull) {




                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {
                        callbackArg_0GetId = callbackArg_0.getId();


                        homePanelFragment.tileClick(callbackArg_0GetId);
                    }
                }
                break;
            }
            // Number 8 is attached to btnRebookHoliday.
            case 8: {
                // localize variables for thread safety
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;



                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {




                    tileClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Number 5 is attached to seeDocTile.
            case 5: {
                // localize variables for thread safety
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;



                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {




                    tileClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 observed local fields), so
        // there is never a field change to react to, and false reports that nothing changed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears mDirtyFlags under the lock, so bits set by setters during this pass
        // stay pending for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full rebind attaches listeners. After setTileClickListener alone the flags are
        // 0x1, and 0x1 & 0x8 is 0, so this block is skipped. The callbacks fetch the listener at
        // click time, so they need no reattaching.
        if ((dirtyFlags & 0x8L) != 0) {

            // These pairings decide which case each view reaches: mCallback2 and mCallback9 go to
            // the fragment, and the other seven go to tileClickListener.
            this.bookAgainLayout.setOnClickListener(mCallback1);
            this.btnRebookHoliday.setOnClickListener(mCallback8);
            this.faqHolidayTile.setOnClickListener(mCallback7);
            this.hotelTile.setOnClickListener(mCallback4);
            this.seeDocTile.setOnClickListener(mCallback5);
            this.seeDocTradeTile.setOnClickListener(mCallback3);
            this.seeOurOffersTradeTile.setOnClickListener(mCallback2);
            this.surveyTile.setOnClickListener(mCallback6);
            this.tvTermsConditions.setOnClickListener(mCallback9);
        }
    }
    // dirty flags: 0x1 tileClickListener, 0x4 homePanelFragment, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
