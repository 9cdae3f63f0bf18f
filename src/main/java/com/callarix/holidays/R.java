package com.callarix.holidays;

public final class R {
  public static final class anim {
    public static int side_menu_fade_in = 2130772030;

    public static int side_menu_fade_out = 2130772031;
  }

  public static final class attr {
    public static int card_icon = 2130968769;

    public static int card_text = 2130968770;
  }

  public static final class color {
    public static int app_bar_city_grey = 2131099703;

    public static int background_grey = 2131099717;

    public static int black = 2131099733;

    public static int boarding_pass_background = 2131099748;

    public static int boarding_pass_background_color = 2131099749;

    public static int boarding_pass_badge_color = 2131099750;

    public static int bottom_navigation_unselected = 2131099771;

    public static int colorPrimary = 2131099890;

    public static int colorSecondary = 2131099894;

    public static int contactus_single_app_button_flight = 2131099914;

    public static int contactus_single_app_button_holiday = 2131099915;

    public static int handy_link_badge_count_bg_color = 2131100118;

    public static int header_divider = 2131100120;

    public static int hpbst_beach_tile_background_pressed = 2131100141;

    public static int hpbst_city_break_tile_background_pressed = 2131100142;

    public static int hpbst_ie_tile_background_pressed = 2131100143;

    public static int hpbst_tile_background = 2131100144;

    public static int hpbst_tile_background_pressed = 2131100145;

    public static int hpbst_vibe_tile_background_pressed = 2131100146;

    public static int hpbst_villa_tile_background_pressed = 2131100147;

    public static int in_app_offer_button_bg_color = 2131100164;

    public static int in_app_offer_card_border = 2131100165;

    public static int in_app_offer_hyperlink = 2131100166;

    public static int in_app_offer_subtitle_color = 2131100167;

    public static int in_app_offer_title_color = 2131100168;

    public static int jet2_blue = 2131100187;

    public static int jet2_blue_dark = 2131100189;

    public static int jet2_blue_text = 2131100192;

    public static int jet2_text_blue = 2131100216;

    public static int natural_grey = 2131101120;

    public static int offline_bottomsheet_title_color = 2131101136;

    public static int offline_warning_text_color = 2131101137;

    public static int purple_200 = 2131101200;

    public static int purple_500 = 2131101201;

    public static int purple_700 = 2131101202;

    public static int side_menu_border = 2131101266;

    public static int side_menu_hyperlink_color = 2131101267;

    public static int side_menu_item_selected = 2131101268;

    public static int side_menu_sub_title_color = 2131101270;

    public static int side_menu_title_color = 2131101271;

    public static int teal_200 = 2131101315;

    public static int teal_700 = 2131101316;

    public static int whatsapp_btn_background = 2131101401;

    public static int white = 2131101402;

    public static int yellow_book_again_btn = 2131101405;

    public static int your_holiday_ripple = 2131101412;
  }

  public static final class dimen {
    public static int dimen_0 = 2131165384;

    public static int dimen_114 = 2131165400;

    public static int dimen_34 = 2131165472;

    public static int dimen_36 = 2131165479;

    public static int dimen_44 = 2131165495;

    public static int dimen_58 = 2131165511;

    public static int dimen_64 = 2131165515;

    public static int landscape_tab_width = 2131165685;

    public static int search_session_padding = 2131166755;

    public static int search_session_title_margin = 2131166756;

    public static int side_menu_grid_margin = 2131166760;

    public static int side_menu_grid_minus_margin = 2131166761;

    public static int text_size_13sp = 2131166783;

    public static int text_size_25sp = 2131166801;
  }

  public static final class drawable {
    public static int arrow_left_message_centre = 2131230910;

    public static int boarding_pass_badge_background = 2131230943;

    public static int boarding_passes_icon = 2131230954;

    public static int booking_time_find_holiday_btn_background = 2131230960;

    public static int booking_time_gradient_background = 2131230961;

    public static int bottom_nav_booking_selector = 2131230975;

    public static int bottom_nav_flightsearch_selector = 2131230976;

    public static int bottom_nav_home_selector = 2131230977;

    public static int bottom_nav_myjet2_selector = 2131230978;

    public static int bottom_nav_offer_selector = 2131230979;

    public static int bottom_nav_search_selector = 2131230980;

    public static int burger_menu = 2131230997;

    public static int checkin_success = 2131231060;

    public static int contact_us = 2131231106;

    public static int holiday_document_icon = 2131231348;

    public static int ic_arrow_up_white = 2131231371;

    public static int ic_back = 2131231377;

    public static int ic_black_friday_icon = 2131231384;

    public static int ic_bookings = 2131231389;

    public static int ic_bottom_nav_burger_menu = 2131231391;

    public static int ic_contact = 2131231430;

    public static int ic_contact_flight = 2131231431;

    public static int ic_contacts_call = 2131231432;

    public static int ic_contacts_car = 2131231433;

    public static int ic_contacts_msg = 2131231434;

    public static int ic_contacts_phone = 2131231435;

    public static int ic_contacts_phone_msg = 2131231436;

    public static int ic_contacts_phone_plus = 2131231437;

    public static int ic_contacts_plane = 2131231438;

    public static int ic_contacts_trasfer = 2131231439;

    public static int ic_customer_service = 2131231444;

    public static int ic_customer_service_queries = 2131231445;

    public static int ic_emergency_no = 2131231453;

    public static int ic_faq = 2131231464;

    public static int ic_hols_app_header_content_logo_white = 2131231489;

    public static int ic_home = 2131231490;

    public static int ic_in_app_deafult_placeholder = 2131231493;

    public static int ic_in_resort = 2131231494;

    public static int ic_jet2 = 2131231509;

    public static int ic_launcher_background = 2131231524;

    public static int ic_launcher_foreground = 2131231525;

    public static int ic_menu = 2131231535;

    public static int ic_myjet2 = 2131231547;

    public static int ic_myjet2_sign_in = 2131231550;

    public static int ic_notification = 2131231551;

    public static int ic_notification_dot = 2131231552;

    public static int ic_offers = 2131231555;

    public static int ic_right_arrow_gray = 2131231588;

    public static int ic_search = 2131231592;

    public static int ic_side_menu_cross = 2131231607;

    public static int ic_side_menu_search = 2131231608;

    public static int ic_single_app_icon = 2131231609;

    public static int ic_transfers = 2131231616;

    public static int ic_translator = 2131231618;

    public static int ic_upgrade = 2131231624;

