/*
 * Binds contact_in_resort_layout. It passes the listener and the WhatsApp label into an included
 * button binding, tints the contact button by holiday type, and sends that button's clicks to the
 * listener with phnNumber and the button text. Each setter stores its value, ORs in one dirty bit
 * and requests a rebind. executeBindings copies and clears the bits, does only the work whose
 * inputs changed, then runs the included binding's pending pass. invalidateAll and
 * hasPendingBindings also take the included binding into account, and its change notifications
 * arrive in onFieldChange as local field 0.
 */
package com.callarix.holidays.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.holidays.R;

public class ContactInResortLayoutBindingImpl extends ContactInResortLayoutBinding implements com.callarix.holidays.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the view at position 1, the inner ConstraintLayout, holds the
        // include, whose binding goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7)
        ;
        sIncludes.setIncludes(1, 
            new String[] {"layout_whatsapp_btn"},
            new int[] {3},
            new int[] { R.layout.layout_whatsapp_btn});
        // Views that have an id but no bindings take slots 4 to 6, matching ivImage, tvHeading and
        // tvSubtitle in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.tvHeading, 5);
        sViewsWithIds.put(R.id.tvSubtitle, 6);
    }
    @Nullable
    public final com.callarix.holidays.generated.callback.OnClickListener mCallback4;

    public ContactInResortLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactInResortLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, is watched; onFieldChange handles it as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[5]
            , (com.callarix.block_widget.Jet2TextView) bindings[6]
            , (com.callarix.holidays.databinding.LayoutWhatsappBtnBinding) bindings[3]
            );
        this.btnContactInResort.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Links the included binding to this one so that its pending work runs from this binding's
        // pass through executeBindingsOn.
        setContainedBinding(this.viewWhatsapp);
        setRootTag(root);
        // Source id 1 is the only one here, so _internalCallbackOnClick does not branch on it.
        mCallback4 = new com.callarix.holidays.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x20 is part of every mask in executeBindings, so each block
                // runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, so its own bindings are redone when executeBindingsOn runs
        // it.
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
        // Pending work in the included binding counts as well, even when this binding's own flags
        // are clear.
        if (viewWhatsapp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52: phnNumber, 90: whatsAppButtonLabel, 45: listener, 32: holidayType
        if (52 == variableId) {
            setPhnNumber((java.lang.String) variable);
        }
        else if (90 == variableId) {
            setWhatsAppButtonLabel((java.lang.String) variable);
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
    public void setPhnNumber(@Nullable java.lang.String PhnNumber) {
        this.mPhnNumber = PhnNumber;
        synchronized(this) {
            // Sets the phnNumber bit 0x2, which no block in executeBindings tests, because the
            // number is read when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setWhatsAppButtonLabel(@Nullable java.lang.String WhatsAppButtonLabel) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware observation in it
        // follows this layout's owner.
        viewWhatsapp.setLifecycleOwner(lifecycleOwner);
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
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String whatsAppButtonLabel = mWhatsAppButtonLabel;
        com.callarix.holidays.ui.adapter.ContactUsAdapter.ContactListener listener = mListener;
        com.callarix.theme.HolidayType holidayType = mHolidayType;
        // Each mask pairs a variable bit with the full-rebind bit 0x20. Example: after only
        // setListener, dirtyFlags is 0x8. 0x8 & 0x28 is non-zero, so the child's listener is set,
        // while 0x8 & 0x30 and 0x8 & 0x24 are zero, so the tint and the label are skipped.
        if ((dirtyFlags & 0x28L) != 0) {
            this.viewWhatsapp.setListener(listener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The tint is recomputed when holidayType changes or on a full rebind; the value is
            // passed through as it is, even when null.
            com.callarix.theme.ThemeBinding.setThemeTintColor(this.btnContactInResort, holidayType);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full rebind, since the callback object never changes after
            // construction.
            this.btnContactInResort.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.viewWhatsapp.setWhatsAppButtonLabel(whatsAppButtonLabel);
        }
        // Runs after the child's variables are set above, so its pass sees the new listener and
        // label.
        executeBindingsOn(viewWhatsapp);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Both fields are read when the click happens, so the latest phnNumber and listener are
        // used without a rebind.
        java.lang.String phnNumber = mPhnNumber;
        com.callarix.holidays.ui.adapter.ContactUsAdapter.ContactListener listener = mListener;
        boolean listenerNotNull = false;
        int viewId = 0;

        // listener != null
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {
            if (view != null) {
                viewId = view.getId();
                if (btnContactInResort != null) {
                    btnContactInResort.getText();
                    // The label comes from the button's current text; the click is dropped if the
                    // listener, the view or that text is null.
                    boolean buttonTextNotNull = (btnContactInResort.getText()) != (null);
                    if (buttonTextNotNull) {
                        java.lang.String buttonLabel = btnContactInResort.getText().toString();

                        listener.onContactButtonClick(viewId, ((java.lang.String) phnNumber), ((java.lang.String) buttonLabel));
                    }
                }
            }
        }
    }
    // dirty flags: 0x1L viewWhatsapp, 0x2L phnNumber, 0x4L whatsAppButtonLabel,
    // 0x8L listener, 0x10L holidayType, 0x20L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
