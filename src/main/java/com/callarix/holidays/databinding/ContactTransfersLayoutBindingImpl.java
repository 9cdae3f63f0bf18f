/*
 * Connects the contact transfers card's views to its four variables and applies changes lazily
 * through a bit mask of dirty flags. Each setter stores its value, ORs in its own bit, notifies
 * observers with the same id that setVariable accepts, and requests a rebind. executeBindings
 * later swaps the mask to zero and touches only the views whose bits were set. The listener and
 * the label are pushed into the included WhatsApp binding, which is invalidated, checked and
 * rebound along with this one, and clicks arrive through two numbered callbacks that read their
 * state at click time.
 */
package com.callarix.holidays.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContactTransfersLayoutBindingImpl extends ContactTransfersLayoutBinding implements com.callarix.holidays.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: slot 1, the ConstraintLayout, hosts the WhatsApp button include,
        // which is placed at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_whatsapp_btn"},
            new int[] {4},
            new int[] {com.callarix.holidays.R.layout.layout_whatsapp_btn});
        // Views found by id rather than by tag take slots 5 to 7, after the four tagged views and
        // the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callarix.holidays.R.id.ivImage, 5);
        sViewsWithIds.put(com.callarix.holidays.R.id.tvHeading, 6);
        sViewsWithIds.put(com.callarix.holidays.R.id.tvSubtitle, 7);
    }
    /**
     * Bits: 0x1 WhatsApp child change, 0x2 phone number, 0x4 button label, 0x8 listener, 0x10
     * holiday type, 0x20 full invalidation; the all-ones start value lasts only until the
     * constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final com.callarix.holidays.generated.callback.OnClickListener mContactTransfersCallback;
    @Nullable
    public final com.callarix.holidays.generated.callback.OnClickListener mTransferInfoCallback;

    public ContactTransfersLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContactTransfersLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and field 0 is the WhatsApp child handled
        // in onFieldChange; slot 3 is the contact transfers button and slot 2 the transfer info
        // button.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.callarix.block_widget.Jet2TextView) bindings[6]
            , (com.callarix.block_widget.Jet2TextView) bindings[7]
            , (com.callarix.holidays.databinding.LayoutWhatsappBtnBinding) bindings[4]
            );
        this.btnContactTransfers.setTag(null);
        this.btnTransferInfo.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.viewWhatsapp);
        setRootTag(root);
        // Source ids must match the cases in _internalCallbackOnClick: 2 selects the contact
        // transfers branch and 1 the transfer info branch.
        mContactTransfersCallback = new com.callarix.holidays.generated.callback.OnClickListener(this, 2);
        mTransferInfoCallback = new com.callarix.holidays.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask in executeBindings, so a
                // full invalidation reapplies every binding whatever other bits were set.
                mDirtyFlags = 0x20L;
        }
        viewWhatsapp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included layout still counts, because executeBindings rebinds
        // it through executeBindingsOn.
        if (viewWhatsapp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter passes to notifyPropertyChanged; an unknown id returns
        // false and changes no field.
        if (52 == variableId) {
            setPhnNumber((String) variable);
        }
        else if (90 == variableId) {
            setWhatsAppButtonLabel((String) variable);
        }
        else if (45 == variableId) {
            setListener((com.callarix.holidays.ui.adapter.ContactUsAdapter.ContactListener) variable);
        }
        else if (32 == variableId) {
            setHolidayType((com.callarix.theme.HolidayType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhnNumber(@Nullable String PhnNumber) {
        this.mPhnNumber = PhnNumber;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, because the number is only read when the
            // contact button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setWhatsAppButtonLabel(@Nullable String WhatsAppButtonLabel) {
        this.mWhatsAppButtonLabel = WhatsAppButtonLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.callarix.holidays.ui.adapter.ContactUsAdapter.ContactListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setHolidayType(@Nullable com.callarix.theme.HolidayType HolidayType) {
        this.mHolidayType = HolidayType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewWhatsapp((com.callarix.holidays.databinding.LayoutWhatsappBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewWhatsapp(com.callarix.holidays.databinding.LayoutWhatsappBtnBinding ViewWhatsapp, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; 0x1 is in no executeBindings mask, so it
        // reapplies none of this card's own views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewWhatsapp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setter that runs during the
        // bindings leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String whatsAppButtonLabel = mWhatsAppButtonLabel;
        com.callarix.holidays.ui.adapter.ContactUsAdapter.ContactListener listener = mListener;
        com.callarix.theme.HolidayType holidayType = mHolidayType;

        // Click listeners are set only on full invalidation, because the callbacks read mListener
        // when clicked and do not capture it.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnContactTransfers.setOnClickListener(mContactTransfersCallback);
            this.btnTransferInfo.setOnClickListener(mTransferInfoCallback);
        }
        // Mask 0x30 means holiday type or full invalidation; for example, setHolidayType leaves
        // 0x10, 0x10 & 0x30 is nonzero so both buttons are re-tinted, while 0x10 & 0x20 is zero so
        // the click listeners are left alone.
        if ((dirtyFlags & 0x30L) != 0) {
            com.callarix.theme.ThemeBinding.setThemeTintColor(this.btnContactTransfers, holidayType);
            com.callarix.theme.ThemeBinding.setThemeTintColor(this.btnTransferInfo, holidayType);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.viewWhatsapp.setListener(listener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.viewWhatsapp.setWhatsAppButtonLabel(whatsAppButtonLabel);
        }
        // Runs after the child's variables are set, so the WhatsApp layout binds the new listener
        // and label in this same pass.
        executeBindingsOn(viewWhatsapp);
    }

    // Source 2 is the contact transfers button, source 1 the transfer info button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each branch does nothing unless a listener is set, the clicked view is non-null and the
        // button's text is non-null; it then sends the clicked view's id and the button's current
        // text to onContactButtonClick.
        switch (sourceId) {
            case 2: {
                java.lang.String phnNumber = mPhnNumber;
                com.callarix.holidays.ui.adapter.ContactUsAdapter.ContactListener listener = mListener;
                if (listener != null && view != null) {
                    int viewId = view.getId();
                    if (this.btnContactTransfers != null) {
                        java.lang.CharSequence buttonText = this.btnContactTransfers.getText();
                        if (buttonText != null) {
                            listener.onContactButtonClick(viewId, phnNumber, buttonText.toString());
                        }
                    }
                }
                break;
            }
            case 1: {
                com.callarix.holidays.ui.adapter.ContactUsAdapter.ContactListener listener = mListener;
                if (listener != null && view != null) {
                    int viewId = view.getId();
                    if (this.btnTransferInfo != null) {
                        java.lang.CharSequence buttonText = this.btnTransferInfo.getText();
                        if (buttonText != null) {
                            // The transfer info branch passes an empty string where the contact
                            // branch passes mPhnNumber.
                            listener.onContactButtonClick(viewId, "", buttonText.toString());
                        }
                    }
                }
                break;
            }
        }
    }
}
