/*
 * Binds the customer service card: one button whose tint input is holidayType and whose clicks
 * reach the listener. Setters set a dirty bit and request a rebind. executeBindings takes and
 * clears the bits under the lock, passes holidayType to ThemeBinding.setThemeTintColor when that
 * bit or invalidate-all is set, and attaches the click callback only on invalidate-all. The
 * listener bit changes no view, because _internalCallbackOnClick reads mListener and the button
 * text when the click happens.
 */
package com.callarix.holidays.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.callarix.holidays.R;
import com.callarix.theme.ThemeBinding;

public class ContactCustomerServiceLayoutBindingImpl extends ContactCustomerServiceLayoutBinding implements com.callarix.holidays.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Image, heading and subtitle are located by id into slots 2 to 4. Slot 0 is the card and
        // slot 1 the button, five slots in all, which matches the 5 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.tvHeading, 3);
        sViewsWithIds.put(R.id.tvSubtitle, 4);
    }
    @Nullable
    public final com.callarix.holidays.generated.callback.OnClickListener mCallback3;

    public ContactCustomerServiceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ContactCustomerServiceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields means nothing here watches observable objects, so onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            );
        this.btnContactUs.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.callarix.holidays.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set; executeBindings treats it as a request to refresh
                // everything.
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
        // Any id other than those of listener and holidayType returns false.
        boolean variableSet = true;
        // listener
        if (45 == variableId) {
            setListener((com.callarix.holidays.ui.adapter.ContactUsAdapter.ContactListener) variable);
        }
        // holidayType
        else if (32 == variableId) {
            setHolidayType((com.callarix.theme.HolidayType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.callarix.holidays.ui.adapter.ContactUsAdapter.ContactListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 matters only to hasPendingBindings; no mask in executeBindings contains it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setHolidayType(@Nullable com.callarix.theme.HolidayType HolidayType) {
        this.mHolidayType = HolidayType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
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
            // Snapshot and clear under the lock so that a concurrent setter's bit triggers a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callarix.theme.HolidayType holidayType = mHolidayType;

        // 0x6 covers holidayType and invalidate-all. Example: after setHolidayType alone the flags
        // are 0x2, so only the tint is reapplied.
        if ((dirtyFlags & 0x6L) != 0) {

            ThemeBinding.setThemeTintColor(this.btnContactUs, holidayType);
        }
        // The callback is attached once per full invalidation. A later change of listener needs no
        // reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnContactUs.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // listener
        com.callarix.holidays.ui.adapter.ContactUsAdapter.ContactListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // btnContactUs.getText().toString()
        java.lang.String btnContactUsGetTextToString = null;



        // A null listener, clicked view or button text skips the call. Otherwise the button's
        // current text is sent and the phone argument is empty.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            if (callbackArg_0 != null) {
                // read view.getId()
                int viewIdInt = callbackArg_0.getId();
                // read btnContactUs.getText()
                java.lang.CharSequence btnContactUsGetText =
                        ((btnContactUs != null) ? btnContactUs.getText() : null);
                if (btnContactUsGetText != null) {
                    // read btnContactUs.getText().toString()
                    btnContactUsGetTextToString = btnContactUsGetText.toString();


                    listener.onContactButtonClick(viewIdInt, "",btnContactUsGetTextToString);
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): holidayType
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
