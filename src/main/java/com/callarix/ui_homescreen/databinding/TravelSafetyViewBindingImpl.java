/*
 * Binds a travel safety tile: an icon, a title and a description taken from a
 * TravelSafetyTileContent, with a click anywhere on the tile passed on to a settable
 * View.OnClickListener. Each setter stores its value, sets a bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose inputs changed. The click handler is attached once, on the initial bind, and
 * looks up the current listener at click time, so swapping the listener needs no view update.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.ui.binding.HomePanelBinding;

public class TravelSafetyViewBindingImpl extends TravelSafetyViewBinding implements com.callarix.ui_homescreen.generated.callback.OnClickListener.Listener {

    // dirty flags: 0x1 travelSafetyData, 0x2 travelSafetyClickListener, 0x4 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback3;

    public TravelSafetyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four bound views into an array, and the private
        // constructor casts them by index and passes them to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private TravelSafetyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.clTravelSafety.setTag(null);
        this.ivTravelSafety.setTag(null);
        this.tvTravelSafetyDescription.setTag(null);
        this.tvTravelSafetyTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with just the initial-bind bit and schedules the
        // first executeBindings, which fills the views and attaches the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing loses nothing, because 0x4 alone passes both the
                // 0x5 and the 0x4 checks in executeBindings, so every view is rebound.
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
        boolean variableSet = true;
        if (BR.travelSafetyData == variableId) {
            setTravelSafetyData((com.callarix.block_common_models.TravelSafetyTileContent) variable);
        }
        else if (BR.travelSafetyClickListener == variableId) {
            setTravelSafetyClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Ids other than the two known variables change nothing and make the method return
            // false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTravelSafetyData(@Nullable com.callarix.block_common_models.TravelSafetyTileContent TravelSafetyData) {
        this.mTravelSafetyData = TravelSafetyData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Registered property callbacks hear about the change before the rebind is requested.
        notifyPropertyChanged(BR.travelSafetyData);
        super.requestRebind();
    }
    @Override
    public void setTravelSafetyClickListener(@Nullable android.view.View.OnClickListener TravelSafetyClickListener) {
        this.mTravelSafetyClickListener = TravelSafetyClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.travelSafetyClickListener);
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
            // Copying and clearing happen in one locked step, so a setter that runs during the
            // rest of this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String travelSafetyDataSafetyTextBody = null;
        com.callarix.block_common_models.TravelSafetyTileContent travelSafetyData = mTravelSafetyData;
        java.lang.String travelSafetyDataSafetyTextTitle = null;
        java.lang.String travelSafetyDataSafetyIconUrl = null;

        // 0x5 covers a data change (0x1) or the initial bind (0x4); with null data the three
        // strings stay null and are handed on as null to the image and text setters.
        if ((dirtyFlags & 0x5L) != 0) {



                if (travelSafetyData != null) {
                    // read travelSafetyData.safetyTextBody
                    travelSafetyDataSafetyTextBody = travelSafetyData.getSafetyTextBody();
                    // read travelSafetyData.safetyTextTitle
                    travelSafetyDataSafetyTextTitle = travelSafetyData.getSafetyTextTitle();
                    // read travelSafetyData.safetyIconUrl
                    travelSafetyDataSafetyIconUrl = travelSafetyData.getSafetyIconUrl();
                }
        }
        // Example: after only setTravelSafetyClickListener the flags are 0x2, so 0x2 & 0x5 and 0x2
        // & 0x4 are both 0 and no view is touched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clTravelSafety.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            HomePanelBinding.setGlideImage(this.ivTravelSafety, travelSafetyDataSafetyIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTravelSafetyDescription, travelSafetyDataSafetyTextBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTravelSafetyTitle, travelSafetyDataSafetyTextTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // travelSafetyClickListener
        android.view.View.OnClickListener travelSafetyClickListener = mTravelSafetyClickListener;
        // travelSafetyClickListener != null
        boolean travelSafetyClickListenerJavaLangObjectNull = false;



        // The listener is read when the click happens, so one set after binding takes effect
        // without a rebind, and a click while it is null does nothing.
        travelSafetyClickListenerJavaLangObjectNull = (travelSafetyClickListener) != (null);
        if (travelSafetyClickListenerJavaLangObjectNull) {
            travelSafetyClickListener.onClick(callbackArg_0);
        }
    }
}
