/*
 * Maps this module's layout resources to their generated binding classes, so a binding can be
 * built for an inflated view. A layout id is first turned into a small local key through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's string tag then picks the concrete binding class, which is
 * how folder variants of one layout get different classes. InnerLayoutIdLookup turns tags back
 * into layout ids, and InnerBrLookup turns binding property ids into names. Layouts not listed
 * here give null or 0, which leaves them to the mappers returned by collectDependencies.
 */
package com.callarix.holidays;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callarix.holidays.databinding.ActivityMainBindingImpl;
import com.callarix.holidays.databinding.BookingConfirmationPopupBindingImpl;
import com.callarix.holidays.databinding.BookingConfirmationPopupBindingSw600dpImpl;
import com.callarix.holidays.databinding.BookingConfirmationPopupBindingSw720dpImpl;
import com.callarix.holidays.databinding.ActivityOfflineBindingImpl;
import com.callarix.holidays.databinding.ActivitySplashBindingImpl;
import com.callarix.holidays.databinding.FragmentAppForcedUpgradeDialogBindingImpl;
import com.callarix.holidays.databinding.ActivityUrlConfigSetupBindingImpl;
import com.callarix.holidays.databinding.ContactFlightItemBindingImpl;
import com.callarix.holidays.databinding.ContactSingleappLayoutBindingImpl;
import com.callarix.holidays.databinding.ContactUsButtonItemBindingImpl;
import com.callarix.holidays.databinding.ContactUsButtonsSectionBindingImpl;
import com.callarix.holidays.databinding.ContactUsFaqsLayoutBindingImpl;
import com.callarix.holidays.databinding.ContactUsFlightsButtonsSectionBindingImpl;
import com.callarix.holidays.databinding.ContactUsSingleAppButtonBindingImpl;
import com.callarix.holidays.databinding.HolidayContactusFragmentBindingImpl;
import com.callarix.holidays.databinding.FaqSpecificQuestionBindingImpl;
import com.callarix.holidays.databinding.FlightFaqItemBindingImpl;
import com.callarix.holidays.databinding.FragmentOfflineBindingImpl;
import com.callarix.holidays.databinding.FragmentSearchWebViewBindingImpl;
import com.callarix.holidays.databinding.LayoutWhatsappBtnBindingImpl;
import com.callarix.holidays.databinding.OffersFragmentBindingImpl;
import com.callarix.holidays.databinding.SideMenuGridItemBindingImpl;
import com.callarix.holidays.databinding.ContactArrangeUpgradeLayoutBindingImpl;
import com.callarix.holidays.databinding.ContactBookYourHolidayLayoutBindingImpl;
import com.callarix.holidays.databinding.ContactCustomerServiceLayoutBindingImpl;
import com.callarix.holidays.databinding.ContactEmergencyNoLayoutBindingImpl;
import com.callarix.holidays.databinding.ContactFaqLayoutBindingImpl;
import com.callarix.holidays.databinding.ContactGotABookingLayoutBindingImpl;
import com.callarix.holidays.databinding.ContactInResortLayoutBindingImpl;
import com.callarix.holidays.databinding.ContactTransfersLayoutBindingImpl;
import com.callarix.holidays.databinding.ContactUsFragmentBindingImpl;
import com.callarix.holidays.databinding.SideMenuItemBindingImpl;
import com.callarix.holidays.databinding.ActivitySideMenuBindingImpl;
import com.callarix.holidays.databinding.SideMenuRecentSearchItemBindingImpl;
import com.callarix.holidays.databinding.SideMenuSearchableItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringAppender;

