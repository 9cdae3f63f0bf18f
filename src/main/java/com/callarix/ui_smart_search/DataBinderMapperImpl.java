/*
 * Turns a view inflated from one of this module's layouts into the matching data binding object,
 * and answers the runtime's reverse lookups. In getDataBinder, a layout resource id is first
 * turned into a small local code through layoutCodes. The view's tag string then picks which
 * screen-size or orientation variant of the binding class to build. Layouts not in the table yield
 * null, while known layouts with a missing or unmatched tag throw. getLayoutId maps a tag string
 * back to a resource id through InnerLayoutIdLookup, convertBrIdToString reads bindable property
 * names from InnerBrLookup, and collectDependencies hands back the mappers of the modules this one
 * builds on.
 */
package com.callarix.ui_smart_search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_smart_search.databinding.ActivityCalenderSelectorBindingImpl;
import com.callarix.ui_smart_search.databinding.ActivityDepartureSelectorBindingImpl;
import com.callarix.ui_smart_search.databinding.ActivityDepartureSelectorBindingSw600dpImpl;
import com.callarix.ui_smart_search.databinding.ActivityDepartureSelectorBindingSw720dpImpl;
import com.callarix.ui_smart_search.databinding.ActivityDurationSelectorBindingImpl;
import com.callarix.ui_smart_search.databinding.ActivityGuestModalBindingImpl;
import com.callarix.ui_smart_search.databinding.ActivityGuestModalBindingSw600dpImpl;
import com.callarix.ui_smart_search.databinding.ActivityGuestModalBindingSw720dpImpl;
import com.callarix.ui_smart_search.databinding.ActivitySelectDestinationBindingImpl;
import com.callarix.ui_smart_search.databinding.AgeListItemBindingImpl;
import com.callarix.ui_smart_search.databinding.DepartureAirportSelectorListItemBindingImpl;
import com.callarix.ui_smart_search.databinding.DurationnightsListItemBindingImpl;
import com.callarix.ui_smart_search.databinding.FlexibleDateOptionItemLayoutBindingImpl;
import com.callarix.ui_smart_search.databinding.FragmentRegionListItemBindingImpl;
import com.callarix.ui_smart_search.databinding.FragmentResortListItemBindingImpl;
import com.callarix.ui_smart_search.databinding.GridLayoutAddButtonItemBindingImpl;
import com.callarix.ui_smart_search.databinding.GuestFcpErrorDialogBindingImpl;
import com.callarix.ui_smart_search.databinding.GuestFcpErrorDialogBindingSw600dpImpl;
import com.callarix.ui_smart_search.databinding.GuestFcpErrorDialogBindingSw720dpImpl;
import com.callarix.ui_smart_search.databinding.GuestModalListItemBindingImpl;
import com.callarix.ui_smart_search.databinding.GuestModalListItemBindingSw600dpImpl;
import com.callarix.ui_smart_search.databinding.GuestModalListItemBindingSw600dpLandImpl;
import com.callarix.ui_smart_search.databinding.GuestModalListItemBindingSw720dpImpl;
import com.callarix.ui_smart_search.databinding.GuestModalListItemBindingSw720dpLandImpl;
import com.callarix.ui_smart_search.databinding.HolidayChildAgePickerDialogBindingImpl;
import com.callarix.ui_smart_search.databinding.HolidayRowRegionListItemBindingImpl;
import com.callarix.ui_smart_search.databinding.HotelSearchListItemBindingImpl;
import com.callarix.ui_smart_search.databinding.LayoutIspTouchPointBindingImpl;
import com.callarix.ui_smart_search.databinding.LayoutPopularDestinationsItemBindingImpl;
import com.callarix.ui_smart_search.databinding.LoadMoreListItemBindingImpl;
import com.callarix.ui_smart_search.databinding.ModalWebViewFragmentBindingImpl;
import com.callarix.ui_smart_search.databinding.MoreFilterItemBindingImpl;
import com.callarix.ui_smart_search.databinding.PopularDestinationsRecyclerViewLayoutBindingImpl;
import com.callarix.ui_smart_search.databinding.RecentSearchActivityBindingImpl;
import com.callarix.ui_smart_search.databinding.RecentSearchListItemBindingImpl;
import com.callarix.ui_smart_search.databinding.RecyclerCbSectionHeaderBindingImpl;
import com.callarix.ui_smart_search.databinding.RowCityBreakListItemBindingImpl;
import com.callarix.ui_smart_search.databinding.RowSelectDestinationCheckedListItemBindingImpl;
import com.callarix.ui_smart_search.databinding.SmartSearchFooterLayoutBindingImpl;
import com.callarix.ui_smart_search.databinding.SmartSearchKspItemViewBindingImpl;
import com.callarix.ui_smart_search.databinding.SmartSearchLayoutBindingImpl;
import com.callarix.ui_smart_search.databinding.SmartSearchLayoutBindingSw600dpImpl;
import com.callarix.ui_smart_search.databinding.SmartSearchLayoutBindingSw720dpImpl;
import com.callarix.ui_smart_search.databinding.SsTablerowChildAgeBindingImpl;
import com.callarix.ui_smart_search.databinding.SsViewChildAgePanelBindingImpl;
import com.callarix.ui_smart_search.databinding.SsViewPlusMinusCounterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringAppender;

