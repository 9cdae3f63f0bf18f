/*
 * Attaches four click listeners to views in a welcome-home layout and forwards their clicks to the
 * fragment variable when one is set. The constructor unpacks a twelve-slot view array from
 * mapBindings, creates listeners numbered 1 to 4, and calls invalidateAll so that the first
 * executeBindings pass attaches them. mDirtyFlags is guarded by synchronized(this) and is the
 * state shared by the setters, invalidateAll and executeBindings.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.generated.callback.OnClickListener;

public class FragmentFlightWelcomeHomeStateBindingSw600dpImpl extends FragmentFlightWelcomeHomeStateBinding implements OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 11 of the bindings array come from this id map; slots 0 to 5 are found
        // through the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.welcomeHomeLayout, 6);
        sViewsWithIds.put(R.id.tvFlightWelcomeHomeMsg, 7);
        sViewsWithIds.put(R.id.surveyTile, 8);
        sViewsWithIds.put(R.id.tileFaq, 9);
        sViewsWithIds.put(R.id.tvFancyPackageHoliday, 10);
        sViewsWithIds.put(R.id.rvPromoCarousel, 11);
    }
    @Nullable
    public final OnClickListener termsConditionsListener;
    @Nullable
    public final OnClickListener bookMyNextFlightListener;
    @Nullable
    public final OnClickListener findPackageHolidayListener;
    @Nullable
    public final OnClickListener seeYourDocumentsListener;

    /**
     * mapBindings walks the root view and fills an array of 12 slots, which the private
     * constructor then unpacks.
     */
    public FragmentFlightWelcomeHomeStateBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentFlightWelcomeHomeStateBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Each slot is cast
        // to the type the parent expects, so a view of another type at that slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.callarix.block_widget.Jet2TextView) bindings[10]
            , (com.callarix.block_widget.Jet2TextView) bindings[7]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.btnBookMyNextFlight.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // the included busy dialog layout is bound only when present
        if (bindings[5] != null) {
            // The returned binding is not kept, so the included layout cannot be reached from this
            // object.
            BusyDialogBinding.bind((View) bindings[5]);
        }
        this.tileFindPackageHoliday.setTag(null);
        this.tileFlightSeeYourDocuments.setTag(null);
        this.tvTermsConditions.setTag(null);
        setRootTag(root);
        // listeners
        termsConditionsListener = new OnClickListener(this, 4);
        bookMyNextFlightListener = new OnClickListener(this, 2);
        findPackageHolidayListener = new OnClickListener(this, 3);
        seeYourDocumentsListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites any pending bits with 0x4, which is the only bit executeBindings acts
        // on.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false; a known id with a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.flightHomePanelFragment == variableId) {
            setFlightHomePanelFragment((com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_homescreen.viewmodel.HomePanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlightHomePanelFragment(@Nullable com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment FlightHomePanelFragment) {
        this.mFlightHomePanelFragment = FlightHomePanelFragment;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings true and triggers a rebind, but executeBindings
            // changes no view for it, because the fragment is read only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flightHomePanelFragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.HomePanelViewModel ViewModel) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are cleared under the lock, a setter that runs during the view
            // updates marks a new rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setFlightHomePanelFragment the flags are 0x1, and 0x1 & 0x4 is 0, so the
        // listeners are not reattached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnBookMyNextFlight.setOnClickListener(bookMyNextFlightListener);
            this.tileFindPackageHoliday.setOnClickListener(findPackageHolidayListener);
            this.tileFlightSeeYourDocuments.setOnClickListener(seeYourDocumentsListener);
            this.tvTermsConditions.setOnClickListener(termsConditionsListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // only the four tile listeners are handled
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            default:
                return;
        }
        // flightHomePanelFragment != null
        boolean flightHomePanelFragmentJavaLangObjectNull = false;
        // flightHomePanelFragment
        com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;



        // If no fragment is set, the click is ignored.
        flightHomePanelFragmentJavaLangObjectNull = (flightHomePanelFragment) != (null);
        if (flightHomePanelFragmentJavaLangObjectNull) {
            if (view == null) {
                return;
            }
            // All four listeners end up here, and the fragment tells them apart by view id; a tap
            // on tvTermsConditions, for example, passes that view's id.
            flightHomePanelFragment.tileClick(view.getId());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