    public static int ic_warning = 2131231638;

    public static int ic_whatsapp = 2131231640;

    public static int icon_booking = 2131231645;

    public static int icon_booking_selected = 2131231646;

    public static int icon_flight_search = 2131231654;

    public static int icon_flight_search_selected = 2131231655;

    public static int icon_holiday_search = 2131231656;

    public static int icon_holiday_search_selected = 2131231657;

    public static int icon_holiday_selected = 2131231658;

    public static int icon_holidays_logo = 2131231659;

    public static int icon_home = 2131231660;

    public static int icon_home_selected = 2131231661;

    public static int icon_inbox = 2131231663;

    public static int icon_jet2holidays = 2131231671;

    public static int icon_message_center = 2131231673;

    public static int icon_myjet2 = 2131231675;

    public static int icon_myjet2_selected = 2131231676;

    public static int icon_notification_large = 2131231677;

    public static int icon_offer = 2131231678;

    public static int icon_offer_selected = 2131231679;

    public static int message_count_background = 2131231779;

    public static int message_count_background_global = 2131231780;

    public static int message_count_bg = 2131231781;

    public static int message_count_bg_solid = 2131231782;

    public static int mobile_upgrde = 2131231787;

    public static int my_jet2_badge_background = 2131231829;

    public static int my_jet2_name_background = 2131231832;

    public static int new_inbox_ic = 2131231851;

    public static int offline_warning_icon = 2131231883;

    public static int onboarding_myjet2_landscape = 2131231884;

    public static int onboarding_myjet2_phone = 2131231885;

    public static int onboarding_myjet2_portrait = 2131231886;

    public static int onboarding_opt_landscape = 2131231887;

    public static int onboarding_opt_phone = 2131231888;

    public static int onboarding_opt_portrait = 2131231889;

    public static int round_corner_layout = 2131231996;

    public static int rounded_upgrade_button = 2131232000;

    public static int shortcut_myjet2 = 2131232042;

    public static int side_menu_grid_item_background = 2131232044;

    public static int side_menu_grid_item_selected_background = 2131232045;

    public static int side_menu_item_selector = 2131232046;

    public static int side_menu_search_background = 2131232047;

    public static int side_menu_search_background_selected = 2131232048;

    public static int side_menu_search_white_background = 2131232049;

    public static int sign_in_ic = 2131232050;

    public static int tile_beach_selector = 2131232096;

    public static int tile_boarding_pass_beach = 2131232097;

    public static int tile_boarding_pass_city_breaks = 2131232098;

    public static int tile_boarding_pass_ie = 2131232099;

    public static int tile_boarding_pass_vibes = 2131232100;

    public static int tile_boarding_pass_villas = 2131232101;

    public static int tile_boarding_pass_white = 2131232102;

    public static int tile_city_break_selector = 2131232109;

    public static int tile_hotel_white = 2131232127;

    public static int tile_indulgent_escape_selector = 2131232128;

    public static int tile_vibe_selector = 2131232137;

    public static int tile_villa_beach = 2131232138;

    public static int tile_villa_selector = 2131232141;

    public static int tile_your_safety = 2131232145;

    public static int transparent_bottom_nav = 2131232158;

    public static int usefull_document_icon = 2131232229;

    public static int white_circle = 2131232242;
  }

  public static final class id {
    public static int imgBack = 2131362864;

    public static int inbox = 2131364993;

    public static int messageCenterFragment = 2131364994;

    public static int action_messageCenterFragment_to_messageFragment = 2131364995;

    public static int RFCIFragment = 2131361799;

    public static int action_agentFinderFragment_to_boarding_pass_nav_graph = 2131361875;

    public static int action_dorvotiaBottomSheetFragment_to_dorvotiaErrorPageFragment = 2131361876;

    public static int action_dorvotiaBottomSheetFragment_to_weighYourBag = 2131361877;

    public static int action_dorvotiaErrorPageFragment_to_dorvotiaWelcome = 2131361878;

    public static int action_dorvotiaErrorPageFragment_to_bagCheckIn = 2131361879;

    public static int action_dorvotiaWelcome_to_DangerousGoods = 2131361880;

    public static int action_bagCheckIn_to_dorvotiaErrorPageFragment = 2131361881;

    public static int action_bagCheckedIn_to_bagDrop = 2131361882;

    public static int action_bagcheckin_to_dangerousGoods = 2131361883;

    public static int action_bagcheckin_to_weighYourBag = 2131361884;

    public static int action_bagtag_to_bagCheckedIn = 2131361885;

    public static int action_boardingPassImageFragment_to_downloadBoardingPassDialog = 2131361893;

    public static int action_boardingPassImageFragment_to_shareBoardingPassDialog = 2131361894;

    public static int action_boardingPassPagerFragment_self = 2131361895;

    public static int action_boardingPassPagerFragment_to_boardingPassImageFragment = 2131361896;

    public static int action_boardingPassPagerFragment_to_maxPassengerSelectionFragment = 2131361897;

    public static int action_boardingPassPagerFragment_to_maxPassengersExceededFragment = 2131361898;

    public static int action_boardingPassPagerFragment_to_noBoardingPassFragment = 2131361899;

    public static int action_boardingPassPagerFragment_to_travelDocumentFragment2 = 2131361900;

    public static int action_brandNavigationFragment_to_navigation_bookings = 2131361901;

    public static int action_contactUsHolidayNavigationFragment_to_sprinklrIntermediateFragment = 2131361902;

    public static int action_dangerousGoods_to_dorvotiaErrorPageFragment = 2131361905;

    public static int action_dangerousGoodstoDorvotiaWelcome = 2131361906;

    public static int action_dangerousGoodstoBagCheckIn = 2131361907;

    public static int action_emptyFragment_to_boarding_pass_nav_graph = 2131361909;

    public static int action_languageFragment = 2131361911;

    public static int action_liveFlightBottomSheetFragment_to_boarding_pass_nav_graph = 2131361912;

    public static int action_maxPassengerSelectionFragment_to_maxPassengersExceededFragment = 2131361913;

    public static int action_maxPassengersExceededFragment_to_boardingPassImageFragment = 2131361914;

    public static int action_maxPassengersExceededFragment_to_maxPassengerSelectionFragment = 2131361915;

    public static int action_maxPassengersExceededFragment_to_shareBoardingPassDialog = 2131361916;

    public static int action_navigation_bookings_to_boarding_pass_nav_graph = 2131361922;

