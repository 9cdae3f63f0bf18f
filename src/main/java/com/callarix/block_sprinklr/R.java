package com.callarix.block_sprinklr;

public final class R {
    public static final class color {
        public static int colorBlue = 2131101424; // chat: BookingCard names it
        public static int colorPink = 2131101425; // chat: BookingCard names it
        public static int color_333333 = 2131101426; // chat: BookingCard names it
        public static int color_666666 = 2131101427; // chat: BookingCard names it
        public static int black = 2131099733;
        public static int border_color = 2131099767;
        public static int h1_color = 2131100116;
        public static int h2_color = 2131100117;
        public static int myjet2_flights = 2131101110;
        public static int myjet2_holidays = 2131101111;
        public static int sub_title_color = 2131101298;
        public static int title_color = 2131101339;
        public static int white = 2131101402;
    }

    public static final class drawable {
        public static int ic_flights_logo = 2131232256; // chat: BookingCard names it
        public static int ic_holidays_logo = 2131232257; // chat: BookingCard names it
        public static int arrow_icon = 2131230908;
        public static int booking_card_jet2flights_logo = 2131230958;
        public static int booking_card_jet2holidays_logo = 2131230959;
        public static int flight_image = 2131231292;
        public static int ic_arrow_left = 2131231369;
        public static int ic_attach_file = 2131231375;
        public static int ic_attachment = 2131231376;
        public static int ic_close = 2131231424;
        public static int image_placeholder = 2131231687;
    }

    public static final class string {
        public static int jet2 = 2132018439; // chat: BookingCard names it
        public static int jet2holidays = 2132018456; // chat: BookingCard names it
        public static int agent = 2132017263;
        public static int agent_name = 2132017265;
        public static int booking_ref = 2132017427;
        public static int bot = 2132017449;
        public static int cancel = 2132017509;
        public static int cancel_dialog = 2132017511;
        public static int character_limit_exceeded = 2132017552;
        public static int chat_error_dialog_description = 2132017554;
        public static int chat_error_dialog_title = 2132017555;
        public static int chat_send = 2132017556;
        public static int chatbot_assistant = 2132017557;
        public static int content_description_back = 2132017704;
        public static int content_description_close = 2132017705;
        public static int image = 2132018359;
        public static int leave_chat_description = 2132018477;
        public static int leave_chat_title = 2132018478;
        public static int leave_cta_text = 2132018479;
        public static int lorem_ipsum = 2132018522;
        public static int open_settings = 2132018909;
        public static int permission_needed = 2132018993;
        public static int permission_rationale_chat = 2132018994;
        public static int placeholder_type_message = 2132019025;
        public static int resume_chat = 2132019160;
        public static int send_cta_text = 2132019298;
        public static int session_end_reply_option1 = 2132019304;
        public static int session_end_reply_option2 = 2132019305;
        public static int session_end_reply_title = 2132019306;
        public static int sprinklr_intermediate_screen_title = 2132019389;
        public static int support_agent = 2132019449;
        public static int system = 2132019453;
        public static int system_message = 2132019454;
        public static int try_again = 2132019607;
        public static int type_a_message = 2132019616;
        public static int unsupported_message_type_view_is_missing = 2132019750;
        public static int unsupported_transcript_item_type = 2132019751;
        public static int want_to_discuss_something_else = 2132019828;
        public static int youtube_api_key = 2132019891;
    }
}
