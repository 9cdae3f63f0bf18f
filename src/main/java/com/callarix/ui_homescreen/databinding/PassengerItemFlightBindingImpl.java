/*
 * Binds one passenger item: it fills the passenger's name and infant icon from a PassengerDetails
 * object, and it turns ten text views into links that report to a TripPassengersViewModel. Setters
 * store the bound objects, set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the object lock and updates only the views that the set bits
 * cover. Click listeners are attached on the pass that follows invalidateAll. Each listener
 * carries a number that _internalCallbackOnClick switches on to choose the section string it
 * passes to the view model.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

import unnamed.StringConcatHelper2;

/**
 * Implements the click-listener Listener interface so that all ten listeners route into one
 * method, _internalCallbackOnClick, each identified by the number it was built with.
 */
public class PassengerItemFlightBindingImpl extends PassengerItemFlightBinding implements com.callarix.ui_homescreen.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of views that carry no binding tag to their slots in the 76-entry bindings
     * array, slots 13 to 75. The lower slots hold the root and the views whose tags the
     * constructor clears. The constructor reads the array by fixed index, so a slot number here
     * and the index read there must change together.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvPassengerCard, 13);
        sViewsWithIds.put(R.id.conPassengerName, 14);
        sViewsWithIds.put(R.id.imgExpandCollapse, 15);
        sViewsWithIds.put(R.id.conPassgDetail, 16);
        sViewsWithIds.put(R.id.imgFlightGoing, 17);
        sViewsWithIds.put(R.id.txtGoingOut, 18);
        sViewsWithIds.put(R.id.viewDividerGoing, 19);
        sViewsWithIds.put(R.id.groupGoingOut, 20);
        sViewsWithIds.put(R.id.imgFlightComingBack, 21);
        sViewsWithIds.put(R.id.txtComingBack, 22);
        sViewsWithIds.put(R.id.viewDividerComing, 23);
        sViewsWithIds.put(R.id.groupComingBack, 24);
        sViewsWithIds.put(R.id.imgFlightLuggage, 25);
        sViewsWithIds.put(R.id.txtLuggage, 26);
        sViewsWithIds.put(R.id.viewDividerLuggage, 27);
        sViewsWithIds.put(R.id.imgGuaranteedFlightLuggage, 28);
        sViewsWithIds.put(R.id.txtGuaranteedLuggage, 29);
        sViewsWithIds.put(R.id.txtOutLuggage, 30);
        sViewsWithIds.put(R.id.txtBackLuggage, 31);
        sViewsWithIds.put(R.id.viewDividerGuaranteedLuggage, 32);
        sViewsWithIds.put(R.id.img22kg, 33);
        sViewsWithIds.put(R.id.txt22kg, 34);
        sViewsWithIds.put(R.id.txt22kgOutLuggage, 35);
        sViewsWithIds.put(R.id.txt22kgBackLuggage, 36);
        sViewsWithIds.put(R.id.view22kgDivider, 37);
        sViewsWithIds.put(R.id.imgBike, 38);
        sViewsWithIds.put(R.id.txtBike, 39);
        sViewsWithIds.put(R.id.txtBikeOut, 40);
        sViewsWithIds.put(R.id.txtBackBike, 41);
        sViewsWithIds.put(R.id.viewDividerBike, 42);
        sViewsWithIds.put(R.id.imgSkies, 43);
        sViewsWithIds.put(R.id.txtSkies, 44);
        sViewsWithIds.put(R.id.txtSkiesOut, 45);
        sViewsWithIds.put(R.id.txtBackSkies, 46);
        sViewsWithIds.put(R.id.viewDividerSkies, 47);
        sViewsWithIds.put(R.id.imgGolf, 48);
        sViewsWithIds.put(R.id.txtGolf, 49);
        sViewsWithIds.put(R.id.txtGolfOut, 50);
        sViewsWithIds.put(R.id.txtGolfBack, 51);
        sViewsWithIds.put(R.id.viewDividerGolf, 52);
        sViewsWithIds.put(R.id.imgCheckIn, 53);
        sViewsWithIds.put(R.id.txtCheckIn, 54);
        sViewsWithIds.put(R.id.txtFree, 55);
        sViewsWithIds.put(R.id.viewDividerCheckIn, 56);
        sViewsWithIds.put(R.id.groupChechIn, 57);
        sViewsWithIds.put(R.id.imgSeat, 58);
        sViewsWithIds.put(R.id.txtSeats, 59);
        sViewsWithIds.put(R.id.txtSeatOut, 60);
        sViewsWithIds.put(R.id.txtSeatBack, 61);
        sViewsWithIds.put(R.id.viewDividerSeat, 62);
        sViewsWithIds.put(R.id.imgMeal, 63);
        sViewsWithIds.put(R.id.txtMeal, 64);
        sViewsWithIds.put(R.id.txtMealOut, 65);
        sViewsWithIds.put(R.id.txtMealBack, 66);
        sViewsWithIds.put(R.id.viewDividerMeal, 67);
        sViewsWithIds.put(R.id.imgInsurance, 68);
        sViewsWithIds.put(R.id.txtInsurance, 69);
        sViewsWithIds.put(R.id.txtSingleTrip, 70);
        sViewsWithIds.put(R.id.viewDividerInsurance, 71);
        sViewsWithIds.put(R.id.imgAssistance, 72);
        sViewsWithIds.put(R.id.txtAssist, 73);
        sViewsWithIds.put(R.id.txtDescAsst, 74);
        sViewsWithIds.put(R.id.viewDividerAsst, 75);
    }
    // listeners
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback8;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback14;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback9;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback15;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback3;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback13;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback2;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback10;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback6;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback12;

    /**
     * Collects the layout's views into a 76-slot array, taking untagged views through
     * sViewsWithIds, and passes that array to the private constructor, which reads it.
     */
    public PassengerItemFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, null, sViewsWithIds));
    }
    /**
     * Passes 0 as the count of observed local fields, because nothing in this layout is watched
     * for changes, followed by the views cast out of bindings by slot. Each cast must match the
     * real class of the view in that slot, or construction fails with ClassCastException.
     */
    private PassengerItemFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[57]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[72]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (com.callarix.block_widget.Jet2TextView) bindings[34]
            , (com.callarix.block_widget.Jet2TextView) bindings[36]
            , (com.callarix.block_widget.Jet2TextView) bindings[35]
            , (com.callarix.block_widget.Jet2TextView) bindings[6]
            , (com.callarix.block_widget.Jet2TextView) bindings[12]
            , (com.callarix.block_widget.Jet2TextView) bindings[7]
            , (com.callarix.block_widget.Jet2TextView) bindings[9]
            , (com.callarix.block_widget.Jet2TextView) bindings[11]
            , (com.callarix.block_widget.Jet2TextView) bindings[8]
            , (com.callarix.block_widget.Jet2TextView) bindings[5]
            , (com.callarix.block_widget.Jet2TextView) bindings[10]
            , (com.callarix.block_widget.Jet2TextView) bindings[73]
            , (com.callarix.block_widget.Jet2TextView) bindings[41]
            , (com.callarix.block_widget.Jet2TextView) bindings[31]
            , (com.callarix.block_widget.Jet2TextView) bindings[46]
            , (com.callarix.block_widget.Jet2TextView) bindings[39]
            , (com.callarix.block_widget.Jet2TextView) bindings[40]
            , (com.callarix.block_widget.Jet2TextView) bindings[54]
            , (com.callarix.block_widget.Jet2TextView) bindings[22]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[74]
            , (com.callarix.block_widget.Jet2TextView) bindings[55]
            , (com.callarix.block_widget.Jet2TextView) bindings[18]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[49]
            , (com.callarix.block_widget.Jet2TextView) bindings[51]
            , (com.callarix.block_widget.Jet2TextView) bindings[50]
            , (com.callarix.block_widget.Jet2TextView) bindings[29]
            , (com.callarix.block_widget.Jet2TextView) bindings[69]
            , (com.callarix.block_widget.Jet2TextView) bindings[26]
            , (com.callarix.block_widget.Jet2TextView) bindings[64]
            , (com.callarix.block_widget.Jet2TextView) bindings[66]
            , (com.callarix.block_widget.Jet2TextView) bindings[65]
            , (com.callarix.block_widget.Jet2TextView) bindings[30]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[61]
            , (com.callarix.block_widget.Jet2TextView) bindings[60]
            , (com.callarix.block_widget.Jet2TextView) bindings[59]
            , (com.callarix.block_widget.Jet2TextView) bindings[70]
            , (com.callarix.block_widget.Jet2TextView) bindings[44]
            , (com.callarix.block_widget.Jet2TextView) bindings[45]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[47]
            );
        // Clears the binding tags on the tagged views and on the root, now that the views are held
        // in fields, so the tags do not stay on them.
        this.imgInfant.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.txtAdd22Kg.setTag(null);
        this.txtAddInsurance.setTag(null);
        this.txtAddLBike.setTag(null);
        this.txtAddLGolf.setTag(null);
        this.txtAddLMeal.setTag(null);
        this.txtAddLSkies.setTag(null);
        this.txtAddLuggage.setTag(null);
        this.txtAddSeat.setTag(null);
        this.txtComingStatus.setTag(null);
        this.txtGoingStatus.setTag(null);
        this.txtPasgName.setTag(null);
        // Links the root view to this binding so the binding can be found again from the root.
        setRootTag(root);
        // listeners
        mCallback8 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 2);
        // The number in a field's name differs from the id it is built with: mCallback8 gets id 2
        // and serves txtComingStatus, and mCallback2 gets id 1 and serves txtGoingStatus. Match
        // listeners to views through executeBindings and _internalCallbackOnClick, not through the
        // field names.
        mCallback14 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 8);
        mCallback3 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 9);
        mCallback13 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 5);
        // Comes after the listeners are built, because the pass this schedules is the one that
        // attaches them.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, and executeBindings treats that bit as a full redo: it lies inside the
     * 0x11 mask that refreshes the name and icon, and it is the only bit that attaches the click
     * listeners. Assigning the value instead of OR-ing it drops any pending bits, which the full
     * pass covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings sets the bits back to zero
     * when it starts.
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
     * Routes a variable by its id to the matching setter and returns false for an id this layout
     * does not use. The value is cast to the setter's type, so a value of the wrong type throws
     * ClassCastException, while null passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.passenger == variableId) {
            setPassenger((com.callarix.block_common_models.flightsBooking.PassengerDetails) variable);
        }
        else if (BR.tripPassengersViewModel == variableId) {
            setTripPassengersViewModel((com.callarix.ui_homescreen.viewmodel.TripPassengersViewModel) variable);
        }
        else if (BR.showOutbound == variableId) {
            setShowOutbound((java.lang.Integer) variable);
        }
        else if (BR.showInbound == variableId) {
            setShowInbound((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 so the next pass recomputes the name and infant icon; requestRebind schedules
     * that pass.
     */
    @Override
    public void setPassenger(@Nullable com.callarix.block_common_models.flightsBooking.PassengerDetails Passenger) {
        this.mPassenger = Passenger;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.passenger);
        super.requestRebind();
    }
    /**
     * The view model is read only when a link is tapped, so a newly set model handles taps from
     * the next tap onward.
     */
    @Override
    public void setTripPassengersViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.TripPassengersViewModel TripPassengersViewModel) {
        this.mTripPassengersViewModel = TripPassengersViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tripPassengersViewModel);
        super.requestRebind();
    }
    /**
     * Stores the value only. Like setShowInbound, it marks nothing dirty and schedules no rebind.
     */
    @Override
    public void setShowOutbound(@Nullable Integer ShowOutbound) {
        this.mShowOutbound = ShowOutbound;
    }
    @Override
    public void setShowInbound(@Nullable Integer ShowInbound) {
        this.mShowInbound = ShowInbound;
    }

    /**
     * Always returns false: the constructor registers zero observed fields, so no field change can
     * mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies mDirtyFlags and sets it to zero under the lock, so any bit a setter sets during this
     * pass stays for the next pass. All later checks use the local copy.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callarix.block_common_models.flightsBooking.PassengerDetails passenger = mPassenger;
        // Starts at 0, which equals View.VISIBLE, so the icon shows unless the code below finds
        // that the passenger is not an infant.
        int passengerTypeInfantVisibility = 0;
        java.lang.String passengerFullName = null;

        // Mask 0x11 matches a new passenger (0x1) or a full invalidate (0x10). A pass caused only
        // by the view model bit 0x2 skips this block.
        if ((dirtyFlags & 0x11L) != 0) {
                java.lang.String passengerFirstName = null;
                java.lang.String passengerType = null;
                java.lang.String passengerTitle = null;
                java.lang.String passengerSurName = null;
                boolean passengerTypeInfant = false;

                // With a null passenger every part stays null. The infant check then yields false,
                // the icon becomes GONE, and the name text is set to null.
                if (passenger != null) {
                    // read passenger.firstName
                    passengerFirstName = passenger.getFirstName();
                    // read passenger.type
                    passengerType = passenger.getType();
                    // read passenger.title
                    passengerTitle = passenger.getTitle();
                    // read passenger.surName
                    passengerSurName = passenger.getSurName();
                }

                // The type is compared, ignoring case, with the infant string read from the icon
                // view's resources. For example, if that string reads "Infant", a type of "INFANT"
                // also matches.
                if (passengerType != null) {
                    // read passenger.type.equalsIgnoreCase(imgInfant.getResources().getString(R.string.infant))
                    passengerTypeInfant = passengerType.equalsIgnoreCase(this.imgInfant.getResources().getString(R.string.infant));
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(passengerTypeInfant) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read " " + passenger.surName
                java.lang.String spacedSurName = StringConcatHelper2.concat(" ", passengerSurName);
                // the infant icon is only shown for infant passengers
                if (!passengerTypeInfant) {
                    // A null type or any non-matching type leads here, so unknown types hide the
                    // icon.
                    passengerTypeInfantVisibility = View.GONE;
                }
                // read " " + passenger.firstName + " " + passenger.surName
                java.lang.String spacedFirstAndSurName = StringConcatHelper2.concat(" ", passengerFirstName != null ? passengerFirstName.concat(spacedSurName) : null);
                // Without a title, the whole name is the first name and surname. Example: title
                // "Mr", first name "Tom" and surname "Reed" give "Mr Tom Reed".
                if (passengerTitle != null) {
                    // read passenger.title + " " + passenger.firstName + " " + passenger.surName
                    passengerFullName = passengerTitle.concat(spacedFirstAndSurName);
                }
                else if (passengerFirstName != null) {
                    // read passenger.firstName + " " + passenger.surName
                    passengerFullName = passengerFirstName.concat(spacedSurName);
                }
        }
        // Both views get the values computed above. On a full invalidate they are recomputed from
        // whatever passenger is stored at that time.
        if ((dirtyFlags & 0x11L) != 0) {
            this.imgInfant.setVisibility(passengerTypeInfantVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPasgName, passengerFullName);
        }
        // Runs only on a pass after invalidateAll. The listener objects never change, so attaching
        // them on a full pass is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            this.txtAdd22Kg.setOnClickListener(mCallback6);
            this.txtAddInsurance.setOnClickListener(mCallback14);
            this.txtAddLBike.setOnClickListener(mCallback12);
            this.txtAddLGolf.setOnClickListener(mCallback10);
            this.txtAddLMeal.setOnClickListener(mCallback3);
            this.txtAddLSkies.setOnClickListener(mCallback13);
            this.txtAddLuggage.setOnClickListener(mCallback9);
            this.txtAddSeat.setOnClickListener(mCallback15);
            this.txtComingStatus.setOnClickListener(mCallback8);
            this.txtGoingStatus.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case number is the id given to one listener in the constructor. Every handled case
        // sends the tapped view, plus a section string read from that view's resources, to
        // onClickPassengerDetailsLink.
        switch(sourceId) {
            // Id 1 belongs to txtGoingStatus. Ids 1 and 2 both pass the checked-in string, so only
            // the view argument tells the two status links apart.
            case 1: {
                // localize variables for thread safety
                com.callarix.ui_homescreen.viewmodel.TripPassengersViewModel tripPassengersViewModel = mTripPassengersViewModel;
                // With no view model set, the tap is dropped.
                if (tripPassengersViewModel != null) {
                    tripPassengersViewModel.onClickPassengerDetailsLink(callbackArg_0, this.txtGoingStatus.getResources().getString(R.string.checked_in));
                }
                return;
            }
            // Id 2 belongs to txtComingStatus.
            case 2: {
                // localize variables for thread safety
                com.callarix.ui_homescreen.viewmodel.TripPassengersViewModel tripPassengersViewModel = mTripPassengersViewModel;
                if (tripPassengersViewModel != null) {
                    tripPassengersViewModel.onClickPassengerDetailsLink(callbackArg_0, this.txtComingStatus.getResources().getString(R.string.checked_in));
                }
                return;
            }
            // Id 3 belongs to txtAddLuggage.
            case 3: {
                // localize variables for thread safety
                com.callarix.ui_homescreen.viewmodel.TripPassengersViewModel tripPassengersViewModel = mTripPassengersViewModel;
                if (tripPassengersViewModel != null) {
                    tripPassengersViewModel.onClickPassengerDetailsLink(callbackArg_0, this.txtAddLuggage.getResources().getString(R.string.guaranteed_cabin_luggage));
                }
                return;
            }
            // Id 4 belongs to txtAdd22Kg.
            case 4: {
                // localize variables for thread safety
                com.callarix.ui_homescreen.viewmodel.TripPassengersViewModel tripPassengersViewModel = mTripPassengersViewModel;
                if (tripPassengersViewModel != null) {
                    tripPassengersViewModel.onClickPassengerDetailsLink(callbackArg_0, this.txtAdd22Kg.getResources().getString(R.string._22kg_checked_in_bags));
                }
                return;
            }
            // Id 5 belongs to txtAddLBike.
            case 5: {
                // localize variables for thread safety
                com.callarix.ui_homescreen.viewmodel.TripPassengersViewModel tripPassengersViewModel = mTripPassengersViewModel;
                if (tripPassengersViewModel != null) {
                    tripPassengersViewModel.onClickPassengerDetailsLink(callbackArg_0, this.txtAddLBike.getResources().getString(R.string.bikes));
                }
                return;
            }
            // Id 6 belongs to txtAddLSkies.
            case 6: {
                // localize variables for thread safety
                com.callarix.ui_homescreen.viewmodel.TripPassengersViewModel tripPassengersViewModel = mTripPassengersViewModel;
                if (tripPassengersViewModel != null) {
                    tripPassengersViewModel.onClickPassengerDetailsLink(callbackArg_0, this.txtAddLSkies.getResources().getString(R.string.skies_boards));
                }
                return;
            }
            // Id 7 belongs to txtAddLGolf.
            case 7: {
                // localize variables for thread safety
                com.callarix.ui_homescreen.viewmodel.TripPassengersViewModel tripPassengersViewModel = mTripPassengersViewModel;
                if (tripPassengersViewModel != null) {
                    tripPassengersViewModel.onClickPassengerDetailsLink(callbackArg_0, this.txtAddLGolf.getResources().getString(R.string.golf_bags));
                }
                return;
            }
            // Id 8 belongs to txtAddSeat.
            case 8: {
                // localize variables for thread safety
                com.callarix.ui_homescreen.viewmodel.TripPassengersViewModel tripPassengersViewModel = mTripPassengersViewModel;
                if (tripPassengersViewModel != null) {
                    tripPassengersViewModel.onClickPassengerDetailsLink(callbackArg_0, this.txtAddSeat.getResources().getString(R.string.seats));
                }
                return;
            }
            // Id 9 belongs to txtAddLMeal.
            case 9: {
                // localize variables for thread safety
                com.callarix.ui_homescreen.viewmodel.TripPassengersViewModel tripPassengersViewModel = mTripPassengersViewModel;
                if (tripPassengersViewModel != null) {
                    tripPassengersViewModel.onClickPassengerDetailsLink(callbackArg_0, this.txtAddLMeal.getResources().getString(R.string.meals));
                }
                return;
            }
            // Id 10 belongs to txtAddInsurance.
            case 10: {
                // localize variables for thread safety
                com.callarix.ui_homescreen.viewmodel.TripPassengersViewModel tripPassengersViewModel = mTripPassengersViewModel;
                if (tripPassengersViewModel != null) {
                    tripPassengersViewModel.onClickPassengerDetailsLink(callbackArg_0, this.txtAddInsurance.getResources().getString(R.string.travel_insurance));
                }
                return;
            }
            // Any id the constructor did not hand out lands here and does nothing.
            default:
                return;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passenger
        flag 1 (0x2L): tripPassengersViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): passenger is not an infant
        flag 6 (0x40L): passenger is an infant
    flag mapping end*/
}
