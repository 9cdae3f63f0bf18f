/*
 * Binds contact_faq_layout by wiring three link text views to one click dispatcher that forwards
 * clicks to a ContactListener. The constructor maps six views, clears their tags, creates three
 * OnClickListener callbacks numbered 1 to 3, and calls invalidateAll, which sets the full-rebind
 * flag and schedules executeBindings. executeBindings attaches the callbacks only when that
 * full-rebind bit is set. Each click reaches _internalCallbackOnClick with its callback number.
 * That method reads mListener when the click happens, so a listener set later still gets clicks
 * without the views being rebound.
 */
package com.callarix.holidays.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.holidays.R;

public class ContactFaqLayoutBindingImpl extends ContactFaqLayoutBinding implements com.callarix.holidays.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that need a field but have no binding expressions to slots in the
        // bindings array; slots 4 and 5 feed ivImage and tvHeading.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.tvHeading, 5);
    }
    /**
     * Each callback carries its own source id so that one dispatcher can tell the links apart: 1
     * is set on tvHolidayLink, 2 on tvCityBreaksLink and 3 on tvVillasLink.
     */
    @Nullable
    public final com.callarix.holidays.generated.callback.OnClickListener mCallback2;
    @Nullable
    public final com.callarix.holidays.generated.callback.OnClickListener mCallback3;
    @Nullable
    public final com.callarix.holidays.generated.callback.OnClickListener mCallback1;

    public ContactFaqLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: slot 0 is the card root, slots 1 to 3 are the tagged link views, and
        // slots 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ContactFaqLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this layout observes no observable objects; for the same
        // reason onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[5]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        // mapBindings needed these tags only to find the views, so they are cleared once the
        // references are held.
        this.tvCityBreaksLink.setTag(null);
        this.tvHolidayLink.setTag(null);
        this.tvVillasLink.setTag(null);
        setRootTag(root);
        mCallback2 = new com.callarix.holidays.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.callarix.holidays.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.callarix.holidays.generated.callback.OnClickListener(this, 1);
        // Runs last so that every callback field is assigned before the first executeBindings
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier listener bit is dropped; the full-rebind
                // bit 0x4 already covers all the work.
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
        // Returns false for an unknown id, so a caller that sets variables generically can tell
        // that this layout does not declare it.
        boolean variableSet = true;
        // 45: listener, 88: viewModel
        if (45 == variableId) {
            setListener((com.callarix.holidays.ui.adapter.ContactUsAdapter.ContactListener) variable);
        }
        else if (88 == variableId) {
            setViewModel((com.callarix.holidays.viewmodel.ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.callarix.holidays.ui.adapter.ContactUsAdapter.ContactListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.callarix.holidays.viewmodel.ContactUsViewModel ViewModel) {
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
            // The flags are copied and reset under the lock, so a setter that runs during binding
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x4, so the three click listeners are set;
        // after only setListener it is 0x1, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvCityBreaksLink.setOnClickListener(mCallback2);
            this.tvHolidayLink.setOnClickListener(mCallback1);
            this.tvVillasLink.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        boolean listenerNotNull = false;
        com.callarix.holidays.ui.adapter.ContactUsAdapter.ContactListener listener = mListener;
        int viewId = 0;
        java.lang.String viewLabel = "";
        boolean listenerPresent = false;
        int viewId1 = 0;
        java.lang.String viewLabel1 = "";

        // The source id comes from the callback built with that number; the listener gets the
        // clicked view's id and the empty strings held in the label locals for both text
        // arguments.
        if (sourceId == 1) {
            // listener != null
            listenerNotNull = (listener) != (null);
            if (listenerNotNull) {
                // If the listener or the view is null, the click is dropped without a call.
                if (view != null) {
                    viewId = view.getId();

                    listener.onContactButtonClick(viewId, ((java.lang.String) viewLabel), ((java.lang.String) viewLabel));
                }
            }
        }
        else if (sourceId == 2) {
            // listener != null
            listenerPresent = (listener) != (null);
            if (listenerPresent) {
                if (view != null) {
                    viewId1 = view.getId();

                    listener.onContactButtonClick(viewId1, ((java.lang.String) viewLabel1), ((java.lang.String) viewLabel1));
                }
            }
        }
        else if (sourceId == 3) {
            // listener != null
            listenerNotNull = (listener) != (null);
            if (listenerNotNull) {
                if (view != null) {
                    viewId = view.getId();

                    listener.onContactButtonClick(viewId, ((java.lang.String) viewLabel), ((java.lang.String) viewLabel));
                }
            }
        }
    }
    // dirty flags: 0x1L listener, 0x4L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
