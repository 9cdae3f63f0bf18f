/*
 * Implements the header binding. sViewsWithIds locates seven containers by id, and the only bound
 * view, tvDayState, shows text built from SingleAppHomeViewModel.getDayState and the greeting
 * message. Each setter sets its own bit in mDirtyFlags, notifies listeners and requests a rebind.
 * executeBindings rebuilds the text whenever any of the three bits is set, using two
 * UrlJoiner.join calls: the first takes the day state and a single space, the second takes that
 * result and the greeting.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

import unnamed.UrlJoiner;

public class CarouselHeaderLayoutBindingImpl extends CarouselHeaderLayoutBinding  {

    /**
     * Slots 2 to 8 hold the seven containers, found by id. Slot 0, the root, and slot 1,
     * tvDayState, are found through their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clCircleContent, 2);
        sViewsWithIds.put(R.id.clSearchHolidayMain, 3);
        sViewsWithIds.put(R.id.clSearchHoliday, 4);
        sViewsWithIds.put(R.id.clSearchFlightMain, 5);
        sViewsWithIds.put(R.id.clSearchFlights, 6);
        sViewsWithIds.put(R.id.clManageBookingMain, 7);
        sViewsWithIds.put(R.id.clManageBooking, 8);
    }

    public CarouselHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates nine slots, 0 to 8, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private CarouselHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange always returning false. The root in slot 0 is
        // not stored as a field; it is reached only through the cast below that clears its tag.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag mapBindings used to find tvDayState. The id-matched containers keep their
        // tags.
        this.tvDayState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the first pass after construction builds the
                // header text.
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

    /**
     * Routes by BR id and returns false for unknown ids. A value of the wrong type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.greetingMessage == variableId) {
            setGreetingMessage((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGreetingMessage(@Nullable java.lang.String GreetingMessage) {
        this.mGreetingMessage = GreetingMessage;
        synchronized(this) {
            // Bit 0x1 marks the greeting as changed. It is set under the lock, which
            // executeBindings also takes when it clears the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.greetingMessage);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model. It is also part of the 0x7 mask, so a new view model
            // alone rebuilds the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock keeps a setter that runs during the pass from having its bit
            // erased.
            mDirtyFlags = 0;
        }
        // Locals hold both variables, so one pass uses a single greeting and view model pair.
        java.lang.String greetingMessage = mGreetingMessage;
        java.lang.String viewModelDayStateSpace = null;
        com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel viewModel = mViewModel;
        java.lang.String viewModelDayState = null;

        // 0x7 covers greeting 0x1, view model 0x2 and invalidate 0x4. For example, a mask of 0x2
        // gives 0x2 & 0x7 = 2, so the text is rebuilt.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the day state stays null and is still passed into the
                // join calls below.
                if (viewModel != null) {
                    // read viewModel.dayState
                    viewModelDayState = viewModel.getDayState();
                }


                // read (viewModel.dayState) + (" ")
                viewModelDayStateSpace = UrlJoiner.join(viewModelDayState, " ");
                // read ((viewModel.dayState) + (" ")) + (greetingMessage)
                java.lang.String viewModelDayStateSpaceGreetingMessage = UrlJoiner.join(viewModelDayStateSpace, greetingMessage);
                // Reuses this variable for the final joined text, because it is the value written
                // to tvDayState.
                viewModelDayStateSpace = viewModelDayStateSpaceGreetingMessage;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayState, viewModelDayStateSpace);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): greetingMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
