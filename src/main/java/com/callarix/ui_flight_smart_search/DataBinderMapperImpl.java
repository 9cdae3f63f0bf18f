/*
 * Maps this module's layout resources to their binding classes and back, through the androidx
 * DataBinderMapper contract. A static table turns each layout resource id into a small case code.
 * getDataBinder switches on that code, then picks the concrete binding class from the root view's
 * tag string, which names the resource folder variant (default, sw600dp, sw720dp and their land
 * forms). getLayoutId works the other way, from such a tag to the layout id, and
 * convertBrIdToString turns a binding variable id into its name. collectDependencies lists the
 * mappers of the other modules this one depends on; all lookup tables are filled once in static
 * initializers and only read afterwards.
 */
package com.callarix.ui_flight_smart_search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_flight_smart_search.databinding.ActivityCalendarBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.ActivityCalendarBindingSw600dpImpl;
import com.callarix.ui_flight_smart_search.databinding.ActivityCalendarBindingSw600dpLandImpl;
import com.callarix.ui_flight_smart_search.databinding.ActivityCalendarBindingSw720dpImpl;
import com.callarix.ui_flight_smart_search.databinding.ActivityCalendarBindingSw720dpLandImpl;
import com.callarix.ui_flight_smart_search.databinding.ActivityDepartureBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.ActivityDestinationBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.ActivityPassengerBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.ActivitySelectPassengersModalBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.AlternateAirportItemBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.ChildAgeItemBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.ChildAgePickerDialogBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.DepartureFooterBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.FlightCalendarDayLegendBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.FlightCalendarDayLegendBindingSw600dpImpl;
import com.callarix.ui_flight_smart_search.databinding.FlightCalendarDayLegendBindingSw720dpImpl;
import com.callarix.ui_flight_smart_search.databinding.FlightDateSearchViewBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.FlightDateSearchViewBindingSw600dpImpl;
import com.callarix.ui_flight_smart_search.databinding.FlightDateSearchViewBindingSw720dpImpl;
import com.callarix.ui_flight_smart_search.databinding.FlightItemDepartureAirportSelectorBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.FlightItemSmartsearchFromtoBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.FlightItemSmartsearchFromtoBindingSw600dpImpl;
import com.callarix.ui_flight_smart_search.databinding.FlightItemSmartsearchFromtoBindingSw720dpImpl;
import com.callarix.ui_flight_smart_search.databinding.FlightPofNativeDailogBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.FlightRecentSearchActivityBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.FlightRecentSearchListItemBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.FlightsAgeListItemBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.FlightsSmartSearchCarouselFooterLayoutBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.FlightsSmartSearchKspItemViewBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.FooterSmartSearchBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.FragmentDialogTeenageCheckBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.FragmentFlightSearchResumeDialogBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.FragmentFlightSmartSearchBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.FragmentFlightSmartSearchBindingSw600dpImpl;
import com.callarix.ui_flight_smart_search.databinding.FragmentFlightSmartSearchBindingSw720dpImpl;
import com.callarix.ui_flight_smart_search.databinding.FragmentSimpleCheckedListItemBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.GuestSelectorDoneButtonLayoutBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.ItemFlightDestinationCheckedBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.ItemFlightRegionBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.ModalHeaderBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.ModalWebViewFragmentBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.PassengerModalHeaderBindingImpl;
import com.callarix.ui_flight_smart_search.databinding.RowRegionListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only static tables that are filled while the class
 * initializes, so any instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids; values are the case codes used by the switch in getDataBinder. An id
   * with no entry reads as 0, which the binder methods treat as not handled here. The 31 given to
   * the constructor is only an initial capacity: thirty codes are stored, and code 29 has no
   * entry.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(31);

  static {
    // activity_calendar has five folder variants but a single code, because the code only selects
    // the layout and the tag selects the variant later, so all variants share this one entry.
    layoutCodes.put(R.layout.activity_calendar, 1);
    layoutCodes.put(R.layout.activity_departure, 2);
    layoutCodes.put(R.layout.activity_destination, 3);
    layoutCodes.put(R.layout.activity_passenger, 4);
    layoutCodes.put(R.layout.activity_select_passengers_modal, 5);
    layoutCodes.put(R.layout.alternate_airport_item, 6);
    layoutCodes.put(R.layout.child_age_item, 7);
    layoutCodes.put(R.layout.child_age_picker_dialog, 8);
    layoutCodes.put(R.layout.departure_footer, 9);
    // Codes follow the alphabetical order of layout names. A new layout needs a code that is not
    // already used, plus a case label with the same number. Keeping the alphabetical order means
    // shifting later codes and their case labels together.
    layoutCodes.put(R.layout.flight_calendar_day_legend, 10);
    layoutCodes.put(R.layout.flight_date_search_view, 11);
    layoutCodes.put(R.layout.flight_item_departure_airport_selector, 12);
    layoutCodes.put(R.layout.flight_item_smartsearch_fromto, 13);
    layoutCodes.put(R.layout.flight_pof_native_dailog, 14);
    layoutCodes.put(R.layout.flight_recent_search_activity, 15);
    layoutCodes.put(R.layout.flight_recent_search_list_item, 16);
    layoutCodes.put(R.layout.flights_age_list_item, 17);
    layoutCodes.put(R.layout.flights_smart_search_carousel_footer_layout, 18);
    layoutCodes.put(R.layout.flights_smart_search_ksp_item_view, 19);
    layoutCodes.put(R.layout.footer_smart_search, 20);
    layoutCodes.put(R.layout.fragment_dialog_teenage_check, 21);
    layoutCodes.put(R.layout.fragment_flight_search_resume_dialog, 22);
    layoutCodes.put(R.layout.fragment_flight_smart_search, 23);
    layoutCodes.put(R.layout.fragment_simple_checked_list_item, 24);
    layoutCodes.put(R.layout.guest_selector_done_button_layout, 25);
    layoutCodes.put(R.layout.item_flight_destination_checked, 26);
    layoutCodes.put(R.layout.item_flight_region, 27);
    layoutCodes.put(R.layout.modal_header, 28);
    // modal_web_view_fragment is also holiday search's layout (same resource): flight search's screen inflates it
    // without binding, so this mapper leaves it to holiday search's, whose modal casts to its own binding.
    // layoutCodes.put(R.layout.modal_web_view_fragment, 29);
    layoutCodes.put(R.layout.passenger_modal_header, 30);
    // row_region_list_item keeps code 31 even though 29 has no entry; codes need not be
    // contiguous, because the switch matches each one by value.
    layoutCodes.put(R.layout.row_region_list_item, 31);
  }

  /**
   * Builds a new list of seven mappers on every call, sized to that exact count. Each entry is a
   * fresh instance of another module's mapper, so layouts and binding variables from those modules
   * are resolved through them rather than through the tables here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.callarix.airship.DataBinderMapperImpl());
    result.add(new com.callarix.block_doc_reader.DataBinderMapperImpl());
    result.add(new com.callarix.holidays.ui_myjet2_account.DataBinderMapperImpl());
    result.add(new com.callarix.theme.DataBinderMapperImpl());
    result.add(new com.callarix.ui_smart_search.DataBinderMapperImpl());
    result.add(new com.callarix.ui_webviewkit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding for a single root view inflated from layoutId. For example,
   * R.layout.activity_calendar reads code 1, and a root tag of
   * "layout-sw600dp-land/activity_calendar_0" then returns ActivityCalendarBindingSw600dpLandImpl.
   * An id that is not in layoutCodes returns null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why codes start at 1: 0 can then
    // only mean that the layout is not listed here.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the code check, so views from unlisted layouts never need a tag
      // for this method.
      final Object tag = view.getTag();
      // A listed layout whose root carries no tag fails here, before any case runs, because the
      // tag is the only thing this method uses to tell variants apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with every folder variant known for that layout, using exact
      // string equality, so at most one branch can match. A tag from another layout, or from a
      // folder that is not listed, ends in that case's IllegalArgumentException, which carries the
      // received tag.
      switch(localizedLayoutId) {
        // Five variants, each with its own binding class: default, sw600dp-land, sw600dp, sw720dp
        // and sw720dp-land.
        case  1: {
          if("layout/activity_calendar_0".equals(tag)) {
            return new ActivityCalendarBindingImpl(component, view);
          }
          if("layout-sw600dp-land/activity_calendar_0".equals(tag)) {
            return new ActivityCalendarBindingSw600dpLandImpl(component, view);
          }
          if("layout-sw600dp/activity_calendar_0".equals(tag)) {
            return new ActivityCalendarBindingSw600dpImpl(component, view);
          }
          if("layout-sw720dp/activity_calendar_0".equals(tag)) {
            return new ActivityCalendarBindingSw720dpImpl(component, view);
          }
          if("layout-sw720dp-land/activity_calendar_0".equals(tag)) {
            return new ActivityCalendarBindingSw720dpLandImpl(component, view);
          }
          // Reached when the tag names none of the five variants, for example
          // "layout-land/activity_calendar_0"; the message includes the tag, so the mismatch shows
          // up in the exception text.
          throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
        }
        // Single-variant layouts such as activity_departure accept only the default folder's tag,
        // and any other tag throws.
        case  2: {
          if("layout/activity_departure_0".equals(tag)) {
            return new ActivityDepartureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_departure is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_destination_0".equals(tag)) {
            return new ActivityDestinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_destination is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_passenger_0".equals(tag)) {
            return new ActivityPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_passenger is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_select_passengers_modal_0".equals(tag)) {
            return new ActivitySelectPassengersModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_passengers_modal is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/alternate_airport_item_0".equals(tag)) {
            return new AlternateAirportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alternate_airport_item is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/child_age_item_0".equals(tag)) {
            return new ChildAgeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_age_item is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/child_age_picker_dialog_0".equals(tag)) {
            return new ChildAgePickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_age_picker_dialog is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/departure_footer_0".equals(tag)) {
            return new DepartureFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for departure_footer is invalid. Received: " + tag);
        }
        // Branch order differs between cases (sw600dp comes first here) but never changes the
        // result, because the tags are distinct strings compared exactly.
        case  10: {
          if("layout-sw600dp/flight_calendar_day_legend_0".equals(tag)) {
            return new FlightCalendarDayLegendBindingSw600dpImpl(component, view);
          }
          if("layout/flight_calendar_day_legend_0".equals(tag)) {
            return new FlightCalendarDayLegendBindingImpl(component, view);
          }
          if("layout-sw720dp/flight_calendar_day_legend_0".equals(tag)) {
            return new FlightCalendarDayLegendBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_calendar_day_legend is invalid. Received: " + tag);
        }
        // flight_date_search_view has default, sw720dp and sw600dp variants and no landscape ones,
        // so only those three tags are accepted.
        case  11: {
          if("layout/flight_date_search_view_0".equals(tag)) {
            return new FlightDateSearchViewBindingImpl(component, view);
          }
          if("layout-sw720dp/flight_date_search_view_0".equals(tag)) {
            return new FlightDateSearchViewBindingSw720dpImpl(component, view);
          }
          if("layout-sw600dp/flight_date_search_view_0".equals(tag)) {
            return new FlightDateSearchViewBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_date_search_view is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/flight_item_departure_airport_selector_0".equals(tag)) {
            return new FlightItemDepartureAirportSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_item_departure_airport_selector is invalid. Received: " + tag);
        }
        case  13: {
          if("layout-sw720dp/flight_item_smartsearch_fromto_0".equals(tag)) {
            return new FlightItemSmartsearchFromtoBindingSw720dpImpl(component, view);
          }
          if("layout/flight_item_smartsearch_fromto_0".equals(tag)) {
            return new FlightItemSmartsearchFromtoBindingImpl(component, view);
          }
          if("layout-sw600dp/flight_item_smartsearch_fromto_0".equals(tag)) {
            return new FlightItemSmartsearchFromtoBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_item_smartsearch_fromto is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/flight_pof_native_dailog_0".equals(tag)) {
            return new FlightPofNativeDailogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_pof_native_dailog is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/flight_recent_search_activity_0".equals(tag)) {
            return new FlightRecentSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_recent_search_activity is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/flight_recent_search_list_item_0".equals(tag)) {
            return new FlightRecentSearchListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_recent_search_list_item is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/flights_age_list_item_0".equals(tag)) {
            return new FlightsAgeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flights_age_list_item is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/flights_smart_search_carousel_footer_layout_0".equals(tag)) {
            return new FlightsSmartSearchCarouselFooterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flights_smart_search_carousel_footer_layout is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/flights_smart_search_ksp_item_view_0".equals(tag)) {
            return new FlightsSmartSearchKspItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flights_smart_search_ksp_item_view is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/footer_smart_search_0".equals(tag)) {
            return new FooterSmartSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_smart_search is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/fragment_dialog_teenage_check_0".equals(tag)) {
            return new FragmentDialogTeenageCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_teenage_check is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/fragment_flight_search_resume_dialog_0".equals(tag)) {
            return new FragmentFlightSearchResumeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_search_resume_dialog is invalid. Received: " + tag);
        }
        // fragment_flight_smart_search likewise accepts three tags, default, sw720dp and sw600dp,
        // each built into a different binding class.
        case  23: {
          if("layout-sw720dp/fragment_flight_smart_search_0".equals(tag)) {
            return new FragmentFlightSmartSearchBindingSw720dpImpl(component, view);
          }
          if("layout/fragment_flight_smart_search_0".equals(tag)) {
            return new FragmentFlightSmartSearchBindingImpl(component, view);
          }
          if("layout-sw600dp/fragment_flight_smart_search_0".equals(tag)) {
            return new FragmentFlightSmartSearchBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_smart_search is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/fragment_simple_checked_list_item_0".equals(tag)) {
            return new FragmentSimpleCheckedListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_checked_list_item is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/guest_selector_done_button_layout_0".equals(tag)) {
            return new GuestSelectorDoneButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guest_selector_done_button_layout is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/item_flight_destination_checked_0".equals(tag)) {
            return new ItemFlightDestinationCheckedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_destination_checked is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/item_flight_region_0".equals(tag)) {
            return new ItemFlightRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_region is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/modal_header_0".equals(tag)) {
            return new ModalHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modal_header is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/modal_web_view_fragment_0".equals(tag)) {
            return new ModalWebViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modal_web_view_fragment is invalid. Received: " + tag);
        }
        case  30: {
          if("layout/passenger_modal_header_0".equals(tag)) {
            return new PassengerModalHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passenger_modal_header is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/row_region_list_item_0".equals(tag)) {
            return new RowRegionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_region_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no code. Every code stored in layoutCodes has a case, and
    // each case either returns a binding or throws.
    return null;
  }

  /**
   * Takes the several root views of a layout that inflates to more than one view. A null or empty
   * array returns null. For a listed layout, the first view must still carry a tag. None of the
   * codes here builds a binding from an array, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before indexing views[0], which would otherwise throw on null or on a zero-length
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same code lookup as the single-view method, so unlisted ids skip the tag check entirely.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its layout id; every variant tag of a layout yields the same
   * id. For example, both "layout/flight_date_search_view_0" and
   * "layout-sw720dp/flight_date_search_view_0" give R.layout.flight_date_search_view.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the value this class uses throughout to mean not
    // found.
    if (tag == null) {
      return 0;
    }
    // Unboxing a missing entry would throw NullPointerException, which is why the lookup result is
    // checked for null before it is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id: 21 gives "viewModel" and 0 gives "_all". Any id outside 0 to 22
   * returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the 23 binding variable names keyed by ids 0 to 22, with "_all" first and the rest in
   * alphabetical order; within this class only convertBrIdToString reads it.
   */
  public static final class InnerBrLookup {
    /**
     * The 23 passed here matches the number of entries put below, so the initial capacity is
     * exactly enough.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // "_all" takes id 0, so named variables start at 1 and keep their alphabetical positions.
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
   * Maps each of 43 variant tags to its layout id. Several tags share one id, so the map cannot be
   * inverted to recover a tag. Entries must match the tag strings tested in getDataBinder exactly;
   * otherwise a tag would resolve here but be rejected there.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * With the default load factor, a capacity of 43 rounds up to a 64-slot table with a threshold
     * of 48, so all 43 entries fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each of the five activity_calendar tags points to the same R.layout.activity_calendar,
      // matching the single code that layout has in layoutCodes.
      sKeys.put("layout/activity_calendar_0", R.layout.activity_calendar);
      sKeys.put("layout-sw600dp-land/activity_calendar_0", R.layout.activity_calendar);
      sKeys.put("layout-sw600dp/activity_calendar_0", R.layout.activity_calendar);
      sKeys.put("layout-sw720dp/activity_calendar_0", R.layout.activity_calendar);
      sKeys.put("layout-sw720dp-land/activity_calendar_0", R.layout.activity_calendar);
      sKeys.put("layout/activity_departure_0", R.layout.activity_departure);
      sKeys.put("layout/activity_destination_0", R.layout.activity_destination);
      sKeys.put("layout/activity_passenger_0", R.layout.activity_passenger);
      sKeys.put("layout/activity_select_passengers_modal_0", R.layout.activity_select_passengers_modal);
      sKeys.put("layout/alternate_airport_item_0", R.layout.alternate_airport_item);
      sKeys.put("layout/child_age_item_0", R.layout.child_age_item);
      sKeys.put("layout/child_age_picker_dialog_0", R.layout.child_age_picker_dialog);
      sKeys.put("layout/departure_footer_0", R.layout.departure_footer);
      sKeys.put("layout-sw600dp/flight_calendar_day_legend_0", R.layout.flight_calendar_day_legend);
      sKeys.put("layout/flight_calendar_day_legend_0", R.layout.flight_calendar_day_legend);
      sKeys.put("layout-sw720dp/flight_calendar_day_legend_0", R.layout.flight_calendar_day_legend);
      sKeys.put("layout/flight_date_search_view_0", R.layout.flight_date_search_view);
      sKeys.put("layout-sw720dp/flight_date_search_view_0", R.layout.flight_date_search_view);
      sKeys.put("layout-sw600dp/flight_date_search_view_0", R.layout.flight_date_search_view);
      sKeys.put("layout/flight_item_departure_airport_selector_0", R.layout.flight_item_departure_airport_selector);
      sKeys.put("layout-sw720dp/flight_item_smartsearch_fromto_0", R.layout.flight_item_smartsearch_fromto);
      sKeys.put("layout/flight_item_smartsearch_fromto_0", R.layout.flight_item_smartsearch_fromto);
      sKeys.put("layout-sw600dp/flight_item_smartsearch_fromto_0", R.layout.flight_item_smartsearch_fromto);
      sKeys.put("layout/flight_pof_native_dailog_0", R.layout.flight_pof_native_dailog);
      sKeys.put("layout/flight_recent_search_activity_0", R.layout.flight_recent_search_activity);
      sKeys.put("layout/flight_recent_search_list_item_0", R.layout.flight_recent_search_list_item);
      sKeys.put("layout/flights_age_list_item_0", R.layout.flights_age_list_item);
      sKeys.put("layout/flights_smart_search_carousel_footer_layout_0", R.layout.flights_smart_search_carousel_footer_layout);
      sKeys.put("layout/flights_smart_search_ksp_item_view_0", R.layout.flights_smart_search_ksp_item_view);
      sKeys.put("layout/footer_smart_search_0", R.layout.footer_smart_search);
      sKeys.put("layout/fragment_dialog_teenage_check_0", R.layout.fragment_dialog_teenage_check);
      sKeys.put("layout/fragment_flight_search_resume_dialog_0", R.layout.fragment_flight_search_resume_dialog);
      sKeys.put("layout-sw720dp/fragment_flight_smart_search_0", R.layout.fragment_flight_smart_search);
      sKeys.put("layout/fragment_flight_smart_search_0", R.layout.fragment_flight_smart_search);
      sKeys.put("layout-sw600dp/fragment_flight_smart_search_0", R.layout.fragment_flight_smart_search);
      sKeys.put("layout/fragment_simple_checked_list_item_0", R.layout.fragment_simple_checked_list_item);
      sKeys.put("layout/guest_selector_done_button_layout_0", R.layout.guest_selector_done_button_layout);
      sKeys.put("layout/item_flight_destination_checked_0", R.layout.item_flight_destination_checked);
      sKeys.put("layout/item_flight_region_0", R.layout.item_flight_region);
      sKeys.put("layout/modal_header_0", R.layout.modal_header);
      // This tag still resolves to R.layout.modal_web_view_fragment even though layoutCodes has no
      // entry for that layout. getLayoutId therefore reports the id, while both binder methods
      // here return null for it.
      sKeys.put("layout/modal_web_view_fragment_0", R.layout.modal_web_view_fragment);
      sKeys.put("layout/passenger_modal_header_0", R.layout.passenger_modal_header);
      // Last tag entry. A new layout variant needs its tag here, with the same string tested in
      // that layout's case in getDataBinder.
      sKeys.put("layout/row_region_list_item_0", R.layout.row_region_list_item);
    }
  }
}
