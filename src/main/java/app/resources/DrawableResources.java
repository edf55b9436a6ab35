/*
 * Maps drawable names to int identifiers, held as static final fields of a single class that has
 * no methods and no instance state. Most fields are given literal values, so they are compile-time
 * constants, and the Java compiler copies their values into any class that reads them. Five fields
 * are blank finals set in the static block at the end. Reads of those five go through this class
 * at run time and trigger its initialisation. The values share their upper 16 bits and rise
 * strictly in declaration order, so no two fields hold the same number.
 */
package app.resources;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * default one, but every member is static and none needs an instance.
 */
public final class DrawableResources
{
    /**
     * A literal-initialised field like this one is inlined into calling classes at compile time,
     * so a changed value reaches those classes only once they are recompiled too. Such fields can
     * also serve as switch case labels and annotation element values.
     */
    public static final
        int abc_ab_share_pack_mtrl_alpha
        = 0x7f070006;

    public static final
        int abc_action_bar_item_background_material
        = 0x7f070007;

    public static final
        int abc_btn_borderless_material
        = 0x7f070008;

    public static final
        int abc_btn_check_material
        = 0x7f070009;

    public static final
        int abc_btn_check_material_anim
        = 0x7f07000a;

    public static final
        int abc_btn_check_to_on_mtrl_000
        = 0x7f07000b;

    public static final
        int abc_btn_check_to_on_mtrl_015
        = 0x7f07000c;

    public static final
        int abc_btn_colored_material
        = 0x7f07000d;

    public static final
        int abc_btn_default_mtrl_shape
        = 0x7f07000e;

    public static final
        int abc_btn_radio_material
        = 0x7f07000f;

    public static final
        int abc_btn_radio_material_anim
        = 0x7f070010;

    public static final
        int abc_btn_radio_to_on_mtrl_000
        = 0x7f070011;

    public static final
        int abc_btn_radio_to_on_mtrl_015
        = 0x7f070012;

    /**
     * The suffixes differ in length, 00001 and 00012, while the values stay consecutive,
     * 0x7f070013 then 0x7f070014.
     */
    public static final
        int abc_btn_switch_to_on_mtrl_00001
        = 0x7f070013;

    public static final
        int abc_btn_switch_to_on_mtrl_00012
        = 0x7f070014;

    public static final
        int abc_cab_background_internal_bg
        = 0x7f070015;

    public static final
        int abc_cab_background_top_material
        = 0x7f070016;

    public static final
        int abc_cab_background_top_mtrl_alpha
        = 0x7f070017;

    public static final
        int abc_control_background_material
        = 0x7f070018;

    public static final
        int abc_dialog_material_background
        = 0x7f070019;

    public static final
        int abc_edit_text_material
        = 0x7f07001a;

    public static final
        int abc_ic_ab_back_material
        = 0x7f07001b;

    public static final
        int abc_ic_arrow_drop_right_black_24dp
        = 0x7f07001c;

    public static final
        int abc_ic_clear_material
        = 0x7f07001d;

    public static final
        int abc_ic_commit_search_api_mtrl_alpha
        = 0x7f07001e;

    public static final
        int abc_ic_go_search_api_material
        = 0x7f07001f;

    public static final
        int abc_ic_menu_copy_mtrl_am_alpha
        = 0x7f070020;

    public static final
        int abc_ic_menu_cut_mtrl_alpha
        = 0x7f070021;

    public static final
        int abc_ic_menu_overflow_material
        = 0x7f070022;

    public static final
        int abc_ic_menu_paste_mtrl_am_alpha
        = 0x7f070023;

    public static final
        int abc_ic_menu_selectall_mtrl_alpha
        = 0x7f070024;

    public static final
        int abc_ic_menu_share_mtrl_alpha
        = 0x7f070025;

    public static final
        int abc_ic_search_api_material
        = 0x7f070026;

