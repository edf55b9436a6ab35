/*
 * Holds named int constants for layouts, in the same shape as the drawable table: static final
 * literals that javac inlines into callers, unique within the class and rising down the list. The
 * values run from 2131427328 to 2131427446, wholly above every drawable value, so no layout
 * constant equals a drawable constant.
 */
package app.resources2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class LayoutIds {
  /**
   * This field starts a consecutive run of 28 values that ends at abc_tooltip, 2131427355.
   */
  static public final int abc_action_bar_title_item = 2131427328;
  static public final int abc_action_bar_up_container = 2131427329;
  static public final int abc_action_menu_item_layout = 2131427330;
  static public final int abc_action_menu_layout = 2131427331;
  static public final int abc_action_mode_bar = 2131427332;
  static public final int abc_action_mode_close_item_material = 2131427333;
  static public final int abc_activity_chooser_view = 2131427334;
  static public final int abc_activity_chooser_view_list_item = 2131427335;
  static public final int abc_alert_dialog_button_bar_material = 2131427336;
  static public final int abc_alert_dialog_material = 2131427337;
  static public final int abc_alert_dialog_title_material = 2131427338;
  static public final int abc_cascading_menu_item_layout = 2131427339;
  static public final int abc_dialog_title_material = 2131427340;
  static public final int abc_expanded_menu_layout = 2131427341;
  static public final int abc_list_menu_item_checkbox = 2131427342;
  static public final int abc_list_menu_item_icon = 2131427343;
  static public final int abc_list_menu_item_layout = 2131427344;
  static public final int abc_list_menu_item_radio = 2131427345;
  static public final int abc_popup_menu_header_item_layout = 2131427346;
  static public final int abc_popup_menu_item_layout = 2131427347;
  static public final int abc_screen_content_include = 2131427348;
  static public final int abc_screen_simple = 2131427349;
  static public final int abc_screen_simple_overlay_action_mode = 2131427350;
  static public final int abc_screen_toolbar = 2131427351;
  static public final int abc_search_dropdown_item_icons_2line = 2131427352;
  static public final int abc_search_view = 2131427353;
  static public final int abc_select_dialog_material = 2131427354;
  static public final int abc_tooltip = 2131427355;
  /**
   * The first break in the sequence: the value jumps from 2131427355 to 2131427369, a step of 14.
   */
  static public final int custom_dialog = 2131427369;
  /**
   * The next jump is 56, from 2131427369 to 2131427425. The rest of the fields come in short
   * adjacent pairs or runs, separated by steps of seven and four.
   */
  static public final int notification_action = 2131427425;
  static public final int notification_action_tombstone = 2131427426;
  static public final int notification_template_custom_big = 2131427433;
  static public final int notification_template_icon_group = 2131427434;
  static public final int notification_template_part_chronometer = 2131427438;
  static public final int notification_template_part_time = 2131427439;
  static public final int select_dialog_item_material = 2131427443;
  static public final int select_dialog_multichoice_material = 2131427444;
  static public final int select_dialog_singlechoice_material = 2131427445;
  /**
   * This is the highest layout value, 2131427446. It closes a run of four that starts at
   * select_dialog_item_material, 2131427443.
   */
  static public final int support_simple_spinner_dropdown_item = 2131427446;
}