    public static int action_navigation_bookings_to_navigation_mmb_login = 2131361923;

    public static int action_navigation_bookings_to_noBoardingPassFragment = 2131361924;

    public static int action_navigation_bookings_to_travelDocumentFragment2 = 2131361925;

    public static int action_navigation_flight_search_to_navigation_mmb_login = 2131361926;

    public static int action_navigation_home_self = 2131361927;

    public static int action_navigation_home_to_RFCIFragment = 2131361928;

    public static int action_navigation_home_to_agentFinderFragment = 2131361929;

    public static int action_navigation_home_to_amendmentsFragment = 2131361930;

    public static int action_navigation_home_to_boarding_pass_nav_graph = 2131361931;

    public static int action_navigation_home_to_feedbackPageFragment = 2131361932;

    public static int action_navigation_home_to_mmb = 2131361933;

    public static int action_navigation_home_to_navigation_flight_search = 2131361934;

    public static int action_navigation_home_to_navigation_mmb_login = 2131361935;

    public static int action_navigation_home_to_navigation_offers = 2131361936;

    public static int action_navigation_home_to_navigation_search = 2131361937;

    public static int action_navigation_home_to_noBoardingPassFragment = 2131361938;

    public static int action_navigation_home_to_paymentFragment = 2131361939;

    public static int action_navigation_home_to_useful_document_nav_graph = 2131361940;

    public static int action_navigation_mmb_login_to_boarding_pass_nav_graph = 2131361941;

    public static int action_navigation_mmb_login_to_pdfViewerFragment = 2131361942;

    public static int action_navigation_mmb_to_navigation_bookings = 2131361943;

    public static int action_navigation_mmb_to_navigation_smart_search = 2131361944;

    public static int action_navigation_offers_to_boarding_pass_nav_graph = 2131361945;

    public static int action_navigation_search_to_boarding_pass_nav_graph = 2131361946;

    public static int action_navigation_search_to_navigation_mmb = 2131361947;

    public static int action_offlineFragment_to_boarding_pass_nav_graph = 2131361948;

    public static int action_offlineFragment_to_language = 2131361949;

    public static int action_offlineFragment_to_navigation_bookings = 2131361950;

    public static int action_offlineFragment_to_travelDocumentFragment22 = 2131361951;

    public static int action_qrCameraFragment_to_dorvotiaBottomSheetFragment = 2131361952;

    public static int action_qrCameraFragment_to_dorvotiaErrorPageFragment = 2131361953;

    public static int action_qrCameraFragment_to_weighYourBag = 2131361954;

    public static int action_singleAppHomePanelFragment_to_HPBSFragment = 2131361955;

    public static int action_singleAppHomePanelFragment_to_boarding_pass_nav_graph = 2131361956;

    public static int action_singleAppHomePanelFragment_to_noBoardingPassFragment = 2131361957;

    public static int action_usefulDocumentFragment_to_boarding_pass_nav_graph = 2131361959;

    public static int action_usefulDocumentFragment_to_downloadedDocumentsFragment = 2131361960;

    public static int action_usefulDocumentFragment_to_pdfViewerFragment = 2131361961;

    public static int action_usefulDocumentFragment_to_travelDocumentFragment = 2131361962;

    public static int action_weighYourBag_to_dorvotiaErrorPageFragment = 2131361963;

    public static int action_weighYourBag_to_bagCheckIn = 2131361964;

    public static int action_weighYourBag_to_qrCameraFragment = 2131361965;

    public static int action_weighYourBag_to_weighYourBag = 2131361966;

    public static int action_weighYourBag_to_weightConfirmed = 2131361967;

    public static int action_weightConfirm_to_bagTag = 2131361968;

    public static int action_yourHolidayFragment_to_boarding_pass_nav_graph = 2131361969;

    public static int activitySideMenu = 2131361971;

    public static int aemBase = 2131361978;

    public static int agentFinderFragment = 2131361989;

    public static int dorvotiaBottomSheetFragment = 2131361991;

    public static int dorvotiaErrorPageFragment = 2131361992;

    public static int dorvotiaPath = 2131361993;

    public static int dorvotiaPathBase = 2131361994;

    public static int dorvotiaWelcome = 2131361995;

    public static int dorvotia_graph = 2131361996;

    public static int amendmentsFragment = 2131362015;

    public static int backView = 2131362038;

    public static int bagCheckIn = 2131362044;

    public static int boardingPassImageFragment = 2131362075;

    public static int boardingPassPagerFragment = 2131362076;

    public static int boarding_pass_nav_graph = 2131362077;

    public static int bookedExperienceFragment = 2131362080;

    public static int brandNavigationFragment = 2131362090;

    public static int btCompose = 2131362098;

    public static int btnBoardingPass = 2131362103;

    public static int btnBookingAsGuest = 2131362106;

    public static int btnClose = 2131362117;

    public static int btnContactNav = 2131362118;

    public static int btnContinueSearch = 2131362120;

    public static int btnCountryNumber = 2131362122;

    public static int btnDismiss = 2131362123;

    public static int btnDownloadNow = 2131362128;

    public static int btnEnterBookingDetails = 2131362129;

    public static int btnFlightBtnBooking = 2131362134;

    public static int btnFlightBtnContacting = 2131362135;

    public static int btnFlightBtnExisting = 2131362136;

    public static int btnFlightSeeAllFaqs = 2131362137;

    public static int btnGoMyJet2 = 2131362140;

    public static int btnHoliday = 2131362143;

    public static int btnHolidayDocument = 2131362145;

    public static int btnLiveChat = 2131362148;

    public static int btnNotNow = 2131362155;

    public static int btnNumber = 2131362156;

    public static int btnOnlineForm = 2131362157;

    public static int btnSeeAllFaqs = 2131362166;

    public static int btnSignInOrRegister = 2131362170;

    public static int btnStartAgain = 2131362173;

    public static int btnViewDocument = 2131362180;

    public static int btnWhatsApp = 2131362182;

    public static int busyDialog = 2131362199;

    public static int buttonContinue = 2131362207;

    public static int cLURLScreen = 2131362218;

    public static int cardCountry = 2131362228;

    public static int cardFlight = 2131362230;

    public static int cardHoliday = 2131362231;

    public static int cardView = 2131362240;

    public static int chatFragment = 2131362266;

    public static int checkinPassangerList = 2131362278;

    public static int clAppBar = 2131362285;

    public static int clFaqQuestion = 2131362299;

    public static int clParentLayout = 2131362323;

