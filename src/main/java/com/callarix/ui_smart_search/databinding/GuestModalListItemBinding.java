/*
 * Declares the typed view references for one guest-room list row and the static entry points that
 * create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.guest_modal_list_item, and both bind overloads end in the library's bind for that
 * layout. Callers get back whichever concrete subclass the library maps to the inflated root, and
 * that subclass's constructor fills the final fields below.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;
import com.callarix.ui_smart_search.ui.widgets.CounterPlusMinusView;

public abstract class GuestModalListItemBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor, so it stays the same for the life
     * of the binding.
     */
    @NonNull
    public final CounterPlusMinusView guestRoomItemAdultCounter;
    @NonNull
    public final CounterPlusMinusView guestRoomItemChildCounter;
    @NonNull
    public final ImageView ivclose;
    @NonNull
    public final LinearLayout llGuestRoomChildPanel;
    @NonNull
    public final TableLayout tlChildAgeContainer;
    @NonNull
    public final Jet2TextView tvChildHeaderLeft;
    @NonNull
    public final Jet2TextView tvRoomLabelCount;

    /**
     * The parameters follow the field names in alphabetical order rather than the slot order of
     * any id map, so a subclass must cast its array slots to match this sequence.
     */
    public GuestModalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CounterPlusMinusView guestRoomItemAdultCounter, CounterPlusMinusView guestRoomItemChildCounter,
        ImageView ivclose, LinearLayout llGuestRoomChildPanel, TableLayout tlChildAgeContainer,
        Jet2TextView tvChildHeaderLeft, Jet2TextView tvRoomLabelCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guestRoomItemAdultCounter = guestRoomItemAdultCounter;
        this.guestRoomItemChildCounter = guestRoomItemChildCounter;
        this.ivclose = ivclose;
        this.llGuestRoomChildPanel = llGuestRoomChildPanel;
        this.tlChildAgeContainer = tlChildAgeContainer;
        this.tvChildHeaderLeft = tvChildHeaderLeft;
        this.tvRoomLabelCount = tvRoomLabelCount;
    }

    @NonNull
    public static GuestModalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the new row is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GuestModalListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the row's own layout_ attributes have
        // no parent to resolve against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GuestModalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<GuestModalListItemBinding>inflateInternal(inflater, R.layout.guest_modal_list_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static GuestModalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<GuestModalListItemBinding>inflateInternal(inflater, R.layout.guest_modal_list_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one, again using
     * the default component.
     */
    public static GuestModalListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GuestModalListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GuestModalListItemBinding)bind(bindingComponent, view, R.layout.guest_modal_list_item);
    }
}