    public static final
        int abc_ic_star_black_16dp
        = 0x7f070027;

    public static final
        int abc_ic_star_black_36dp
        = 0x7f070028;

    public static final
        int abc_ic_star_black_48dp
        = 0x7f070029;

    public static final
        int abc_ic_star_half_black_16dp
        = 0x7f07002a;

    public static final
        int abc_ic_star_half_black_36dp
        = 0x7f07002b;

    public static final
        int abc_ic_star_half_black_48dp
        = 0x7f07002c;

    public static final
        int abc_ic_voice_search_api_material
        = 0x7f07002d;

    public static final
        int abc_item_background_holo_dark
        = 0x7f07002e;

    public static final
        int abc_item_background_holo_light
        = 0x7f07002f;

    public static final
        int abc_list_divider_material
        = 0x7f070030;

    public static final
        int abc_list_divider_mtrl_alpha
        = 0x7f070031;

    public static final
        int abc_list_focused_holo
        = 0x7f070032;

    public static final
        int abc_list_longpressed_holo
        = 0x7f070033;

    public static final
        int abc_list_pressed_holo_dark
        = 0x7f070034;

    public static final
        int abc_list_pressed_holo_light
        = 0x7f070035;

    public static final
        int abc_list_selector_background_transition_holo_dark
        = 0x7f070036;

    public static final
        int abc_list_selector_background_transition_holo_light
        = 0x7f070037;

    public static final
        int abc_list_selector_disabled_holo_dark
        = 0x7f070038;

    public static final
        int abc_list_selector_disabled_holo_light
        = 0x7f070039;

    public static final
        int abc_list_selector_holo_dark
        = 0x7f07003a;

    public static final
        int abc_list_selector_holo_light
        = 0x7f07003b;

    public static final
        int abc_menu_hardkey_panel_mtrl_mult
        = 0x7f07003c;

    public static final
        int abc_popup_background_mtrl_mult
        = 0x7f07003d;

    public static final
        int abc_ratingbar_indicator_material
        = 0x7f07003e;

    public static final
        int abc_ratingbar_material
        = 0x7f07003f;

    public static final
        int abc_ratingbar_small_material
        = 0x7f070040;

    public static final
        int abc_scrubber_control_off_mtrl_alpha
        = 0x7f070041;

    public static final
        int abc_scrubber_control_to_pressed_mtrl_000
        = 0x7f070042;

    public static final
        int abc_scrubber_control_to_pressed_mtrl_005
        = 0x7f070043;

    public static final
        int abc_scrubber_primary_mtrl_alpha
        = 0x7f070044;

    public static final
        int abc_scrubber_track_mtrl_alpha
        = 0x7f070045;

    public static final
        int abc_seekbar_thumb_material
        = 0x7f070046;

    public static final
        int abc_seekbar_tick_mark_material
        = 0x7f070047;

    public static final
        int abc_seekbar_track_material
        = 0x7f070048;

    public static final
        int abc_spinner_mtrl_am_alpha
        = 0x7f070049;

    public static final
        int abc_spinner_textfield_background_material
        = 0x7f07004a;

    public static final
        int abc_switch_thumb_material
        = 0x7f07004b;

    public static final
        int abc_switch_track_mtrl_alpha
        = 0x7f07004c;

    public static final
        int abc_tab_indicator_material
        = 0x7f07004d;

    public static final
        int abc_tab_indicator_mtrl_alpha
        = 0x7f07004e;

    public static final
        int abc_text_cursor_material
        = 0x7f07004f;

    public static final
        int abc_text_select_handle_left_mtrl_dark
        = 0x7f070050;

    public static final
        int abc_text_select_handle_left_mtrl_light
        = 0x7f070051;

    public static final
        int abc_text_select_handle_middle_mtrl_dark
        = 0x7f070052;

    public static final
        int abc_text_select_handle_middle_mtrl_light
        = 0x7f070053;