/**
 * Subclass of the androidx DataBinderMapper hook. Every table it reads is static and filled in
 * static initializers, so all instances share the same lookups, and they are complete before any
 * method can run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout codes are private to this class and numbered densely from 1. Zero is never
     * used, because layoutCodes.get returns 0 for an unknown resource id, and getDataBinder treats
     * 0 as "not one of ours".
     */
    private static final int LAYOUT_ACTIVITYCALENDERSELECTOR = 1;
    private static final int LAYOUT_ACTIVITYDEPARTURESELECTOR = 2;
    private static final int LAYOUT_ACTIVITYDURATIONSELECTOR = 3;
    private static final int LAYOUT_ACTIVITYGUESTMODAL = 4;
    private static final int LAYOUT_ACTIVITYSELECTDESTINATION = 5;
    private static final int LAYOUT_AGELISTITEM = 6;
    private static final int LAYOUT_DEPARTUREAIRPORTSELECTORLISTITEM = 7;
    private static final int LAYOUT_DURATIONNIGHTSLISTITEM = 8;
    private static final int LAYOUT_FLEXIBLEDATEOPTIONITEMLAYOUT = 9;
    private static final int LAYOUT_FRAGMENTREGIONLISTITEM = 10;
    private static final int LAYOUT_FRAGMENTRESORTLISTITEM = 11;
    private static final int LAYOUT_GRIDLAYOUTADDBUTTONITEM = 12;
    private static final int LAYOUT_GUESTFCPERRORDIALOG = 13;
    private static final int LAYOUT_GUESTMODALLISTITEM = 14;
    private static final int LAYOUT_HOLIDAYCHILDAGEPICKERDIALOG = 15;
    private static final int LAYOUT_HOLIDAYROWREGIONLISTITEM = 16;
    private static final int LAYOUT_HOTELSEARCHLISTITEM = 17;
    private static final int LAYOUT_LAYOUTISPTOUCHPOINT = 18;
    private static final int LAYOUT_LAYOUTPOPULARDESTINATIONSITEM = 19;
    private static final int LAYOUT_LOADMORELISTITEM = 20;
    private static final int LAYOUT_MODALWEBVIEWFRAGMENT = 21;
    private static final int LAYOUT_MOREFILTERITEM = 22;
    private static final int LAYOUT_POPULARDESTINATIONSRECYCLERVIEWLAYOUT = 23;
    private static final int LAYOUT_RECENTSEARCHACTIVITY = 24;
    private static final int LAYOUT_RECENTSEARCHLISTITEM = 25;
    private static final int LAYOUT_RECYCLERCBSECTIONHEADER = 26;
    private static final int LAYOUT_ROWCITYBREAKLISTITEM = 27;
    private static final int LAYOUT_ROWSELECTDESTINATIONCHECKEDLISTITEM = 28;
    private static final int LAYOUT_SMARTSEARCHFOOTERLAYOUT = 29;
    private static final int LAYOUT_SMARTSEARCHKSPITEMVIEW = 30;
    private static final int LAYOUT_SMARTSEARCHLAYOUT = 31;
    private static final int LAYOUT_SSTABLEROWCHILDAGE = 32;
    private static final int LAYOUT_SSVIEWCHILDAGEPANEL = 33;
    /**
     * The highest code, 34, equals the number of distinct layouts and the capacity given to
     * layoutCodes below. Adding a layout needs the next free code, a put in the static block
     * below, a case in getDataBinder, and one sKeys entry in InnerLayoutIdLookup for each variant
     * tag.
     */
    private static final int LAYOUT_SSVIEWPLUSMINUSCOUNTER = 34;

    /**
     * Maps an R.layout resource id to the local code above. It has one entry per layout, not per
     * variant: every screen-size or orientation variant of a layout shares a single resource id,
     * and the tag is what tells the variants apart later.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(34);

    static {
        // Filled once when the class is initialised, so lookups made in getDataBinder never see a
        // partly built table. Each resource id is put exactly once, so no later put overwrites an
        // earlier one.
        layoutCodes.put(R.layout.activity_calender_selector, LAYOUT_ACTIVITYCALENDERSELECTOR);
        layoutCodes.put(R.layout.activity_departure_selector, LAYOUT_ACTIVITYDEPARTURESELECTOR);
        layoutCodes.put(R.layout.activity_duration_selector, LAYOUT_ACTIVITYDURATIONSELECTOR);
        layoutCodes.put(R.layout.activity_guest_modal, LAYOUT_ACTIVITYGUESTMODAL);
        layoutCodes.put(R.layout.activity_select_destination, LAYOUT_ACTIVITYSELECTDESTINATION);
        layoutCodes.put(R.layout.age_list_item, LAYOUT_AGELISTITEM);
        layoutCodes.put(R.layout.departure_airport_selector_list_item, LAYOUT_DEPARTUREAIRPORTSELECTORLISTITEM);
        layoutCodes.put(R.layout.durationnights_list_item, LAYOUT_DURATIONNIGHTSLISTITEM);
        layoutCodes.put(R.layout.flexible_date_option_item_layout, LAYOUT_FLEXIBLEDATEOPTIONITEMLAYOUT);
        layoutCodes.put(R.layout.fragment_region_list_item, LAYOUT_FRAGMENTREGIONLISTITEM);
        layoutCodes.put(R.layout.fragment_resort_list_item, LAYOUT_FRAGMENTRESORTLISTITEM);
        layoutCodes.put(R.layout.grid_layout_add_button_item, LAYOUT_GRIDLAYOUTADDBUTTONITEM);
        layoutCodes.put(R.layout.guest_fcp_error_dialog, LAYOUT_GUESTFCPERRORDIALOG);
        layoutCodes.put(R.layout.guest_modal_list_item, LAYOUT_GUESTMODALLISTITEM);
        layoutCodes.put(R.layout.holiday_child_age_picker_dialog, LAYOUT_HOLIDAYCHILDAGEPICKERDIALOG);
        layoutCodes.put(R.layout.holiday_row_region_list_item, LAYOUT_HOLIDAYROWREGIONLISTITEM);
        layoutCodes.put(R.layout.hotel_search_list_item, LAYOUT_HOTELSEARCHLISTITEM);
        layoutCodes.put(R.layout.layout_isp_touch_point, LAYOUT_LAYOUTISPTOUCHPOINT);
        layoutCodes.put(R.layout.layout_popular_destinations_item, LAYOUT_LAYOUTPOPULARDESTINATIONSITEM);
        layoutCodes.put(R.layout.load_more_list_item, LAYOUT_LOADMORELISTITEM);
        layoutCodes.put(R.layout.modal_web_view_fragment, LAYOUT_MODALWEBVIEWFRAGMENT);
        layoutCodes.put(R.layout.more_filter_item, LAYOUT_MOREFILTERITEM);
        layoutCodes.put(R.layout.popular_destinations_recycler_view_layout, LAYOUT_POPULARDESTINATIONSRECYCLERVIEWLAYOUT);
        layoutCodes.put(R.layout.recent_search_activity, LAYOUT_RECENTSEARCHACTIVITY);
        layoutCodes.put(R.layout.recent_search_list_item, LAYOUT_RECENTSEARCHLISTITEM);
        layoutCodes.put(R.layout.recycler_cb_section_header, LAYOUT_RECYCLERCBSECTIONHEADER);
        layoutCodes.put(R.layout.row_city_break_list_item, LAYOUT_ROWCITYBREAKLISTITEM);
        layoutCodes.put(R.layout.row_select_destination_checked_list_item, LAYOUT_ROWSELECTDESTINATIONCHECKEDLISTITEM);
        layoutCodes.put(R.layout.smart_search_footer_layout, LAYOUT_SMARTSEARCHFOOTERLAYOUT);
        layoutCodes.put(R.layout.smart_search_ksp_item_view, LAYOUT_SMARTSEARCHKSPITEMVIEW);
        layoutCodes.put(R.layout.smart_search_layout, LAYOUT_SMARTSEARCHLAYOUT);
        layoutCodes.put(R.layout.ss_tablerow_child_age, LAYOUT_SSTABLEROWCHILDAGE);
        layoutCodes.put(R.layout.ss_view_child_age_panel, LAYOUT_SSVIEWCHILDAGEPANEL);
        layoutCodes.put(R.layout.ss_view_plus_minus_counter, LAYOUT_SSVIEWPLUSMINUSCOUNTER);
    }

    /**
     * Builds the binding for a single root view in two steps: the resource id selects the layout,
     * then the view's tag selects the variant class. For example, a view inflated from
     * layout-sw600dp with the tag "layout-sw600dp/smart_search_layout_0" and layoutId
     * R.layout.smart_search_layout gets code 31 and comes back as a
     * SmartSearchLayoutBindingSw600dpImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
                                         View view, int layoutId) {
        // SparseIntArray.get returns 0 when the key is absent, so a resource id from another
        // module, or any id not put in the static block, gives 0 here instead of throwing.
        int localizedLayoutId = layoutCodes.get(layoutId);
        // Only ids known to this mapper reach the tag checks. The others fall through to the null
        // return at the end of the method, and no tag is read for them at all.
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so an untagged view
            // from a foreign layout does not cause an error.
            final Object tag = view.getTag();
            // A known layout whose root view carries no tag cannot be matched to any variant, so
            // the method fails loudly with a RuntimeException rather than returning null or
            // guessing a class.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with the exact strings this layout is known by and builds
            // the class for the one that matches. Comparing with equals on the constant means a
            // tag that is not a String, or that differs in any character, matches nothing.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYCALENDERSELECTOR: {
                    // Calling equals on the string literal rather than on the tag works for any
                    // tag object. A layout with a single variant has exactly one accepted tag.
                    if ("layout/activity_calender_selector_0".equals(tag)) {
                        return new ActivityCalenderSelectorBindingImpl(component, view);
                    }
                    // Reached when the layout id is known but the tag names no variant of it. The
                    // IllegalArgumentException message is built by StringAppender.concat from the
                    // received tag and this fixed text.
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for activity_calender_selector is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYDEPARTURESELECTOR: {
                    // Three directories, layout, layout-sw600dp and layout-sw720dp, supply this
                    // layout. Each check is an exact match, so at most one can succeed, and the
                    // order of the three checks does not change the result.
                    if ("layout-sw720dp/activity_departure_selector_0".equals(tag)) {
                        return new ActivityDepartureSelectorBindingSw720dpImpl(component, view);
                    }
                    if ("layout/activity_departure_selector_0".equals(tag)) {
                        return new ActivityDepartureSelectorBindingImpl(component, view);
                    }
                    if ("layout-sw600dp/activity_departure_selector_0".equals(tag)) {
                        return new ActivityDepartureSelectorBindingSw600dpImpl(component, view);
                    }
                    // None of the three accepted tags matched. A tag from a fourth qualifier
                    // directory would land here until a new check and binding class are added.
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for activity_departure_selector is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYDURATIONSELECTOR: {
                    if ("layout/activity_duration_selector_0".equals(tag)) {
                        return new ActivityDurationSelectorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for activity_duration_selector is invalid. Received: "));
                }
                // The guest modal screen, like the departure selector above, has a default, an
                // sw600dp and an sw720dp variant. Here the checks run in a different order, which
                // again has no effect because the matches are exact.
                case LAYOUT_ACTIVITYGUESTMODAL: {
                    if ("layout-sw600dp/activity_guest_modal_0".equals(tag)) {
                        return new ActivityGuestModalBindingSw600dpImpl(component, view);
                    }
                    if ("layout-sw720dp/activity_guest_modal_0".equals(tag)) {
                        return new ActivityGuestModalBindingSw720dpImpl(component, view);
                    }
                    if ("layout/activity_guest_modal_0".equals(tag)) {
                        return new ActivityGuestModalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for activity_guest_modal is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYSELECTDESTINATION: {
                    if ("layout/activity_select_destination_0".equals(tag)) {
                        return new ActivitySelectDestinationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for activity_select_destination is invalid. Received: "));
                }
                case LAYOUT_AGELISTITEM: {
                    if ("layout/age_list_item_0".equals(tag)) {
                        return new AgeListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for age_list_item is invalid. Received: "));
                }
                case LAYOUT_DEPARTUREAIRPORTSELECTORLISTITEM: {
                    if ("layout/departure_airport_selector_list_item_0".equals(tag)) {
                        return new DepartureAirportSelectorListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for departure_airport_selector_list_item is invalid. Received: "));
                }
                case LAYOUT_DURATIONNIGHTSLISTITEM: {
                    if ("layout/durationnights_list_item_0".equals(tag)) {
                        return new DurationnightsListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for durationnights_list_item is invalid. Received: "));
                }
                case LAYOUT_FLEXIBLEDATEOPTIONITEMLAYOUT: {
                    if ("layout/flexible_date_option_item_layout_0".equals(tag)) {
                        return new FlexibleDateOptionItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for flexible_date_option_item_layout is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTREGIONLISTITEM: {
                    if ("layout/fragment_region_list_item_0".equals(tag)) {
                        return new FragmentRegionListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for fragment_region_list_item is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTRESORTLISTITEM: {
                    if ("layout/fragment_resort_list_item_0".equals(tag)) {
                        return new FragmentResortListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for fragment_resort_list_item is invalid. Received: "));
                }
                case LAYOUT_GRIDLAYOUTADDBUTTONITEM: {
                    if ("layout/grid_layout_add_button_item_0".equals(tag)) {
                        return new GridLayoutAddButtonItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for grid_layout_add_button_item is invalid. Received: "));
                }
                // The error dialog layout has three size variants, and each one maps to its own
                // binding class.
                case LAYOUT_GUESTFCPERRORDIALOG: {
                    if ("layout-sw600dp/guest_fcp_error_dialog_0".equals(tag)) {
                        return new GuestFcpErrorDialogBindingSw600dpImpl(component, view);
                    }
                    if ("layout/guest_fcp_error_dialog_0".equals(tag)) {
                        return new GuestFcpErrorDialogBindingImpl(component, view);
                    }
                    if ("layout-sw720dp/guest_fcp_error_dialog_0".equals(tag)) {
                        return new GuestFcpErrorDialogBindingSw720dpImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for guest_fcp_error_dialog is invalid. Received: "));
                }
                // This list item has the most variants, five in all: default, sw600dp, sw720dp,
                // and landscape forms of both sw600dp and sw720dp. Each variant tag appears once
                // here and once in InnerLayoutIdLookup.
                case LAYOUT_GUESTMODALLISTITEM: {
                    if ("layout/guest_modal_list_item_0".equals(tag)) {
                        return new GuestModalListItemBindingImpl(component, view);
                    }
                    if ("layout-sw720dp/guest_modal_list_item_0".equals(tag)) {
                        return new GuestModalListItemBindingSw720dpImpl(component, view);
                    }
                    // The "-land" directories are separate tags, so a landscape view gets the Land
                    // class and never the plain sw600dp one. The plain sw600dp check further down
                    // only matches the tag with no orientation part.
                    if ("layout-sw600dp-land/guest_modal_list_item_0".equals(tag)) {
                        return new GuestModalListItemBindingSw600dpLandImpl(component, view);
                    }
                    if ("layout-sw720dp-land/guest_modal_list_item_0".equals(tag)) {
                        return new GuestModalListItemBindingSw720dpLandImpl(component, view);
                    }
                    if ("layout-sw600dp/guest_modal_list_item_0".equals(tag)) {
                        return new GuestModalListItemBindingSw600dpImpl(component, view);
                    }
                    // Reached when none of the five tags match, for example a "layout-land" tag,
                    // which is not among those accepted for this layout.
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for guest_modal_list_item is invalid. Received: "));
                }
                case LAYOUT_HOLIDAYCHILDAGEPICKERDIALOG: {
                    if ("layout/holiday_child_age_picker_dialog_0".equals(tag)) {
                        return new HolidayChildAgePickerDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for holiday_child_age_picker_dialog is invalid. Received: "));
                }
                case LAYOUT_HOLIDAYROWREGIONLISTITEM: {
                    if ("layout/holiday_row_region_list_item_0".equals(tag)) {
                        return new HolidayRowRegionListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for holiday_row_region_list_item is invalid. Received: "));
                }
                case LAYOUT_HOTELSEARCHLISTITEM: {
                    if ("layout/hotel_search_list_item_0".equals(tag)) {
                        return new HotelSearchListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for hotel_search_list_item is invalid. Received: "));
                }
                case LAYOUT_LAYOUTISPTOUCHPOINT: {
                    if ("layout/layout_isp_touch_point_0".equals(tag)) {
                        return new LayoutIspTouchPointBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for layout_isp_touch_point is invalid. Received: "));
                }
                case LAYOUT_LAYOUTPOPULARDESTINATIONSITEM: {
                    if ("layout/layout_popular_destinations_item_0".equals(tag)) {
                        return new LayoutPopularDestinationsItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for layout_popular_destinations_item is invalid. Received: "));
                }
                case LAYOUT_LOADMORELISTITEM: {
                    if ("layout/load_more_list_item_0".equals(tag)) {
                        return new LoadMoreListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for load_more_list_item is invalid. Received: "));
                }
                case LAYOUT_MODALWEBVIEWFRAGMENT: {
                    if ("layout/modal_web_view_fragment_0".equals(tag)) {
                        return new ModalWebViewFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for modal_web_view_fragment is invalid. Received: "));
                }
                case LAYOUT_MOREFILTERITEM: {
                    if ("layout/more_filter_item_0".equals(tag)) {
                        return new MoreFilterItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for more_filter_item is invalid. Received: "));
                }
                case LAYOUT_POPULARDESTINATIONSRECYCLERVIEWLAYOUT: {
                    if ("layout/popular_destinations_recycler_view_layout_0".equals(tag)) {
                        return new PopularDestinationsRecyclerViewLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for popular_destinations_recycler_view_layout is invalid. Received: "));
                }
                case LAYOUT_RECENTSEARCHACTIVITY: {
                    if ("layout/recent_search_activity_0".equals(tag)) {
                        return new RecentSearchActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for recent_search_activity is invalid. Received: "));
                }
                case LAYOUT_RECENTSEARCHLISTITEM: {
                    if ("layout/recent_search_list_item_0".equals(tag)) {
                        return new RecentSearchListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for recent_search_list_item is invalid. Received: "));
                }
                case LAYOUT_RECYCLERCBSECTIONHEADER: {
                    if ("layout/recycler_cb_section_header_0".equals(tag)) {
                        return new RecyclerCbSectionHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for recycler_cb_section_header is invalid. Received: "));
                }
                case LAYOUT_ROWCITYBREAKLISTITEM: {
                    if ("layout/row_city_break_list_item_0".equals(tag)) {
                        return new RowCityBreakListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for row_city_break_list_item is invalid. Received: "));
                }
                case LAYOUT_ROWSELECTDESTINATIONCHECKEDLISTITEM: {
                    if ("layout/row_select_destination_checked_list_item_0".equals(tag)) {
                        return new RowSelectDestinationCheckedListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for row_select_destination_checked_list_item is invalid. Received: "));
                }
                case LAYOUT_SMARTSEARCHFOOTERLAYOUT: {
                    if ("layout/smart_search_footer_layout_0".equals(tag)) {
                        return new SmartSearchFooterLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for smart_search_footer_layout is invalid. Received: "));
                }
                case LAYOUT_SMARTSEARCHKSPITEMVIEW: {
                    if ("layout/smart_search_ksp_item_view_0".equals(tag)) {
                        return new SmartSearchKspItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for smart_search_ksp_item_view is invalid. Received: "));
                }
                // Worked example: layoutId R.layout.smart_search_layout maps to 31. A tag
                // "layout/smart_search_layout_0" fails the sw720dp check and passes the next one,
                // giving SmartSearchLayoutBindingImpl.
                case LAYOUT_SMARTSEARCHLAYOUT: {
                    if ("layout-sw720dp/smart_search_layout_0".equals(tag)) {
                        return new SmartSearchLayoutBindingSw720dpImpl(component, view);
                    }
                    if ("layout/smart_search_layout_0".equals(tag)) {
                        return new SmartSearchLayoutBindingImpl(component, view);
                    }
                    if ("layout-sw600dp/smart_search_layout_0".equals(tag)) {
                        return new SmartSearchLayoutBindingSw600dpImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for smart_search_layout is invalid. Received: "));
                }
                case LAYOUT_SSTABLEROWCHILDAGE: {
                    if ("layout/ss_tablerow_child_age_0".equals(tag)) {
                        return new SsTablerowChildAgeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for ss_tablerow_child_age is invalid. Received: "));
                }
                case LAYOUT_SSVIEWCHILDAGEPANEL: {
                    if ("layout/ss_view_child_age_panel_0".equals(tag)) {
                        return new SsViewChildAgePanelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for ss_view_child_age_panel is invalid. Received: "));
                }
                // Last of the 34 cases. Its code, 34, is the highest in the table, and every code
                // from 1 to 34 has exactly one case.
                case LAYOUT_SSVIEWPLUSMINUSCOUNTER: {
                    if ("layout/ss_view_plus_minus_counter_0".equals(tag)) {
                        return new SsViewPlusMinusCounterBindingImpl(component, view);
                    }
                    // Every case ends in a return or a throw, so control never falls from one case
                    // into the next.
                    throw new IllegalArgumentException(StringAppender.concat(tag, "The tag for ss_view_plus_minus_counter is invalid. Received: "));
                }
            }
        }
        // Reached only when layoutId is unknown here, because every known code has a case, and
        // that case either returns or throws.
        return null;
    }

    /**
     * Overload for layouts whose bindings span several root views. For a known layout it checks
     * only that the first view has a tag. In every path that does not throw, it returns null, so
     * no binding object is built through this route for this module's layouts.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
                                         View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which also keeps views[0] below
        // from going out of bounds.
        if (views == null || views.length == 0) {
            return null;
        }
        // The same id-to-code step as the single-view overload, with 0 again meaning the layout is
        // not in layoutCodes.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read. If views[0] is itself null, getTag throws a
            // NullPointerException.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Known layouts with a tagged first view, and unknown layouts, both end here.
        return null;
    }

    /**
     * Reverse of the tag checks in getDataBinder: it turns a variant tag into the shared resource
     * id. Several tags map to one id, so the three smart_search_layout tags all give
     * R.layout.smart_search_layout.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without a map lookup, so callers see it the same way as an unknown
        // tag.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for a tag not in the table, for example a tag with a different
        // directory qualifier or suffix.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes the stored id, and falls back to 0 when the lookup found nothing. A real
        // resource id is never 0, so 0 safely means "no layout".
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the property name stored for a bindable id in InnerBrLookup. Ids outside 0 to 22 are
     * not stored, and for those SparseArray.get returns null, which is passed back to the caller
     * as is.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers this module's bindings depend on, so the runtime can consult them too.
     * Each call builds a fresh list with new mapper instances, and adding or removing a dependency
     * means editing the six adds below.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Initial capacity 6 matches the exact number of adds that follow, so the list never has
        // to grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        // The androidx base adapters mapper comes first. The other five are mappers of sibling
        // modules, each named by its package.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.callarix.airship.DataBinderMapperImpl());
        result.add(new com.callarix.block_doc_reader.DataBinderMapperImpl());
        result.add(new com.callarix.holidays.ui_myjet2_account.DataBinderMapperImpl());
        result.add(new com.callarix.theme.DataBinderMapperImpl());
        result.add(new com.callarix.ui_webviewkit.DataBinderMapperImpl());
        return result;
    }

    /**
     * Static table from bindable property ids to their names, held apart from the mapper so it is
     * filled only when first used.
     */
    public static final class InnerBrLookup {
        /**
         * Capacity 23 matches the 23 entries put below, one for each id from 0 to 22 with no gaps.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(23);

        static {
            // Id 0 is stored under the name "_all". The remaining ids run in alphabetical order of
            // their names, so a new name placed among them shifts the ids of every later name.
            sKeys.put(0, "_all");
            sKeys.put(1, "accountSectionAccessibility");
            sKeys.put(2, "bookingRefNumber");
            sKeys.put(3, "clickListner");
            sKeys.put(4, "currentHubType");
            sKeys.put(5, "data");
            sKeys.put(6, "flightDataItem");
            sKeys.put(7, "inbound");
            sKeys.put(8, "isCrossSell");
            sKeys.put(9, "ispContentDetails");
            sKeys.put(10, "kspImageDrawable");
            sKeys.put(11, "outbound");
            sKeys.put(12, "pdfFile");
            sKeys.put(13, "reference");
            sKeys.put(14, "response");
            sKeys.put(15, "tagContinue");
            sKeys.put(16, "tagGoBack");
            sKeys.put(17, "title");
            sKeys.put(18, "userEmail");
            sKeys.put(19, "userEmailInitial");
            sKeys.put(20, "userName");
            sKeys.put(21, "viewModel");
            sKeys.put(22, "webCrossSellDialogData");
        }
    }

    /**
     * Static table from variant tag strings to layout resource ids, read only by getLayoutId. It
     * holds one key per variant, unlike layoutCodes, which holds one key per layout.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * It holds 46 entries in total: the 34 layouts plus 12 extra variant tags, made up of 2
         * each for the departure selector, the guest modal, the error dialog and the smart search
         * layout, and 4 for the guest modal list item.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

        static {
            // Each key has the form directory/layoutname_0 and must match, character for
            // character, a string compared in getDataBinder. Otherwise a tag could resolve to a
            // layout here but then be rejected when the binding is built.
            sKeys.put("layout/activity_calender_selector_0", R.layout.activity_calender_selector);
            // The three tags for activity_departure_selector share one value. This is how
            // getLayoutId folds every variant back to the single resource id used as the key in
            // layoutCodes.
            sKeys.put("layout-sw720dp/activity_departure_selector_0", R.layout.activity_departure_selector);
            sKeys.put("layout/activity_departure_selector_0", R.layout.activity_departure_selector);
            sKeys.put("layout-sw600dp/activity_departure_selector_0", R.layout.activity_departure_selector);
            sKeys.put("layout/activity_duration_selector_0", R.layout.activity_duration_selector);
            sKeys.put("layout-sw600dp/activity_guest_modal_0", R.layout.activity_guest_modal);
            sKeys.put("layout-sw720dp/activity_guest_modal_0", R.layout.activity_guest_modal);
            sKeys.put("layout/activity_guest_modal_0", R.layout.activity_guest_modal);
            sKeys.put("layout/activity_select_destination_0", R.layout.activity_select_destination);
            sKeys.put("layout/age_list_item_0", R.layout.age_list_item);
            sKeys.put("layout/departure_airport_selector_list_item_0", R.layout.departure_airport_selector_list_item);
            sKeys.put("layout/durationnights_list_item_0", R.layout.durationnights_list_item);
            sKeys.put("layout/flexible_date_option_item_layout_0", R.layout.flexible_date_option_item_layout);
            sKeys.put("layout/fragment_region_list_item_0", R.layout.fragment_region_list_item);
            sKeys.put("layout/fragment_resort_list_item_0", R.layout.fragment_resort_list_item);
            sKeys.put("layout/grid_layout_add_button_item_0", R.layout.grid_layout_add_button_item);
            sKeys.put("layout-sw600dp/guest_fcp_error_dialog_0", R.layout.guest_fcp_error_dialog);
            sKeys.put("layout/guest_fcp_error_dialog_0", R.layout.guest_fcp_error_dialog);
            sKeys.put("layout-sw720dp/guest_fcp_error_dialog_0", R.layout.guest_fcp_error_dialog);
            sKeys.put("layout/guest_modal_list_item_0", R.layout.guest_modal_list_item);
            sKeys.put("layout-sw720dp/guest_modal_list_item_0", R.layout.guest_modal_list_item);
            sKeys.put("layout-sw600dp-land/guest_modal_list_item_0", R.layout.guest_modal_list_item);
            sKeys.put("layout-sw720dp-land/guest_modal_list_item_0", R.layout.guest_modal_list_item);
            sKeys.put("layout-sw600dp/guest_modal_list_item_0", R.layout.guest_modal_list_item);
            sKeys.put("layout/holiday_child_age_picker_dialog_0", R.layout.holiday_child_age_picker_dialog);
            sKeys.put("layout/holiday_row_region_list_item_0", R.layout.holiday_row_region_list_item);
            sKeys.put("layout/hotel_search_list_item_0", R.layout.hotel_search_list_item);
            sKeys.put("layout/layout_isp_touch_point_0", R.layout.layout_isp_touch_point);
            sKeys.put("layout/layout_popular_destinations_item_0", R.layout.layout_popular_destinations_item);
            sKeys.put("layout/load_more_list_item_0", R.layout.load_more_list_item);
            sKeys.put("layout/modal_web_view_fragment_0", R.layout.modal_web_view_fragment);
            sKeys.put("layout/more_filter_item_0", R.layout.more_filter_item);
            sKeys.put("layout/popular_destinations_recycler_view_layout_0", R.layout.popular_destinations_recycler_view_layout);
            sKeys.put("layout/recent_search_activity_0", R.layout.recent_search_activity);
            sKeys.put("layout/recent_search_list_item_0", R.layout.recent_search_list_item);
            sKeys.put("layout/recycler_cb_section_header_0", R.layout.recycler_cb_section_header);
            sKeys.put("layout/row_city_break_list_item_0", R.layout.row_city_break_list_item);
            sKeys.put("layout/row_select_destination_checked_list_item_0", R.layout.row_select_destination_checked_list_item);
            sKeys.put("layout/smart_search_footer_layout_0", R.layout.smart_search_footer_layout);
            sKeys.put("layout/smart_search_ksp_item_view_0", R.layout.smart_search_ksp_item_view);
            sKeys.put("layout-sw720dp/smart_search_layout_0", R.layout.smart_search_layout);
            sKeys.put("layout/smart_search_layout_0", R.layout.smart_search_layout);
            sKeys.put("layout-sw600dp/smart_search_layout_0", R.layout.smart_search_layout);
            sKeys.put("layout/ss_tablerow_child_age_0", R.layout.ss_tablerow_child_age);
            sKeys.put("layout/ss_view_child_age_panel_0", R.layout.ss_view_child_age_panel);
            // Last of the 46 puts. Because every key is a distinct string, no put replaces an
            // earlier one, and the map ends up with exactly 46 entries.
            sKeys.put("layout/ss_view_plus_minus_counter_0", R.layout.ss_view_plus_minus_counter);
        }
    }
}