    public static int clRecentSearchItem = 2131362326;

    public static int clRecentSearchSection = 2131362327;

    public static int closeIcon = 2131362350;

    public static int composeBottomSheet = 2131362368;

    public static int compose_view = 2131362370;

    public static int configBase = 2131362377;

    public static int consSideMenuItemTitle = 2131362387;

    public static int consSideMenuItemTitleSubtitle = 2131362388;

    public static int contactUsHolidayNavigationFragment = 2131362414;

    public static int contactUsSingleAppFragment = 2131362415;

    public static int container = 2131362416;

    public static int coordinatorLayout = 2131362433;

    public static int crossSellCBEmptyFragment = 2131362438;

    public static int crossSellEmptyFragment = 2131362439;

    public static int crossSellFlightEmptyFragment = 2131362440;

    public static int crossSellIEEmptyFragment = 2131362441;

    public static int crossSellVIBEEmptyFragment = 2131362442;

    public static int customerHelperVisitFragment = 2131362446;

    public static int dangerousGoods = 2131362473;

    public static int divider = 2131362525;

    public static int downloadBoardingPassDialog = 2131362536;

    public static int downloadedDocumentsFragment = 2131362537;

    public static int downloadedDocumentsFragment2 = 2131362538;

    public static int emptyFragment = 2131362571;

    public static int fcpNativeFragment = 2131362652;

    public static int featurePath = 2131362653;

    public static int featurePathBase = 2131362654;

    public static int feedbackPageFragment = 2131362655;

    public static int flightBase = 2131362692;

    public static int flightBookingBase = 2131362693;

    public static int frameLayoutContent = 2131362713;

    public static int holidayBase = 2131362798;

    public static int holidayBookingBase = 2131362799;

    public static int holidayPassengersFragment = 2131362800;

    public static int homeFragment = 2131362803;

    public static int homePath = 2131362804;

    public static int homePathBase = 2131362805;

    public static int horizontalLine = 2131362810;

    public static int horizontalLineView = 2131362811;

    public static int hpbsPath = 2131362823;

    public static int hpbsPathBase = 2131362824;

    public static int imageAppLogo = 2131362856;

    public static int imageSplash = 2131362857;

    public static int imageSplashLandscape = 2131362858;

    public static int imgClose = 2131362871;

    public static int imgInfoIcon = 2131362888;

    public static int imgMenu = 2131362897;

    public static int imgUpgrade = 2131362908;

    public static int inAppOfferFragment = 2131362910;

    public static int inResortSupportFragment = 2131362912;

    public static int inboxMessageFragment = 2131362916;

    public static int inboxView = 2131362918;

    public static int includeButtonsLayout = 2131362919;

    public static int includeFaqLayout = 2131362920;

    public static int includeFlightExistingBooking = 2131362921;

    public static int includeFlightFaqs = 2131362922;

    public static int inspirationalPath = 2131362945;

    public static int inspirationalPathBase = 2131362946;

    public static int inspirationalSearchFragment = 2131362947;

    public static int interactiveChecklistFragment = 2131362949;

    public static int ivArrow = 2131362968;

    public static int ivBack = 2131362969;

    public static int ivBrandNameFlight = 2131362973;

    public static int ivBrandNameHoliday = 2131362974;

    public static int ivClose = 2131362977;

    public static int ivGridMenuIcon = 2131362991;

    public static int ivImage = 2131362998;

    public static int ivLiveChat = 2131363008;

    public static int ivLogo = 2131363012;

    public static int ivMenu = 2131363015;

    public static int ivMessageCenter = 2131363018;

    public static int ivMyJet2 = 2131363021;

    public static int ivRecentSearchIcon = 2131363032;

    public static int ivSideMenuArrowItem1 = 2131363037;

    public static int ivSideMenuArrowItem2 = 2131363038;

    public static int ivSideMenuIconItem1 = 2131363039;

    public static int ivSideMenuIconItem2 = 2131363040;

    public static int ivSideMenuNotificationDot = 2131363041;

    public static int ivWarning = 2131363046;

    public static int labelAEMBase = 2131363062;

    public static int labelDorvotia = 2131363063;

    public static int labelConfigBase = 2131363064;

    public static int labelFeature = 2131363065;

    public static int labelFlightBase = 2131363066;

    public static int labelFlightbookingBase = 2131363067;

    public static int labelHbps = 2131363068;

    public static int labelHolidayBase = 2131363069;

    public static int labelHolidayBookingBase = 2131363070;

    public static int labelIS = 2131363071;

    public static int labelMyJet2Setup = 2131363072;

    public static int labelSideMenu = 2131363075;

    public static int labelTransferBase = 2131363076;

    public static int labelhome = 2131363078;

    public static int labelmyJet2 = 2131363079;

    public static int labelsideMenuMyJet2 = 2131363080;

    public static int languageFragment = 2131363081;

    public static int languageTranslatorFragment = 2131363082;

    public static int launcherFragment = 2131363083;

    public static int layoutDirectionalMain = 2131363090;

    public static int layoutToolbarContainer = 2131363105;

    public static int lblBottomDirectionalSubTitle = 2131363120;

    public static int lblBottomDirectionalTitle = 2131363121;

    public static int lblMsgCount = 2131363139;

    public static int lblTitle = 2131363147;

    public static int linearSideMenuItem3 = 2131363184;

    public static int linearSideMenuItem4 = 2131363185;

    public static int liveFlightBottomSheetFragment = 2131363203;

    public static int liveTransferStatusFragment = 2131363204;

    public static int nav_live_transfer = 2131373880;

    public static int lottieView = 2131363250;

    public static int mainLayout = 2131363255;

    public static int mainWebView = 2131363256;

    public static int main_nav_graph = 2131363259;

    public static int maxPassengerSelectionFragment = 2131363289;

    public static int maxPassengersExceededFragment = 2131363290;

    public static int mcAEMBase = 2131363292;

    public static int mcDorvotiaPath = 2131363293;

    public static int mcConfigBase = 2131363294;

    public static int mcFAQ = 2131363295;

    public static int mcFaq = 2131363296;

    public static int mcFlightBase = 2131363297;

    public static int mcFlightBookingBase = 2131363298;

    public static int mcHolidayBase = 2131363300;

    public static int mcHolidayBookingBase = 2131363301;

    public static int mcHpbsPath = 2131363302;

    public static int mcTransferBase = 2131363305;

    public static int mcfeaturePath = 2131363307;

    public static int mchomePath = 2131363308;

