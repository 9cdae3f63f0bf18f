package com.urbanairship.messagecenter.core;

public final class R {
  public static final class color {
    public static int ua_message_center_accent = 2131101371;
    public static int ua_message_center_background = 2131101372;
    public static int ua_message_center_error = 2131101373;
    public static int ua_message_center_secondary_variant = 2131101374;
    public static int ua_message_center_surface = 2131101375;
    public static int ua_message_center_surface_container = 2131101376;
    public static int ua_message_center_surface_variant = 2131101377;
    public static int ua_message_center_ui_text_color = 2131101378;
  }

  public static final class drawable {
    public static int ua_ic_edit_24 = 2131232175;
    public static int ua_ic_edit_off_24 = 2131232176;
    public static int ua_ic_message_center_arrow_back = 2131232178;
    public static int ua_ic_message_center_delete = 2131232179;
    public static int ua_ic_message_center_info = 2131232180;
    public static int ua_ic_message_center_more_vertical = 2131232181;
    public static int ua_ic_message_center_round_error_outline = 2131232182;
    public static int ua_ic_refresh_24 = 2131232204;
    public static int ua_ic_thumbnail_placeholder_24 = 2131232205;
    public static int ua_ic_thumbnail_placeholder_36 = 2131232206;
    public static int ua_message_item_thumbnail_placeholder = 2131232223;
    public static int ua_message_item_unread_indicator = 2131232224;
    public static int ua_message_list_item_background = 2131232225;
  }

  public static final class plurals {
    public static int ua_mc_description_deleted = 2131886110;
    public static int ua_mc_description_marked_read = 2131886111;
  }

  public static final class string {
    public static int ua_announce_enter_edit_mode = 2132019618;
    public static int ua_announce_leave_edit_mode = 2132019619;
    public static int ua_delete_all = 2132019631;
    public static int ua_description_delete = 2132019632;
    public static int ua_description_delete_all = 2132019633;
    public static int ua_description_mark_all_read = 2132019634;
    public static int ua_description_mark_read = 2132019635;
    public static int ua_description_mark_unread = 2132019636;
    public static int ua_description_message_list_pane = 2132019637;
    public static int ua_description_message_pane = 2132019638;
    public static int ua_edit_toolbar_item_title_with_count = 2132019640;
    public static int ua_enter_edit_mode = 2132019646;
    public static int ua_leave_edit_mode = 2132019656;
    public static int ua_mark_all_read = 2132019661;
    public static int ua_mark_unread = 2132019663;
    public static int ua_mc_action_click = 2132019664;
    public static int ua_mc_action_select = 2132019665;
    public static int ua_mc_action_unselect = 2132019666;
    public static int ua_mc_description_state_selected = 2132019667;
    public static int ua_mc_description_state_unread = 2132019668;
    public static int ua_mc_description_title_and_date = 2132019669;
  }
}
