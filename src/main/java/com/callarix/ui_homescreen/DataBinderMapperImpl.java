/*
 * Tells the AndroidX data binding runtime which binding class to build for each layout of this
 * module, and answers its reverse lookups. A request arrives with a layout resource id, and
 * layoutIds turns it into a local number from 1 to 85. The switch for that number compares the
 * root view's tag, which carries the resource folder such as 'layout-sw600dp/', against each
 * variant of the layout and builds the matching binding, either with new or by class name through
 * bindingOf. getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString turns a bindable-property id into its name through InnerBrLookup. All
 * tables are static and filled once in static initialisers, the code here only reads them, and
 * collectDependencies lists the mappers this one relies on.
 */
package com.callarix.ui_homescreen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_homescreen.databinding.ActivityFullScreenImagesBindingImpl;
import com.callarix.ui_homescreen.databinding.ActivityGuideToPerfectHolidayBindingImpl;
import com.callarix.ui_homescreen.databinding.ActivityGuideToPerfectHolidayBindingSw600dpImpl;
import com.callarix.ui_homescreen.databinding.ActivityGuideToPerfectHolidayBindingSw720dpImpl;
import com.callarix.ui_homescreen.databinding.ActivityHowItWorkBindingImpl;
import com.callarix.ui_homescreen.databinding.ActivityKspDetailsBindingImpl;
import com.callarix.ui_homescreen.databinding.ActivityRetireOsBindingImpl;
import com.callarix.ui_homescreen.databinding.ActivityRetireOsBindingSw600dpImpl;
import com.callarix.ui_homescreen.databinding.ActivityRetireOsBindingSw720dpImpl;
import com.callarix.ui_homescreen.databinding.ActivityShareHolidayHpbsBindingImpl;
import com.callarix.ui_homescreen.databinding.ActivityShareHolidayHpbsBindingSw600dpImpl;
import com.callarix.ui_homescreen.databinding.ActivityShareHolidayHpbsBindingSw720dpImpl;
import com.callarix.ui_homescreen.databinding.AdapterAmendBookingSectionBindingImpl;
import com.callarix.ui_homescreen.databinding.AdapterFlightEssentialsChildBindingImpl;
import com.callarix.ui_homescreen.databinding.AdapterHolidayPassengerDetailsBindingImpl;
import com.callarix.ui_homescreen.databinding.AdapterLegacyEssentialsBindingImpl;
import com.callarix.ui_homescreen.databinding.FragmentLegacyEssentialsBindingImpl;
import com.callarix.ui_homescreen.databinding.AdapterPassengerDetailsBindingImpl;
import com.callarix.ui_homescreen.databinding.AdapterPassengerDetailsBindingSw600dpImpl;
import com.callarix.ui_homescreen.databinding.AdapterPassengerDetailsBindingSw720dpImpl;
import com.callarix.ui_homescreen.databinding.AdapterRfciBindingImpl;
import com.callarix.ui_homescreen.databinding.AddNewBookingItemBindingImpl;
import com.callarix.ui_homescreen.databinding.BookedTileLayoutBindingImpl;
import com.callarix.ui_homescreen.databinding.CarHireExtrasItemBindingImpl;
import com.callarix.ui_homescreen.databinding.CarHireFragmentBindingImpl;
import com.callarix.ui_homescreen.databinding.CarHireFragmentBindingSw600dpImpl;
import com.callarix.ui_homescreen.databinding.CarHireFragmentBindingSw720dpImpl;
import com.callarix.ui_homescreen.databinding.CarHireItemBindingImpl;
import com.callarix.ui_homescreen.databinding.DownloadedDocumentItemViewBindingImpl;
import com.callarix.ui_homescreen.databinding.EssentialsFragmentBindingImpl;
import com.callarix.ui_homescreen.databinding.EssentialsFragmentBindingSw600dpImpl;
import com.callarix.ui_homescreen.databinding.EssentialsFragmentBindingSw720dpImpl;
import com.callarix.ui_homescreen.databinding.EssentialsInboundOutboundLayoutBindingImpl;
import com.callarix.ui_homescreen.databinding.EssentialsItemBindingImpl;
import com.callarix.ui_homescreen.databinding.EssentialsItemFlightBindingImpl;
import com.callarix.ui_homescreen.databinding.FlightDocumentUploadItemBindingImpl;
import com.callarix.ui_homescreen.databinding.FlightDocumentUploadItemBindingSw600dpImpl;
import com.callarix.ui_homescreen.databinding.FlightDocumentUploadItemBindingSw720dpImpl;
import com.callarix.ui_homescreen.databinding.FragmentBrandNavigationBindingImpl;
import com.callarix.ui_homescreen.databinding.FragmentAddChecklistBindingImpl;
import com.callarix.ui_homescreen.databinding.FragmentAddChecklistBindingSw600dpImpl;
import com.callarix.ui_homescreen.databinding.FragmentAddChecklistBindingSw720dpImpl;
import com.callarix.ui_homescreen.databinding.FragmentHolidayPassengersBindingImpl;
import com.callarix.ui_homescreen.databinding.FragmentHolidayPassengersBindingSw600dpImpl;
import com.callarix.ui_homescreen.databinding.FragmentHolidayPassengersBindingSw720dpImpl;
import com.callarix.ui_homescreen.databinding.FragmentJet2HoildayDocumentsBindingImpl;
import com.callarix.ui_homescreen.databinding.FragmentRfciBindingImpl;
import com.callarix.ui_homescreen.databinding.FragmentRfciBindingSw600dpImpl;
import com.callarix.ui_homescreen.databinding.FragmentRfciBindingSw720dpImpl;
import com.callarix.ui_homescreen.databinding.FragmentYourTripBindingImpl;
import com.callarix.ui_homescreen.databinding.HomepageInspirationImageShimmerLayoutBindingImpl;
import com.callarix.ui_homescreen.databinding.HomepageInspirationImageShimmerLayoutBindingSw600dpImpl;
import com.callarix.ui_homescreen.databinding.HomepageInspirationImageShimmerLayoutBindingSw720dpImpl;
import com.callarix.ui_homescreen.databinding.HomepageInspirationShimmerLayoutBindingImpl;
import com.callarix.ui_homescreen.databinding.HomepageInspirationShimmerLayoutBindingSw600dpImpl;
import com.callarix.ui_homescreen.databinding.HomepageInspirationShimmerLayoutBindingSw720dpImpl;
import com.callarix.ui_homescreen.databinding.HomepageKspItemViewBindingImpl;
import com.callarix.ui_homescreen.databinding.HomepagePostWelcomeHomeBindingImpl;
import com.callarix.ui_homescreen.databinding.HomepageShimmerLayoutBindingImpl;
import com.callarix.ui_homescreen.databinding.HotelOverviewListItemBindingImpl;
import com.callarix.ui_homescreen.databinding.LayoutDeleteDialogBindingImpl;
import com.callarix.ui_homescreen.databinding.LayoutEssentialsTextBindingImpl;
import com.callarix.ui_homescreen.databinding.LayoutHotelOverviewButtonsBindingImpl;
import com.callarix.ui_homescreen.databinding.LayoutHowItWorksItemBindingImpl;
import com.callarix.ui_homescreen.databinding.LayoutYourHolidayBottomViewBindingImpl;
import com.callarix.ui_homescreen.databinding.MyShortlistHolidayItemBindingImpl;
import com.callarix.ui_homescreen.databinding.NewPromoCardsRecyclerItemBindingImpl;
import com.callarix.ui_homescreen.databinding.PromoOfferModelActivityBindingImpl;
import com.callarix.ui_homescreen.databinding.PromoOfferModelActivityBindingSw600dpImpl;
import com.callarix.ui_homescreen.databinding.PromoOfferModelActivityBindingSw720dpImpl;
import com.callarix.ui_homescreen.databinding.RecentlyViewCustomMenuBindingImpl;
import com.callarix.ui_homescreen.databinding.SeeAllOffersItemBindingImpl;
import com.callarix.ui_homescreen.databinding.SettingPreferenceItemBindingImpl;
import com.callarix.ui_homescreen.databinding.SettingPreferenceItemBindingSw600dpImpl;
import com.callarix.ui_homescreen.databinding.SettingPreferenceItemBindingSw720dpImpl;
import com.callarix.ui_homescreen.databinding.TipsListItemBindingImpl;
import com.callarix.ui_homescreen.databinding.TransfersFragmentBindingImpl;
import com.callarix.ui_homescreen.databinding.TransfersFragmentBindingSw600dpImpl;
import com.callarix.ui_homescreen.databinding.TransfersFragmentBindingSw720dpImpl;
import com.callarix.ui_homescreen.databinding.ViewBusyDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringAppender;