    public static int mcinspirationalPath = 2131363309;

    public static int mcmyJet2Env = 2131363310;

    public static int mcmyJet2Path = 2131363311;

    public static int mcsideMenuMyJet2Path = 2131363312;

    public static int mcsideMenuPath = 2131363313;

    public static int messageDetailFragment = 2131363320;

    public static int myJet2AccessibilityPreference = 2131363385;

    public static int myJet2AccountPageFragment = 2131363386;

    public static int myJet2Badge = 2131363387;

    public static int myJet2Bookings = 2131363388;

    public static int myJet2BookingsRequestAccessFragment = 2131363389;

    public static int myJet2Env = 2131363390;

    public static int myJet2FriendsAndFamilyFragment = 2131363391;

    public static int myJet2GroupQuotes = 2131363392;

    public static int myJet2Hub = 2131363393;

    public static int myJet2Offers = 2131363398;

    public static int myJet2Path = 2131363399;

    public static int myJet2PathBase = 2131363400;

    public static int myJet2Perks = 2131363401;

    public static int myJet2PersonalDetailsFragment = 2131363402;

    public static int myJet2SecurityDetailsFragment = 2131363403;

    public static int myJet2View = 2131363405;

    public static int myJet2WebModal = 2131363406;

    public static int navHostContainer = 2131363414;

    public static int nav_host_fragment_activity_main = 2131363417;

    public static int nav_host_fragment_activity_offline = 2131363418;

    public static int nav_view = 2131363420;

    public static int navigation_bookings = 2131363430;

    public static int navigation_flight_search = 2131363431;

    public static int navigation_flight_search_OLD = 2131363432;

    public static int navigation_home = 2131363434;

    public static int navigation_mmb_login = 2131363436;

    public static int navigation_myjet2 = 2131363437;

    public static int navigation_offers = 2131363438;

    public static int navigation_search = 2131363439;

    public static int noBoardingPassFragment = 2131363451;

    public static int noBoardingPassFragmentOffline = 2131363452;

    public static int offlineActivity = 2131363467;

    public static int offlineFragment = 2131363468;

    public static int offlineFragmentV2 = 2131363469;

    public static int offline_navigation_graph = 2131363470;

    public static int paymentFragment = 2131363591;

    public static int pdfViewByDeeplink = 2131363598;

    public static int pdfViewerFragment = 2131363600;

    public static int progressBar = 2131363625;

    public static int qrCameraFragment = 2131363645;

    public static int relativeInbox = 2131363678;

    public static int resetConfig = 2131363682;

    public static int rvButtons = 2131363724;

    public static int rvContactUsHolidayButton = 2131363727;

    public static int rvFaqQuestions = 2131363734;

    public static int rvFlightsButtons = 2131363735;

    public static int rvFlightsOverseasContacts = 2131363736;

    public static int rvRecentSearchList = 2131363748;

    public static int rvSideMenu = 2131363750;

    public static int rvSideMenuFilter = 2131363751;

    public static int rvSideMenuHeader = 2131363752;

    public static int searchCityBreakWebViewFragment = 2131363801;

    public static int searchContainer = 2131363802;

    public static int searchFlightWebViewFragment = 2131363803;

    public static int searchIEWebViewFragment = 2131363804;

    public static int searchIcon = 2131363805;

    public static int searchSection = 2131363806;

    public static int searchVibeWebViewFragment = 2131363809;

    public static int searchWebViewFragment = 2131363810;

    public static int search_city_break_container = 2131363815;

    public static int search_flight_container = 2131363818;

    public static int search_holiday_container = 2131363820;

    public static int search_ie_container = 2131363821;

    public static int search_vibe_container = 2131363829;

    public static int settingPreferenceFragment = 2131363848;

    public static int shareBoardingPassDialog = 2131363849;

    public static int sideMenuGridItem = 2131363860;

    public static int sideMenuMainLayout = 2131363861;

    public static int sideMenuMyJet2Path = 2131363862;

    public static int sideMenuMyJet2hBase = 2131363863;

    public static int sideMenuPath = 2131363864;

    public static int sideMenuPathBase = 2131363865;

    public static int sideMenuView = 2131363866;

    public static int singleAppHomePanelFragment = 2131363869;

    public static int sprinklrIntermediateFragment = 2131363904;

    public static int subtitle_check_in_toast = 2131363932;

    public static int svTop = 2131363937;

    public static int title_check_in_toast = 2131364010;

    public static int toolbar = 2131364021;

    public static int transferBase = 2131364040;

    public static int travelDocumentFragment = 2131364058;

    public static int travelDocumentFragment2 = 2131364059;

    public static int tvAEMBaseURL = 2131364063;

    public static int tvDorvotiaPathBaseURL = 2131364067;

    public static int tvBack = 2131364078;

    public static int tvBoardingPassCount = 2131364079;

    public static int tvClearRecentSearches = 2131364086;

    public static int tvConfigBaseURL = 2131364088;

    public static int tvContactSubTitle = 2131364089;

    public static int tvContactTitle = 2131364090;

    public static int tvCountryTitle = 2131364098;

    public static int tvDescription = 2131364109;

    public static int tvErrorMessage = 2131364118;

    public static int tvErrorTitle = 2131364119;

    public static int tvFAQSubTitle = 2131364126;

    public static int tvFAQText = 2131364127;

    public static int tvFAQTitle = 2131364128;

    public static int tvFeatureBaseURL = 2131364130;

    public static int tvFlightBaseURL = 2131364139;

    public static int tvFlightBookingBaseURL = 2131364140;

    public static int tvFlightTitle = 2131364148;

    public static int tvGridMenuTitle = 2131364159;

    public static int tvHeaderText = 2131364166;

    public static int tvHeading = 2131364167;

    public static int tvHolidayBaseURL = 2131364168;

    public static int tvHolidayBookingBaseURL = 2131364169;

    public static int tvHolidaySubTitle = 2131364170;

    public static int tvHolidayTitle = 2131364171;

    public static int tvHolidaysDocumentCount = 2131364172;

    public static int tvHomeBaseURL = 2131364173;

    public static int tvHpbsPathBaseURL = 2131364186;

    public static int tvInbox = 2131364197;

    public static int tvLiveChat = 2131364203;

    public static int tvMenu = 2131364213;

    public static int tvMessageCount = 2131364216;

    public static int tvMyJet2 = 2131364221;

    public static int tvMyjet2BaseURL = 2131364222;

    public static int tvNumber = 2131364235;

