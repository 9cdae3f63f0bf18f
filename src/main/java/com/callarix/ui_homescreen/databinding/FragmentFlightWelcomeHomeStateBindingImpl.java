/*
 * Concrete binding for the flight welcome home layout: it finds the views, binds an included
 * busy-dialog layout if present, and wires four clickable views to one click handler. Its only
 * binding work is attaching those listeners on a full invalidation, since the fragment is read
 * only when a click happens and the view model is stored without any effect on the views. Every
 * click goes to the fragment's tileClick with the id of the clicked view.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.generated.callback.OnClickListener;
import com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment;
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel;

public class FragmentFlightWelcomeHomeStateBindingImpl extends FragmentFlightWelcomeHomeStateBinding implements OnClickListener.Listener {

    /**
     * Maps views that have no binding tag to slots 6 to 11 of the 12-entry array that mapBindings
     * fills. The constructor reads them from those slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.welcomeHomeLayout, 6);
        sViewsWithIds.put(R.id.tvFlightWelcomeHomeMsg, 7);
        sViewsWithIds.put(R.id.surveyTile, 8);
        sViewsWithIds.put(R.id.tileFaq, 9);
        sViewsWithIds.put(R.id.tvFancyPackageHoliday, 10);
        sViewsWithIds.put(R.id.rvPromoCarousel, 11);
    }

    @Nullable
    public final OnClickListener mCallback3;
    @Nullable
    public final OnClickListener mCallback4;
    @Nullable
    public final OnClickListener mCallback1;
    @Nullable
    public final OnClickListener mCallback2;

    /**
     * Bit 0x1 marks a fragment change and 0x4 a full invalidation. Only 0x4 is tested in
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentFlightWelcomeHomeStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are needed because the highest index read from the array is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentFlightWelcomeHomeStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Slot 5 holds the root of an included busy-dialog layout. It is bound only when
        // mapBindings found it, and the resulting binding is not kept.
        Object busyDialogView = bindings[5];
        if (busyDialogView != null) {
            BusyDialogBinding.bind((View) busyDialogView);
        }
        this.tileFindPackageHoliday.setTag(null);
        this.tileFlightSeeYourDocuments.setTag(null);
        this.tvTermsConditions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that executeBindings acts on, so a full invalidation is what
            // attaches the click listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.flightHomePanelFragment == variableId) {
            setFlightHomePanelFragment((FlightsHomePanelFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HomePanelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlightHomePanelFragment(@Nullable FlightsHomePanelFragment FlightHomePanelFragment) {
        this.mFlightHomePanelFragment = FlightHomePanelFragment;
        synchronized (this) {
            // This bit triggers a rebind that changes no view, because the click handler reads
            // mFlightHomePanelFragment when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flightHomePanelFragment);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomePanelViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, because no view
        // here reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full invalidation. For example, a mask of 0x1 from
        // setFlightHomePanelFragment alone leaves the listeners as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnBookMyNextFlight.setOnClickListener(mCallback2);
            this.tileFindPackageHoliday.setOnClickListener(mCallback3);
            this.tileFlightSeeYourDocuments.setOnClickListener(mCallback1);
            this.tvTermsConditions.setOnClickListener(mCallback4);
        }
    }

    // Every tile passes the clicked view's id to the fragment
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
                // A null fragment or view makes the click do nothing. Otherwise the fragment tells
                // the tiles apart by view id, not by sourceId.
                if (flightHomePanelFragment != null && view != null) {
                    flightHomePanelFragment.tileClick(view.getId());
                }
                break;
            }
        }
    }
}
