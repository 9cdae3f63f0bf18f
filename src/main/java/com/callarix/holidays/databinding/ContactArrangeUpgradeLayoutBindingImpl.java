/*
 * Binds the contact upgrade card: it maps the layout's views into fields and tracks which of its
 * four variables changed in a bit mask. executeBindings then pushes only the changed values into
 * the button and the included WhatsApp binding. Setters record a dirty bit, notify observers and
 * request a rebind. executeBindings takes a snapshot of the mask and clears it under a lock before
 * applying it. Clicks on the upgrade button go through mCallback1 to _internalCallbackOnClick,
 * which reports the view id, phone number and button text to the listener.
 */
package com.callarix.holidays.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;
import com.callarix.holidays.generated.callback.OnClickListener;
import com.callarix.theme.ThemeBinding;

public class ContactArrangeUpgradeLayoutBindingImpl extends ContactArrangeUpgradeLayoutBinding implements OnClickListener.Listener {
	// Included layouts
	@Nullable
	public static final IncludedLayouts sIncludes;

	// Views
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// There are seven view slots in all. Slot 1, the ConstraintLayout, holds the include,
		// whose binding lands in slot 3.
		sIncludes = new IncludedLayouts(7);
		sIncludes.setIncludes(1,
				new String[] { "layout_whatsapp_btn" },
				new int[] { 3 },
				new int[] { R.layout.layout_whatsapp_btn });
		// Views with ids but no bound values get the fixed slots 4 to 6, so the constructor can
		// cast them by index.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivImage, 4);
		sViewsWithIds.put(R.id.tvHeading, 5);
		sViewsWithIds.put(R.id.tvSubtitle, 6);
	}

	/**
	 * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x20, the
	 * full-bind bit.
	 */
	public long mDirtyFlags = -1L;
	@Nullable
	public final OnClickListener mCallback1;

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so that the included binding observes the same lifecycle as this one.
		viewWhatsapp.setLifecycleOwner(lifecycleOwner);
	}

	public ContactArrangeUpgradeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills a 7-slot array from the root, using sIncludes and sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private ContactArrangeUpgradeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 1 matches the one observed child, viewWhatsapp, which onFieldChange
		// handles as case 0.
		super(bindingComponent, root, 1
				, (MaterialButton) bindings[2]
				, (ImageView) bindings[4]
				, (Jet2TextView) bindings[5]
				, (Jet2TextView) bindings[6]
				, (LayoutWhatsappBtnBinding) bindings[3]
		);
		// setup binding value
		this.btnContactUpgrade.setTag(null);
		((MaterialCardView) bindings[0]).setTag(null);
		((ConstraintLayout) bindings[1]).setTag(null);
		// Registers the include as a child, so that its pending work is run and tracked through
		// this binding.
		setContainedBinding(this.viewWhatsapp);
		setRootTag(root);
		// listeners
		mCallback1 = new OnClickListener(this, 1);
		// Ends with a full invalidate, so the first executeBindings attaches the click listener
		// and applies all values.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only 0x20 is set, yet every check below still fires. 0x30, 0x28 and 0x24 all contain
			// 0x20, so a full bind applies every variable.
			mDirtyFlags = 32L;
		}
		// The include keeps its own dirty flags, so it must be invalidated separately.
		viewWhatsapp.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the include counts as pending here, because executeBindings runs it.
		if (viewWhatsapp.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only local field 0, viewWhatsapp, is observed. Any other id returns false.
		switch (localFieldId) {
			case 0:
				return onChangeViewWhatsapp((LayoutWhatsappBtnBinding) object, fieldId);
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The mask is copied and cleared under the lock, so a setter running meanwhile adds
			// its bit for the next pass instead of losing it.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String mWhatsAppButtonLabel = this.mWhatsAppButtonLabel;
		com.callarix.holidays.ui.adapter.ContactUsAdapter.ContactListener mListener = this.mListener;
		// mCallback1 is final, so the click listener is attached only on a full bind.
		if ((dirtyFlags & 0x20L) != 0) {
			this.btnContactUpgrade.setOnClickListener(mCallback1);
		}
		// The tint is reapplied on a holidayType change or a full bind. For example, after
		// setHolidayType the mask is 0x10, and 0x10 & 0x30 is nonzero.
		if ((dirtyFlags & 0x30L) != 0) {
			ThemeBinding.setThemeTintColor(this.btnContactUpgrade, this.mHolidayType);
		}
		if ((dirtyFlags & 0x28L) != 0) {
			this.viewWhatsapp.setListener(mListener);
		}
		// A label change (0x4) is forwarded to the include. The phone number (0x2) has no check
		// here because it is read only at click time.
		if ((dirtyFlags & 0x24L) != 0) {
			this.viewWhatsapp.setWhatsAppButtonLabel(mWhatsAppButtonLabel);
		}
		// Runs the include's own pending bindings after its variables have been set above.
		executeBindingsOn(viewWhatsapp);
	}

	/**
	 * Whole-object changes (fieldId 0) set bit 0x1 and are reported as handled. A specific
	 * property id returns false.
	 */
	private boolean onChangeViewWhatsapp(LayoutWhatsappBtnBinding ViewWhatsapp, int fieldId) {
		// field id 0 stands for all properties
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// phnNumber
		java.lang.String mPhnNumber = this.mPhnNumber;
		// listener
		com.callarix.holidays.ui.adapter.ContactUsAdapter.ContactListener mListener = this.mListener;

		// listener != null
		boolean listenerJavaLangObjectNull = false;
		// listener != null
		listenerJavaLangObjectNull = (mListener) != (null);
		// Nothing happens when no listener is set or the clicked view is null.
		if (listenerJavaLangObjectNull && callbackArg_0 != null) {

			int id1 = callbackArg_0.getId();

			if (this.btnContactUpgrade != null) {
				this.btnContactUpgrade.getText();

				// The text is null-checked before toString. The listener then receives the clicked
				// view's id, the current phone number (possibly null) and the button's text.
				if (this.btnContactUpgrade.getText() != null) {
					this.btnContactUpgrade.getText().toString();
					mListener.onContactButtonClick(id1, mPhnNumber, this.btnContactUpgrade.getText().toString());
				}
			}

		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// These are the variable ids used by the setters' notifyPropertyChanged calls: 52
		// phnNumber, 90 whatsAppButtonLabel, 45 listener and 32 holidayType. A value of the wrong
		// type throws ClassCastException. An unknown id returns false.
		if (52 == variableId) {
			setPhnNumber((java.lang.String) variable);
		} else if (90 == variableId) {
			setWhatsAppButtonLabel((java.lang.String) variable);
		} else if (45 == variableId) {
			setListener((com.callarix.holidays.ui.adapter.ContactUsAdapter.ContactListener) variable);
		} else if (32 == variableId) {
			setHolidayType((com.callarix.theme.HolidayType) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setHolidayType(@Nullable com.callarix.theme.HolidayType HolidayType) {
		this.mHolidayType = HolidayType;
		synchronized(this) {
			// Each setter ORs in its own bit, so several changes made before a rebind merge into
			// one pass.
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(32);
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
	public void setPhnNumber(@Nullable java.lang.String PhnNumber) {
		this.mPhnNumber = PhnNumber;
		synchronized(this) {
			// Bit 0x2 schedules a rebind although no view check tests it; the value is used only
			// in the click callback.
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

	/* flag mapping
        flag 0 (0x1L): viewWhatsapp
        flag 1 (0x2L): phnNumber
        flag 2 (0x4L): whatsAppButtonLabel
        flag 3 (0x8L): listener
        flag 4 (0x10L): holidayType
        flag 5 (0x20L): null
    flag mapping end*/
}
