package com.callarix.block_widget;

public final class R {

    public static final class anim {
        public static int fade_in = 0x7f01001c;
        public static int fade_out = 0x7f01001d;
        public static int left_in = 0x7f010021;
        public static int left_out = 0x7f010022;
        public static int push_bottom_in = 0x7f010036;
        public static int push_bottom_out = 0x7f010037;
        public static int right_in = 0x7f01003c;
        public static int right_out = 0x7f01003d;
    }

    public static final class animator {
        public static int pulse_base = 0x7f020035;
    }

    public static final class attr {
        public static int delay = 0x7f0401cb;
        public static int dotColor = 0x7f0401e8;
        public static int indicatorColor = 0x7f0402e8;
        public static int init_value = 0x7f0402ee;
        public static int maxValue = 0x7f0403f4;
        public static int max_value = 0x7f0403f7;
        public static int progressValue = 0x7f0404a7;
        public static int style = 0x7f04056e;
        public static int trackColor = 0x7f040640;
        public static int widget_layout = 0x7f04068a;
    }

    public static final class color {
        public static int app_bar_border = 0x7f060033;
        public static int backgroundColor = 0x7f06003f;
        public static int black = 0x7f060055;
        public static int blue_text = 0x7f060060;
        public static int blue_text_color = 0x7f060061;
        public static int border_color = 0x7f060077;
        public static int bottomsheet_popup_color = 0x7f06007c;
        public static int busy_grey = 0x7f06008e;
        public static int cancelled_button_background_color = 0x7f0600b2;
        public static int cancelled_button_text_color = 0x7f0600b3;
        public static int cancelled_prompt_background_border_color = 0x7f0600b4;
        public static int cancelled_prompt_background_color = 0x7f0600b5;
        public static int cancelled_prompt_icon_tint_color = 0x7f0600b6;
        public static int cancelled_prompt_text_color = 0x7f0600b7;
        public static int chip_border = 0x7f0600cb;
        public static int chip_text_grey = 0x7f0600cc;
        public static int cta_link_color = 0x7f060113;
        public static int dark_blue = 0x7f060115;
        public static int delayed_background_color = 0x7f06011f;
        public static int delayed_bottom_text_color = 0x7f060120;
        public static int delayed_bottom_view_background = 0x7f060121;
        public static int delayed_bottom_view_border_color = 0x7f060122;
        public static int delayed_notification_background_color = 0x7f060124;
        public static int delayed_text_color = 0x7f060125;
        public static int description_txt_color = 0x7f06012a;
        public static int dialog_background = 0x7f060153;
        public static int drop_down_text = 0x7f06015f;
        public static int edittext_color = 0x7f060164;
        public static int flightupdate_error_icon_tint = 0x7f0601a9;
        public static int gray_text_color = 0x7f0601bf;
        public static int group_quotes_text = 0x7f0601cd;
        public static int in_app_translation_ocr_error_btn_color = 0x7f060209;
        public static int inbox_divider = 0x7f06020b;
        public static int inbox_hyper_link_color = 0x7f06020c;
        public static int jet2_blue = 0x7f06021b;
        public static int jet2_blue_dark = 0x7f06021d;
        public static int jet2_grey = 0x7f06022a;
        public static int jet2_light_grey = 0x7f06022e;
        public static int language_translator_button = 0x7f060245;
        public static int language_translator_top_bar = 0x7f060246;
        public static int month_available_color = 0x7f060570;
        public static int next_info_background_color = 0x7f0605c1;
        public static int next_info_bottom_background_color = 0x7f0605c3;
        public static int next_info_icon_tint_color = 0x7f0605c4;
        public static int next_info_text_color = 0x7f0605c5;
        public static int nextinfo_bottom_text_color = 0x7f0605c6;
        public static int nextinfo_bottom_view_border_color = 0x7f0605c7;
        public static int on_time_background_color = 0x7f0605d2;
        public static int on_time_text_color = 0x7f0605d4;
        public static int pulse_loader_dot_color_dark = 0x7f06060e;
        public static int pulse_loader_dot_color_light = 0x7f06060f;
        public static int purple_200 = 0x7f060610;
        public static int purple_500 = 0x7f060611;
        public static int purple_700 = 0x7f060612;
        public static int refresh_msg_color = 0x7f06062b;
        public static int search_panel_divider = 0x7f060635;
        public static int select_gallery_image_text_color = 0x7f060641;
        public static int selected_grey_background = 0x7f060643;
        public static int semi_black = 0x7f060645;
        public static int teal_200 = 0x7f060683;
        public static int teal_700 = 0x7f060684;
        public static int toolbar_text = 0x7f0606a2;
        public static int white = 0x7f0606da;
    }