    public static final
        int abc_text_select_handle_right_mtrl_dark
        = 0x7f070054;

    public static final
        int abc_text_select_handle_right_mtrl_light
        = 0x7f070055;

    public static final
        int abc_textfield_activated_mtrl_alpha
        = 0x7f070056;

    public static final
        int abc_textfield_default_mtrl_alpha
        = 0x7f070057;

    public static final
        int abc_textfield_search_activated_mtrl_alpha
        = 0x7f070058;

    public static final
        int abc_textfield_search_default_mtrl_alpha
        = 0x7f070059;

    public static final
        int abc_textfield_search_material
        = 0x7f07005a;

    /**
     * Values stay contiguous from 0x7f070006 up to this field's 0x7f07005b and the two after it.
     */
    public static final
        int abc_vector_test
        = 0x7f07005b;

    public static final
        int avd_hide_password
        = 0x7f07005c;

    public static final
        int avd_show_password
        = 0x7f07005d;

    /**
     * The values jump here from 0x7f07005d to 0x7f070060, and 0x7f070064 is skipped just below. A
     * number lying between two neighbouring fields need not belong to any field in this class.
     */
    public static final
        int btn_checkbox_checked_mtrl
        = 0x7f070060;

    public static final
        int btn_checkbox_checked_to_unchecked_mtrl_animation
        = 0x7f070061;

    public static final
        int btn_checkbox_unchecked_mtrl
        = 0x7f070062;

    public static final
        int btn_checkbox_unchecked_to_checked_mtrl_animation
        = 0x7f070063;

    public static final
        int btn_radio_off_mtrl
        = 0x7f070065;

    public static final
        int btn_radio_off_to_on_mtrl_animation
        = 0x7f070066;

    public static final
        int btn_radio_on_mtrl
        = 0x7f070067;

    public static final
        int btn_radio_on_to_off_mtrl_animation
        = 0x7f070068;

    /**
     * A larger gap opens here, from 0x7f070068 to 0x7f070082.
     */
    public static final
        int design_bottom_navigation_item_background
        = 0x7f070082;

    public static final
        int design_fab_background
        = 0x7f070083;

    public static final
        int design_ic_visibility
        = 0x7f070084;

    public static final
        int design_ic_visibility_off
        = 0x7f070085;

    /**
     * This field has no initialiser; its value, 0x7f070086, is assigned in the static block, which
     * keeps it between its neighbours 0x7f070085 and 0x7f070087. Because it is not a constant
     * variable, it cannot be a switch case label or an annotation value, and reading it first runs
     * this class's static initialisation.
     */
    public static final
        int design_password_eye;

    public static final
        int design_snackbar_background
        = 0x7f070087;

    /**
     * The values jump from 0x7f070087 to 0x7f0700a9, and 0x7f0700aa is skipped before the next
     * field.
     */
    public static final
        int ic_calendar_black_24dp
        = 0x7f0700a9;

    public static final
        int ic_clear_black_24dp
        = 0x7f0700ab;

    public static final
        int ic_edit_black_24dp
        = 0x7f0700ac;

    /**
     * A further gap runs from 0x7f0700ac to 0x7f0700b4; from here to ic_mtrl_chip_close_circle the
     * values are consecutive.
     */
    public static final
        int ic_keyboard_arrow_left_black_24dp
        = 0x7f0700b4;

    public static final
        int ic_keyboard_arrow_right_black_24dp
        = 0x7f0700b5;

    public static final
        int ic_menu_arrow_down_black_24dp
        = 0x7f0700b6;

    public static final
        int ic_menu_arrow_up_black_24dp
        = 0x7f0700b7;

    public static final
        int ic_mtrl_checked_circle
        = 0x7f0700b8;

    public static final
        int ic_mtrl_chip_checked_black
        = 0x7f0700b9;

    public static final
        int ic_mtrl_chip_checked_circle
        = 0x7f0700ba;