    public static int tvRecentSearchText = 2131364251;

    public static int tvSearchExpireDesc = 2131364264;

    public static int tvSearchExpireHeading = 2131364265;

    public static int tvSideMenuGeneralTitle = 2131364271;

    public static int tvSideMenuMainTitle = 2131364272;

    public static int tvSideMenuSubTitle = 2131364273;

    public static int tvSideMenuSubTitleItem1 = 2131364274;

    public static int tvSideMenuSubTitleItem3 = 2131364275;

    public static int tvSideMenuTitle = 2131364276;

    public static int tvSideMenuTitleItem1 = 2131364277;

    public static int tvSideMenuTitleItem2 = 2131364278;

    public static int tvSideMenuTitleItem3 = 2131364279;

    public static int tvSidemenuBaseURL = 2131364280;

    public static int tvSubTitle = 2131364281;

    public static int tvTitle = 2131364298;

    public static int tvTransferBaseURL = 2131364312;

    public static int tvUsefulDocumentCount = 2131364322;

    public static int tvWhatsapp = 2131364327;

    public static int tv_side_menu_app_version = 2131364398;

    public static int tv_side_menu_flight_copyright_text = 2131364399;

    public static int tv_side_menu_holiday_copyright_text = 2131364400;

    public static int tvinspirationalPathBaseURL = 2131364421;

    public static int tvmyJet2PathBaseURL = 2131364422;

    public static int tvsideMenuMyJet2PathBaseURL = 2131364423;

    public static int txtMessage = 2131364498;

    public static int txtSearchBar = 2131364510;

    public static int updateConfig = 2131364535;

    public static int usefulDocumentFragment = 2131364542;

    public static int useful_document_nav_graph = 2131364543;

    public static int viewLine = 2131364603;

    public static int viewWhatsapp = 2131364611;

    public static int vpBrands = 2131364636;

    public static int webView = 2131364637;

    public static int weighYourBag = 2131364643;

    public static int yourHolidayFragment = 2131364661;

    public static int yourTripFragment = 2131364662;
    public static int cl = 2131373568;
    public static int rvContactUs = 2131373569;
    public static int tvContactUsTitle = 2131373570;
    public static int tvSubtitle = 2131373571;
    public static int btnContactBookHoliday = 2131373572;
    public static int btnContactInResort = 2131373573;
    public static int btnContactTransfers = 2131373574;
    public static int btnContactUpgrade = 2131373575;
    public static int btnContactUs = 2131373576;
    public static int btnTransferInfo = 2131373577;
    public static int btnTravelAgentFinder = 2131373578;
    public static int tvCityBreaksLink = 2131373579;
    public static int tvHolidayLink = 2131373580;
    public static int tvVillasLink = 2131373581;
  }

  public static final class integer {
    public static int max_box_count = 2131427383;
  }

  public static final class layout {
    public static int fragment_inbox = 2131559040;

    public static int activity_compose_example = 2131558432;

    public static int activity_main = 2131558444;

    public static int activity_message_centre = 2131558445;

    public static int activity_offline = 2131558448;

    public static int activity_onetrust_banner = 2131558449;

    public static int activity_side_menu = 2131558456;

    public static int activity_splash = 2131558457;

    public static int activity_url_config_setup = 2131558458;

    public static int booking_confirmation_popup = 2131558474;

    public static int checkin_complete_toast = 2131558493;

    public static int contact_flight_item = 2131558496;

    public static int contact_singleapp_layout = 2131558497;

    public static int contact_us_button_item = 2131558498;

    public static int contact_us_buttons_section = 2131558499;

    public static int contact_us_faqs_layout = 2131558500;

    public static int contact_us_flights_buttons_section = 2131558501;

    public static int contact_us_single_app_button = 2131558502;

    public static int contactus_flight_existing_booking = 2131558503;

    public static int custom_bottom_nav_item = 2131558510;

    public static int faq_specific_question = 2131558555;

    public static int flight_faq_item = 2131558562;

    public static int fragment_app_forced_upgrade_dialog = 2131558579;

    public static int fragment_empty = 2131558589;

    public static int fragment_offline = 2131558606;

    public static int fragment_search_web_view = 2131558619;

    public static int holiday_contactus_fragment = 2131558636;

    public static int holiday_resume_search_dialog = 2131558638;

    public static int layout_whatsapp_btn = 2131558674;

    public static int offers_fragment = 2131558761;

    public static int search_session_expire_toast = 2131558843;

    public static int side_menu_grid_item = 2131558850;

    public static int side_menu_item = 2131558851;

    public static int side_menu_recent_search_item = 2131558852;

    public static int side_menu_searchable_item = 2131558853;
    public static int contact_arrange_upgrade_layout = 2131570176;
    public static int contact_book_your_holiday_layout = 2131570177;
    public static int contact_customer_service_layout = 2131570178;
    public static int contact_emergency_no_layout = 2131570179;
    public static int contact_faq_layout = 2131570180;
    public static int contact_got_a_booking_layout = 2131570181;
    public static int contact_in_resort_layout = 2131570182;
    public static int contact_transfers_layout = 2131570183;
    public static int contact_us_fragment = 2131570184;
    public static int activity_error = 2131570185;
  }

  public static final class menu {
    public static int bottom_nav_menu = 2131689472;
  }

  public static final class mipmap {
    public static int ic_launcher = 2131755008;

    public static int ic_launcher_background = 2131755009;

    public static int ic_launcher_black_friday = 2131755010;

    public static int ic_launcher_black_friday_background = 2131755011;

    public static int ic_launcher_black_friday_foreground = 2131755012;

    public static int ic_launcher_black_friday_round = 2131755013;

    public static int ic_launcher_foreground = 2131755014;

    public static int ic_launcher_round = 2131755015;
  }

  public static final class navigation {
    public static int nav_inbox = 2131820560;

    public static int boarding_pass_nav_graph = 2131820544;

    public static int main_nav_graph = 2131820545;

    public static int nav_dorvotia = 2131820546;

    public static int offline_navigation_graph = 2131820547;

    public static int useful_document_nav_graph = 2131820548;
  }

  public static final class plurals {
    public static int mc_indicator_text = 2131886100;
  }

  public static final class raw {
    public static int mobile_splash_loader = 2131951619;
  }

  public static final class string {
    public static int a_flight_only_booking = 2132017172;

    public static int a_package_holiday_booking = 2132017173;

    public static int a_package_holiday_booking_sub_title = 2132017174;