    public static final class dimen {
        public static int animation_duration_plus_base = 0x7f070057;
        public static int boarding_pass_button_side_margin = 0x7f07005b;
        public static int content_rounded_corner_radius = 0x7f070087;
        public static int date_text_size = 0x7f07008b;
        public static int default_padding = 0x7f070093;
        public static int dimen_0 = 0x7f0700c8;
        public static int dimen_1 = 0x7f0700cd;
        public static int dimen_14 = 0x7f0700e5;
        public static int dimen_15 = 0x7f0700e9;
        public static int dimen_19 = 0x7f0700f4;
        public static int dimen_20 = 0x7f0700f8;
        public static int dimen_21 = 0x7f0700fa;
        public static int dimen_30 = 0x7f070117;
        public static int dimen_40 = 0x7f07012f;
        public static int dimen_42 = 0x7f070133;
        public static int dimen_43 = 0x7f070136;
        public static int dimen_45 = 0x7f070138;
        public static int dimen_48 = 0x7f07013b;
        public static int dimen_50 = 0x7f07013e;
        public static int dimen_60 = 0x7f07014a;
        public static int dimen_640 = 0x7f07014c;
        public static int dimen_65 = 0x7f07014d;
        public static int dimen_70 = 0x7f070152;
        public static int dimen_700 = 0x7f070153;
        public static int dimen_71 = 0x7f070154;
        public static int dimen_75 = 0x7f070156;
        public static int dimen_85 = 0x7f07015d;
        public static int dimen_90 = 0x7f070163;
        public static int dimen_95 = 0x7f070166;
        public static int dropdown_list_height = 0x7f070191;
        public static int dropdown_list_width = 0x7f070192;
        public static int layout_width = 0x7f0701f7;
        public static int max_landscape_width = 0x7f07048a;
        public static int progress_dot_size = 0x7f07060e;
        public static int pulse_indicator_height = 0x7f07060f;
        public static int pulse_indicator_width = 0x7f070610;
        public static int text_size_16sp = 0x7f070644;
        public static int text_size_21sp = 0x7f07064e;
        public static int text_size_26sp = 0x7f070653;
        public static int text_size_27sp = 0x7f070654;
    }

    public static final class drawable {
        public static int background_content = 0x7f0800c5;
        public static int button_background = 0x7f080118;
        public static int chevrondown = 0x7f080159;
        public static int circular_progress_drawable = 0x7f080161;
        public static int dialog_background = 0x7f0801af;
        public static int ic_back_button = 0x7f080294;
        public static int ic_cross = 0x7f0802d1;
        public static int ic_cross_black = 0x7f0802d2;
        public static int ic_indeterminate_checkbox = 0x7f080307;
        public static int ic_myjet2 = 0x7f08033b;
        public static int ic_selected_checkbox = 0x7f080372;
        public static int ic_unselected_checkbox = 0x7f080386;
        public static int myjet2_back_icon = 0x7f08045a;
        public static int pulse_circle = 0x7f0804d4;
        public static int reactangle_background = 0x7f0804e0;
    }

    public static final class font {
        public static int libre_franklin_black_italic = 0x7f090000;
        public static int open_sans_bold = 0x7f090001;
        public static int open_sans_bold_italic = 0x7f090002;
        public static int open_sans_italic = 0x7f090003;
        public static int open_sans_regular = 0x7f090004;
        public static int open_sans_semibold = 0x7f090005;
    }