    public static final
        int ic_mtrl_chip_close_circle
        = 0x7f0700bb;

    /**
     * The values jump from 0x7f0700bb to 0x7f0700cd.
     */
    public static final
        int mtrl_dialog_background
        = 0x7f0700cd;

    /**
     * This is a blank final set to 0x7f0700ce in the static block. Together with the next field,
     * mtrl_ic_cancel and the literal fields around them, it fills the run from 0x7f0700cd to
     * 0x7f0700d5 without gaps. A changed static assignment can therefore break the ascending
     * order, and it is not checked against the literal values.
     */
    public static final
        int mtrl_dropdown_arrow;

    /**
     * This is a blank final set to 0x7f0700cf in the static block, between mtrl_dropdown_arrow and
     * mtrl_ic_arrow_drop_up.
     */
    public static final
        int mtrl_ic_arrow_drop_down;

    public static final
        int mtrl_ic_arrow_drop_up
        = 0x7f0700d0;

    /**
     * This is a blank final set to 0x7f0700d1 in the static block, which places it between
     * 0x7f0700d0 and 0x7f0700d2.
     */
    public static final
        int mtrl_ic_cancel;

    public static final
        int mtrl_ic_error
        = 0x7f0700d2;

    public static final
        int mtrl_popupmenu_background
        = 0x7f0700d3;

    public static final
        int mtrl_popupmenu_background_dark
        = 0x7f0700d4;

    public static final
        int mtrl_tabs_default_indicator
        = 0x7f0700d5;

    /**
     * This is a blank final set to 0x7f0700d6 in the static block, filling the slot between
     * mtrl_tabs_default_indicator and notification_action_background.
     */
    public static final
        int navigation_empty_icon;

    public static final
        int notification_action_background
        = 0x7f0700d7;

    public static final
        int notification_bg
        = 0x7f0700d8;

    public static final
        int notification_bg_low
        = 0x7f0700d9;

    public static final
        int notification_bg_low_normal
        = 0x7f0700da;

    public static final
        int notification_bg_low_pressed
        = 0x7f0700db;

    public static final
        int notification_bg_normal
        = 0x7f0700dc;

    public static final
        int notification_bg_normal_pressed
        = 0x7f0700dd;

    public static final
        int notification_icon_background
        = 0x7f0700de;

    public static final
        int notification_template_icon_bg
        = 0x7f0700df;

    public static final
        int notification_template_icon_low_bg
        = 0x7f0700e0;

    public static final
        int notification_tile_bg
        = 0x7f0700e1;

    public static final
        int notify_panel_notification_icon_bg
        = 0x7f0700e2;

    /**
     * The values jump from 0x7f0700e2 to 0x7f0700e6 before the last three fields.
     */
    public static final
        int test_custom_background
        = 0x7f0700e6;

    public static final
        int tooltip_frame_dark
        = 0x7f0700e7;

    /**
     * This is the last field and holds the highest value in the class, 0x7f0700e8.
     */
    public static final
        int tooltip_frame_light
        = 0x7f0700e8;

    // These are assigned at class initialisation rather than being compile-time constants.
    static
    {
        // Java's definite-assignment rules require each blank final to be assigned exactly once
        // here. The class fails to compile if an assignment is dropped or repeated, or if the
        // field's declaration is also given an initialiser.
        design_password_eye = 0x7f070086;
        mtrl_dropdown_arrow = 0x7f0700ce;
        // The assignments run once, in this order, when the class is initialised. They follow the
        // declaration order of the five fields, though Java does not require that.
        mtrl_ic_arrow_drop_down = 0x7f0700cf;
        mtrl_ic_cancel = 0x7f0700d1;
        // This is the last of the five blank finals. Any further field declared without an
        // initialiser needs its own assignment in this block.
        navigation_empty_icon = 0x7f0700d6;
    }
}