    public static int aem_base_url = 2132017259;

    public static int agentFinder = 2132017264;

    public static int airship_mc_inbox_deep_link = 2132017272;

    public static int airship_mc_inbox_message_deep_link = 2132017273;

    public static int dorvotia_config = 2132017274;

    public static int ampersandText = 2132017298;

    public static int app_icon_change = 2132017306;

    public static int app_name = 2132017309;

    public static int arrange_an_upgrade = 2132017316;

    public static int back = 2132017335;

    public static int back_button = 2132017337;

    public static int boarding_passes_downloaded = 2132017395;

    public static int boarding_passes_handy_link_text = 2132017398;

    public static int booking_details_updated = 2132017416;

    public static int booking_list_description = 2132017421;

    public static int booking_reference_text = 2132017434;

    public static int bookings_no_internet_message = 2132017445;

    public static int bookings_no_internet_title = 2132017446;

    public static int brand = 2132017461;

    public static int broken_booking_message = 2132017463;

    public static int broken_booking_message_generic = 2132017464;

    public static int cancel = 2132017509;

    public static int cancel_dialog = 2132017511;

    public static int cancelled_booking_message = 2132017517;

    public static int cancelled_booking_message_next_hpbs = 2132017518;

    public static int check_in_new_message = 2132017562;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017647;

    public static int config_base_url = 2132017679;

    public static int contact_centre_24_7_help_subtitle = 2132017683;

    public static int contact_centre_24_7_help_title = 2132017684;

    public static int contact_centre_book_by_phone_title = 2132017685;

    public static int contact_centre_book_by_phone_trade_subtitle = 2132017686;

    public static int contact_centre_book_subtitle = 2132017687;

    public static int contact_centre_book_title_no_booking = 2132017688;

    public static int contact_centre_customer_service_subtitle = 2132017689;

    public static int contact_centre_email = 2132017690;

    public static int contact_centre_emergency_numbers_subtitle = 2132017691;

    public static int contact_centre_transfers_subtitle = 2132017692;

    public static int contact_centre_upgrade_subtitle = 2132017693;

    public static int contact_centre_upgrade_trade_subtitle = 2132017694;

    public static int contact_customer_service_subtile = 2132017696;

    public static int contact_us = 2132017697;

    public static int contacting_from_overseas = 2132017702;

    public static int contacting_from_uk = 2132017703;

    public static int continue_last_city_search_desc = 2132017709;

    public static int continue_last_ie_search_desc = 2132017711;

    public static int continue_last_vibe_search_desc = 2132017713;

    public static int continue_to_app = 2132017716;

    public static int continue_to_website = 2132017717;

    public static int customer_service = 2132017737;

    public static int customer_service_queries = 2132017738;

    public static int days = 2132017754;

    public static int default_web_client_id = 2132017760;

    public static int dismiss_message = 2132017813;

    public static int display_tel_number = 2132017816;

    public static int do_i_have_to_check_in_online = 2132017817;

    public static int double_tap_popup_desc = 2132017842;

    public static int download_now = 2132017857;

    public static int emergency_numbers = 2132017880;

    public static int error_handler_action = 2132017922;

    public static int error_mail_content = 2132017927;

    public static int error_mail_subject = 2132017928;

    public static int error_mail_to = 2132017929;

    public static int existing_bookings = 2132017979;

    public static int faq = 2132018071;

    public static int faqs = 2132018074;

    public static int feature_config_path = 2132018076;

    public static int find_another_holiday = 2132018094;

    public static int firebase_database_url = 2132018106;

    public static int flight_app_packge = 2132018113;

    public static int flight_base_url = 2132018114;

    public static int flight_booking_base = 2132018115;

    public static int flight_logo = 2132018125;

    public static int flight_overseas_subtitle = 2132018131;

    public static int for_new_bookings = 2132018164;

    public static int frequently_asked_questions = 2132018169;

    public static int gcm_defaultSenderId = 2132018179;

    public static int get_in_touch = 2132018182;

    public static int google_api_key = 2132018204;

    public static int google_app_id = 2132018205;

    public static int google_crash_reporting_api_key = 2132018206;

    public static int google_storage_bucket = 2132018207;

    public static int got_a_booking = 2132018208;

    public static int holiday_base_url = 2132018274;

    public static int holiday_booking_base_url = 2132018276;

    public static int holiday_documents_handy_link_text = 2132018279;

    public static int holiday_logo = 2132018280;

    public static int home_config_path = 2132018289;

    public static int hours = 2132018306;

    public static int hpbs_config = 2132018317;

    public static int hpbst_boarding_pass = 2132018329;

    public static int hpbst_essentials = 2132018333;

    public static int hpbst_flights = 2132018334;

    public static int hpbst_hotel = 2132018336;

    public static int hpbst_transfers = 2132018339;

    public static int hpbst_travel_doc = 2132018340;

    public static int hpbst_villas = 2132018341;

    public static int hub_agent_finder = 2132018344;

    public static int hub_beach = 2132018345;

    public static int hub_car_hire = 2132018346;

    public static int hub_city_breaks = 2132018347;

    public static int hub_indulgent_escape = 2132018348;

    public static int hub_insurance = 2132018349;

    public static int hub_jet2 = 2132018350;

    public static int hub_vibe = 2132018351;

    public static int hub_villas = 2132018352;

    public static int i_m_enquiring_about = 2132018354;

    public static int ie_brand_navigation = 2132018358;

    public static int in_resort_arrange_upgrade = 2132018370;

    public static int in_resort_arrange_upgrade_city_break = 2132018371;

    public static int in_resort_book_your_next_holiday = 2132018372;

    public static int in_resort_customer_helpline = 2132018373;

    public static int in_resort_emergency_number = 2132018374;

    public static int in_resort_transfer = 2132018378;

    public static int in_resort_villa_car_hire = 2132018379;

    public static int inbox = 2132018380;

    public static int inbox_view_description = 2132018392;

    public static int inresort_customer_helpline_title = 2132018401;

    public static int inspirational_config = 2132018406;

    public static int jet2city_breaks = 2132018448;

    public static int jet2holidays = 2132018456;

    public static int jet2shop_magazine = 2132018459;

    public static int jet2villas = 2132018460;

    public static int local = 2132018502;

    public static int logo = 2132018520;

    public static int menu = 2132018640;

    public static int message = 2132018641;

    public static int message_center = 2132018643;

    public static int mins = 2132018647;

    public static int multiple_unread_message = 2132018727;