    public static final class id {
        public static int action_inboxFragment_to_locationSelectionFragment = 0x7f0a1e6b;
        public static int Sans_Bold = 0x7f0a000d;
        public static int Sans_Medium = 0x7f0a000e;
        public static int Sans_Regular = 0x7f0a000f;
        public static int Sans_Semi_Bold = 0x7f0a0010;
        public static int busy_indicator = 0x7f0a019b;
        public static int dot1 = 0x7f0a02e4;
        public static int dot2 = 0x7f0a02e5;
        public static int dot3 = 0x7f0a02e6;
        public static int exTwoHeaderText = 0x7f0a031e;
        public static int libre_franklin_black_italic = 0x7f0a055c;
        public static int progressCountdown = 0x7f0a072a;
        public static int progressIndicator = 0x7f0a072d;
        public static int progressValue = 0x7f0a0732;
        public static int pulse_progress_bar = 0x7f0a0736;
        public static int text_view = 0x7f0a088c;
        public static int tvProgressText = 0x7f0a0997;
    }

    public static final class layout {
        public static int busy_dialog = 0x7f0d0050;
        public static int calendar_header = 0x7f0d0054;
        public static int carousel_countdown_item_view = 0x7f0d0059;
        public static int countdown_item_view = 0x7f0d006d;
        public static int drop_down_selection_box = 0x7f0d0086;
        public static int jet2_busy_dialog = 0x7f0d0105;
        public static int pulse_progress_indicator = 0x7f0d01af;
        public static int shadow_circular_progress_bar_item = 0x7f0d01c1;
    }

