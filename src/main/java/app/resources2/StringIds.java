/*
 * Holds named int constants for strings, laid out like the other two tables. The values are
 * compile-time constants, rise down the list and span 2131755032 to 2131755230, a range that
 * overlaps neither the drawable values nor the layout values.
 */
package app.resources2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class StringIds {
  /**
   * This field begins a run of 27 consecutive values that ends at
   * abc_toolbar_collapse_description, 2131755058.
   */
  static public final int abc_action_bar_home_description = 2131755032;
  static public final int abc_action_bar_up_description = 2131755033;
  static public final int abc_action_menu_overflow_description = 2131755034;
  static public final int abc_action_mode_done = 2131755035;
  static public final int abc_activity_chooser_view_see_all = 2131755036;
  static public final int abc_activitychooserview_choose_application = 2131755037;
  static public final int abc_capital_off = 2131755038;
  static public final int abc_capital_on = 2131755039;
  static public final int abc_menu_alt_shortcut_label = 2131755040;
  static public final int abc_menu_ctrl_shortcut_label = 2131755041;
  static public final int abc_menu_delete_shortcut_label = 2131755042;
  static public final int abc_menu_enter_shortcut_label = 2131755043;
  static public final int abc_menu_function_shortcut_label = 2131755044;
  static public final int abc_menu_meta_shortcut_label = 2131755045;
  static public final int abc_menu_shift_shortcut_label = 2131755046;
  static public final int abc_menu_space_shortcut_label = 2131755047;
  static public final int abc_menu_sym_shortcut_label = 2131755048;
  static public final int abc_prepend_shortcut_label = 2131755049;
  static public final int abc_search_hint = 2131755050;
  static public final int abc_searchview_description_clear = 2131755051;
  static public final int abc_searchview_description_query = 2131755052;
  static public final int abc_searchview_description_search = 2131755053;
  static public final int abc_searchview_description_submit = 2131755054;
  static public final int abc_searchview_description_voice = 2131755055;
  static public final int abc_shareactionprovider_share_with = 2131755056;
  static public final int abc_shareactionprovider_share_with_application = 2131755057;
  static public final int abc_toolbar_collapse_description = 2131755058;
  /**
   * The value jumps by 168 here, to 2131755226. It then steps by four to 2131755230 on the last
   * field, so code must not assume that string ids are contiguous.
   */
  static public final int search_menu_title = 2131755226;
  static public final int status_bar_notification_info_overflow = 2131755230;
}
