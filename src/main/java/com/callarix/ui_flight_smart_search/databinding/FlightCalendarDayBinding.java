/*
 * Holds direct references to the calendar day cell's views, so callers do not repeat view lookups.
 * The inflate overloads inflate flight_calendar_day and pass its root to bind. bind resolves each
 * required child by id and throws, naming the first id it cannot find. The root FrameLayout is
 * exposed twice, as rootLayout and as rlCalendarDay.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_flight_smart_search.R;

public final class FlightCalendarDayBinding implements ViewBinding {
    @NonNull
    public final View bgView;
    @NonNull
    public final ImageView ivPofIcon;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final FrameLayout rlCalendarDay;
    @NonNull
    public final Jet2TextView tvCalendarDay;
    @NonNull
    public final Jet2TextView tvDepartReturn;

    /**
     * Stores the given views without null checks; bind only calls it after every lookup has
     * succeeded.
     */
    public FlightCalendarDayBinding(@NonNull FrameLayout rootLayout, @NonNull View bgView, @NonNull ImageView ivPofIcon,
            @NonNull FrameLayout rlCalendarDay, @NonNull Jet2TextView tvCalendarDay,
            @NonNull Jet2TextView tvDepartReturn) {
        this.rootLayout = rootLayout;
        this.bgView = bgView;
        this.ivPofIcon = ivPofIcon;
        this.rlCalendarDay = rlCalendarDay;
        this.tvCalendarDay = tvCalendarDay;
        this.tvDepartReturn = tvDepartReturn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // rootLayout is the same object as rlCalendarDay when built through bind.
        return rootLayout;
    }

    @NonNull
    public static FlightCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from a parent are not applied and the view
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlightCalendarDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false and adds the view by hand afterwards; when attachToParent is
        // true, parent must be non-null for addView to run.
        View root = inflater.inflate(R.layout.flight_calendar_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlightCalendarDayBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so the throw after the block can name
        // the view that was missing.
        int id;
        // Any missing child breaks out of this labeled block to the throw; only when all four
        // lookups succeed does the method return from inside it.
        missingId: {
            id = R.id.bgView;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.iv_pof_icon;
            ImageView ivPofIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPofIcon == null) {
                break missingId;
            }

            // The root itself is used as rlCalendarDay with no lookup; the cast throws
            // ClassCastException if rootView is not a FrameLayout.
            FrameLayout rlCalendarDay = (FrameLayout) rootView;

            id = R.id.tv_calendar_day;
            Jet2TextView tvCalendarDay = ViewBindings.findChildViewById(rootView, id);
            if (tvCalendarDay == null) {
                break missingId;
            }

            id = R.id.tv_depart_return;
            Jet2TextView tvDepartReturn = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartReturn == null) {
                break missingId;
            }

            return new FlightCalendarDayBinding((FrameLayout) rootView, bgView, ivPofIcon, rlCalendarDay, tvCalendarDay,
                    tvDepartReturn);
        }
        // For example, if tv_calendar_day is absent, id still holds R.id.tv_calendar_day, and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
