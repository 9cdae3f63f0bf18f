/*
 * Connects the home welcome layout's views to click handling. The constructor gathers twenty views
 * through mapBindings and hands them to the HomepageWelcomeHomeBinding base. It then creates nine
 * OnClickListener callbacks numbered 1 to 9 and ends with a full-rebind request. executeBindings
 * attaches the callbacks to nine views only when bit 0x8 is pending. At click time,
 * _internalCallbackOnClick picks a case by callback number and reads mTileClickListener or
 * mHomePanelFragment as they are then, so setters change click behaviour without a rebind.
 * mDirtyFlags is the state shared by setters and executeBindings.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomepageWelcomeHomeBindingSw720dpImpl extends HomepageWelcomeHomeBinding implements com.callarix.ui_homescreen.generated.callback.OnClickListener.Listener {

    /**
     * Handed to mapBindings as the included-layouts argument; null means no included layout
     * bindings are resolved.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Records, for ten view ids, the slot from 10 to 19 that mapBindings writes each view into.
     * The casts in the private constructor read the same slot numbers back, so both places must
     * change together.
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
     * Works on a root that is already inflated. mapBindings returns a 20-entry array, indices 0 to
     * 19, so the size must exceed the highest slot number read below.
     */
    public HomepageWelcomeHomeBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HomepageWelcomeHomeBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Any slot
        // holding an unexpected view type makes its cast throw ClassCastException. The leading 0
        // is the observed local field count.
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
        // Clears the tag of each located view, the NestedScrollView root in slot 0 included, so no
        // binding marker stays in those tags.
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
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 2);
        // Narrows the all-ones initial flags to 0x8 and schedules the first executeBindings, which
        // is what attaches the nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites instead of ORing, discarding any pending 0x1 or 0x4 bit. This is harmless
        // because executeBindings only tests 0x8.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invoked outside the synchronized block, so scheduling never runs while holding the lock.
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
     * Routes by BR id to the matching setter and returns whether the id was recognised. Unknown
     * ids return false and leave state unchanged. A recognised id with an object of the wrong type
     * throws ClassCastException at the cast.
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
     * Assigns the listener, then sets bit 0x1, notifies observers and schedules a rebind. The
     * seven clicks routed to this listener read it when they fire, so a replacement takes effect
     * from the next click, and null silences them.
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
     * Just stores the reference. It sets no dirty bit, sends no notification, requests no rebind,
     * and mHomePanelViewModel is not read anywhere in this class.
     */
    public void setHomePanelViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.HomePanelViewModel HomePanelViewModel) {
        this.mHomePanelViewModel = HomePanelViewModel;
    }
    /**
     * Sets bit 0x4 after assigning the fragment. The two fragment-routed clicks read
     * mHomePanelFragment when they fire, so they always go to the fragment current at that moment.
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
     * Takes the firing callback's number and the clicked view. Numbers 2 and 9 pass the view's id
     * to homePanelFragment.tileClick, and numbers 1 and 3 to 8 pass the view to
     * tileClickListener.onClick. A missing target drops the click, and any other number is
     * ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Number 8 belongs to btnRebookHoliday. The field is read once into a local, so a
            // setter on another thread cannot null it between the test and the call.
            case 8: {
                // localize variables for thread safety
                // tileClickListener
                android.view.View.OnClickListener tileClickListener = mTileClickListener;
                // tileClickListener != null
                boolean tileClickListenerJavaLangObjectNull = false;



                // A null listener makes this click a no-op instead of an exception.
                tileClickListenerJavaLangObjectNull = (tileClickListener) != (null);
                if (tileClickListenerJavaLangObjectNull) {




                    tileClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Number 6 belongs to surveyTile.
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
            // Number 3 belongs to seeDocTradeTile.
            case 3: {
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
            // Number 1 belongs to bookAgainLayout.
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
            // Number 9 belongs to tvTermsConditions. tileClick runs only when both the fragment
            // and the clicked view are non-null.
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
                        // The id is fetched only after the view passes its null check, so the
                        // initial 0 is never sent. The fragment receives just this id.
                        callbackArg_0GetId = callbackArg_0.getId();


                        homePanelFragment.tileClick(callbackArg_0GetId);
                    }
                }
                break;
            }
            // Number 7 belongs to faqHolidayTile.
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
            // Number 5 belongs to seeDocTile.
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
            // Number 4 belongs to hotelTile.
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
            // Number 2 belongs to seeOurOffersTradeTile and goes through the same fragment and
            // view null checks as number 9.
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
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a copy of mDirtyFlags and resets it inside the lock, so bits a setter raises while
        // this pass runs remain pending for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only on a full rebind. Flags of 0x4 alone give 0x4 & 0x8 = 0, so
        // nothing is reattached, because the callbacks look up the fragment and listener when
        // clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            // Each pairing fixes which case a view's click reaches: mCallback2 and mCallback9 go
            // to the fragment, and the other seven go to tileClickListener.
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
