/*
 * Gives typed access to the views of the flight_recent_search_list_item layout, one public final
 * field per view the layout names by id. The constructor fills every field once and nothing here
 * reassigns them, so a caller can keep the binding alongside its root view and read the fields
 * repeatedly instead of searching the hierarchy. All static factories end in ViewDataBinding with
 * this layout's resource id, the short overloads supplying DataBindingUtil's default component.
 * The class is abstract; the concrete subclass resolves the views and hands them to the
 * constructor in parameter order.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.block_widget.PulseProgressIndicator;
import com.callarix.ui_flight_smart_search.R;

public abstract class FlightRecentSearchListItemBinding extends ViewDataBinding {

    @NonNull
    public final Button btnFindFlights;

    @NonNull
    public final Button btnFindHolidays;

    @NonNull
    public final PulseProgressIndicator findButtonProgressBar;

    @NonNull
    public final FrameLayout fmSearchPanelLayout;

    /**
     * Typed as AppCompatImageView, unlike the two plain ImageView fields.
     */
    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final ImageView ivFromDown;

    @NonNull
    public final ImageView ivToDown;

    @NonNull
    public final LinearLayout llFrom;

    @NonNull
    public final LinearLayout llTo;

    @NonNull
    public final TableLayout tlContent;

    @NonNull
    public final TableRow trFromMore;

    @NonNull
    public final TableRow trReturnDate;

    @NonNull
    public final TableRow trToMore;

    @NonNull
    public final Jet2TextView tvDepartDate;

    @NonNull
    public final Jet2TextView tvEditSearch;

    @NonNull
    public final Jet2TextView tvExpiredLabel;

    @NonNull
    public final Jet2TextView tvFromDetails;

    @NonNull
    public final Jet2TextView tvFromExtra;

    @NonNull
    public final Jet2TextView tvOrEditSearch;

    @NonNull
    public final Jet2TextView tvPassengersCount;

    /**
     * A plain TextView, while the other text fields use the Jet2TextView widget type; code
     * reaching it gets only TextView methods.
     */
    @NonNull
    public final TextView tvPromoBannerText;

    @NonNull
    public final Jet2TextView tvReturnDate;

    @NonNull
    public final Jet2TextView tvTimeAgo;

    @NonNull
    public final Jet2TextView tvToDetails;

    @NonNull
    public final Jet2TextView tvToExtra;

    @NonNull
    public final View viewSpacer;

    /**
     * Arguments are stored as given, without checks, so the caller must pass them in exactly this
     * order. Two views of the same type, such as the two buttons, would be swapped silently if
     * reordered.
     */
    public FlightRecentSearchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnFindFlights, Button btnFindHolidays, PulseProgressIndicator findButtonProgressBar,
            FrameLayout fmSearchPanelLayout, AppCompatImageView ivClose, ImageView ivFromDown,
            ImageView ivToDown, LinearLayout llFrom, LinearLayout llTo, TableLayout tlContent,
            TableRow trFromMore, TableRow trReturnDate, TableRow trToMore, Jet2TextView tvDepartDate,
            Jet2TextView tvEditSearch, Jet2TextView tvExpiredLabel, Jet2TextView tvFromDetails,
            Jet2TextView tvFromExtra, Jet2TextView tvOrEditSearch, Jet2TextView tvPassengersCount,
            TextView tvPromoBannerText, Jet2TextView tvReturnDate, Jet2TextView tvTimeAgo,
            Jet2TextView tvToDetails, Jet2TextView tvToExtra, View viewSpacer) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFindFlights = btnFindFlights;
        this.btnFindHolidays = btnFindHolidays;
        this.findButtonProgressBar = findButtonProgressBar;
        this.fmSearchPanelLayout = fmSearchPanelLayout;
        this.ivClose = ivClose;
        this.ivFromDown = ivFromDown;
        this.ivToDown = ivToDown;
        this.llFrom = llFrom;
        this.llTo = llTo;
        this.tlContent = tlContent;
        this.trFromMore = trFromMore;
        this.trReturnDate = trReturnDate;
        this.trToMore = trToMore;
        this.tvDepartDate = tvDepartDate;
        this.tvEditSearch = tvEditSearch;
        this.tvExpiredLabel = tvExpiredLabel;
        this.tvFromDetails = tvFromDetails;
        this.tvFromExtra = tvFromExtra;
        this.tvOrEditSearch = tvOrEditSearch;
        this.tvPassengersCount = tvPassengersCount;
        this.tvPromoBannerText = tvPromoBannerText;
        this.tvReturnDate = tvReturnDate;
        this.tvTimeAgo = tvTimeAgo;
        this.tvToDetails = tvToDetails;
        this.tvToExtra = tvToExtra;
        this.viewSpacer = viewSpacer;
    }

    @NonNull
    public static FlightRecentSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice; only the component is defaulted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlightRecentSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FlightRecentSearchListItemBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, returns its binding through the
        // component-taking overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FlightRecentSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal hands this layout id to DataBindingUtil, which inflates it and creates
        // the matching binding.
        return ViewDataBinding.<FlightRecentSearchListItemBinding>inflateInternal(inflater, R.layout.flight_recent_search_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FlightRecentSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and a false attach flag make the root a detached view.
        return ViewDataBinding.<FlightRecentSearchListItemBinding>inflateInternal(inflater, R.layout.flight_recent_search_list_item, null, false, component);
    }

    @Deprecated
    public static FlightRecentSearchListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from flight_recent_search_list_item.
        return (FlightRecentSearchListItemBinding)bind(component, view, R.layout.flight_recent_search_list_item);
    }
}
