package com.callarix.airship;

public final class R {
	public static final class color {
		public static int bg_chip_state = 0x7f060050;

		public static int bg_date_expired_color = 0x7f060051;

		public static int chip_text_state = 0x7f0600cd;

		public static int handy_link_border = 0x7f0601d7;

		public static int jet2_blue = 0x7f06021b;

		public static int natural_grey = 0x7f0605c0;
	}

	public static final class dimen {
		public static int dimen_0 = 0x7f0700c8;

		public static int dimen_14 = 0x7f0700e5;

		public static int dimen_29 = 0x7f070115;

		public static int dimen_323 = 0x7f07011e;

		public static int dimen_521 = 0x7f070142;

		public static int dimen_80 = 0x7f07015a;

		public static int text_size_18sp = 0x7f070649;

		public static int text_size_large = 0x7f07065e;
	}

	public static final class drawable {
		public static int circle_checkbox_selected = 0x7f08015e;

		public static int circle_checkbox_unselected = 0x7f08015f;

		public static int circle_unread = 0x7f080160;

		public static int continue_button_bg = 0x7f080183;

		public static int filter_border_background = 0x7f080229;

		public static int ic_airship_flight = 0x7f080284;

		public static int ic_airship_general = 0x7f080285;

		public static int ic_airship_holidays = 0x7f080286;

		public static int ic_back = 0x7f080291;

		public static int ic_jet2holidays = 0x7f08031e;

		public static int ic_my_jet2_logo = 0x7f080339;

		public static int ic_placeholder = 0x7f08034e;

		public static int info_icon_blue = 0x7f0803cc;

		public static int message_list_divider = 0x7f080427;

		public static int myjet2_btn_bg = 0x7f08045c;

		public static int myjet2_logo = 0x7f080461;
	}

	public static final class id {
		public static int btnLogin = 0x7f0a0165;

		public static int btnSeeOffers = 0x7f0a0177;

		public static int btnTurnInboxOn = 0x7f0a0180;

		public static int chipGroupFilter = 0x7f0a01e8;

		public static int filterAll = 0x7f0a0368;

		public static int filterFlight = 0x7f0a036a;

		public static int filterHoliday = 0x7f0a036b;

		public static int filterMyjet2 = 0x7f0a036c;

		public static int filterTrip = 0x7f0a036f;

		public static int filterTripBooking = 0x7f0a0370;

		public static int filterView = 0x7f0a0371;

		public static int imgCheckMark = 0x7f0a0435;

		public static int inboxAllMessageLayout = 0x7f0a0461;

		public static int inboxDivider = 0x7f0a0462;

		public static int inboxListView = 0x7f0a0463;

		public static int inboxNoMessageLayout = 0x7f0a0465;

		public static int item_delete = 0x7f0a048c;

		public static int item_mark_read = 0x7f0a048f;

		public static int item_select_all = 0x7f0a0490;

		public static int ivBrandImage = 0x7f0a049c;

		public static int ivInfoLogo = 0x7f0a04be;

		public static int ivMyJet2Logo = 0x7f0a04ce;

		public static int lnrFilter = 0x7f0a05a3;

		public static int messageDate = 0x7f0a05f7;

		public static int messageHolder = 0x7f0a05f9;

		public static int messageIcon = 0x7f0a05fa;

		public static int messageTitle = 0x7f0a05fb;

		public static int messageWebView = 0x7f0a05fc;

		public static int myJet2InboxOnLayout = 0x7f0a0643;

		public static int myJet2LoginLayout = 0x7f0a0644;

		public static int myJet2OfferLayout = 0x7f0a0645;

		public static int offerComposeView = 0x7f0a068a;

		public static int recBenefits = 0x7f0a074f;

		public static int selectionIcon = 0x7f0a0806;

		public static int swipe_container = 0x7f0a0862;

		public static int toolbar = 0x7f0a08b5;

		public static int tvDescription = 0x7f0a090d;

		public static int tvSubTitle = 0x7f0a09b9;

		public static int tvTitle = 0x7f0a09ca;

		public static int txtBenefit = 0x7f0a0a5a;

		public static int unreadIcon = 0x7f0a0ab3;
	}

	public static final class layout {
		public static int activity_inbox_message_list = 0x7f0d002a;

		public static int activity_message_detail = 0x7f0d002e;

		public static int all_message_layout = 0x7f0d0044;

		public static int flight_holiday_message_layout = 0x7f0d00a3;

		public static int inbox_message_item = 0x7f0d00fc;

		public static int layout_benefit_adapter = 0x7f0d0108;

		public static int myjet2_inbox_login_layout = 0x7f0d0152;

		public static int myjet2_inbox_offer_layout = 0x7f0d0153;

		public static int myjet2_turn_inbox_on_layout = 0x7f0d0156;
	}

	public static final class menu {
		public static int menu_action_mode = 0x7f0f0002;

		public static int menu_main = 0x7f0f0003;
	}

	public static final class string {
		public static int all_messages = 0x7f140086;

		public static int delete = 0x7f140261;

		public static int empty_message = 0x7f1402dc;

		public static int empty_message_all = 0x7f1402dd;

		public static int empty_message_flights = 0x7f1402de;

		public static int empty_message_holidays = 0x7f1402df;

		public static int empty_message_manage_my_booking = 0x7f1402e0;

		public static int empty_message_trip_manage = 0x7f1402e1;

		public static int empty_message_trips = 0x7f1402e2;

		public static int holidays = 0x7f14046d;

		public static int inbox = 0x7f1404cc;

		public static int inbox_filter_flight_only = 0x7f1404cd;

		public static int inbox_no_message_description = 0x7f1404ce;

		public static int inbox_no_message_title = 0x7f1404cf;

		public static int inbox_off_link = 0x7f1404d0;

		public static int inbox_off_message = 0x7f1404d1;

		public static int inbox_off_title = 0x7f1404d2;

		public static int inbox_offer_title = 0x7f1404d3;

		public static int inbox_offers_decription = 0x7f1404d4;

		public static int inbox_turn_on_description = 0x7f1404d5;

		public static int inbox_turn_on_subtitle = 0x7f1404d6;

		public static int inbox_turn_on_title = 0x7f1404d7;

		public static int login_create_acc_text = 0x7f140557;

		public static int logo = 0x7f140558;

		public static int mark_as_read = 0x7f1405ac;

		public static int msg_deleted = 0x7f1405e1;

		public static int myjet2 = 0x7f140638;

		public static int myjet2_benefit = 0x7f140639;

		public static int myjet2_login_description = 0x7f14063a;

		public static int myjet2_see_offers = 0x7f14063d;

		public static int offers = 0x7f1406ba;

		public static int select_all = 0x7f140851;

		public static int setting_dialog_negative_button_text = 0x7f14086f;

		public static int setting_dialog_positive_button_text = 0x7f140870;

		public static int setting_dialog_subtitle = 0x7f140871;

		public static int setting_dialog_title = 0x7f140872;

		public static int turn_inbox_on = 0x7f14099c;

		public static int your_trip = 0x7f140ab0;

		public static int youtube_api_key = 0x7f140ab3;
	}

	public static final class style {
		public static int AppTheme_AppBarOverlay = 0x7f150010;

		public static int AppTheme_chip_text_style = 0x7f150017;

		public static int ChipStyle = 0x7f15013d;

		public static int ToolbarColoredBackArrow = 0x7f1503cd;

		public static int toolbar_text = 0x7f150636;
	}

}
