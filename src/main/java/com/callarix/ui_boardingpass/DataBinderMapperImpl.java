/*
 * Picks the data binding object for each layout in this package, using the root view's tag to tell
 * apart the resource-qualifier variants of one layout. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout
 * id into a small internal case number. getDataBinder then compares the root view's tag against
 * fixed "folder/name_0" strings to choose among default, sw320dp, sw380dp, sw600dp and sw720dp
 * implementations. getLayoutId goes the other way through InnerLayoutIdLookup, mapping such a tag
 * back to its R.layout id, and convertBrIdToString names binding variable ids through
 * InnerBrLookup. All tables are filled once in static initializers, and this class only reads them
 * afterwards.
 */
package com.callarix.ui_boardingpass;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_boardingpass.databinding.BoardingPassImageItemBindingImpl;
import com.callarix.ui_boardingpass.databinding.BoardingPassImageItemBindingSw320dpImpl;
import com.callarix.ui_boardingpass.databinding.BoardingPassImageItemBindingSw380dpImpl;
import com.callarix.ui_boardingpass.databinding.BoardingPassImageItemBindingSw600dpImpl;
import com.callarix.ui_boardingpass.databinding.BoardingPassImageItemBindingSw720dpImpl;
import com.callarix.ui_boardingpass.databinding.BoardingPassItemBindingImpl;
import com.callarix.ui_boardingpass.databinding.BoardingPassItemBindingSw600dpImpl;
import com.callarix.ui_boardingpass.databinding.BoardingPassItemBindingSw720dpImpl;
import com.callarix.ui_boardingpass.databinding.BookingListItemBindingImpl;
import com.callarix.ui_boardingpass.databinding.BookingListItemBindingSw600dpImpl;
import com.callarix.ui_boardingpass.databinding.BookingListItemBindingSw720dpImpl;
import com.callarix.ui_boardingpass.databinding.DownloadBpBottomSheetDialogBindingImpl;
import com.callarix.ui_boardingpass.databinding.DownloadBpBottomSheetDialogBindingSw600dpImpl;
import com.callarix.ui_boardingpass.databinding.DownloadBpBottomSheetDialogBindingSw720dpImpl;
import com.callarix.ui_boardingpass.databinding.FooterListBookingBindingImpl;
import com.callarix.ui_boardingpass.databinding.FooterListBookingBindingSw600dpImpl;
import com.callarix.ui_boardingpass.databinding.FooterListBookingBindingSw720dpImpl;
import com.callarix.ui_boardingpass.databinding.FragmentBoardingPassImagePagerBindingImpl;
import com.callarix.ui_boardingpass.databinding.FragmentBoardingPassPagerBindingImpl;
import com.callarix.ui_boardingpass.databinding.FragmentBoardingPassSelectPassengerBindingImpl;
import com.callarix.ui_boardingpass.databinding.FragmentBookingSummaryBindingImpl;
import com.callarix.ui_boardingpass.databinding.FragmentMaxPassengersExceededBindingImpl;
import com.callarix.ui_boardingpass.databinding.FragmentMaxPassengersExceededBindingSw600dpImpl;
import com.callarix.ui_boardingpass.databinding.FragmentMaxPassengersExceededBindingSw720dpImpl;
import com.callarix.ui_boardingpass.databinding.FragmentNoBoardingPassesBindingImpl;
import com.callarix.ui_boardingpass.databinding.NonBookingListItemBindingImpl;
import com.callarix.ui_boardingpass.databinding.NonBookingListItemBindingSw600dpImpl;
import com.callarix.ui_boardingpass.databinding.NonBookingListItemBindingSw720dpImpl;
import com.callarix.ui_boardingpass.databinding.RowSelectPassengerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding library calls these overrides with layout ids and views; a null from
 * getDataBinder tells the caller this mapper has no binding for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal case numbers run from 1 to 13 with no gaps, and 0 is left unused because
   * SparseIntArray.get returns 0 for an absent key, which getDataBinder reads as "not one of these
   * layouts". A new layout needs a new positive number here, an entry in the static block below
   * and a matching switch case.
   */
  private static final int LAYOUT_BOARDINGPASSIMAGEITEM = 1;

  private static final int LAYOUT_BOARDINGPASSITEM = 2;

  private static final int LAYOUT_BOOKINGLISTITEM = 3;

  private static final int LAYOUT_DOWNLOADBPBOTTOMSHEETDIALOG = 4;

  private static final int LAYOUT_FOOTERLISTBOOKING = 5;

  private static final int LAYOUT_FRAGMENTBOARDINGPASSIMAGEPAGER = 6;

  private static final int LAYOUT_FRAGMENTBOARDINGPASSPAGER = 7;

  private static final int LAYOUT_FRAGMENTBOARDINGPASSSELECTPASSENGER = 8;

  private static final int LAYOUT_FRAGMENTBOOKINGSUMMARY = 9;

  private static final int LAYOUT_FRAGMENTMAXPASSENGERSEXCEEDED = 10;

  private static final int LAYOUT_FRAGMENTNOBOARDINGPASSES = 11;

  private static final int LAYOUT_NONBOOKINGLISTITEM = 12;

  private static final int LAYOUT_ROWSELECTPASSENGER = 13;

  /**
   * Keyed by R.layout id and valued by the case numbers above, sized for exactly the 13 puts
   * below; its contents decide which switch branch getDataBinder takes.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each R.layout id maps to one case number no matter how many qualified variants the layout
    // has; the variant is told apart later by the view tag, not here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callarix.ui_boardingpass.R.layout.boarding_pass_image_item, LAYOUT_BOARDINGPASSIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callarix.ui_boardingpass.R.layout.boarding_pass_item, LAYOUT_BOARDINGPASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callarix.ui_boardingpass.R.layout.booking_list_item, LAYOUT_BOOKINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callarix.ui_boardingpass.R.layout.download_bp_bottom_sheet_dialog, LAYOUT_DOWNLOADBPBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callarix.ui_boardingpass.R.layout.footer_list_booking, LAYOUT_FOOTERLISTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callarix.ui_boardingpass.R.layout.fragment_boarding_pass_image_pager, LAYOUT_FRAGMENTBOARDINGPASSIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callarix.ui_boardingpass.R.layout.fragment_boarding_pass_pager, LAYOUT_FRAGMENTBOARDINGPASSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callarix.ui_boardingpass.R.layout.fragment_boarding_pass_select_passenger, LAYOUT_FRAGMENTBOARDINGPASSSELECTPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callarix.ui_boardingpass.R.layout.fragment_booking_summary, LAYOUT_FRAGMENTBOOKINGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callarix.ui_boardingpass.R.layout.fragment_max_passengers_exceeded, LAYOUT_FRAGMENTMAXPASSENGERSEXCEEDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callarix.ui_boardingpass.R.layout.fragment_no_boarding_passes, LAYOUT_FRAGMENTNOBOARDINGPASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callarix.ui_boardingpass.R.layout.non_booking_list_item, LAYOUT_NONBOOKINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callarix.ui_boardingpass.R.layout.row_select_passenger, LAYOUT_ROWSELECTPASSENGER);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.boarding_pass_item looks up to 2,
   * and a root tagged "layout-sw600dp/boarding_pass_item_0" gets a
   * BoardingPassItemBindingSw600dpImpl built from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId comes back as 0 from SparseIntArray.get, so it skips the whole block and
    // reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // never need one; view must be non-null because getTag is called on it directly.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root throws instead of returning null, so it fails
        // loudly rather than being treated as unhandled.
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with String.equals on constant strings, so a non-String tag or
      // an unlisted variant falls through each test to that case's IllegalArgumentException, whose
      // message includes the received tag. The order of tests inside a case has no effect because
      // all the strings differ.
      switch(localizedLayoutId) {
        // boarding_pass_image_item has the most variants, five: default plus sw320dp, sw380dp,
        // sw600dp and sw720dp, each with its own binding class.
        case  LAYOUT_BOARDINGPASSIMAGEITEM: {
          if ("layout-sw380dp/boarding_pass_image_item_0".equals(tag)) {
            return new BoardingPassImageItemBindingSw380dpImpl(component, view);
          }
          if ("layout/boarding_pass_image_item_0".equals(tag)) {
            return new BoardingPassImageItemBindingImpl(component, view);
          }
          if ("layout-sw320dp/boarding_pass_image_item_0".equals(tag)) {
            return new BoardingPassImageItemBindingSw320dpImpl(component, view);
          }
          if ("layout-sw720dp/boarding_pass_image_item_0".equals(tag)) {
            return new BoardingPassImageItemBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/boarding_pass_image_item_0".equals(tag)) {
            return new BoardingPassImageItemBindingSw600dpImpl(component, view);
          }
          // Reached, for example, by a tag such as "layout-sw480dp/boarding_pass_image_item_0",
          // which names no variant handled here.
          throw new IllegalArgumentException("The tag for boarding_pass_image_item is invalid. Received: " + tag);
        }
        // boarding_pass_item accepts sw720dp, sw600dp and default tags only; no sw320dp or sw380dp
        // class exists for it.
        case  LAYOUT_BOARDINGPASSITEM: {
          if ("layout-sw720dp/boarding_pass_item_0".equals(tag)) {
            return new BoardingPassItemBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/boarding_pass_item_0".equals(tag)) {
            return new BoardingPassItemBindingSw600dpImpl(component, view);
          }
          if ("layout/boarding_pass_item_0".equals(tag)) {
            return new BoardingPassItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for boarding_pass_item is invalid. Received: " + tag);
        }
        // booking_list_item accepts default, sw600dp and sw720dp tags, the same three variants as
        // the next two cases.
        case  LAYOUT_BOOKINGLISTITEM: {
          if ("layout/booking_list_item_0".equals(tag)) {
            return new BookingListItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/booking_list_item_0".equals(tag)) {
            return new BookingListItemBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/booking_list_item_0".equals(tag)) {
            return new BookingListItemBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADBPBOTTOMSHEETDIALOG: {
          if ("layout-sw720dp/download_bp_bottom_sheet_dialog_0".equals(tag)) {
            return new DownloadBpBottomSheetDialogBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/download_bp_bottom_sheet_dialog_0".equals(tag)) {
            return new DownloadBpBottomSheetDialogBindingSw600dpImpl(component, view);
          }
          if ("layout/download_bp_bottom_sheet_dialog_0".equals(tag)) {
            return new DownloadBpBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_bp_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERLISTBOOKING: {
          if ("layout-sw720dp/footer_list_booking_0".equals(tag)) {
            return new FooterListBookingBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/footer_list_booking_0".equals(tag)) {
            return new FooterListBookingBindingSw600dpImpl(component, view);
          }
          if ("layout/footer_list_booking_0".equals(tag)) {
            return new FooterListBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_list_booking is invalid. Received: " + tag);
        }
        // This case and the three after it accept only the plain "layout/..._0" tag, since each
        // has a single binding class.
        case  LAYOUT_FRAGMENTBOARDINGPASSIMAGEPAGER: {
          if ("layout/fragment_boarding_pass_image_pager_0".equals(tag)) {
            return new FragmentBoardingPassImagePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_boarding_pass_image_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOARDINGPASSPAGER: {
          if ("layout/fragment_boarding_pass_pager_0".equals(tag)) {
            return new FragmentBoardingPassPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_boarding_pass_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOARDINGPASSSELECTPASSENGER: {
          if ("layout/fragment_boarding_pass_select_passenger_0".equals(tag)) {
            return new FragmentBoardingPassSelectPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_boarding_pass_select_passenger is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGSUMMARY: {
          if ("layout/fragment_booking_summary_0".equals(tag)) {
            return new FragmentBookingSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_summary is invalid. Received: " + tag);
        }
        // fragment_max_passengers_exceeded is the only fragment layout here with sw600dp and
        // sw720dp variants besides the default.
        case  LAYOUT_FRAGMENTMAXPASSENGERSEXCEEDED: {
          if ("layout-sw600dp/fragment_max_passengers_exceeded_0".equals(tag)) {
            return new FragmentMaxPassengersExceededBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/fragment_max_passengers_exceeded_0".equals(tag)) {
            return new FragmentMaxPassengersExceededBindingSw720dpImpl(component, view);
          }
          if ("layout/fragment_max_passengers_exceeded_0".equals(tag)) {
            return new FragmentMaxPassengersExceededBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_max_passengers_exceeded is invalid. Received: " + tag);
        }
        // Default tag only, like the other fragment layouts apart from
        // fragment_max_passengers_exceeded.
        case  LAYOUT_FRAGMENTNOBOARDINGPASSES: {
          if ("layout/fragment_no_boarding_passes_0".equals(tag)) {
            return new FragmentNoBoardingPassesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_boarding_passes is invalid. Received: " + tag);
        }
        // non_booking_list_item accepts default, sw720dp and sw600dp tags.
        case  LAYOUT_NONBOOKINGLISTITEM: {
          if ("layout/non_booking_list_item_0".equals(tag)) {
            return new NonBookingListItemBindingImpl(component, view);
          }
          if ("layout-sw720dp/non_booking_list_item_0".equals(tag)) {
            return new NonBookingListItemBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/non_booking_list_item_0".equals(tag)) {
            return new NonBookingListItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for non_booking_list_item is invalid. Received: " + tag);
        }
        // row_select_passenger is the last case, matching the highest internal number 13, and has
        // the default tag only.
        case  LAYOUT_ROWSELECTPASSENGER: {
          if ("layout/row_select_passenger_0".equals(tag)) {
            return new RowSelectPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_select_passenger is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known layout
    // either returns a binding or throws above.
    return null;
  }

  /**
   * Variant for bindings spanning several root views. It returns null for a null or empty array
   * and for unknown layouts; for a known layout it requires a tag on the first view, throwing when
   * it is absent, and otherwise still returns null because no case here builds a binding from
   * several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length tests come first so that views[0] below cannot throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other array entries are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag matching in getDataBinder: turns a tag string into the R.layout id of the
   * layout carrying it, so every variant tag of one layout yields the same id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both end up as 0, so callers cannot tell them apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout-sw720dp/footer_list_booking_0" returns R.layout.footer_list_booking, the
    // same id that "layout/footer_list_booking_0" returns.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, which avoids a NullPointerException for
    // tags not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a numeric id, e.g. 8 gives "viewModel"; ids outside 0 to
   * 8 give null, since SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one: the library's base adapters mapper and
   * one mapper from each of two sibling packages. Each call makes new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.callarix.airship.DataBinderMapperImpl());
    result.add(new com.callarix.theme.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to its name, read in this class only by convertBrIdToString.
   * Ids run 0 to 8 without gaps, and after "_all" the names are in alphabetical order.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is "_all"; the other eight ids each name one variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "bookingRefNumber");
      sKeys.put(2, "data");
      sKeys.put(3, "flightDataItem");
      sKeys.put(4, "inbound");
      sKeys.put(5, "outbound");
      sKeys.put(6, "reference");
      sKeys.put(7, "response");
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Table from each accepted root-view tag to its R.layout id. It must hold the same 29 strings
   * that getDataBinder compares, or getLayoutId and getDataBinder will disagree about which tags
   * are valid.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The initial capacity 29 equals the number of tags put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // The five boarding_pass_image_item keys differ only in folder prefix and all map to one id.
      sKeys.put("layout-sw380dp/boarding_pass_image_item_0", com.callarix.ui_boardingpass.R.layout.boarding_pass_image_item);
      sKeys.put("layout/boarding_pass_image_item_0", com.callarix.ui_boardingpass.R.layout.boarding_pass_image_item);
      sKeys.put("layout-sw320dp/boarding_pass_image_item_0", com.callarix.ui_boardingpass.R.layout.boarding_pass_image_item);
      sKeys.put("layout-sw720dp/boarding_pass_image_item_0", com.callarix.ui_boardingpass.R.layout.boarding_pass_image_item);
      sKeys.put("layout-sw600dp/boarding_pass_image_item_0", com.callarix.ui_boardingpass.R.layout.boarding_pass_image_item);
      sKeys.put("layout-sw720dp/boarding_pass_item_0", com.callarix.ui_boardingpass.R.layout.boarding_pass_item);
      sKeys.put("layout-sw600dp/boarding_pass_item_0", com.callarix.ui_boardingpass.R.layout.boarding_pass_item);
      sKeys.put("layout/boarding_pass_item_0", com.callarix.ui_boardingpass.R.layout.boarding_pass_item);
      sKeys.put("layout/booking_list_item_0", com.callarix.ui_boardingpass.R.layout.booking_list_item);
      sKeys.put("layout-sw600dp/booking_list_item_0", com.callarix.ui_boardingpass.R.layout.booking_list_item);
      sKeys.put("layout-sw720dp/booking_list_item_0", com.callarix.ui_boardingpass.R.layout.booking_list_item);
      sKeys.put("layout-sw720dp/download_bp_bottom_sheet_dialog_0", com.callarix.ui_boardingpass.R.layout.download_bp_bottom_sheet_dialog);
      sKeys.put("layout-sw600dp/download_bp_bottom_sheet_dialog_0", com.callarix.ui_boardingpass.R.layout.download_bp_bottom_sheet_dialog);
      sKeys.put("layout/download_bp_bottom_sheet_dialog_0", com.callarix.ui_boardingpass.R.layout.download_bp_bottom_sheet_dialog);
      sKeys.put("layout-sw720dp/footer_list_booking_0", com.callarix.ui_boardingpass.R.layout.footer_list_booking);
      sKeys.put("layout-sw600dp/footer_list_booking_0", com.callarix.ui_boardingpass.R.layout.footer_list_booking);
      sKeys.put("layout/footer_list_booking_0", com.callarix.ui_boardingpass.R.layout.footer_list_booking);
      sKeys.put("layout/fragment_boarding_pass_image_pager_0", com.callarix.ui_boardingpass.R.layout.fragment_boarding_pass_image_pager);
      sKeys.put("layout/fragment_boarding_pass_pager_0", com.callarix.ui_boardingpass.R.layout.fragment_boarding_pass_pager);
      sKeys.put("layout/fragment_boarding_pass_select_passenger_0", com.callarix.ui_boardingpass.R.layout.fragment_boarding_pass_select_passenger);
      sKeys.put("layout/fragment_booking_summary_0", com.callarix.ui_boardingpass.R.layout.fragment_booking_summary);
      sKeys.put("layout-sw600dp/fragment_max_passengers_exceeded_0", com.callarix.ui_boardingpass.R.layout.fragment_max_passengers_exceeded);
      sKeys.put("layout-sw720dp/fragment_max_passengers_exceeded_0", com.callarix.ui_boardingpass.R.layout.fragment_max_passengers_exceeded);
      sKeys.put("layout/fragment_max_passengers_exceeded_0", com.callarix.ui_boardingpass.R.layout.fragment_max_passengers_exceeded);
      sKeys.put("layout/fragment_no_boarding_passes_0", com.callarix.ui_boardingpass.R.layout.fragment_no_boarding_passes);
      sKeys.put("layout/non_booking_list_item_0", com.callarix.ui_boardingpass.R.layout.non_booking_list_item);
      sKeys.put("layout-sw720dp/non_booking_list_item_0", com.callarix.ui_boardingpass.R.layout.non_booking_list_item);
      sKeys.put("layout-sw600dp/non_booking_list_item_0", com.callarix.ui_boardingpass.R.layout.non_booking_list_item);
      // The last of the 29 entries; adding a layout variant means a put here as well as a branch
      // in getDataBinder.
      sKeys.put("layout/row_select_passenger_0", com.callarix.ui_boardingpass.R.layout.row_select_passenger);
    }
  }
}