/**
 * Extends the library's DataBinderMapper and answers its four questions for this module only:
 * which binding to build for a view, which layout a tag names, which name a bindable id has, and
 * which other mappers to consult. A null from getDataBinder and a 0 from getLayoutId mark a layout
 * this mapper does not own. For a layout it does own, a bad tag throws an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 85 in the alphabetical order of the layout resource names. They
   * start at 1 because SparseIntArray.get returns 0 for a key that was never put, and
   * getDataBinder reads 0 as "not this module's layout". The constants are private and used only
   * in this class. Renumbering is therefore harmless as long as each one stays unique and positive
   * and the static block and switch use the same constant.
   */
  private static final int LAYOUT_ACTIVITYFULLSCREENIMAGES = 1;

  private static final int LAYOUT_ACTIVITYGUIDETOPERFECTHOLIDAY = 2;

  private static final int LAYOUT_ACTIVITYHOWITWORK = 3;

  private static final int LAYOUT_ACTIVITYKSPDETAILS = 4;

  private static final int LAYOUT_ACTIVITYRETIREOS = 5;

  private static final int LAYOUT_ACTIVITYSHAREHOLIDAYHPBS = 6;

  private static final int LAYOUT_ADAPTERAMENDBOOKINGSECTION = 7;

  private static final int LAYOUT_ADAPTERFLIGHTESSENTIALSCHILD = 8;

  private static final int LAYOUT_ADAPTERHOLIDAYPASSENGERDETAILS = 9;

  private static final int LAYOUT_ADAPTERLEGACYESSENTIALS = 10;

  private static final int LAYOUT_ADAPTERPASSENGERDETAILS = 11;

  private static final int LAYOUT_ADAPTERRFCI = 12;

  private static final int LAYOUT_ADDNEWBOOKINGITEM = 13;

  /**
   * Number 14 is one of the layouts reached only through bindingOf. All three of its variants are
   * built by class name, so this file does not name any of their binding classes in a form the
   * compiler checks.
   */
  private static final int LAYOUT_BOOKEDSTATETIMEREMAINLAYOUT = 14;

  private static final int LAYOUT_BOOKEDTILELAYOUT = 15;

  private static final int LAYOUT_CARHIREEXTRASITEM = 16;

  private static final int LAYOUT_CARHIREFRAGMENT = 17;

  private static final int LAYOUT_CARHIREITEM = 18;

  private static final int LAYOUT_CAROUSELCONTENTITEMLAYOUT = 19;

  private static final int LAYOUT_CAROUSELFOOTERLAYOUT = 20;

  private static final int LAYOUT_CAROUSELHEADERLAYOUT = 21;

  private static final int LAYOUT_CAROUSELSKELETONLAYOUT = 22;

  private static final int LAYOUT_DOWNLOADEDDOCUMENTITEMVIEW = 23;

  private static final int LAYOUT_ESSENTIALSFRAGMENT = 24;

  private static final int LAYOUT_ESSENTIALSINBOUNDOUTBOUNDLAYOUT = 25;

  private static final int LAYOUT_ESSENTIALSITEM = 26;

  private static final int LAYOUT_ESSENTIALSITEMFLIGHT = 27;

  private static final int LAYOUT_FLIGHTDOCUMENTUPLOADITEM = 28;

  private static final int LAYOUT_FLIGHTHOMEDOTONTRIPSTATEITEM = 29;

  private static final int LAYOUT_FLIGHTSTABFRAGMENT = 30;

  private static final int LAYOUT_FLIGHTSTABFRAGMENTLEGACY = 31;

  private static final int LAYOUT_FRAGMENTADDCHECKLIST = 32;

  /**
   * Number 33 mixes both ways of construction. Its default variant is built with new, and its
   * sw600dp and sw720dp variants are built by class name. A phone-width and a tablet-width
   * inflation of the same layout therefore take different code paths.
   */
  private static final int LAYOUT_FRAGMENTBRANDNAVIGATION = 33;

  private static final int LAYOUT_FRAGMENTFLIGHTWELCOMEHOMESTATE = 34;

  /**
   * Number 35 has five variants, the most of any layout after number 60. It has sw320dp and
   * sw380dp folders besides the usual default, sw600dp and sw720dp ones.
   */
  private static final int LAYOUT_FRAGMENTFLIGHTSHOMEPANEL = 35;

  private static final int LAYOUT_FRAGMENTHOLIDAYPASSENGERS = 36;

  private static final int LAYOUT_FRAGMENTHOTEL = 37;

  private static final int LAYOUT_FRAGMENTJET2HOILDAYDOCUMENTS = 38;

  private static final int LAYOUT_FRAGMENTLEGACYESSENTIALS = 39;

  private static final int LAYOUT_FRAGMENTRFCI = 40;

  private static final int LAYOUT_FRAGMENTSETTINGPREFERENCE = 41;

  private static final int LAYOUT_FRAGMENTTRAVELDOCUMENT = 42;

  private static final int LAYOUT_FRAGMENTTRIPESSENTIAL = 43;

  private static final int LAYOUT_FRAGMENTTRIPPASSENGERS = 44;

  private static final int LAYOUT_FRAGMENTUSEFULDOCUMENT = 45;

  private static final int LAYOUT_FRAGMENTYOURHOLIDAY = 46;

  private static final int LAYOUT_FRAGMENTYOURTRIP = 47;

  private static final int LAYOUT_GUIDETOHOLIDAYITEM = 48;

  private static final int LAYOUT_HANDYLINKITEM = 49;

  private static final int LAYOUT_HOLIDAYBOOKEDSTATEITEM = 50;

  private static final int LAYOUT_HOLIDAYFLIGHTITEM = 51;

  private static final int LAYOUT_HOMEPAGEINSPIRATIONIMAGESHIMMERLAYOUT = 52;

  private static final int LAYOUT_HOMEPAGEINSPIRATIONSHIMMERLAYOUT = 53;

  private static final int LAYOUT_HOMEPAGEKSPITEMVIEW = 54;

  private static final int LAYOUT_HOMEPAGEPOSTWELCOMEHOME = 55;

  private static final int LAYOUT_HOMEPAGESHIMMERLAYOUT = 56;

  /**
   * Number 57 is the only layout with a 'layout-small' variant, which is a size-bucket folder
   * rather than a smallest-width one.
   */
  private static final int LAYOUT_HOMEPAGEWELCOMEHOME = 57;

  private static final int LAYOUT_HOTELOVERVIEWLISTITEM = 58;

  private static final int LAYOUT_INSPIRATIONALCAROUSELITEM = 59;

  /**
   * Number 60 has seven variants, the most of any layout, and two of them are landscape folders
   * whose tags end in '-land'.
   */
  private static final int LAYOUT_INSPIRATIONALHOMEVARIANTCLAYOUT = 60;

  private static final int LAYOUT_ITEMPROMOBANNER = 61;

  private static final int LAYOUT_ITEMVIEWDOCUMENT = 62;

  private static final int LAYOUT_LANGUAGETRANSLATORBOTTOMSHEET = 63;

  private static final int LAYOUT_LAYOUTCLEARLISTDIALOG = 64;

  private static final int LAYOUT_LAYOUTDELETEDIALOG = 65;

  private static final int LAYOUT_LAYOUTESSENTIALSTEXT = 66;

  private static final int LAYOUT_LAYOUTHOTELOVERVIEWBUTTONS = 67;

  private static final int LAYOUT_LAYOUTHOWITWORKSITEM = 68;

  private static final int LAYOUT_LAYOUTYOURHOLIDAYBOTTOMVIEW = 69;

  private static final int LAYOUT_MYSHORTLISTHOLIDAYITEM = 70;

  private static final int LAYOUT_NEWPROMOCARDSRECYCLERITEM = 71;

  private static final int LAYOUT_NONBOOKEDSTATEFRAGMENT = 72;

  private static final int LAYOUT_OLDHOLIDAYFLIGHTITEM = 73;

  private static final int LAYOUT_PASSENGERITEMFLIGHT = 74;

  private static final int LAYOUT_PROMOOFFERMODELACTIVITY = 75;

  private static final int LAYOUT_RECENTVIEWITEM = 76;

  private static final int LAYOUT_RECENTVIEWITEMVERTICAL = 77;

  private static final int LAYOUT_RECENTLYVIEWCUSTOMMENU = 78;

  private static final int LAYOUT_SAVEDBOKINGCAROUSALITEM = 79;

  private static final int LAYOUT_SEEALLOFFERSITEM = 80;

  private static final int LAYOUT_SETTINGPREFERENCEITEM = 81;

  private static final int LAYOUT_SINGLEHOMEPANELLAYOUT = 82;

  private static final int LAYOUT_TIPSLISTITEM = 83;

  private static final int LAYOUT_TRANSFERSFRAGMENT = 84;

  /**
   * The highest local number. It equals the number of layouts handled and the capacity passed to
   * layoutIds below.
   */
  private static final int LAYOUT_VIEWBUSYDIALOG = 85;

  /**
   * Maps R.layout ids, which are large and scattered values, to the dense numbers 1 to 85 so the
   * switch in getDataBinder can branch on small constants. The capacity of 85 equals the number of
   * puts in the static block, so the array holds every entry without growing. Only resource ids
   * present here are treated as this module's layouts.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(85);

  static {
    // Runs once at class initialisation, after the field above has been assigned, so no override
    // can see a partly filled table. A new layout in this module needs four things: a constant
    // above, a put here, a case in getDataBinder and its tags in InnerLayoutIdLookup. Without the
    // put, getDataBinder returns null for that layout even if its case exists.
    layoutIds.put(R.layout.activity_full_screen_images, LAYOUT_ACTIVITYFULLSCREENIMAGES);
    layoutIds.put(R.layout.activity_guide_to_perfect_holiday, LAYOUT_ACTIVITYGUIDETOPERFECTHOLIDAY);
    layoutIds.put(R.layout.activity_how_it_work, LAYOUT_ACTIVITYHOWITWORK);
    layoutIds.put(R.layout.activity_ksp_details, LAYOUT_ACTIVITYKSPDETAILS);
    layoutIds.put(R.layout.activity_retire_os, LAYOUT_ACTIVITYRETIREOS);
    layoutIds.put(R.layout.activity_share_holiday_hpbs, LAYOUT_ACTIVITYSHAREHOLIDAYHPBS);
    layoutIds.put(R.layout.adapter_amend_booking_section, LAYOUT_ADAPTERAMENDBOOKINGSECTION);
    layoutIds.put(R.layout.adapter_flight_essentials_child, LAYOUT_ADAPTERFLIGHTESSENTIALSCHILD);
    layoutIds.put(R.layout.adapter_holiday_passenger_details, LAYOUT_ADAPTERHOLIDAYPASSENGERDETAILS);
    layoutIds.put(R.layout.adapter_legacy_essentials, LAYOUT_ADAPTERLEGACYESSENTIALS);
    layoutIds.put(R.layout.adapter_passenger_details, LAYOUT_ADAPTERPASSENGERDETAILS);
    layoutIds.put(R.layout.adapter_rfci, LAYOUT_ADAPTERRFCI);
    layoutIds.put(R.layout.add_new_booking_item, LAYOUT_ADDNEWBOOKINGITEM);
    layoutIds.put(R.layout.booked_state_time_remain_layout, LAYOUT_BOOKEDSTATETIMEREMAINLAYOUT);
    layoutIds.put(R.layout.booked_tile_layout, LAYOUT_BOOKEDTILELAYOUT);
    layoutIds.put(R.layout.car_hire_extras_item, LAYOUT_CARHIREEXTRASITEM);
    layoutIds.put(R.layout.car_hire_fragment, LAYOUT_CARHIREFRAGMENT);
    layoutIds.put(R.layout.car_hire_item, LAYOUT_CARHIREITEM);
    layoutIds.put(R.layout.carousel_content_item_layout, LAYOUT_CAROUSELCONTENTITEMLAYOUT);
    layoutIds.put(R.layout.carousel_footer_layout, LAYOUT_CAROUSELFOOTERLAYOUT);
    layoutIds.put(R.layout.carousel_header_layout, LAYOUT_CAROUSELHEADERLAYOUT);
    layoutIds.put(R.layout.carousel_skeleton_layout, LAYOUT_CAROUSELSKELETONLAYOUT);
    layoutIds.put(R.layout.downloaded_document_item_view, LAYOUT_DOWNLOADEDDOCUMENTITEMVIEW);
    layoutIds.put(R.layout.essentials_fragment, LAYOUT_ESSENTIALSFRAGMENT);
    layoutIds.put(R.layout.essentials_inbound_outbound_layout, LAYOUT_ESSENTIALSINBOUNDOUTBOUNDLAYOUT);
    layoutIds.put(R.layout.essentials_item, LAYOUT_ESSENTIALSITEM);
    layoutIds.put(R.layout.essentials_item_flight, LAYOUT_ESSENTIALSITEMFLIGHT);
    layoutIds.put(R.layout.flight_document_upload_item, LAYOUT_FLIGHTDOCUMENTUPLOADITEM);
    layoutIds.put(R.layout.flight_home_dot_ontrip_state_item, LAYOUT_FLIGHTHOMEDOTONTRIPSTATEITEM);
    layoutIds.put(R.layout.flights_tab_fragment, LAYOUT_FLIGHTSTABFRAGMENT);
    layoutIds.put(R.layout.flights_tab_fragment_legacy, LAYOUT_FLIGHTSTABFRAGMENTLEGACY);
    layoutIds.put(R.layout.fragment_add_checklist, LAYOUT_FRAGMENTADDCHECKLIST);
    layoutIds.put(R.layout.fragment_brand_navigation, LAYOUT_FRAGMENTBRANDNAVIGATION);
    layoutIds.put(R.layout.fragment_flight_welcome_home_state, LAYOUT_FRAGMENTFLIGHTWELCOMEHOMESTATE);
    layoutIds.put(R.layout.fragment_flights_home_panel, LAYOUT_FRAGMENTFLIGHTSHOMEPANEL);
    layoutIds.put(R.layout.fragment_holiday_passengers, LAYOUT_FRAGMENTHOLIDAYPASSENGERS);
    layoutIds.put(R.layout.fragment_hotel, LAYOUT_FRAGMENTHOTEL);
    layoutIds.put(R.layout.fragment_jet2_hoilday_documents, LAYOUT_FRAGMENTJET2HOILDAYDOCUMENTS);
    layoutIds.put(R.layout.fragment_legacy_essentials, LAYOUT_FRAGMENTLEGACYESSENTIALS);
    layoutIds.put(R.layout.fragment_rfci, LAYOUT_FRAGMENTRFCI);
    layoutIds.put(R.layout.fragment_setting_preference, LAYOUT_FRAGMENTSETTINGPREFERENCE);
    layoutIds.put(R.layout.fragment_travel_document, LAYOUT_FRAGMENTTRAVELDOCUMENT);
    layoutIds.put(R.layout.fragment_trip_essential, LAYOUT_FRAGMENTTRIPESSENTIAL);
    layoutIds.put(R.layout.fragment_trip_passengers, LAYOUT_FRAGMENTTRIPPASSENGERS);
    layoutIds.put(R.layout.fragment_useful_document, LAYOUT_FRAGMENTUSEFULDOCUMENT);
    layoutIds.put(R.layout.fragment_your_holiday, LAYOUT_FRAGMENTYOURHOLIDAY);
    layoutIds.put(R.layout.fragment_your_trip, LAYOUT_FRAGMENTYOURTRIP);
    layoutIds.put(R.layout.guide_to_holiday_item, LAYOUT_GUIDETOHOLIDAYITEM);
    layoutIds.put(R.layout.handy_link_item, LAYOUT_HANDYLINKITEM);
    layoutIds.put(R.layout.holiday_booked_state_item, LAYOUT_HOLIDAYBOOKEDSTATEITEM);
    layoutIds.put(R.layout.holiday_flight_item, LAYOUT_HOLIDAYFLIGHTITEM);
    layoutIds.put(R.layout.homepage_inspiration_image_shimmer_layout, LAYOUT_HOMEPAGEINSPIRATIONIMAGESHIMMERLAYOUT);
    layoutIds.put(R.layout.homepage_inspiration_shimmer_layout, LAYOUT_HOMEPAGEINSPIRATIONSHIMMERLAYOUT);
    layoutIds.put(R.layout.homepage_ksp_item_view, LAYOUT_HOMEPAGEKSPITEMVIEW);
    layoutIds.put(R.layout.homepage_post_welcome_home, LAYOUT_HOMEPAGEPOSTWELCOMEHOME);
    layoutIds.put(R.layout.homepage_shimmer_layout, LAYOUT_HOMEPAGESHIMMERLAYOUT);
    layoutIds.put(R.layout.homepage_welcome_home, LAYOUT_HOMEPAGEWELCOMEHOME);
    layoutIds.put(R.layout.hotel_overview_list_item, LAYOUT_HOTELOVERVIEWLISTITEM);
    layoutIds.put(R.layout.inspirational_carousel_item, LAYOUT_INSPIRATIONALCAROUSELITEM);
    layoutIds.put(R.layout.inspirational_home_variant_c_layout, LAYOUT_INSPIRATIONALHOMEVARIANTCLAYOUT);
    layoutIds.put(R.layout.item_promo_banner, LAYOUT_ITEMPROMOBANNER);
    layoutIds.put(R.layout.item_view_document, LAYOUT_ITEMVIEWDOCUMENT);
    layoutIds.put(R.layout.language_translator_bottom_sheet, LAYOUT_LANGUAGETRANSLATORBOTTOMSHEET);
    layoutIds.put(R.layout.layout_clear_list_dialog, LAYOUT_LAYOUTCLEARLISTDIALOG);
    layoutIds.put(R.layout.layout_delete_dialog, LAYOUT_LAYOUTDELETEDIALOG);
    layoutIds.put(R.layout.layout_essentials_text, LAYOUT_LAYOUTESSENTIALSTEXT);
    layoutIds.put(R.layout.layout_hotel_overview_buttons, LAYOUT_LAYOUTHOTELOVERVIEWBUTTONS);
    layoutIds.put(R.layout.layout_how_it_works_item, LAYOUT_LAYOUTHOWITWORKSITEM);
    layoutIds.put(R.layout.layout_your_holiday_bottom_view, LAYOUT_LAYOUTYOURHOLIDAYBOTTOMVIEW);
    layoutIds.put(R.layout.my_shortlist_holiday_item, LAYOUT_MYSHORTLISTHOLIDAYITEM);
    layoutIds.put(R.layout.new_promo_cards_recycler_item, LAYOUT_NEWPROMOCARDSRECYCLERITEM);
    layoutIds.put(R.layout.non_booked_state_fragment, LAYOUT_NONBOOKEDSTATEFRAGMENT);
    layoutIds.put(R.layout.old_holiday_flight_item, LAYOUT_OLDHOLIDAYFLIGHTITEM);
    layoutIds.put(R.layout.passenger_item_flight, LAYOUT_PASSENGERITEMFLIGHT);
    layoutIds.put(R.layout.promo_offer_model_activity, LAYOUT_PROMOOFFERMODELACTIVITY);
    layoutIds.put(R.layout.recent_view_item, LAYOUT_RECENTVIEWITEM);
    layoutIds.put(R.layout.recent_view_item_vertical, LAYOUT_RECENTVIEWITEMVERTICAL);
    layoutIds.put(R.layout.recently_view_custom_menu, LAYOUT_RECENTLYVIEWCUSTOMMENU);
    layoutIds.put(R.layout.saved_boking_carousal_item, LAYOUT_SAVEDBOKINGCAROUSALITEM);
    layoutIds.put(R.layout.see_all_offers_item, LAYOUT_SEEALLOFFERSITEM);
    layoutIds.put(R.layout.setting_preference_item, LAYOUT_SETTINGPREFERENCEITEM);
    layoutIds.put(R.layout.single_homepanel_layout, LAYOUT_SINGLEHOMEPANELLAYOUT);
    layoutIds.put(R.layout.tips_list_item, LAYOUT_TIPSLISTITEM);
    layoutIds.put(R.layout.transfers_fragment, LAYOUT_TRANSFERSFRAGMENT);
    // The 85th put. Each R.layout id in this block appears once and maps to its own local number,
    // so no two layouts share a case.
    layoutIds.put(R.layout.view_busy_dialog, LAYOUT_VIEWBUSYDIALOG);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. The layout resource id picks
   * the case, and the root view's tag then picks the class within it. The tag, not the id, tells
   * the screen-size variants apart, because all variants of one layout share a single resource id.
   * The component argument is passed unchanged to whichever binding constructor runs.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id never put in the static block, which is how layouts
    // owned by other modules are told apart. For example, R.layout.fragment_rfci yields 40 and
    // enters the switch. A layout id from a dependency module yields 0 and falls through to the
    // final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive values are local numbers, since numbering starts at 1. Nothing below runs for
    // unknown ids, so their views are never inspected.
    if(localizedLayoutId > 0) {
      // The tag holds the resource folder and file the root came from, for example
      // 'layout-sw600dp/activity_retire_os_0'. That string is the only input that separates the
      // variants of one layout, so it is read once here and reused by every comparison in the
      // chosen case.
      final Object tag = view.getTag();
      // A layout this mapper owns but whose root has no tag cannot be matched to any variant. The
      // method fails here instead of returning null, so the caller does not go on to ask other
      // mappers. A root whose tag was cleared with setTag(null) also ends here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 85 local numbers has one case, and each case ends in a throw. For an owned
      // layout the method therefore either returns a binding or throws, and no case falls through
      // into the next. Tags are compared with equals in a fixed order per case, but the order
      // never changes the result because all the strings differ. A tag from another layout, or
      // from a folder not listed, reaches the IllegalArgumentException.
      switch(localizedLayoutId) {
        // Layouts with one variant accept only the default-folder tag. A view of this layout
        // carrying any other tag string, including one from a qualified folder, fails at the throw
        // below.
        case  LAYOUT_ACTIVITYFULLSCREENIMAGES: {
          if ("layout/activity_full_screen_images_0".equals(tag)) {
            return new ActivityFullScreenImagesBindingImpl(component, view);
          }
          // The received tag and a fixed text naming the layout are both passed to
          // StringAppender.append to form the exception message. The same pattern closes each case
          // below, with only the layout name changing.
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for activity_full_screen_images is invalid. Received: "));
        }
        // Three variants: the sw720dp and sw600dp folders have their own binding classes, and the
        // default folder gets the plain Impl. The smallest-width qualifier is resolved by the
        // Android resource system when the view is inflated, and this code only reads the result
        // from the tag. For example, 'layout-sw600dp/activity_guide_to_perfect_holiday_0' fails
        // the first equals, passes the second and gets
        // ActivityGuideToPerfectHolidayBindingSw600dpImpl.
        case  LAYOUT_ACTIVITYGUIDETOPERFECTHOLIDAY: {
          if ("layout-sw720dp/activity_guide_to_perfect_holiday_0".equals(tag)) {
            return new ActivityGuideToPerfectHolidayBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/activity_guide_to_perfect_holiday_0".equals(tag)) {
            return new ActivityGuideToPerfectHolidayBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_guide_to_perfect_holiday_0".equals(tag)) {
            return new ActivityGuideToPerfectHolidayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for activity_guide_to_perfect_holiday is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYHOWITWORK: {
          if ("layout/activity_how_it_work_0".equals(tag)) {
            return new ActivityHowItWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for activity_how_it_work is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYKSPDETAILS: {
          if ("layout/activity_ksp_details_0".equals(tag)) {
            return new ActivityKspDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for activity_ksp_details is invalid. Received: "));
        }
        // The same three folders, this time with default tested first. Test order differs from
        // case to case and has no effect, since only one string can equal the tag.
        case  LAYOUT_ACTIVITYRETIREOS: {
          if ("layout/activity_retire_os_0".equals(tag)) {
            return new ActivityRetireOsBindingImpl(component, view);
          }
          if ("layout-sw720dp/activity_retire_os_0".equals(tag)) {
            return new ActivityRetireOsBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/activity_retire_os_0".equals(tag)) {
            return new ActivityRetireOsBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for activity_retire_os is invalid. Received: "));
        }
        // Default, sw600dp and sw720dp again, tested in ascending width. Each binding class here
        // is referenced with new, so renaming one of them breaks the build instead of failing at
        // run time.
        case  LAYOUT_ACTIVITYSHAREHOLIDAYHPBS: {
          if ("layout/activity_share_holiday_hpbs_0".equals(tag)) {
            return new ActivityShareHolidayHpbsBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_share_holiday_hpbs_0".equals(tag)) {
            return new ActivityShareHolidayHpbsBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/activity_share_holiday_hpbs_0".equals(tag)) {
            return new ActivityShareHolidayHpbsBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for activity_share_holiday_hpbs is invalid. Received: "));
        }
        case  LAYOUT_ADAPTERAMENDBOOKINGSECTION: {
          if ("layout/adapter_amend_booking_section_0".equals(tag)) {
            return new AdapterAmendBookingSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for adapter_amend_booking_section is invalid. Received: "));
        }
        case  LAYOUT_ADAPTERFLIGHTESSENTIALSCHILD: {
          if ("layout/adapter_flight_essentials_child_0".equals(tag)) {
            return new AdapterFlightEssentialsChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for adapter_flight_essentials_child is invalid. Received: "));
        }
        case  LAYOUT_ADAPTERHOLIDAYPASSENGERDETAILS: {
          if ("layout/adapter_holiday_passenger_details_0".equals(tag)) {
            return new AdapterHolidayPassengerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for adapter_holiday_passenger_details is invalid. Received: "));
        }
        case  LAYOUT_ADAPTERLEGACYESSENTIALS: {
          if ("layout/adapter_legacy_essentials_0".equals(tag)) {
            return new AdapterLegacyEssentialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for adapter_legacy_essentials is invalid. Received: "));
        }
        // A tag of 'layout-sw600dp/adapter_passenger_details_0' makes two failed comparisons
        // before it matches. This cost is paid again each time a binding is created for such a
        // view.
        case  LAYOUT_ADAPTERPASSENGERDETAILS: {
          if ("layout/adapter_passenger_details_0".equals(tag)) {
            return new AdapterPassengerDetailsBindingImpl(component, view);
          }
          if ("layout-sw720dp/adapter_passenger_details_0".equals(tag)) {
            return new AdapterPassengerDetailsBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/adapter_passenger_details_0".equals(tag)) {
            return new AdapterPassengerDetailsBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for adapter_passenger_details is invalid. Received: "));
        }
        case  LAYOUT_ADAPTERRFCI: {
          if ("layout/adapter_rfci_0".equals(tag)) {
            return new AdapterRfciBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for adapter_rfci is invalid. Received: "));
        }
        case  LAYOUT_ADDNEWBOOKINGITEM: {
          if ("layout/add_new_booking_item_0".equals(tag)) {
            return new AddNewBookingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for add_new_booking_item is invalid. Received: "));
        }
        // All three variants are built through bindingOf. Each call does a class lookup by name
        // plus a reflective constructor call. A class that cannot be loaded or built surfaces as
        // IllegalStateException from bindingOf, not as the IllegalArgumentException at the end of
        // this case, so the two exception types tell a class problem from a tag problem.
        case  LAYOUT_BOOKEDSTATETIMEREMAINLAYOUT: {
          if ("layout-sw600dp/booked_state_time_remain_layout_0".equals(tag)) {
            // bindingOf receives only the simple class name and adds the package itself, so the
            // string must not include a package prefix.
            return bindingOf("BookedStateTimeRemainLayoutBindingSw600dpImpl", component, view);
          }
          if ("layout/booked_state_time_remain_layout_0".equals(tag)) {
            return bindingOf("BookedStateTimeRemainLayoutBindingImpl", component, view);
          }
          if ("layout-sw720dp/booked_state_time_remain_layout_0".equals(tag)) {
            return bindingOf("BookedStateTimeRemainLayoutBindingSw720dpImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for booked_state_time_remain_layout is invalid. Received: "));
        }
        case  LAYOUT_BOOKEDTILELAYOUT: {
          if ("layout/booked_tile_layout_0".equals(tag)) {
            return new BookedTileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for booked_tile_layout is invalid. Received: "));
        }
        case  LAYOUT_CARHIREEXTRASITEM: {
          if ("layout/car_hire_extras_item_0".equals(tag)) {
            return new CarHireExtrasItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for car_hire_extras_item is invalid. Received: "));
        }
        // sw720dp is tested first, then default, then sw600dp. The order is arbitrary; any of the
        // three tags returns its own class.
        case  LAYOUT_CARHIREFRAGMENT: {
          if ("layout-sw720dp/car_hire_fragment_0".equals(tag)) {
            return new CarHireFragmentBindingSw720dpImpl(component, view);
          }
          if ("layout/car_hire_fragment_0".equals(tag)) {
            return new CarHireFragmentBindingImpl(component, view);
          }
          if ("layout-sw600dp/car_hire_fragment_0".equals(tag)) {
            return new CarHireFragmentBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for car_hire_fragment is invalid. Received: "));
        }
        case  LAYOUT_CARHIREITEM: {
          if ("layout/car_hire_item_0".equals(tag)) {
            return new CarHireItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for car_hire_item is invalid. Received: "));
        }
        // A single default variant built by name. The class name string is not checked by the
        // compiler, so a mismatch with the real class name shows up only when this layout is first
        // inflated, as an IllegalStateException.
        case  LAYOUT_CAROUSELCONTENTITEMLAYOUT: {
          if ("layout/carousel_content_item_layout_0".equals(tag)) {
            return bindingOf("CarouselContentItemLayoutBindingImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for carousel_content_item_layout is invalid. Received: "));
        }
        case  LAYOUT_CAROUSELFOOTERLAYOUT: {
          if ("layout/carousel_footer_layout_0".equals(tag)) {
            return bindingOf("CarouselFooterLayoutBindingImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for carousel_footer_layout is invalid. Received: "));
        }
        case  LAYOUT_CAROUSELHEADERLAYOUT: {
          if ("layout/carousel_header_layout_0".equals(tag)) {
            return bindingOf("CarouselHeaderLayoutBindingImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for carousel_header_layout is invalid. Received: "));
        }
        case  LAYOUT_CAROUSELSKELETONLAYOUT: {
          if ("layout/carousel_skeleton_layout_0".equals(tag)) {
            return bindingOf("CarouselSkeletonLayoutBindingImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for carousel_skeleton_layout is invalid. Received: "));
        }
        case  LAYOUT_DOWNLOADEDDOCUMENTITEMVIEW: {
          if ("layout/downloaded_document_item_view_0".equals(tag)) {
            return new DownloadedDocumentItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for downloaded_document_item_view is invalid. Received: "));
        }
        // For example, a view tagged 'layout/essentials_fragment_0' fails the sw720dp and sw600dp
        // tests and gets EssentialsFragmentBindingImpl from the third branch.
        case  LAYOUT_ESSENTIALSFRAGMENT: {
          if ("layout-sw720dp/essentials_fragment_0".equals(tag)) {
            return new EssentialsFragmentBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/essentials_fragment_0".equals(tag)) {
            return new EssentialsFragmentBindingSw600dpImpl(component, view);
          }
          if ("layout/essentials_fragment_0".equals(tag)) {
            return new EssentialsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for essentials_fragment is invalid. Received: "));
        }
        case  LAYOUT_ESSENTIALSINBOUNDOUTBOUNDLAYOUT: {
          if ("layout/essentials_inbound_outbound_layout_0".equals(tag)) {
            return new EssentialsInboundOutboundLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for essentials_inbound_outbound_layout is invalid. Received: "));
        }
        case  LAYOUT_ESSENTIALSITEM: {
          if ("layout/essentials_item_0".equals(tag)) {
            return new EssentialsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for essentials_item is invalid. Received: "));
        }
        case  LAYOUT_ESSENTIALSITEMFLIGHT: {
          if ("layout/essentials_item_flight_0".equals(tag)) {
            return new EssentialsItemFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for essentials_item_flight is invalid. Received: "));
        }
        // Three variants with directly referenced classes. The sw600dp test comes first here,
        // unlike most cases, with no effect on the result.
        case  LAYOUT_FLIGHTDOCUMENTUPLOADITEM: {
          if ("layout-sw600dp/flight_document_upload_item_0".equals(tag)) {
            return new FlightDocumentUploadItemBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/flight_document_upload_item_0".equals(tag)) {
            return new FlightDocumentUploadItemBindingSw720dpImpl(component, view);
          }
          if ("layout/flight_document_upload_item_0".equals(tag)) {
            return new FlightDocumentUploadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for flight_document_upload_item is invalid. Received: "));
        }
        // One default variant built by name. As in the other bindingOf cases, an
        // IllegalStateException from this branch means the class could not be loaded or
        // constructed. The IllegalArgumentException below means the tag matched nothing.
        case  LAYOUT_FLIGHTHOMEDOTONTRIPSTATEITEM: {
          if ("layout/flight_home_dot_ontrip_state_item_0".equals(tag)) {
            return bindingOf("FlightHomeDotOntripStateItemBindingImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for flight_home_dot_ontrip_state_item is invalid. Received: "));
        }
        // This layout and the one in the next case each have three variants, all built by name.
        // They are separate layouts with the numbers 30 and 31, and their tags never overlap,
        // since one file name ends in '_legacy'.
        case  LAYOUT_FLIGHTSTABFRAGMENT: {
          if ("layout/flights_tab_fragment_0".equals(tag)) {
            return bindingOf("FlightsTabFragmentBindingImpl", component, view);
          }
          if ("layout-sw720dp/flights_tab_fragment_0".equals(tag)) {
            return bindingOf("FlightsTabFragmentBindingSw720dpImpl", component, view);
          }
          if ("layout-sw600dp/flights_tab_fragment_0".equals(tag)) {
            return bindingOf("FlightsTabFragmentBindingSw600dpImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for flights_tab_fragment is invalid. Received: "));
        }
        case  LAYOUT_FLIGHTSTABFRAGMENTLEGACY: {
          if ("layout/flights_tab_fragment_legacy_0".equals(tag)) {
            return bindingOf("FlightsTabFragmentLegacyBindingImpl", component, view);
          }
          if ("layout-sw600dp/flights_tab_fragment_legacy_0".equals(tag)) {
            return bindingOf("FlightsTabFragmentLegacyBindingSw600dpImpl", component, view);
          }
          if ("layout-sw720dp/flights_tab_fragment_legacy_0".equals(tag)) {
            return bindingOf("FlightsTabFragmentLegacyBindingSw720dpImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for flights_tab_fragment_legacy is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTADDCHECKLIST: {
          if ("layout/fragment_add_checklist_0".equals(tag)) {
            return new FragmentAddChecklistBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_add_checklist_0".equals(tag)) {
            return new FragmentAddChecklistBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/fragment_add_checklist_0".equals(tag)) {
            return new FragmentAddChecklistBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for fragment_add_checklist is invalid. Received: "));
        }
        // The default variant is built with new, while the sw600dp and sw720dp variants are built
        // by class name. Only the latter two depend on reflection succeeding at run time.
        case  LAYOUT_FRAGMENTBRANDNAVIGATION: {
          if ("layout/fragment_brand_navigation_0".equals(tag)) {
            return new FragmentBrandNavigationBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_brand_navigation_0".equals(tag)) {
            // From this branch on, the binding classes are found by name. They need a public
            // constructor taking (DataBindingComponent, View), or bindingOf throws.
            return bindingOf("FragmentBrandNavigationBindingSw600dpImpl", component, view);
          }
          if ("layout-sw720dp/fragment_brand_navigation_0".equals(tag)) {
            return bindingOf("FragmentBrandNavigationBindingSw720dpImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for fragment_brand_navigation is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTFLIGHTWELCOMEHOMESTATE: {
          if ("layout/fragment_flight_welcome_home_state_0".equals(tag)) {
            return bindingOf("FragmentFlightWelcomeHomeStateBindingImpl", component, view);
          }
          if ("layout-sw600dp/fragment_flight_welcome_home_state_0".equals(tag)) {
            return bindingOf("FragmentFlightWelcomeHomeStateBindingSw600dpImpl", component, view);
          }
          if ("layout-sw720dp/fragment_flight_welcome_home_state_0".equals(tag)) {
            return bindingOf("FragmentFlightWelcomeHomeStateBindingSw720dpImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for fragment_flight_welcome_home_state is invalid. Received: "));
        }
        // Five folders are accepted. For example, 'layout-sw320dp/fragment_flights_home_panel_0'
        // fails the sw380dp test, matches the second and gets
        // FragmentFlightsHomePanelBindingSw320dpImpl. All five are built by name.
        case  LAYOUT_FRAGMENTFLIGHTSHOMEPANEL: {
          if ("layout-sw380dp/fragment_flights_home_panel_0".equals(tag)) {
            return bindingOf("FragmentFlightsHomePanelBindingSw380dpImpl", component, view);
          }
          if ("layout-sw320dp/fragment_flights_home_panel_0".equals(tag)) {
            return bindingOf("FragmentFlightsHomePanelBindingSw320dpImpl", component, view);
          }
          if ("layout-sw600dp/fragment_flights_home_panel_0".equals(tag)) {
            return bindingOf("FragmentFlightsHomePanelBindingSw600dpImpl", component, view);
          }
          if ("layout/fragment_flights_home_panel_0".equals(tag)) {
            return bindingOf("FragmentFlightsHomePanelBindingImpl", component, view);
          }
          if ("layout-sw720dp/fragment_flights_home_panel_0".equals(tag)) {
            return bindingOf("FragmentFlightsHomePanelBindingSw720dpImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for fragment_flights_home_panel is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTHOLIDAYPASSENGERS: {
          if ("layout-sw720dp/fragment_holiday_passengers_0".equals(tag)) {
            return new FragmentHolidayPassengersBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/fragment_holiday_passengers_0".equals(tag)) {
            return new FragmentHolidayPassengersBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_holiday_passengers_0".equals(tag)) {
            return new FragmentHolidayPassengersBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for fragment_holiday_passengers is invalid. Received: "));
        }
        // Three variants, all built by name, with sw600dp tested before sw720dp and the default
        // last.
        case  LAYOUT_FRAGMENTHOTEL: {
          if ("layout-sw600dp/fragment_hotel_0".equals(tag)) {
            return bindingOf("FragmentHotelBindingSw600dpImpl", component, view);
          }
          if ("layout-sw720dp/fragment_hotel_0".equals(tag)) {
            return bindingOf("FragmentHotelBindingSw720dpImpl", component, view);
          }
          if ("layout/fragment_hotel_0".equals(tag)) {
            return bindingOf("FragmentHotelBindingImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for fragment_hotel is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTJET2HOILDAYDOCUMENTS: {
          if ("layout/fragment_jet2_hoilday_documents_0".equals(tag)) {
            return new FragmentJet2HoildayDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for fragment_jet2_hoilday_documents is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTLEGACYESSENTIALS: {
          if ("layout/fragment_legacy_essentials_0".equals(tag)) {
            return new FragmentLegacyEssentialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for fragment_legacy_essentials is invalid. Received: "));
        }
        // Local number 40 comes from R.layout.fragment_rfci. With the tag
        // 'layout-sw720dp/fragment_rfci_0', the first test matches and
        // FragmentRfciBindingSw720dpImpl is built directly.
        case  LAYOUT_FRAGMENTRFCI: {
          if ("layout-sw720dp/fragment_rfci_0".equals(tag)) {
            return new FragmentRfciBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/fragment_rfci_0".equals(tag)) {
            return new FragmentRfciBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_rfci_0".equals(tag)) {
            return new FragmentRfciBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for fragment_rfci is invalid. Received: "));
        }
        // The same three folders as most multi-variant layouts, all resolved by name. A tag whose
        // folder is spelled differently, for example with another dp value, reaches the throw.
        case  LAYOUT_FRAGMENTSETTINGPREFERENCE: {
          if ("layout-sw600dp/fragment_setting_preference_0".equals(tag)) {
            return bindingOf("FragmentSettingPreferenceBindingSw600dpImpl", component, view);
          }
          if ("layout-sw720dp/fragment_setting_preference_0".equals(tag)) {
            return bindingOf("FragmentSettingPreferenceBindingSw720dpImpl", component, view);
          }
          if ("layout/fragment_setting_preference_0".equals(tag)) {
            return bindingOf("FragmentSettingPreferenceBindingImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for fragment_setting_preference is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTTRAVELDOCUMENT: {
          if ("layout-sw600dp/fragment_travel_document_0".equals(tag)) {
            return bindingOf("FragmentTravelDocumentBindingSw600dpImpl", component, view);
          }
          if ("layout/fragment_travel_document_0".equals(tag)) {
            return bindingOf("FragmentTravelDocumentBindingImpl", component, view);
          }
          if ("layout-sw720dp/fragment_travel_document_0".equals(tag)) {
            return bindingOf("FragmentTravelDocumentBindingSw720dpImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for fragment_travel_document is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTTRIPESSENTIAL: {
          if ("layout-sw720dp/fragment_trip_essential_0".equals(tag)) {
            return bindingOf("FragmentTripEssentialBindingSw720dpImpl", component, view);
          }
          if ("layout/fragment_trip_essential_0".equals(tag)) {
            return bindingOf("FragmentTripEssentialBindingImpl", component, view);
          }
          if ("layout-sw600dp/fragment_trip_essential_0".equals(tag)) {
            return bindingOf("FragmentTripEssentialBindingSw600dpImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for fragment_trip_essential is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTTRIPPASSENGERS: {
          if ("layout/fragment_trip_passengers_0".equals(tag)) {
            return bindingOf("FragmentTripPassengersBindingImpl", component, view);
          }
          if ("layout-sw720dp/fragment_trip_passengers_0".equals(tag)) {
            return bindingOf("FragmentTripPassengersBindingSw720dpImpl", component, view);
          }
          if ("layout-sw600dp/fragment_trip_passengers_0".equals(tag)) {
            return bindingOf("FragmentTripPassengersBindingSw600dpImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for fragment_trip_passengers is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTUSEFULDOCUMENT: {
          if ("layout-sw600dp/fragment_useful_document_0".equals(tag)) {
            return bindingOf("FragmentUsefulDocumentBindingSw600dpImpl", component, view);
          }
          if ("layout/fragment_useful_document_0".equals(tag)) {
            return bindingOf("FragmentUsefulDocumentBindingImpl", component, view);
          }
          if ("layout-sw720dp/fragment_useful_document_0".equals(tag)) {
            return bindingOf("FragmentUsefulDocumentBindingSw720dpImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for fragment_useful_document is invalid. Received: "));
        }
        // This case builds its binding by name, while the next case, 47, builds its binding with
        // new. Each accepts only its default-folder tag.
        case  LAYOUT_FRAGMENTYOURHOLIDAY: {
          if ("layout/fragment_your_holiday_0".equals(tag)) {
            return bindingOf("FragmentYourHolidayBindingImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for fragment_your_holiday is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTYOURTRIP: {
          if ("layout/fragment_your_trip_0".equals(tag)) {
            return new FragmentYourTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for fragment_your_trip is invalid. Received: "));
        }
        case  LAYOUT_GUIDETOHOLIDAYITEM: {
          if ("layout/guide_to_holiday_item_0".equals(tag)) {
            return bindingOf("GuideToHolidayItemBindingImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for guide_to_holiday_item is invalid. Received: "));
        }
        case  LAYOUT_HANDYLINKITEM: {
          if ("layout/handy_link_item_0".equals(tag)) {
            return bindingOf("HandyLinkItemBindingImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for handy_link_item is invalid. Received: "));
        }
        case  LAYOUT_HOLIDAYBOOKEDSTATEITEM: {
          if ("layout/holiday_booked_state_item_0".equals(tag)) {
            return bindingOf("HolidayBookedStateItemBindingImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for holiday_booked_state_item is invalid. Received: "));
        }
        case  LAYOUT_HOLIDAYFLIGHTITEM: {
          if ("layout/holiday_flight_item_0".equals(tag)) {
            return bindingOf("HolidayFlightItemBindingImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for holiday_flight_item is invalid. Received: "));
        }
        // Layouts 52 and 53 each have three variants, and all six bindings are built with new.
        case  LAYOUT_HOMEPAGEINSPIRATIONIMAGESHIMMERLAYOUT: {
          if ("layout/homepage_inspiration_image_shimmer_layout_0".equals(tag)) {
            return new HomepageInspirationImageShimmerLayoutBindingImpl(component, view);
          }
          if ("layout-sw720dp/homepage_inspiration_image_shimmer_layout_0".equals(tag)) {
            return new HomepageInspirationImageShimmerLayoutBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/homepage_inspiration_image_shimmer_layout_0".equals(tag)) {
            return new HomepageInspirationImageShimmerLayoutBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for homepage_inspiration_image_shimmer_layout is invalid. Received: "));
        }
        case  LAYOUT_HOMEPAGEINSPIRATIONSHIMMERLAYOUT: {
          if ("layout-sw720dp/homepage_inspiration_shimmer_layout_0".equals(tag)) {
            return new HomepageInspirationShimmerLayoutBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/homepage_inspiration_shimmer_layout_0".equals(tag)) {
            return new HomepageInspirationShimmerLayoutBindingSw600dpImpl(component, view);
          }
          if ("layout/homepage_inspiration_shimmer_layout_0".equals(tag)) {
            return new HomepageInspirationShimmerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for homepage_inspiration_shimmer_layout is invalid. Received: "));
        }
        case  LAYOUT_HOMEPAGEKSPITEMVIEW: {
          if ("layout/homepage_ksp_item_view_0".equals(tag)) {
            return new HomepageKspItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for homepage_ksp_item_view is invalid. Received: "));
        }
        case  LAYOUT_HOMEPAGEPOSTWELCOMEHOME: {
          if ("layout/homepage_post_welcome_home_0".equals(tag)) {
            return new HomepagePostWelcomeHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for homepage_post_welcome_home is invalid. Received: "));
        }
        case  LAYOUT_HOMEPAGESHIMMERLAYOUT: {
          if ("layout/homepage_shimmer_layout_0".equals(tag)) {
            return new HomepageShimmerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for homepage_shimmer_layout is invalid. Received: "));
        }
        // Four variants: sw600dp, sw720dp, default and 'layout-small', all built by name.
        case  LAYOUT_HOMEPAGEWELCOMEHOME: {
          if ("layout-sw600dp/homepage_welcome_home_0".equals(tag)) {
            return bindingOf("HomepageWelcomeHomeBindingSw600dpImpl", component, view);
          }
          if ("layout-sw720dp/homepage_welcome_home_0".equals(tag)) {
            return bindingOf("HomepageWelcomeHomeBindingSw720dpImpl", component, view);
          }
          if ("layout/homepage_welcome_home_0".equals(tag)) {
            return bindingOf("HomepageWelcomeHomeBindingImpl", component, view);
          }
          // The 'layout-small' test comes last, but each tag is compared in full, so its place in
          // the order gives it no lower priority. Only its own exact tag can reach
          // HomepageWelcomeHomeBindingSmallImpl.
          if ("layout-small/homepage_welcome_home_0".equals(tag)) {
            return bindingOf("HomepageWelcomeHomeBindingSmallImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for homepage_welcome_home is invalid. Received: "));
        }
        case  LAYOUT_HOTELOVERVIEWLISTITEM: {
          if ("layout/hotel_overview_list_item_0".equals(tag)) {
            return new HotelOverviewListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for hotel_overview_list_item is invalid. Received: "));
        }
        case  LAYOUT_INSPIRATIONALCAROUSELITEM: {
          if ("layout/inspirational_carousel_item_0".equals(tag)) {
            return bindingOf("InspirationalCarouselItemBindingImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for inspirational_carousel_item is invalid. Received: "));
        }
        // Seven variants built by name. They are two narrow smallest-width folders, sw600dp and
        // sw720dp each with and without '-land', and the default.
        case  LAYOUT_INSPIRATIONALHOMEVARIANTCLAYOUT: {
          if ("layout-sw320dp/inspirational_home_variant_c_layout_0".equals(tag)) {
            return bindingOf("InspirationalHomeVariantCLayoutBindingSw320dpImpl", component, view);
          }
          // 'layout-sw720dp-land/...' and 'layout-sw720dp/...' are different strings. A view
          // inflated from the landscape folder therefore never reaches the plain sw720dp class,
          // whatever order the tests run in.
          if ("layout-sw720dp-land/inspirational_home_variant_c_layout_0".equals(tag)) {
            return bindingOf("InspirationalHomeVariantCLayoutBindingSw720dpLandImpl", component, view);
          }
          if ("layout-sw380dp/inspirational_home_variant_c_layout_0".equals(tag)) {
            return bindingOf("InspirationalHomeVariantCLayoutBindingSw380dpImpl", component, view);
          }
          if ("layout-sw720dp/inspirational_home_variant_c_layout_0".equals(tag)) {
            return bindingOf("InspirationalHomeVariantCLayoutBindingSw720dpImpl", component, view);
          }
          if ("layout/inspirational_home_variant_c_layout_0".equals(tag)) {
            return bindingOf("InspirationalHomeVariantCLayoutBindingImpl", component, view);
          }
          if ("layout-sw600dp-land/inspirational_home_variant_c_layout_0".equals(tag)) {
            return bindingOf("InspirationalHomeVariantCLayoutBindingSw600dpLandImpl", component, view);
          }
          if ("layout-sw600dp/inspirational_home_variant_c_layout_0".equals(tag)) {
            return bindingOf("InspirationalHomeVariantCLayoutBindingSw600dpImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for inspirational_home_variant_c_layout is invalid. Received: "));
        }
        // Cases 61 and 62 each have one default variant built by name.
        case  LAYOUT_ITEMPROMOBANNER: {
          if ("layout/item_promo_banner_0".equals(tag)) {
            return bindingOf("ItemPromoBannerBindingImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for item_promo_banner is invalid. Received: "));
        }
        case  LAYOUT_ITEMVIEWDOCUMENT: {
          if ("layout/item_view_document_0".equals(tag)) {
            return bindingOf("ItemViewDocumentBindingImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for item_view_document is invalid. Received: "));
        }
        // Three variants built by name, with sw720dp tested before the default and sw600dp last.
        case  LAYOUT_LANGUAGETRANSLATORBOTTOMSHEET: {
          if ("layout-sw720dp/language_translator_bottom_sheet_0".equals(tag)) {
            return bindingOf("LanguageTranslatorBottomSheetBindingSw720dpImpl", component, view);
          }
          if ("layout/language_translator_bottom_sheet_0".equals(tag)) {
            return bindingOf("LanguageTranslatorBottomSheetBindingImpl", component, view);
          }
          if ("layout-sw600dp/language_translator_bottom_sheet_0".equals(tag)) {
            return bindingOf("LanguageTranslatorBottomSheetBindingSw600dpImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for language_translator_bottom_sheet is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCLEARLISTDIALOG: {
          if ("layout/layout_clear_list_dialog_0".equals(tag)) {
            return bindingOf("LayoutClearListDialogBindingImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for layout_clear_list_dialog is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTDELETEDIALOG: {
          if ("layout/layout_delete_dialog_0".equals(tag)) {
            return new LayoutDeleteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for layout_delete_dialog is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTESSENTIALSTEXT: {
          if ("layout/layout_essentials_text_0".equals(tag)) {
            return new LayoutEssentialsTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for layout_essentials_text is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTHOTELOVERVIEWBUTTONS: {
          if ("layout/layout_hotel_overview_buttons_0".equals(tag)) {
            return new LayoutHotelOverviewButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for layout_hotel_overview_buttons is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTHOWITWORKSITEM: {
          if ("layout/layout_how_it_works_item_0".equals(tag)) {
            return new LayoutHowItWorksItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for layout_how_it_works_item is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTYOURHOLIDAYBOTTOMVIEW: {
          if ("layout/layout_your_holiday_bottom_view_0".equals(tag)) {
            return new LayoutYourHolidayBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for layout_your_holiday_bottom_view is invalid. Received: "));
        }
        case  LAYOUT_MYSHORTLISTHOLIDAYITEM: {
          if ("layout/my_shortlist_holiday_item_0".equals(tag)) {
            return new MyShortlistHolidayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for my_shortlist_holiday_item is invalid. Received: "));
        }
        case  LAYOUT_NEWPROMOCARDSRECYCLERITEM: {
          if ("layout/new_promo_cards_recycler_item_0".equals(tag)) {
            return new NewPromoCardsRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for new_promo_cards_recycler_item is invalid. Received: "));
        }
        // One default variant built by name. A tag from any qualified folder fails, because none
        // is listed for this layout.
        case  LAYOUT_NONBOOKEDSTATEFRAGMENT: {
          if ("layout/non_booked_state_fragment_0".equals(tag)) {
            return bindingOf("NonBookedStateFragmentBindingImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for non_booked_state_fragment is invalid. Received: "));
        }
        case  LAYOUT_OLDHOLIDAYFLIGHTITEM: {
          if ("layout/old_holiday_flight_item_0".equals(tag)) {
            return bindingOf("OldHolidayFlightItemBindingImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for old_holiday_flight_item is invalid. Received: "));
        }
        case  LAYOUT_PASSENGERITEMFLIGHT: {
          if ("layout/passenger_item_flight_0".equals(tag)) {
            return bindingOf("PassengerItemFlightBindingImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for passenger_item_flight is invalid. Received: "));
        }
        // Three variants built directly, with the default tested first, then sw720dp, then
        // sw600dp.
        case  LAYOUT_PROMOOFFERMODELACTIVITY: {
          if ("layout/promo_offer_model_activity_0".equals(tag)) {
            return new PromoOfferModelActivityBindingImpl(component, view);
          }
          if ("layout-sw720dp/promo_offer_model_activity_0".equals(tag)) {
            return new PromoOfferModelActivityBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/promo_offer_model_activity_0".equals(tag)) {
            return new PromoOfferModelActivityBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for promo_offer_model_activity is invalid. Received: "));
        }
        case  LAYOUT_RECENTVIEWITEM: {
          if ("layout/recent_view_item_0".equals(tag)) {
            return bindingOf("RecentViewItemBindingImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for recent_view_item is invalid. Received: "));
        }
        case  LAYOUT_RECENTVIEWITEMVERTICAL: {
          if ("layout/recent_view_item_vertical_0".equals(tag)) {
            return bindingOf("RecentViewItemVerticalBindingImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for recent_view_item_vertical is invalid. Received: "));
        }
        case  LAYOUT_RECENTLYVIEWCUSTOMMENU: {
          if ("layout/recently_view_custom_menu_0".equals(tag)) {
            return new RecentlyViewCustomMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for recently_view_custom_menu is invalid. Received: "));
        }
        // The tag and the class name passed to bindingOf both follow the resource file name letter
        // for letter. Changing one without the others makes the tag match or the class lookup
        // fail.
        case  LAYOUT_SAVEDBOKINGCAROUSALITEM: {
          if ("layout/saved_boking_carousal_item_0".equals(tag)) {
            return bindingOf("SavedBokingCarousalItemBindingImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for saved_boking_carousal_item is invalid. Received: "));
        }
        case  LAYOUT_SEEALLOFFERSITEM: {
          if ("layout/see_all_offers_item_0".equals(tag)) {
            return new SeeAllOffersItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for see_all_offers_item is invalid. Received: "));
        }
        // Three variants built directly, with sw600dp tested first and the default last.
        case  LAYOUT_SETTINGPREFERENCEITEM: {
          if ("layout-sw600dp/setting_preference_item_0".equals(tag)) {
            return new SettingPreferenceItemBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/setting_preference_item_0".equals(tag)) {
            return new SettingPreferenceItemBindingSw720dpImpl(component, view);
          }
          if ("layout/setting_preference_item_0".equals(tag)) {
            return new SettingPreferenceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for setting_preference_item is invalid. Received: "));
        }
        case  LAYOUT_SINGLEHOMEPANELLAYOUT: {
          if ("layout/single_homepanel_layout_0".equals(tag)) {
            return bindingOf("SingleHomepanelLayoutBindingImpl", component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for single_homepanel_layout is invalid. Received: "));
        }
        case  LAYOUT_TIPSLISTITEM: {
          if ("layout/tips_list_item_0".equals(tag)) {
            return new TipsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for tips_list_item is invalid. Received: "));
        }
        // Three variants built directly: sw720dp, default, sw600dp.
        case  LAYOUT_TRANSFERSFRAGMENT: {
          if ("layout-sw720dp/transfers_fragment_0".equals(tag)) {
            return new TransfersFragmentBindingSw720dpImpl(component, view);
          }
          if ("layout/transfers_fragment_0".equals(tag)) {
            return new TransfersFragmentBindingImpl(component, view);
          }
          if ("layout-sw600dp/transfers_fragment_0".equals(tag)) {
            return new TransfersFragmentBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for transfers_fragment is invalid. Received: "));
        }
        // The last case. It too ends in a throw, so a view of this layout either gets
        // ViewBusyDialogBindingImpl or an exception.
        case  LAYOUT_VIEWBUSYDIALOG: {
          if ("layout/view_busy_dialog_0".equals(tag)) {
            return new ViewBusyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.append(tag, "The tag for view_busy_dialog is invalid. Received: "));
        }
      }
    }
    // Reached only when layoutId is not in layoutIds, including 0 and the resource ids of other
    // modules, because every case above returns or throws. A null here tells the caller this
    // mapper does not own the layout.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. For an owned layout it only checks the
   * tag on views[0]. No case picks a binding class here, so the method returns null or throws and
   * never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload. A result of 0 means the layout is not this
    // module's and skips the tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected; the tags of any further roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and also for owned layouts whose first root does have a tag.
    return null;
  }

  // Binding classes of this module that are not in the build yet (they name HomePanelViewModel or other classes
  // still out, or have no source) are made by name, so the mapper compiles without them and finds them once in.
  private static ViewDataBinding bindingOf(String name, DataBindingComponent component, View view) {
    // The class is looked up by its simple name under this module's databinding package, so the
    // name must match the class exactly, including case. Class.forName also initialises the class
    // the first time it is loaded.
    try {
      // getConstructor finds only a public constructor taking (DataBindingComponent, View), the
      // same pair the direct new calls pass, and newInstance runs it. ClassCastException from the
      // cast is not a ReflectiveOperationException, so a class of that name that is not a
      // ViewDataBinding passes through uncaught.
      return (ViewDataBinding) Class.forName("com.callarix.ui_homescreen.databinding." + name)
          .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (ReflectiveOperationException e) {
      // ReflectiveOperationException covers several failures: class not found, no such
      // constructor, abstract class, access failure, and an exception thrown inside the
      // constructor, which arrives wrapped in InvocationTargetException. All of them become one
      // IllegalStateException with the class name and the original cause attached. A binding whose
      // constructor throws is reported with this same message, so the cause is what tells the
      // cases apart.
      throw new IllegalStateException(name + " is not in the build", e);
    }
  }

  /**
   * Reverse lookup from a root tag to its layout resource id. Every variant tag of a layout yields
   * the same id. Returning 0 marks a tag this mapper does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 at once, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Exact string match against the 152 tags. For example, both 'layout/fragment_rfci_0' and
    // 'layout-sw720dp/fragment_rfci_0' give R.layout.fragment_rfci, which layoutIds then turns
    // into 40 for getDataBinder. The first use of InnerLayoutIdLookup here is what triggers
    // filling its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name for ids 0 to 74.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, and that null is passed back as
    // is. For example, 73 gives "viewModel" and 75 gives null. The first call fills InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this module's bindings build on. A new list with new mapper instances is
   * created on each call, so changes a caller makes to the list do not reach this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the nine adds below, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The library's base-adapters mapper comes first. The other eight belong to other modules of
    // the app, added in alphabetical order of package name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.callarix.airship.DataBinderMapperImpl());
    result.add(new com.callarix.block_doc_reader.DataBinderMapperImpl());
    result.add(new com.callarix.holidays.ui_myjet2_account.DataBinderMapperImpl());
    result.add(new com.callarix.theme.DataBinderMapperImpl());
    result.add(new com.callarix.ui_boardingpass.DataBinderMapperImpl());
    result.add(new com.callarix.ui_flight_smart_search.DataBinderMapperImpl());
    result.add(new com.callarix.ui_smart_search.DataBinderMapperImpl());
    result.add(new com.callarix.ui_webviewkit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for bindable properties, read only by convertBrIdToString. As a nested class
   * with its own static initialiser, its table is filled on the first access to sKeys, not when
   * the outer class loads.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 75 equals the 75 keys put below, 0 through 74, so the array does not grow.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(75);

    static {
      // Id 0 is the data binding library's reserved "_all" entry, meaning every property at once.
      // The other names follow in sorted order with consecutive ids, so inserting a name in the
      // middle shifts every id after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "accessibilityCountDownContentTitle");
      sKeys.put(2, "accommodationString");
      sKeys.put(3, "accountSectionAccessibility");
      sKeys.put(4, "boardingPassClickListener");
      sKeys.put(5, "bookingData");
      sKeys.put(6, "bookingRefNumber");
      sKeys.put(7, "brandNavigationContent");
      sKeys.put(8, "carouselClick");
      sKeys.put(9, "carouselContent");
      sKeys.put(10, "carouselContentItem");
      sKeys.put(11, "carouselSection");
      sKeys.put(12, "changeFlightTimeLabel");
      sKeys.put(13, "clickListner");
      sKeys.put(14, "countDownContent");
      sKeys.put(15, "currentHubType");
      sKeys.put(16, "data");
      sKeys.put(17, "flightContent");
      sKeys.put(18, "flightDataItem");
      sKeys.put(19, "flightHomePanelFragment");
      sKeys.put(20, "flightViewModel");
      sKeys.put(21, "greetingMessage");
      sKeys.put(22, "holidayContent");
      sKeys.put(23, "holidayFlight");
      sKeys.put(24, "holidayType");
      sKeys.put(25, "homePanelFragment");
      sKeys.put(26, "homePanelViewModel");
      sKeys.put(27, "homeTileClickListener");
      sKeys.put(28, "homeViewModel");
      sKeys.put(29, "image");
      sKeys.put(30, "inbound");
      sKeys.put(31, "isCountDownVisible");
      sKeys.put(32, "isCrossSell");
      sKeys.put(33, "isFlight");
      sKeys.put(34, "isOutbound");
      sKeys.put(35, "ispContentDetails");
      sKeys.put(36, "kspImageDrawable");
      sKeys.put(37, "mmbClickListener");
      sKeys.put(38, "otherTitle");
      sKeys.put(39, "outbound");
      sKeys.put(40, "passenger");
      sKeys.put(41, "pdfFile");
      sKeys.put(42, "position");
      sKeys.put(43, "progressDays");
      sKeys.put(44, "progressHours");
      sKeys.put(45, "progressMinutes");
      sKeys.put(46, "progressSeconds");
      sKeys.put(47, "recentViewedItemClickListener");
      sKeys.put(48, "reference");
      sKeys.put(49, "response");
      sKeys.put(50, "rfciViewModel");
      sKeys.put(51, "shareClickListener");
      sKeys.put(52, "showInbound");
      sKeys.put(53, "showOutbound");
      sKeys.put(54, "singleHomeViewModel");
      sKeys.put(55, "subtitle");
      sKeys.put(56, "tagContinue");
      sKeys.put(57, "tagGoBack");
      sKeys.put(58, "themeName");
      sKeys.put(59, "tileClickListener");
      sKeys.put(60, "tipsNo");
      sKeys.put(61, "tipsString");
      sKeys.put(62, "title");
      sKeys.put(63, "transfersConfiguration");
      sKeys.put(64, "transfersViewModel");
      sKeys.put(65, "travelSafetyClickListener");
      sKeys.put(66, "tripFlight");
      sKeys.put(67, "tripPassengersViewModel");
      sKeys.put(68, "uploadDocDetails");
      sKeys.put(69, "usefulDocumentViewModel");
      sKeys.put(70, "userEmail");
      sKeys.put(71, "userEmailInitial");
      sKeys.put(72, "userName");
      // Id 73 is the "viewModel" name returned in the convertBrIdToString example.
      sKeys.put(73, "viewModel");
      sKeys.put(74, "webCrossSellDialogData");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId. It is filled on the first access to sKeys, like
   * InnerBrLookup. It holds the same 152 tags the switch in getDataBinder accepts, so a layout
   * with several variants has several keys sharing one value.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The initial capacity is the 152 entries put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(152);

    static {
      // Keys include the resource folder, so 'layout/' and 'layout-sw600dp/' entries for one file
      // are separate keys with the same value. A tag added to a case in getDataBinder needs a
      // matching put here, or getLayoutId returns 0 for it.
      sKeys.put("layout/activity_full_screen_images_0", R.layout.activity_full_screen_images);
      sKeys.put("layout-sw720dp/activity_guide_to_perfect_holiday_0", R.layout.activity_guide_to_perfect_holiday);
      sKeys.put("layout-sw600dp/activity_guide_to_perfect_holiday_0", R.layout.activity_guide_to_perfect_holiday);
      sKeys.put("layout/activity_guide_to_perfect_holiday_0", R.layout.activity_guide_to_perfect_holiday);
      sKeys.put("layout/activity_how_it_work_0", R.layout.activity_how_it_work);
      sKeys.put("layout/activity_ksp_details_0", R.layout.activity_ksp_details);
      sKeys.put("layout/activity_retire_os_0", R.layout.activity_retire_os);
      sKeys.put("layout-sw720dp/activity_retire_os_0", R.layout.activity_retire_os);
      sKeys.put("layout-sw600dp/activity_retire_os_0", R.layout.activity_retire_os);
      sKeys.put("layout/activity_share_holiday_hpbs_0", R.layout.activity_share_holiday_hpbs);
      sKeys.put("layout-sw600dp/activity_share_holiday_hpbs_0", R.layout.activity_share_holiday_hpbs);
      sKeys.put("layout-sw720dp/activity_share_holiday_hpbs_0", R.layout.activity_share_holiday_hpbs);
      sKeys.put("layout/adapter_amend_booking_section_0", R.layout.adapter_amend_booking_section);
      sKeys.put("layout/adapter_flight_essentials_child_0", R.layout.adapter_flight_essentials_child);
      sKeys.put("layout/adapter_holiday_passenger_details_0", R.layout.adapter_holiday_passenger_details);
      sKeys.put("layout/adapter_legacy_essentials_0", R.layout.adapter_legacy_essentials);
      sKeys.put("layout/adapter_passenger_details_0", R.layout.adapter_passenger_details);
      sKeys.put("layout-sw720dp/adapter_passenger_details_0", R.layout.adapter_passenger_details);
      sKeys.put("layout-sw600dp/adapter_passenger_details_0", R.layout.adapter_passenger_details);
      sKeys.put("layout/adapter_rfci_0", R.layout.adapter_rfci);
      sKeys.put("layout/add_new_booking_item_0", R.layout.add_new_booking_item);
      sKeys.put("layout-sw600dp/booked_state_time_remain_layout_0", R.layout.booked_state_time_remain_layout);
      sKeys.put("layout/booked_state_time_remain_layout_0", R.layout.booked_state_time_remain_layout);
      sKeys.put("layout-sw720dp/booked_state_time_remain_layout_0", R.layout.booked_state_time_remain_layout);
      sKeys.put("layout/booked_tile_layout_0", R.layout.booked_tile_layout);
      sKeys.put("layout/car_hire_extras_item_0", R.layout.car_hire_extras_item);
      sKeys.put("layout-sw720dp/car_hire_fragment_0", R.layout.car_hire_fragment);
      sKeys.put("layout/car_hire_fragment_0", R.layout.car_hire_fragment);
      sKeys.put("layout-sw600dp/car_hire_fragment_0", R.layout.car_hire_fragment);
      sKeys.put("layout/car_hire_item_0", R.layout.car_hire_item);
      sKeys.put("layout/carousel_content_item_layout_0", R.layout.carousel_content_item_layout);
      sKeys.put("layout/carousel_footer_layout_0", R.layout.carousel_footer_layout);
      sKeys.put("layout/carousel_header_layout_0", R.layout.carousel_header_layout);
      sKeys.put("layout/carousel_skeleton_layout_0", R.layout.carousel_skeleton_layout);
      sKeys.put("layout/downloaded_document_item_view_0", R.layout.downloaded_document_item_view);
      sKeys.put("layout-sw720dp/essentials_fragment_0", R.layout.essentials_fragment);
      sKeys.put("layout-sw600dp/essentials_fragment_0", R.layout.essentials_fragment);
      sKeys.put("layout/essentials_fragment_0", R.layout.essentials_fragment);
      sKeys.put("layout/essentials_inbound_outbound_layout_0", R.layout.essentials_inbound_outbound_layout);
      sKeys.put("layout/essentials_item_0", R.layout.essentials_item);
      sKeys.put("layout/essentials_item_flight_0", R.layout.essentials_item_flight);
      sKeys.put("layout-sw600dp/flight_document_upload_item_0", R.layout.flight_document_upload_item);
      sKeys.put("layout-sw720dp/flight_document_upload_item_0", R.layout.flight_document_upload_item);
      sKeys.put("layout/flight_document_upload_item_0", R.layout.flight_document_upload_item);
      sKeys.put("layout/flight_home_dot_ontrip_state_item_0", R.layout.flight_home_dot_ontrip_state_item);
      sKeys.put("layout/flights_tab_fragment_0", R.layout.flights_tab_fragment);
      sKeys.put("layout-sw720dp/flights_tab_fragment_0", R.layout.flights_tab_fragment);
      sKeys.put("layout-sw600dp/flights_tab_fragment_0", R.layout.flights_tab_fragment);
      sKeys.put("layout/flights_tab_fragment_legacy_0", R.layout.flights_tab_fragment_legacy);
      sKeys.put("layout-sw600dp/flights_tab_fragment_legacy_0", R.layout.flights_tab_fragment_legacy);
      sKeys.put("layout-sw720dp/flights_tab_fragment_legacy_0", R.layout.flights_tab_fragment_legacy);
      sKeys.put("layout/fragment_add_checklist_0", R.layout.fragment_add_checklist);
      sKeys.put("layout-sw600dp/fragment_add_checklist_0", R.layout.fragment_add_checklist);
      sKeys.put("layout-sw720dp/fragment_add_checklist_0", R.layout.fragment_add_checklist);
      sKeys.put("layout/fragment_brand_navigation_0", R.layout.fragment_brand_navigation);
      sKeys.put("layout-sw600dp/fragment_brand_navigation_0", R.layout.fragment_brand_navigation);
      sKeys.put("layout-sw720dp/fragment_brand_navigation_0", R.layout.fragment_brand_navigation);
      sKeys.put("layout/fragment_flight_welcome_home_state_0", R.layout.fragment_flight_welcome_home_state);
      sKeys.put("layout-sw600dp/fragment_flight_welcome_home_state_0", R.layout.fragment_flight_welcome_home_state);
      sKeys.put("layout-sw720dp/fragment_flight_welcome_home_state_0", R.layout.fragment_flight_welcome_home_state);
      // The sw380dp and sw320dp keys are specific to this layout and the inspirational variant-c
      // layout. Every other layout's qualified keys are only sw600dp, sw720dp or, in one case,
      // small.
      sKeys.put("layout-sw380dp/fragment_flights_home_panel_0", R.layout.fragment_flights_home_panel);
      sKeys.put("layout-sw320dp/fragment_flights_home_panel_0", R.layout.fragment_flights_home_panel);
      sKeys.put("layout-sw600dp/fragment_flights_home_panel_0", R.layout.fragment_flights_home_panel);
      sKeys.put("layout/fragment_flights_home_panel_0", R.layout.fragment_flights_home_panel);
      sKeys.put("layout-sw720dp/fragment_flights_home_panel_0", R.layout.fragment_flights_home_panel);
      sKeys.put("layout-sw720dp/fragment_holiday_passengers_0", R.layout.fragment_holiday_passengers);
      sKeys.put("layout-sw600dp/fragment_holiday_passengers_0", R.layout.fragment_holiday_passengers);
      sKeys.put("layout/fragment_holiday_passengers_0", R.layout.fragment_holiday_passengers);
      sKeys.put("layout-sw600dp/fragment_hotel_0", R.layout.fragment_hotel);
      sKeys.put("layout-sw720dp/fragment_hotel_0", R.layout.fragment_hotel);
      sKeys.put("layout/fragment_hotel_0", R.layout.fragment_hotel);
      sKeys.put("layout/fragment_jet2_hoilday_documents_0", R.layout.fragment_jet2_hoilday_documents);
      sKeys.put("layout/fragment_legacy_essentials_0", R.layout.fragment_legacy_essentials);
      sKeys.put("layout-sw720dp/fragment_rfci_0", R.layout.fragment_rfci);
      sKeys.put("layout-sw600dp/fragment_rfci_0", R.layout.fragment_rfci);
      sKeys.put("layout/fragment_rfci_0", R.layout.fragment_rfci);
      sKeys.put("layout-sw600dp/fragment_setting_preference_0", R.layout.fragment_setting_preference);
      sKeys.put("layout-sw720dp/fragment_setting_preference_0", R.layout.fragment_setting_preference);
      sKeys.put("layout/fragment_setting_preference_0", R.layout.fragment_setting_preference);
      sKeys.put("layout-sw600dp/fragment_travel_document_0", R.layout.fragment_travel_document);
      sKeys.put("layout/fragment_travel_document_0", R.layout.fragment_travel_document);
      sKeys.put("layout-sw720dp/fragment_travel_document_0", R.layout.fragment_travel_document);
      sKeys.put("layout-sw720dp/fragment_trip_essential_0", R.layout.fragment_trip_essential);
      sKeys.put("layout/fragment_trip_essential_0", R.layout.fragment_trip_essential);
      sKeys.put("layout-sw600dp/fragment_trip_essential_0", R.layout.fragment_trip_essential);
      sKeys.put("layout/fragment_trip_passengers_0", R.layout.fragment_trip_passengers);
      sKeys.put("layout-sw720dp/fragment_trip_passengers_0", R.layout.fragment_trip_passengers);
      sKeys.put("layout-sw600dp/fragment_trip_passengers_0", R.layout.fragment_trip_passengers);
      sKeys.put("layout-sw600dp/fragment_useful_document_0", R.layout.fragment_useful_document);
      sKeys.put("layout/fragment_useful_document_0", R.layout.fragment_useful_document);
      sKeys.put("layout-sw720dp/fragment_useful_document_0", R.layout.fragment_useful_document);
      sKeys.put("layout/fragment_your_holiday_0", R.layout.fragment_your_holiday);
      sKeys.put("layout/fragment_your_trip_0", R.layout.fragment_your_trip);
      sKeys.put("layout/guide_to_holiday_item_0", R.layout.guide_to_holiday_item);
      sKeys.put("layout/handy_link_item_0", R.layout.handy_link_item);
      sKeys.put("layout/holiday_booked_state_item_0", R.layout.holiday_booked_state_item);
      sKeys.put("layout/holiday_flight_item_0", R.layout.holiday_flight_item);
      sKeys.put("layout/homepage_inspiration_image_shimmer_layout_0", R.layout.homepage_inspiration_image_shimmer_layout);
      sKeys.put("layout-sw720dp/homepage_inspiration_image_shimmer_layout_0", R.layout.homepage_inspiration_image_shimmer_layout);
      sKeys.put("layout-sw600dp/homepage_inspiration_image_shimmer_layout_0", R.layout.homepage_inspiration_image_shimmer_layout);
      sKeys.put("layout-sw720dp/homepage_inspiration_shimmer_layout_0", R.layout.homepage_inspiration_shimmer_layout);
      sKeys.put("layout-sw600dp/homepage_inspiration_shimmer_layout_0", R.layout.homepage_inspiration_shimmer_layout);
      sKeys.put("layout/homepage_inspiration_shimmer_layout_0", R.layout.homepage_inspiration_shimmer_layout);
      sKeys.put("layout/homepage_ksp_item_view_0", R.layout.homepage_ksp_item_view);
      sKeys.put("layout/homepage_post_welcome_home_0", R.layout.homepage_post_welcome_home);
      sKeys.put("layout/homepage_shimmer_layout_0", R.layout.homepage_shimmer_layout);
      sKeys.put("layout-sw600dp/homepage_welcome_home_0", R.layout.homepage_welcome_home);
      sKeys.put("layout-sw720dp/homepage_welcome_home_0", R.layout.homepage_welcome_home);
      sKeys.put("layout/homepage_welcome_home_0", R.layout.homepage_welcome_home);
      // 'layout-small' is the only size-bucket key. Like the smallest-width keys of this layout,
      // it resolves to R.layout.homepage_welcome_home.
      sKeys.put("layout-small/homepage_welcome_home_0", R.layout.homepage_welcome_home);
      sKeys.put("layout/hotel_overview_list_item_0", R.layout.hotel_overview_list_item);
      sKeys.put("layout/inspirational_carousel_item_0", R.layout.inspirational_carousel_item);
      sKeys.put("layout-sw320dp/inspirational_home_variant_c_layout_0", R.layout.inspirational_home_variant_c_layout);
      // The '-land' keys carry the orientation qualifier, so they differ from the plain sw720dp
      // and sw600dp keys yet map to the same resource id.
      sKeys.put("layout-sw720dp-land/inspirational_home_variant_c_layout_0", R.layout.inspirational_home_variant_c_layout);
      sKeys.put("layout-sw380dp/inspirational_home_variant_c_layout_0", R.layout.inspirational_home_variant_c_layout);
      sKeys.put("layout-sw720dp/inspirational_home_variant_c_layout_0", R.layout.inspirational_home_variant_c_layout);
      sKeys.put("layout/inspirational_home_variant_c_layout_0", R.layout.inspirational_home_variant_c_layout);
      sKeys.put("layout-sw600dp-land/inspirational_home_variant_c_layout_0", R.layout.inspirational_home_variant_c_layout);
      sKeys.put("layout-sw600dp/inspirational_home_variant_c_layout_0", R.layout.inspirational_home_variant_c_layout);
      sKeys.put("layout/item_promo_banner_0", R.layout.item_promo_banner);
      sKeys.put("layout/item_view_document_0", R.layout.item_view_document);
      sKeys.put("layout-sw720dp/language_translator_bottom_sheet_0", R.layout.language_translator_bottom_sheet);
      sKeys.put("layout/language_translator_bottom_sheet_0", R.layout.language_translator_bottom_sheet);
      sKeys.put("layout-sw600dp/language_translator_bottom_sheet_0", R.layout.language_translator_bottom_sheet);
      sKeys.put("layout/layout_clear_list_dialog_0", R.layout.layout_clear_list_dialog);
      sKeys.put("layout/layout_delete_dialog_0", R.layout.layout_delete_dialog);
      sKeys.put("layout/layout_essentials_text_0", R.layout.layout_essentials_text);
      sKeys.put("layout/layout_hotel_overview_buttons_0", R.layout.layout_hotel_overview_buttons);
      sKeys.put("layout/layout_how_it_works_item_0", R.layout.layout_how_it_works_item);
      sKeys.put("layout/layout_your_holiday_bottom_view_0", R.layout.layout_your_holiday_bottom_view);
      sKeys.put("layout/my_shortlist_holiday_item_0", R.layout.my_shortlist_holiday_item);
      sKeys.put("layout/new_promo_cards_recycler_item_0", R.layout.new_promo_cards_recycler_item);
      sKeys.put("layout/non_booked_state_fragment_0", R.layout.non_booked_state_fragment);
      sKeys.put("layout/old_holiday_flight_item_0", R.layout.old_holiday_flight_item);
      sKeys.put("layout/passenger_item_flight_0", R.layout.passenger_item_flight);
      sKeys.put("layout/promo_offer_model_activity_0", R.layout.promo_offer_model_activity);
      sKeys.put("layout-sw720dp/promo_offer_model_activity_0", R.layout.promo_offer_model_activity);
      sKeys.put("layout-sw600dp/promo_offer_model_activity_0", R.layout.promo_offer_model_activity);
      sKeys.put("layout/recent_view_item_0", R.layout.recent_view_item);
      sKeys.put("layout/recent_view_item_vertical_0", R.layout.recent_view_item_vertical);
      sKeys.put("layout/recently_view_custom_menu_0", R.layout.recently_view_custom_menu);
      sKeys.put("layout/saved_boking_carousal_item_0", R.layout.saved_boking_carousal_item);
      sKeys.put("layout/see_all_offers_item_0", R.layout.see_all_offers_item);
      sKeys.put("layout-sw600dp/setting_preference_item_0", R.layout.setting_preference_item);
      sKeys.put("layout-sw720dp/setting_preference_item_0", R.layout.setting_preference_item);
      sKeys.put("layout/setting_preference_item_0", R.layout.setting_preference_item);
      sKeys.put("layout/single_homepanel_layout_0", R.layout.single_homepanel_layout);
      sKeys.put("layout/tips_list_item_0", R.layout.tips_list_item);
      sKeys.put("layout-sw720dp/transfers_fragment_0", R.layout.transfers_fragment);
      sKeys.put("layout/transfers_fragment_0", R.layout.transfers_fragment);
      sKeys.put("layout-sw600dp/transfers_fragment_0", R.layout.transfers_fragment);
      // The 152nd put, for the last layout in alphabetical order, which is also local number 85 in
      // layoutIds.
      sKeys.put("layout/view_busy_dialog_0", R.layout.view_busy_dialog);
    }
  }
}