    public static final class string {
        public static int empty_space = 0x7f141e6b;
        public static int Sans_Bold = 0x7f140008;
        public static int Sans_Medium = 0x7f140009;
        public static int Sans_Regular = 0x7f14000a;
        public static int Sans_Semi_Bold = 0x7f14000b;
        public static int abta_atol_protection_for_holiday = 0x7f140034;
        public static int accessibility_charges_apply = 0x7f140039;
        public static int accessibility_manage_my_booking_button = 0x7f14003f;
        public static int accessibility_search_flight_button = 0x7f140044;
        public static int accessibility_search_holiday_button = 0x7f140045;
        public static int accommodation_included_for_holiday = 0x7f140047;
        public static int add = 0x7f14004a;
        public static int add_adult = 0x7f14004c;
        public static int add_adult_disable = 0x7f14004d;
        public static int add_child = 0x7f140056;
        public static int add_child_disable = 0x7f140057;
        public static int app_name = 0x7f14009d;
        public static int back_btn = 0x7f1400b8;
        public static int baggage_included_for_holiday = 0x7f1400c6;
        public static int banner_extras = 0x7f1400cb;
        public static int call_travel_agent = 0x7f140161;
        public static int close_btn = 0x7f1401df;
        public static int close_modal_btn = 0x7f1401e2;
        public static int contact_customer_helpline = 0x7f14021f;
        public static int contact_your_customer_helper = 0x7f140225;
        public static int cross = 0x7f140245;
        public static int delete_save_booking = 0x7f140271;
        public static int essentials_add = 0x7f14031d;
        public static int essentials_add_amend = 0x7f14031e;
        public static int essentials_add_or_amend = 0x7f14031f;
        public static int essentials_add_or_view = 0x7f140320;
        public static int essentials_add_view = 0x7f140321;
        public static int essentials_amend = 0x7f140322;
        public static int essentials_value = 0x7f14032e;
        public static int essentials_value_content_description_collapse = 0x7f14032f;
        public static int essentials_value_content_description_expand = 0x7f140330;
        public static int essentials_view = 0x7f140331;
        public static int essentials_view_tickets = 0x7f140332;
        public static int free_child_places_for_holiday = 0x7f1403f8;
        public static int friday = 0x7f1403fa;
        public static int great_flight_times_both_check = 0x7f140425;
        public static int hand_luggage_included_both_check = 0x7f140451;
        public static int horizontal_scroll_view_item = 0x7f14047c;
        public static int horizontal_scroll_view_ksp_item = 0x7f14047d;
        public static int in_resort_support_for_holiday = 0x7f1404c9;
        public static int javascript_path_append_booking_reference = 0x7f1404ff;
        public static int javascript_path_append_surname = 0x7f140501;
        public static int javascript_path_booking_reference = 0x7f140503;
        public static int javascript_path_surname = 0x7f140505;
        public static int libre_franklin_black_italic = 0x7f14053d;
        public static int loading_please_wait = 0x7f140545;
        public static int monday = 0x7f1405da;
        public static int myjet2_logo = 0x7f14063b;
        public static int myjet2_logo_image_text = 0x7f14063c;
        public static int pay_monthly_for_holiday = 0x7f14072b;
        public static int pp_deposit_for_holiday = 0x7f14077a;
        public static int refund_guarantee_for_holiday = 0x7f1407ad;
        public static int remove = 0x7f1407b4;
        public static int remove_adult = 0x7f1407b5;
        public static int remove_adult_disable = 0x7f1407b6;
        public static int remove_child = 0x7f1407b7;
        public static int remove_child_disable = 0x7f1407b8;
        public static int remove_room = 0x7f1407bb;
        public static int return_transfers_included_for_holiday = 0x7f1407dd;
        public static int room = 0x7f1407e5;
        public static int saturday = 0x7f1407e9;
        public static int save_booking_message = 0x7f1407f2;
        public static int save_booking_negative_btn = 0x7f1407f3;
        public static int save_booking_positive_btn = 0x7f1407f4;
        public static int save_booking_title = 0x7f1407f5;
        public static int see_all_reasons_to_book = 0x7f140845;
        public static int sunday = 0x7f1408f7;
        public static int tab_bookings = 0x7f140903;
        public static int tab_contact = 0x7f140904;
        public static int tab_home = 0x7f140908;
        public static int tab_offers = 0x7f14090a;
        public static int tab_search = 0x7f14090c;
        public static int thursday = 0x7f14092f;
        public static int title_bookings = 0x7f14093e;
        public static int title_contact = 0x7f14093f;
        public static int title_home = 0x7f140940;
        public static int title_offers = 0x7f140943;
        public static int title_search = 0x7f140944;
        public static int tuesday = 0x7f14099a;
        public static int unread_message = 0x7f140a23;
        public static int view_all_hyperlink = 0x7f140a48;
        public static int wednesday = 0x7f140a7e;
        public static int which_recommended_provider_both_check = 0x7f140a8f;
        public static int why_book_with_us_included = 0x7f140a91;
        public static int youtube_api_key = 0x7f140ab3;
    }

    public static final class style {
        public static int DialogTheme = 0x7f150142;
        public static int ErrorDialogStyle = 0x7f150146;
        public static int Theme_Jet2Android = 0x7f150304;
    }

    public static final class styleable {
        public static int[] CircularCountDownProgress = null;
        public static int[] CircularShadowProgressView = null;
        public static int[] DropdownSelectionBox = null;
        public static int[] Jet2TextView = null;
        public static int[] PulseProgressIndicator = null;
        public static int CircularCountDownProgress_init_value = 0;
        public static int CircularCountDownProgress_max_value = 1;
        public static int CircularShadowProgressView_indicatorColor = 0;
        public static int CircularShadowProgressView_maxValue = 1;
        public static int CircularShadowProgressView_progressValue = 2;
        public static int CircularShadowProgressView_trackColor = 3;
        public static int DropdownSelectionBox_widget_layout = 0;
        public static int Jet2TextView_style = 0;
        public static int PulseProgressIndicator_delay = 0;
        public static int PulseProgressIndicator_dotColor = 1;
        static {
            CircularCountDownProgress = new int[]{2130969326, 2130969591};
            CircularShadowProgressView = new int[]{2130969320, 2130969588, 2130969767, 2130970176};
            DropdownSelectionBox = new int[]{2130970250};
            Jet2TextView = new int[]{2130969966};
            PulseProgressIndicator = new int[]{2130969035, 2130969064};
        }
    }
}