    public static int myJet2_config = 2132018729;

    public static int my_jet2 = 2132018731;

    public static int my_jet2_env = 2132018735;

    public static int myjet2_sideMenu_config = 2132018750;

    public static int new_bookings = 2132018805;

    public static int no_booking_arrange_upgrade = 2132018821;

    public static int no_booking_arrange_upgrade_citybreak = 2132018822;

    public static int no_booking_arrange_upgrade_villa = 2132018823;

    public static int no_booking_book_your_next_holiday = 2132018824;

    public static int no_booking_customer_service_queries = 2132018825;

    public static int no_booking_customer_service_queries_for_predeparture = 2132018826;

    public static int no_bookings_no_internet_message = 2132018829;

    public static int no_internet_dialog_button = 2132018835;

    public static int no_internet_dialog_message = 2132018836;

    public static int no_internet_dialog_title = 2132018837;

    public static int no_phone_alert_body = 2132018847;

    public static int no_phone_alert_body_book_holiday = 2132018848;

    public static int no_phone_alert_body_emergency = 2132018849;

    public static int no_phone_alert_body_enquires = 2132018850;

    public static int no_phone_alert_body_resort_info = 2132018851;

    public static int no_phone_alert_body_transfers = 2132018852;

    public static int no_phone_alert_body_transfers_customer_helpline = 2132018853;

    public static int no_thanks = 2132018858;

    public static int not_now = 2132018863;

    public static int ok = 2132018877;

    public static int online_form = 2132018889;

    public static int open_carhire_website_message = 2132018895;

    public static int open_carhire_website_uri = 2132018896;

    public static int open_flights_app_message = 2132018897;

    public static int open_flights_download_message = 2132018898;

    public static int open_insurance_website_message = 2132018906;

    public static int open_insurance_website_uri = 2132018907;

    public static int phone_emergency_number = 2132019004;

    public static int phone_enquiries_number = 2132019005;

    public static int phone_main_number = 2132019006;

    public static int phone_main_number_vibe = 2132019007;

    public static int phone_resort_number = 2132019011;

    public static int phone_transfers_number = 2132019012;

    public static int project_id = 2132019077;

    public static int report_issue = 2132019137;

    public static int report_issue_new_msg = 2132019138;

    public static int report_issue_pop_up_button = 2132019139;

    public static int reset_config = 2132019158;

    public static int save_booking_dialog_button = 2132019182;

    public static int save_booking_dialog_message = 2132019183;

    public static int save_booking_dialog_message_for_flight = 2132019184;

    public static int save_booking_dialog_title = 2132019185;

    public static int search_expired = 2132019209;

    public static int search_expired_desc = 2132019210;

    public static int search_expired_txt = 2132019211;

    public static int secs = 2132019262;

    public static int see_all_faqs = 2132019266;

    public static int see_all_faqs_flight = 2132019267;

    public static int side_menu_path = 2132019343;

    public static int signed_out = 2132019348;

    public static int signed_out_text = 2132019349;

    public static int single_inbox_view_description = 2132019355;

    public static int single_unread_message = 2132019356;

    public static int splash_promotions = 2132019387;

    public static int start_new_search = 2132019394;

    public static int str_continue = 2132019415;

    public static int tab_bookings = 2132019459;

    public static int tab_contact = 2132019460;

    public static int tab_flight_search = 2132019463;

    public static int tab_home = 2132019464;

    public static int tab_myjet2 = 2132019465;

    public static int tab_offers = 2132019466;

    public static int tab_search = 2132019468;

    public static int tel_number = 2132019476;

    public static int there_was_a_problem = 2132019499;

    public static int there_was_a_problem_generic = 2132019500;

    public static int time = 2132019506;

    public static int title_bookings = 2132019518;

    public static int title_contact = 2132019519;

    public static int title_home = 2132019520;

    public static int title_mmb = 2132019521;

    public static int title_myjet2 = 2132019522;

    public static int title_offers = 2132019523;

    public static int title_search = 2132019524;

    public static int to_change_an_existing_booking = 2132019528;

    public static int trade_citybreak_in_resort_customer_helpline = 2132019543;

    public static int trade_customer_service_queries = 2132019546;

    public static int trade_in_resort_customer_helpline = 2132019551;

    public static int trade_in_resort_emergency_number = 2132019552;

    public static int trade_in_resort_transfer = 2132019553;

    public static int trade_no_booking_arrange_upgrade = 2132019554;

    public static int trade_no_booking_book_your_next_holiday = 2132019555;

    public static int trade_villa_car_hire = 2132019556;

    public static int transfer_base = 2132019558;

    public static int transfer_info = 2132019564;

    public static int transfers = 2132019579;

    public static int travel_agent_finder = 2132019582;

    public static int united_states = 2132019745;

    public static int update_config = 2132019752;

    public static int useful_documents_handy_link_text = 2132019768;

    public static int version = 2132019773;

    public static int view = 2132019776;

    public static int welcome_book_your_next_holiday = 2132019843;

    public static int welcome_customer_helpline = 2132019844;

    public static int welcome_customer_service_queries = 2132019845;

    public static int whatsapp_us = 2132019851;

    public static int yes = 2132019863;

    public static int you_are_currently_offline_text = 2132019870;

    public static int you_re_checked_in = 2132019874;

    public static int your_flight_to_text = 2132019878;

    public static int your_holiday_to_text = 2132019882;

    public static int your_questions_answered = 2132019886;

    public static int youtube_api_key = 2132019891;
    public static int next_holiday_db_id = 2132019960;
    public static int flow_start = 2132019961;
  }

  public static final class style {
    public static int AppTheme_splashScreenLauncher = 2132082712;

    public static int MessageCenterTheme = 2132083089;

    public static int NavigationTabTextAppearance = 2132083098;

    public static int Theme_Jet2Android = 2132083460;

    public static int UrbanAirship_MessageCenter = 2132083745;

    public static int UrbanAirship_MessageCenter_TextAppearance_MessageSentDate = 2132083784;

    public static int UrbanAirship_MessageCenter_TextAppearance_MessageTitle = 2132083790;
  }

  public static final class styleable {
    public static int HomePageBookedStateTile_card_icon = 0;

    public static int HomePageBookedStateTile_card_text = 1;

    public static int[] HomePageBookedStateTile = { 2130968769, 2130968770 };
  }

  public static final class xml {
    public static int data_extraction_rules = 2132279300;

    public static int network_security_config_release = 2132279306;
  }
}