/**
 * Every lookup table is static and is filled in a static initializer. All instances therefore
 * share the tables, and no method of this class changes them after class loading.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as not this module's layout. Each key must stay positive and unique, or
   * two layouts would share one switch case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYOFFLINE = 2;

  private static final int LAYOUT_ACTIVITYSIDEMENU = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_ACTIVITYURLCONFIGSETUP = 5;

  private static final int LAYOUT_BOOKINGCONFIRMATIONPOPUP = 6;

  private static final int LAYOUT_CONTACTFLIGHTITEM = 7;

  private static final int LAYOUT_CONTACTSINGLEAPPLAYOUT = 8;

  private static final int LAYOUT_CONTACTUSBUTTONITEM = 9;

  private static final int LAYOUT_CONTACTUSBUTTONSSECTION = 10;

  private static final int LAYOUT_CONTACTUSFAQSLAYOUT = 11;

  private static final int LAYOUT_CONTACTUSFLIGHTSBUTTONSSECTION = 12;

  private static final int LAYOUT_CONTACTUSSINGLEAPPBUTTON = 13;

  private static final int LAYOUT_CONTACTUSFLIGHTEXISTINGBOOKING = 14;

  private static final int LAYOUT_CUSTOMBOTTOMNAVITEM = 15;

  private static final int LAYOUT_FAQSPECIFICQUESTION = 16;

  private static final int LAYOUT_FLIGHTFAQITEM = 17;

  private static final int LAYOUT_FRAGMENTAPPFORCEDUPGRADEDIALOG = 18;

  private static final int LAYOUT_FRAGMENTOFFLINE = 19;

  private static final int LAYOUT_FRAGMENTSEARCHWEBVIEW = 20;

  private static final int LAYOUT_HOLIDAYCONTACTUSFRAGMENT = 21;

  private static final int LAYOUT_LAYOUTWHATSAPPBTN = 22;

  private static final int LAYOUT_OFFERSFRAGMENT = 23;

  private static final int LAYOUT_SIDEMENUGRIDITEM = 24;

  private static final int LAYOUT_SIDEMENUITEM = 25;

  private static final int LAYOUT_SIDEMENURECENTSEARCHITEM = 26;

  private static final int LAYOUT_SIDEMENUSEARCHABLEITEM = 27;

  // The old contact us page (ContactUsFragment) and its adapter's cards.
  private static final int LAYOUT_CONTACTARRANGEUPGRADELAYOUT = 28;
  private static final int LAYOUT_CONTACTBOOKYOURHOLIDAYLAYOUT = 29;
  private static final int LAYOUT_CONTACTCUSTOMERSERVICELAYOUT = 30;
  private static final int LAYOUT_CONTACTEMERGENCYNOLAYOUT = 31;
  private static final int LAYOUT_CONTACTFAQLAYOUT = 32;
  private static final int LAYOUT_CONTACTGOTABOOKINGLAYOUT = 33;
  private static final int LAYOUT_CONTACTINRESORTLAYOUT = 34;
  private static final int LAYOUT_CONTACTTRANSFERSLAYOUT = 35;
  private static final int LAYOUT_CONTACTUSFRAGMENT = 36;

  /**
   * Translates R.layout ids into the LAYOUT_ keys that the switch in getDataBinder branches on. An
   * id absent from this table reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each layout with a case in getDataBinder needs an entry here. Without one, its key is never
    // produced, its case is unreachable and getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline, LAYOUT_ACTIVITYOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_side_menu, LAYOUT_ACTIVITYSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_url_config_setup, LAYOUT_ACTIVITYURLCONFIGSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_confirmation_popup, LAYOUT_BOOKINGCONFIRMATIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_flight_item, LAYOUT_CONTACTFLIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_singleapp_layout, LAYOUT_CONTACTSINGLEAPPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_button_item, LAYOUT_CONTACTUSBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_buttons_section, LAYOUT_CONTACTUSBUTTONSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_faqs_layout, LAYOUT_CONTACTUSFAQSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_flights_buttons_section, LAYOUT_CONTACTUSFLIGHTSBUTTONSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_single_app_button, LAYOUT_CONTACTUSSINGLEAPPBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contactus_flight_existing_booking, LAYOUT_CONTACTUSFLIGHTEXISTINGBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_bottom_nav_item, LAYOUT_CUSTOMBOTTOMNAVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_specific_question, LAYOUT_FAQSPECIFICQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_faq_item, LAYOUT_FLIGHTFAQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_forced_upgrade_dialog, LAYOUT_FRAGMENTAPPFORCEDUPGRADEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline, LAYOUT_FRAGMENTOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_web_view, LAYOUT_FRAGMENTSEARCHWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holiday_contactus_fragment, LAYOUT_HOLIDAYCONTACTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_whatsapp_btn, LAYOUT_LAYOUTWHATSAPPBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offers_fragment, LAYOUT_OFFERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.side_menu_grid_item, LAYOUT_SIDEMENUGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.side_menu_item, LAYOUT_SIDEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.side_menu_recent_search_item, LAYOUT_SIDEMENURECENTSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.side_menu_searchable_item, LAYOUT_SIDEMENUSEARCHABLEITEM);
    // The older contact cards follow the same rule. A layout added here also needs its tag in
    // InnerLayoutIdLookup, or getLayoutId resolves its tag to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_arrange_upgrade_layout, LAYOUT_CONTACTARRANGEUPGRADELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_book_your_holiday_layout, LAYOUT_CONTACTBOOKYOURHOLIDAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_customer_service_layout, LAYOUT_CONTACTCUSTOMERSERVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_emergency_no_layout, LAYOUT_CONTACTEMERGENCYNOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_faq_layout, LAYOUT_CONTACTFAQLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_got_a_booking_layout, LAYOUT_CONTACTGOTABOOKINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_in_resort_layout, LAYOUT_CONTACTINRESORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_transfers_layout, LAYOUT_CONTACTTRANSFERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_fragment, LAYOUT_CONTACTUSFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.callarix.airship.DataBinderMapperImpl());
    result.add(new com.callarix.block_doc_reader.DataBinderMapperImpl());
    result.add(new com.callarix.holidays.ui_myjet2_account.DataBinderMapperImpl());
    result.add(new com.callarix.theme.DataBinderMapperImpl());
    result.add(new com.callarix.ui_boardingpass.DataBinderMapperImpl());
    result.add(new com.callarix.ui_flight_smart_search.DataBinderMapperImpl());
    result.add(new com.callarix.ui_homescreen.DataBinderMapperImpl());
    result.add(new com.callarix.ui_smart_search.DataBinderMapperImpl());
    result.add(new com.callarix.ui_webviewkit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown id reads as 0 here, and the > 0 test below sends it straight to the null return
    // at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view from another module's layout
      // never reaches this exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with its folder name, layout name and _0 suffix. A tag that
      // matches no branch of its case falls to that case's IllegalArgumentException, whose message
      // is built from the received tag and the layout name.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_main maps to key 1 above. A view tagged
        // "layout/activity_main_0" yields an ActivityMainBindingImpl, and any other tag throws
        // with that tag in the message.
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the string literal, so a tag of any type is compared without a
          // cast. A tag that is not a String never matches and ends at the throw.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for activity_main is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYOFFLINE: {
          if ("layout/activity_offline_0".equals(tag)) {
            return new ActivityOfflineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for activity_offline is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSIDEMENU: {
          if ("layout/activity_side_menu_0".equals(tag)) {
            return new ActivitySideMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for activity_side_menu is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for activity_splash is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYURLCONFIGSETUP: {
          if ("layout/activity_url_config_setup_0".equals(tag)) {
            return new ActivityUrlConfigSetupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for activity_url_config_setup is invalid. Received: "));
        }
        // Three folder variants share one layout id, so only the tag tells them apart: the default
        // folder, smallest width 600dp and smallest width 720dp. Example: the tag
        // "layout-sw720dp/booking_confirmation_popup_0" passes the first two checks and builds
        // BookingConfirmationPopupBindingSw720dpImpl.
        case  LAYOUT_BOOKINGCONFIRMATIONPOPUP: {
          if ("layout/booking_confirmation_popup_0".equals(tag)) {
            return new BookingConfirmationPopupBindingImpl(bindingComponent, view);
          }
          // Each tag equals at most one of these literals, so the order of the three checks does
          // not change the result.
          if ("layout-sw600dp/booking_confirmation_popup_0".equals(tag)) {
            return new BookingConfirmationPopupBindingSw600dpImpl(bindingComponent, view);
          }
          if ("layout-sw720dp/booking_confirmation_popup_0".equals(tag)) {
            return new BookingConfirmationPopupBindingSw720dpImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for booking_confirmation_popup is invalid. Received: "));
        }
        case  LAYOUT_CONTACTFLIGHTITEM: {
          if ("layout/contact_flight_item_0".equals(tag)) {
            return new ContactFlightItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for contact_flight_item is invalid. Received: "));
        }
        case  LAYOUT_CONTACTSINGLEAPPLAYOUT: {
          if ("layout/contact_singleapp_layout_0".equals(tag)) {
            return new ContactSingleappLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for contact_singleapp_layout is invalid. Received: "));
        }
        case  LAYOUT_CONTACTUSBUTTONITEM: {
          if ("layout/contact_us_button_item_0".equals(tag)) {
            return new ContactUsButtonItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for contact_us_button_item is invalid. Received: "));
        }
        case  LAYOUT_CONTACTUSBUTTONSSECTION: {
          if ("layout/contact_us_buttons_section_0".equals(tag)) {
            return new ContactUsButtonsSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for contact_us_buttons_section is invalid. Received: "));
        }
        case  LAYOUT_CONTACTUSFAQSLAYOUT: {
          if ("layout/contact_us_faqs_layout_0".equals(tag)) {
            return new ContactUsFaqsLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for contact_us_faqs_layout is invalid. Received: "));
        }
        case  LAYOUT_CONTACTUSFLIGHTSBUTTONSSECTION: {
          if ("layout/contact_us_flights_buttons_section_0".equals(tag)) {
            return new ContactUsFlightsButtonsSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for contact_us_flights_buttons_section is invalid. Received: "));
        }
        case  LAYOUT_CONTACTUSSINGLEAPPBUTTON: {
          if ("layout/contact_us_single_app_button_0".equals(tag)) {
            return new ContactUsSingleAppButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for contact_us_single_app_button is invalid. Received: "));
        }
        case  LAYOUT_CONTACTUSFLIGHTEXISTINGBOOKING: {
          if ("layout/contactus_flight_existing_booking_0".equals(tag)) {
            // Out of the build: ContactusFlightExistingBookingBindingImpl not in the tree.
            // return new ContactusFlightExistingBookingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for contactus_flight_existing_booking is invalid. Received: "));
        }
        case  LAYOUT_CUSTOMBOTTOMNAVITEM: {
          if ("layout-sw600dp/custom_bottom_nav_item_0".equals(tag)) {
            // Out of the build: CustomBottomNavItemBindingSw600dpImpl not in the tree.
            // return new CustomBottomNavItemBindingSw600dpImpl(bindingComponent, view);
          }
          if ("layout/custom_bottom_nav_item_0".equals(tag)) {
            // Out of the build: CustomBottomNavItemBindingImpl not in the tree.
            // return new CustomBottomNavItemBindingImpl(bindingComponent, view);
          }
          if ("layout-w720dp/custom_bottom_nav_item_0".equals(tag)) {
            // Out of the build: CustomBottomNavItemBindingW720dpImpl its base class is not in the tree.
            // return new CustomBottomNavItemBindingW720dpImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for custom_bottom_nav_item is invalid. Received: "));
        }
        // From here on, each case accepts exactly one default-folder tag, so a view of these
        // layouts has a single valid binding class.
        case  LAYOUT_FAQSPECIFICQUESTION: {
          if ("layout/faq_specific_question_0".equals(tag)) {
            return new FaqSpecificQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for faq_specific_question is invalid. Received: "));
        }
        case  LAYOUT_FLIGHTFAQITEM: {
          if ("layout/flight_faq_item_0".equals(tag)) {
            return new FlightFaqItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for flight_faq_item is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTAPPFORCEDUPGRADEDIALOG: {
          if ("layout/fragment_app_forced_upgrade_dialog_0".equals(tag)) {
            return new FragmentAppForcedUpgradeDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for fragment_app_forced_upgrade_dialog is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTOFFLINE: {
          if ("layout/fragment_offline_0".equals(tag)) {
            return new FragmentOfflineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for fragment_offline is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTSEARCHWEBVIEW: {
          if ("layout/fragment_search_web_view_0".equals(tag)) {
            return new FragmentSearchWebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for fragment_search_web_view is invalid. Received: "));
        }
        // holiday_contactus_fragment (key 21) and contact_us_fragment (key 36) are separate
        // layouts with separate keys and tags. A view of one never builds the other's binding.
        case  LAYOUT_HOLIDAYCONTACTUSFRAGMENT: {
          if ("layout/holiday_contactus_fragment_0".equals(tag)) {
            return new HolidayContactusFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for holiday_contactus_fragment is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTWHATSAPPBTN: {
          if ("layout/layout_whatsapp_btn_0".equals(tag)) {
            return new LayoutWhatsappBtnBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for layout_whatsapp_btn is invalid. Received: "));
        }
        case  LAYOUT_OFFERSFRAGMENT: {
          if ("layout/offers_fragment_0".equals(tag)) {
            return new OffersFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for offers_fragment is invalid. Received: "));
        }
        // The four side-menu layouts, keys 24 to 27, are bound one per case. A side-menu view
        // carrying a sibling layout's tag throws instead of being bound to the wrong class.
        case  LAYOUT_SIDEMENUGRIDITEM: {
          if ("layout/side_menu_grid_item_0".equals(tag)) {
            return new SideMenuGridItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for side_menu_grid_item is invalid. Received: "));
        }
        case  LAYOUT_SIDEMENUITEM: {
          if ("layout/side_menu_item_0".equals(tag)) {
            return new SideMenuItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for side_menu_item is invalid. Received: "));
        }
        case  LAYOUT_SIDEMENURECENTSEARCHITEM: {
          if ("layout/side_menu_recent_search_item_0".equals(tag)) {
            return new SideMenuRecentSearchItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for side_menu_recent_search_item is invalid. Received: "));
        }
        case  LAYOUT_SIDEMENUSEARCHABLEITEM: {
          if ("layout/side_menu_searchable_item_0".equals(tag)) {
            return new SideMenuSearchableItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for side_menu_searchable_item is invalid. Received: "));
        }
        // Cases 28 to 36 cover the older contact cards. Their position in the switch has no
        // effect; only the key values from INTERNAL_LAYOUT_ID_LOOKUP decide which case runs.
        case  LAYOUT_CONTACTARRANGEUPGRADELAYOUT: {
          if ("layout/contact_arrange_upgrade_layout_0".equals(tag)) {
            return new ContactArrangeUpgradeLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for contact_arrange_upgrade_layout is invalid. Received: "));
        }
        case  LAYOUT_CONTACTBOOKYOURHOLIDAYLAYOUT: {
          if ("layout/contact_book_your_holiday_layout_0".equals(tag)) {
            return new ContactBookYourHolidayLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for contact_book_your_holiday_layout is invalid. Received: "));
        }
        case  LAYOUT_CONTACTCUSTOMERSERVICELAYOUT: {
          if ("layout/contact_customer_service_layout_0".equals(tag)) {
            return new ContactCustomerServiceLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for contact_customer_service_layout is invalid. Received: "));
        }
        case  LAYOUT_CONTACTEMERGENCYNOLAYOUT: {
          if ("layout/contact_emergency_no_layout_0".equals(tag)) {
            return new ContactEmergencyNoLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for contact_emergency_no_layout is invalid. Received: "));
        }
        case  LAYOUT_CONTACTFAQLAYOUT: {
          if ("layout/contact_faq_layout_0".equals(tag)) {
            return new ContactFaqLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for contact_faq_layout is invalid. Received: "));
        }
        case  LAYOUT_CONTACTGOTABOOKINGLAYOUT: {
          if ("layout/contact_got_a_booking_layout_0".equals(tag)) {
            return new ContactGotABookingLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for contact_got_a_booking_layout is invalid. Received: "));
        }
        case  LAYOUT_CONTACTINRESORTLAYOUT: {
          if ("layout/contact_in_resort_layout_0".equals(tag)) {
            return new ContactInResortLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for contact_in_resort_layout is invalid. Received: "));
        }
        case  LAYOUT_CONTACTTRANSFERSLAYOUT: {
          if ("layout/contact_transfers_layout_0".equals(tag)) {
            return new ContactTransfersLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for contact_transfers_layout is invalid. Received: "));
        }
        // This is the last case, with the highest key, 36. Each known key from 1 to 36 has a case,
        // and each case ends in a throw.
        case  LAYOUT_CONTACTUSFRAGMENT: {
          if ("layout/contact_us_fragment_0".equals(tag)) {
            return new ContactUsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.appendTo(tag, "The tag for contact_us_fragment is invalid. Received: "));
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because a known id always
    // returns or throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is returned as 0 so that unboxing never throws.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Property names keyed by int id. Id 0 is _all, and the rest follow in alphabetical order with
   * no gaps, from 1 to 92, which matches the capacity of 93.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(93);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accessibilityCountDownContentTitle");
      sKeys.put(2, "accommodationString");
      sKeys.put(3, "accountSectionAccessibility");
      sKeys.put(4, "boardingPassClickListener");
      sKeys.put(5, "bookingData");
      sKeys.put(6, "bookingRefNumber");
      sKeys.put(7, "brandNavigationContent");
      sKeys.put(8, "buttonClickListener");
      sKeys.put(9, "carouselClick");
      sKeys.put(10, "carouselContent");
      sKeys.put(11, "carouselContentItem");
      sKeys.put(12, "carouselSection");
      sKeys.put(13, "changeFlightTimeLabel");
      sKeys.put(14, "clickListner");
      sKeys.put(15, "commonPopUpData");
      sKeys.put(16, "countDownContent");
      sKeys.put(17, "cta");
      sKeys.put(18, "ctaDismiss");
      sKeys.put(19, "ctaLogin");
      sKeys.put(20, "ctaMmbGuest");
      sKeys.put(21, "ctaMmbLogin");
      sKeys.put(22, "ctaMyjet2");
      sKeys.put(23, "currentHubType");
      sKeys.put(24, "data");
      sKeys.put(25, "description");
      sKeys.put(26, "flightContent");
      sKeys.put(27, "flightDataItem");
      sKeys.put(28, "flightHomePanelFragment");
      sKeys.put(29, "flightViewModel");
      sKeys.put(30, "greetingMessage");
      sKeys.put(31, "holidayContent");
      sKeys.put(32, "holidayFlight");
      sKeys.put(33, "holidayType");
      sKeys.put(34, "homePanelFragment");
      sKeys.put(35, "homePanelViewModel");
      sKeys.put(36, "homeTileClickListener");
      sKeys.put(37, "homeViewModel");
      sKeys.put(38, "image");
      sKeys.put(39, "imageUrl");
      sKeys.put(40, "inbound");
      sKeys.put(41, "isCountDownVisible");
      sKeys.put(42, "isCrossSell");
      sKeys.put(43, "isFlight");
      sKeys.put(44, "isLoggedIn");
      sKeys.put(45, "isOutbound");
      sKeys.put(46, "isUpgrade");
      sKeys.put(47, "ispContentDetails");
      sKeys.put(48, "kspImageDrawable");
      sKeys.put(49, "mmbClickListener");
      sKeys.put(50, "negativeButton");
      sKeys.put(51, "otherTitle");
      sKeys.put(52, "outbound");
      sKeys.put(53, "passenger");
      sKeys.put(54, "pdfFile");
      sKeys.put(55, "position");
      sKeys.put(56, "positiveButton");
      sKeys.put(57, "progressDays");
      sKeys.put(58, "progressHours");
      sKeys.put(59, "progressMinutes");
      sKeys.put(60, "progressSeconds");
      sKeys.put(61, "recentSearchItem");
      sKeys.put(62, "recentViewedItemClickListener");
      sKeys.put(63, "reference");
      sKeys.put(64, "response");
      sKeys.put(65, "rfciViewModel");
      sKeys.put(66, "shareClickListener");
      sKeys.put(67, "showInbound");
      sKeys.put(68, "showOutbound");
      sKeys.put(69, "sideMenu");
      sKeys.put(70, "singleHomeViewModel");
      sKeys.put(71, "subtitle");
      sKeys.put(72, "tagContinue");
      sKeys.put(73, "tagGoBack");
      sKeys.put(74, "themeName");
      sKeys.put(75, "tileClickListener");
      sKeys.put(76, "tipsNo");
      sKeys.put(77, "tipsString");
      sKeys.put(78, "title");
      sKeys.put(79, "titleText");
      sKeys.put(80, "transfersConfiguration");
      sKeys.put(81, "transfersViewModel");
      sKeys.put(82, "travelSafetyClickListener");
      sKeys.put(83, "tripFlight");
      sKeys.put(84, "tripPassengersViewModel");
      sKeys.put(85, "uploadDocDetails");
      sKeys.put(86, "usefulDocumentViewModel");
      sKeys.put(87, "userEmail");
      sKeys.put(88, "userEmailInitial");
      sKeys.put(89, "userName");
      sKeys.put(90, "viewModel");
      sKeys.put(91, "webCrossSellDialogData");
      sKeys.put(92, "whatsAppButtonLabel");
    }
  }

  /**
   * Tag-to-layout-id table read by getLayoutId. Its keys are the same strings that getDataBinder
   * compares against, so a tag added to one place belongs in the other too. Several keys may share
   * one value.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_offline_0", R.layout.activity_offline);
      sKeys.put("layout/activity_side_menu_0", R.layout.activity_side_menu);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_url_config_setup_0", R.layout.activity_url_config_setup);
      sKeys.put("layout/booking_confirmation_popup_0", R.layout.booking_confirmation_popup);
      // The sw600dp and sw720dp popup tags map to the same id as the default folder, so
      // getLayoutId cannot tell them apart; only getDataBinder uses the tag to choose the class.
      sKeys.put("layout-sw600dp/booking_confirmation_popup_0", R.layout.booking_confirmation_popup);
      sKeys.put("layout-sw720dp/booking_confirmation_popup_0", R.layout.booking_confirmation_popup);
      sKeys.put("layout/contact_flight_item_0", R.layout.contact_flight_item);
      sKeys.put("layout/contact_singleapp_layout_0", R.layout.contact_singleapp_layout);
      sKeys.put("layout/contact_us_button_item_0", R.layout.contact_us_button_item);
      sKeys.put("layout/contact_us_buttons_section_0", R.layout.contact_us_buttons_section);
      sKeys.put("layout/contact_us_faqs_layout_0", R.layout.contact_us_faqs_layout);
      sKeys.put("layout/contact_us_flights_buttons_section_0", R.layout.contact_us_flights_buttons_section);
      sKeys.put("layout/contact_us_single_app_button_0", R.layout.contact_us_single_app_button);
      sKeys.put("layout/contactus_flight_existing_booking_0", R.layout.contactus_flight_existing_booking);
      // The three custom_bottom_nav_item tags (sw600dp, default and w720dp) likewise resolve to
      // one id.
      sKeys.put("layout-sw600dp/custom_bottom_nav_item_0", R.layout.custom_bottom_nav_item);
      sKeys.put("layout/custom_bottom_nav_item_0", R.layout.custom_bottom_nav_item);
      sKeys.put("layout-w720dp/custom_bottom_nav_item_0", R.layout.custom_bottom_nav_item);
      sKeys.put("layout/faq_specific_question_0", R.layout.faq_specific_question);
      sKeys.put("layout/flight_faq_item_0", R.layout.flight_faq_item);
      sKeys.put("layout/fragment_app_forced_upgrade_dialog_0", R.layout.fragment_app_forced_upgrade_dialog);
      sKeys.put("layout/fragment_offline_0", R.layout.fragment_offline);
      sKeys.put("layout/fragment_search_web_view_0", R.layout.fragment_search_web_view);
      sKeys.put("layout/holiday_contactus_fragment_0", R.layout.holiday_contactus_fragment);
      sKeys.put("layout/layout_whatsapp_btn_0", R.layout.layout_whatsapp_btn);
      sKeys.put("layout/offers_fragment_0", R.layout.offers_fragment);
      sKeys.put("layout/side_menu_grid_item_0", R.layout.side_menu_grid_item);
      sKeys.put("layout/side_menu_item_0", R.layout.side_menu_item);
      sKeys.put("layout/side_menu_recent_search_item_0", R.layout.side_menu_recent_search_item);
      sKeys.put("layout/side_menu_searchable_item_0", R.layout.side_menu_searchable_item);
      // Tags for the older contact cards, in the same order as their INTERNAL_LAYOUT_ID_LOOKUP
      // entries.
      sKeys.put("layout/contact_arrange_upgrade_layout_0", R.layout.contact_arrange_upgrade_layout);
      sKeys.put("layout/contact_book_your_holiday_layout_0", R.layout.contact_book_your_holiday_layout);
      sKeys.put("layout/contact_customer_service_layout_0", R.layout.contact_customer_service_layout);
      sKeys.put("layout/contact_emergency_no_layout_0", R.layout.contact_emergency_no_layout);
      sKeys.put("layout/contact_faq_layout_0", R.layout.contact_faq_layout);
      sKeys.put("layout/contact_got_a_booking_layout_0", R.layout.contact_got_a_booking_layout);
      sKeys.put("layout/contact_in_resort_layout_0", R.layout.contact_in_resort_layout);
      sKeys.put("layout/contact_transfers_layout_0", R.layout.contact_transfers_layout);
      sKeys.put("layout/contact_us_fragment_0", R.layout.contact_us_fragment);
    }
  }
}
