/*
 * Maps each view ID name to a fixed 32-bit resource number, so code and layouts can name a view by
 * constant instead of by string. Every value has the form 0x7f08NNNN: the top byte 0x7f is shared
 * with the integer and layout tables beside it, the second byte 0x08 marks this ID table, and the
 * low 16 bits are the entry index. Entries are numbered from 0x0000 upward with no gaps, in
 * ascending character-code order of their names. The class holds only static constants and cannot
 * be instantiated, so it keeps no state and needs no call order.
 */
package com.weltadex.catgame;

/**
 * Holds one public static final int per ID. Each is a compile-time constant, so javac copies the
 * number into every class that reads it, and a changed value only reaches those classes after they
 * are recompiled. The same property lets these names serve as case labels in switch statements. A
 * lookup by ID matches on the number alone, so the values must agree with the resource table the
 * app is packaged with; a mismatch would find the wrong view or none.
 */
public final class R$id {
  /**
   * Index 0x0000, the first name in sort order. ac_search precedes every accessibility_ name
   * because at the third character the underscore (0x5f) sorts before the letter c (0x63).
   */
  public static final int ac_search = 0x7f080000;
  
  /**
   * The parts of any constant here can be read back with shifts and masks: (id >>> 24) & 0xff
   * gives 0x7f, (id >>> 16) & 0xff gives 0x08, and id & 0xffff gives the index, which is 1 for
   * this entry.
   */
  public static final int accessibility_action_clickable_span = 0x7f080001;
  
  /**
   * The 32 accessibility_custom_action_N entries, with N from 0 to 31, fill indexes 2 through 33.
   * They are not in numeric order of N, because the names compare as text, not as numbers.
   */
  public static final int accessibility_custom_action_0 = 0x7f080002;
  
  public static final int accessibility_custom_action_1 = 0x7f080003;
  
  /**
   * Suffix 10 sorts right after 1 and before 2, because the text "1" is a prefix of "10" and the
   * shorter prefix sorts first. That puts this entry at index 4, while _1 has 3.
   */
  public static final int accessibility_custom_action_10 = 0x7f080004;
  
  public static final int accessibility_custom_action_11 = 0x7f080005;
  
  public static final int accessibility_custom_action_12 = 0x7f080006;
  
  public static final int accessibility_custom_action_13 = 0x7f080007;
  
  public static final int accessibility_custom_action_14 = 0x7f080008;
  
  public static final int accessibility_custom_action_15 = 0x7f080009;
  
  public static final int accessibility_custom_action_16 = 0x7f08000a;
  
  public static final int accessibility_custom_action_17 = 0x7f08000b;
  
  public static final int accessibility_custom_action_18 = 0x7f08000c;
  
  public static final int accessibility_custom_action_19 = 0x7f08000d;
  
  /**
   * Worked position: _0 is at 2 and _1 at 3, and the ten names _10 to _19 fill 4 through 13. That
   * leaves _2 at 14, which is 0x000e.
   */
  public static final int accessibility_custom_action_2 = 0x7f08000e;
  
  public static final int accessibility_custom_action_20 = 0x7f08000f;
  
  public static final int accessibility_custom_action_21 = 0x7f080010;
  
  public static final int accessibility_custom_action_22 = 0x7f080011;
  
  public static final int accessibility_custom_action_23 = 0x7f080012;
  
  public static final int accessibility_custom_action_24 = 0x7f080013;
  
  public static final int accessibility_custom_action_25 = 0x7f080014;
  
  public static final int accessibility_custom_action_26 = 0x7f080015;
  
  public static final int accessibility_custom_action_27 = 0x7f080016;
  
  public static final int accessibility_custom_action_28 = 0x7f080017;
  
  public static final int accessibility_custom_action_29 = 0x7f080018;
  
  /**
   * Same pattern as for _2: the names _20 to _29 take 15 through 24, so _3 gets 25, which is
   * 0x0019.
   */
  public static final int accessibility_custom_action_3 = 0x7f080019;
  
  public static final int accessibility_custom_action_30 = 0x7f08001a;
  
  public static final int accessibility_custom_action_31 = 0x7f08001b;
  
  public static final int accessibility_custom_action_4 = 0x7f08001c;
  
  public static final int accessibility_custom_action_5 = 0x7f08001d;
  
  public static final int accessibility_custom_action_6 = 0x7f08001e;
  
  public static final int accessibility_custom_action_7 = 0x7f08001f;
  
  public static final int accessibility_custom_action_8 = 0x7f080020;
  
  /**
   * Closes the accessibility block at index 33 (0x0021). No _9x names follow it, because N stops
   * at 31.
   */
  public static final int accessibility_custom_action_9 = 0x7f080021;
  
  /**
   * Inserting or renaming a name anywhere before the end of this sequence shifts the index, and
   * therefore the value, of every later entry. Any number copied out of this table, rather than
   * read through the constant, would then point at a different view.
   */
  public static final int action_add_bookmark = 0x7f080022;
  
  public static final int action_add_home = 0x7f080023;
  
  /**
   * action_back precedes action_back_layout because a name that is a prefix of another sorts
   * before it.
   */
  public static final int action_back = 0x7f080024;
  
  public static final int action_back_layout = 0x7f080025;
  
  public static final int action_btn_home_layout = 0x7f080026;
  
  public static final int action_btn_more_layout = 0x7f080027;
  
  public static final int action_btn_pageinfo_layout = 0x7f080028;
  
  public static final int action_comment = 0x7f080029;
  
  public static final int action_comment_layout = 0x7f08002a;
  
  public static final int action_container = 0x7f08002b;
  
  public static final int action_divider = 0x7f08002c;
  
  public static final int action_forward = 0x7f08002d;
  
  public static final int action_forward_layout = 0x7f08002e;
  
  public static final int action_image = 0x7f08002f;
  
  public static final int action_page_find = 0x7f080030;
  
  public static final int action_setting = 0x7f080031;
  
  public static final int action_setting_layout = 0x7f080032;
  
  public static final int action_text = 0x7f080033;
  
  /**
   * actions, at 0x34 (52), follows every action_ name: at the seventh character the underscore
   * (0x5f) sorts before s (0x73).
   */
  public static final int actions = 0x7f080034;
  
  /**
   * activity_bar comes after actions because o (0x6f) is less than v (0x76) at the fifth
   * character.
   */
  public static final int activity_bar = 0x7f080035;
  
  public static final int add_home_icon = 0x7f080036;
  
  public static final int add_home_icon_text = 0x7f080037;
  
  /**
   * adjust_height precedes adjust_width because h sorts before w at the eighth character.
   */
  public static final int adjust_height = 0x7f080038;
  
  public static final int adjust_width = 0x7f080039;
  
  public static final int advanced_checkbox_clear_cookies_exit = 0x7f08003a;
  
  public static final int advanced_checkbox_clear_history_exit = 0x7f08003b;
  
  public static final int advanced_checkbox_cookies_permission = 0x7f08003c;
  
  public static final int advanced_checkbox_de_temp_file = 0x7f08003d;
  
  public static final int advanced_checkbox_image_block = 0x7f08003e;
  
  public static final int advanced_checkbox_incognito_cookies_permission = 0x7f08003f;
  
  public static final int advanced_checkbox_start_tab = 0x7f080040;
  
  public static final int advanced_clear_cache_layout = 0x7f080041;
  
  public static final int advanced_clear_cookies_exit_layout = 0x7f080042;
  
  public static final int advanced_clear_cookies_layout = 0x7f080043;
  
  public static final int advanced_clear_history_exit_layout = 0x7f080044;
  
  public static final int advanced_clear_history_layout = 0x7f080045;
  
  public static final int advanced_cookies_permission_layout = 0x7f080046;
  
  public static final int advanced_del_temp_file_layout = 0x7f080047;
  
  public static final int advanced_image_block_layout = 0x7f080048;
  
  public static final int advanced_incognito_cookies_permission_layout = 0x7f080049;
  
  public static final int advanced_lay_version = 0x7f08004a;
  
  public static final int advanced_setting_sync_layout = 0x7f08004b;
  
  public static final int advanced_setting_version_txt = 0x7f08004c;
  
  public static final int advanced_start_tab_layout = 0x7f08004d;
  
  /**
   * all sits at index 0x4e (78), right after the last advanced_ entry at 0x4d (77). This shows
   * that a short name lands wherever its letters place it, not at the start of the table.
   */
  public static final int all = 0x7f08004e;
  
  public static final int async = 0x7f08004f;
  
  public static final int auto = 0x7f080050;
  
  public static final int bar_back_btn_icon = 0x7f080051;
  
  public static final int bar_search_btn_icon = 0x7f080052;
  
  public static final int blocking = 0x7f080053;
  
  public static final int bookmark_empty_layout = 0x7f080054;
  
  public static final int bookmark_icon = 0x7f080055;
  
  public static final int bookmark_icon_text = 0x7f080056;
  
  public static final int bottom = 0x7f080057;
  
  public static final int bottom_lay = 0x7f080058;
  
  public static final int browser_actions_header_text = 0x7f080059;
  
  public static final int browser_actions_menu_item_icon = 0x7f08005a;
  
  public static final int browser_actions_menu_item_text = 0x7f08005b;
  
  /**
   * browser_actions_menu_items follows browser_actions_menu_item_text because, once the shared
   * prefix ends, the underscore (0x5f) is less than s (0x73).
   */
  public static final int browser_actions_menu_items = 0x7f08005c;
  
  public static final int browser_actions_menu_view = 0x7f08005d;
  
  public static final int btn_group = 0x7f08005e;
  
  public static final int btn_home = 0x7f08005f;
  
  public static final int btn_left = 0x7f080060;
  
  public static final int btn_more = 0x7f080061;
  
  public static final int btn_pageinfo = 0x7f080062;
  
  /**
   * button1 through button6 hold consecutive values 0x63 to 0x68, which are indexes 99 to 104.
   * Single-digit suffixes do sort in numeric order.
   */
  public static final int button1 = 0x7f080063;
  
  public static final int button2 = 0x7f080064;
  
  public static final int button3 = 0x7f080065;
  
  public static final int button4 = 0x7f080066;
  
  public static final int button5 = 0x7f080067;
  
  public static final int button6 = 0x7f080068;
  
  public static final int center = 0x7f080069;
  
  public static final int center_horizontal = 0x7f08006a;
  
  public static final int center_vertical = 0x7f08006b;
  
  public static final int chk_download = 0x7f08006c;
  
  public static final int chronometer = 0x7f08006d;
  
  public static final int clip_horizontal = 0x7f08006e;
  
  public static final int clip_vertical = 0x7f08006f;
  
  public static final int content_frame = 0x7f080070;
  
  public static final int dark = 0x7f080071;
  
  public static final int dgv_wobble_tag = 0x7f080072;
  
  public static final int dialog_button = 0x7f080073;
  
  public static final int dir_empty_layout = 0x7f080074;
  
  public static final int dir_icon = 0x7f080075;
  
  public static final int dir_list_layout = 0x7f080076;
  
  public static final int dir_list_view = 0x7f080077;
  
  public static final int dir_name = 0x7f080078;
  
  public static final int dir_progress_layout = 0x7f080079;
  
  public static final int end = 0x7f08007a;
  
  public static final int favicon1 = 0x7f08007b;
  
  public static final int filepath_slash_txt = 0x7f08007c;
  
  public static final int filepath_txt = 0x7f08007d;
  
  /**
   * fill follows the filepath_ names because e (0x65) is less than l (0x6c) at the fourth
   * character. filepath_slash_txt precedes filepath_txt because s is less than t at the tenth
   * character.
   */
  public static final int fill = 0x7f08007e;
  
  public static final int fill_horizontal = 0x7f08007f;
  
  public static final int fill_vertical = 0x7f080080;
  
  public static final int forever = 0x7f080081;
  
  public static final int history_empty_layout = 0x7f080082;
  
  public static final int ib_addhome = 0x7f080083;
  
  public static final int ib_bookmark = 0x7f080084;
  
  public static final int ib_capture = 0x7f080085;
  
  public static final int ib_download = 0x7f080086;
  
  public static final int ib_incognito = 0x7f080087;
  
  public static final int ib_pagesearch = 0x7f080088;
  
  public static final int ib_share = 0x7f080089;
  
  public static final int ib_tab = 0x7f08008a;
  
  public static final int icon = 0x7f08008b;
  
  public static final int icon_group = 0x7f08008c;
  
  public static final int icon_only = 0x7f08008d;
  
  public static final int inc_option_menu_layout = 0x7f08008e;
  
  public static final int info = 0x7f08008f;
  
  public static final int italic = 0x7f080090;
  
  public static final int iv_bookmarks_img = 0x7f080091;
  
  public static final int iv_bookmarks_star = 0x7f080092;
  
  public static final int iv_history_img = 0x7f080093;
  
  public static final int iv_history_star = 0x7f080094;
  
  public static final int lay_Incognito = 0x7f080095;
  
  public static final int lay_add_home = 0x7f080096;
  
  public static final int lay_advanced = 0x7f080097;
  
  public static final int lay_advanced_icon = 0x7f080098;
  
  public static final int lay_bookmark = 0x7f080099;
  
  /**
   * lay_borwser_mode_txt precedes lay_browser_mode because o sorts before r at the sixth
   * character. Each name is compared exactly as spelled.
   */
  public static final int lay_borwser_mode_txt = 0x7f08009a;
  
  public static final int lay_browser_mode = 0x7f08009b;
  
  public static final int lay_browser_mode_icon = 0x7f08009c;
  
  public static final int lay_btn_group = 0x7f08009d;
  
  public static final int lay_btn_group_line = 0x7f08009e;
  
  public static final int lay_capture = 0x7f08009f;
  
  public static final int lay_down_src = 0x7f0800a0;
  
  public static final int lay_down_src_icon = 0x7f0800a1;
  
  public static final int lay_down_src_txt = 0x7f0800a2;
  
  /**
   * lay_download comes after lay_down_src_txt because at the ninth character the underscore (0x5f)
   * is less than l (0x6c).
   */
  public static final int lay_download = 0x7f0800a3;
  
  public static final int lay_download_title = 0x7f0800a4;
  
  public static final int lay_history_bookmark_space = 0x7f0800a5;
  
  public static final int lay_history_bookmark_title = 0x7f0800a6;
  
  public static final int lay_homepage = 0x7f0800a7;
  
  public static final int lay_homepage_icon = 0x7f0800a8;
  
  public static final int lay_homepage_txt = 0x7f0800a9;
  
  public static final int lay_list_item = 0x7f0800aa;
  
  public static final int lay_main_back_btn = 0x7f0800ab;
  
  public static final int lay_main_btn_grp = 0x7f0800ac;
  
  public static final int lay_main_search_btn = 0x7f0800ad;
  
  public static final int lay_option_menu = 0x7f0800ae;
  
  public static final int lay_option_menu_btn = 0x7f0800af;
  
  public static final int lay_option_menu_outside = 0x7f0800b0;
  
  public static final int lay_pageinfo_normal_layout = 0x7f0800b1;
  
  public static final int lay_pageinfo_title = 0x7f0800b2;
  
  public static final int lay_pagesearch = 0x7f0800b3;
  
  public static final int lay_sap_advanced_title = 0x7f0800b4;
  
  public static final int lay_sap_applist_title_img = 0x7f0800b5;
  
  public static final int lay_sap_applist_title_img_layout = 0x7f0800b6;
  
  public static final int lay_sap_empty_txt = 0x7f0800b7;
  
  public static final int lay_sap_list_group_icon = 0x7f0800b8;
  
  public static final int lay_sap_radio_list_item_icon = 0x7f0800b9;
  
  public static final int lay_sap_radio_list_item_txt = 0x7f0800ba;
  
  public static final int lay_sap_search_action_bar = 0x7f0800bb;
  
  public static final int lay_sap_search_address_bar = 0x7f0800bc;
  
  public static final int lay_search_del_btn = 0x7f0800bd;
  
  public static final int lay_search_engine = 0x7f0800be;
  
  public static final int lay_search_engine_icon = 0x7f0800bf;
  
  public static final int lay_search_engine_txt = 0x7f0800c0;
  
  public static final int lay_search_tab_bookmark_img = 0x7f0800c1;
  
  public static final int lay_search_tab_bookmark_title_txt = 0x7f0800c2;
  
  public static final int lay_search_tab_bookmarks = 0x7f0800c3;
  
  public static final int lay_search_tab_history = 0x7f0800c4;
  
  public static final int lay_search_tab_history_img = 0x7f0800c5;
  
  public static final int lay_search_tab_history_title_txt = 0x7f0800c6;
  
  public static final int lay_search_tab_space = 0x7f0800c7;
  
  public static final int lay_setting_download_title = 0x7f0800c8;
  
  public static final int lay_setting_filepath_layout = 0x7f0800c9;
  
  public static final int lay_setting_filepath_list = 0x7f0800ca;
  
  public static final int lay_setting_filepath_scroll = 0x7f0800cb;
  
  public static final int lay_setting_notibar = 0x7f0800cc;
  
  public static final int lay_setting_title = 0x7f0800cd;
  
  public static final int lay_share = 0x7f0800ce;
  
  public static final int lay_suggestion_list_space = 0x7f0800cf;
  
  public static final int lay_tab = 0x7f0800d0;
  
  public static final int lay_tab_bookmark_img = 0x7f0800d1;
  
  public static final int lay_tab_bookmark_title_txt = 0x7f0800d2;
  
  public static final int lay_tab_bookmarks = 0x7f0800d3;
  
  public static final int lay_tab_history = 0x7f0800d4;
  
  public static final int lay_tab_history_img = 0x7f0800d5;
  
  public static final int lay_tab_history_title_txt = 0x7f0800d6;
  
  public static final int lay_tab_icon_layout = 0x7f0800d7;
  
  /**
   * layer_more follows every lay_ name: at the fourth character the underscore (0x5f) sorts before
   * e (0x65).
   */
  public static final int layer_more = 0x7f0800d8;
  
  public static final int layer_more1_bottom = 0x7f0800d9;
  
  public static final int layer_more1_top = 0x7f0800da;
  
  public static final int layer_more_bg = 0x7f0800db;
  
  public static final int layout = 0x7f0800dc;
  
  public static final int left = 0x7f0800dd;
  
  public static final int light = 0x7f0800de;
  
  public static final int line1 = 0x7f0800df;
  
  public static final int line3 = 0x7f0800e0;
  
  public static final int list_bookmarks = 0x7f0800e1;
  
  public static final int list_bookmarks_lay1 = 0x7f0800e2;
  
  public static final int list_bookmarks_lay2 = 0x7f0800e3;
  
  public static final int list_bookmarks_lay3 = 0x7f0800e4;
  
  public static final int list_child_position = 0x7f0800e5;
  
  public static final int list_download = 0x7f0800e6;
  
  public static final int list_download_lay2 = 0x7f0800e7;
  
  public static final int list_group_position = 0x7f0800e8;
  
  public static final int list_history = 0x7f0800e9;
  
  public static final int list_history_lay1 = 0x7f0800ea;
  
  public static final int list_history_lay2 = 0x7f0800eb;
  
  public static final int list_history_lay3 = 0x7f0800ec;
  
  public static final int list_lay1 = 0x7f0800ed;
  
  public static final int list_lay2 = 0x7f0800ee;
  
  public static final int main_layout = 0x7f0800ef;
  
  public static final int move_filepath_btn = 0x7f0800f0;
  
  public static final int none = 0x7f0800f1;
  
  public static final int normal = 0x7f0800f2;
  
  public static final int noti_background = 0x7f0800f3;
  
  /**
   * notification_background follows noti_background because at the fifth character the underscore
   * (0x5f) is less than f (0x66).
   */
  public static final int notification_background = 0x7f0800f4;
  
  public static final int notification_main_column = 0x7f0800f5;
  
  public static final int notification_main_column_container = 0x7f0800f6;
  
  public static final int page_find_icon = 0x7f0800f7;
  
  public static final int page_find_icon_text = 0x7f0800f8;
  
  public static final int pageinfo_btn_add = 0x7f0800f9;
  
  public static final int pageinfo_btn_deleteAll = 0x7f0800fa;
  
  public static final int pageinfo_close = 0x7f0800fb;
  
  public static final int pageinfo_empty_btn_add = 0x7f0800fc;
  
  public static final int pageinfo_empty_layout = 0x7f0800fd;
  
  public static final int pageinfo_empty_txt = 0x7f0800fe;
  
  public static final int pageinfo_favicon_img = 0x7f0800ff;
  
  public static final int pageinfo_item_image = 0x7f080100;
  
  public static final int pageinfo_item_img_layout = 0x7f080101;
  
  public static final int pageinfo_item_title = 0x7f080102;
  
  public static final int pageinfo_linear_container = 0x7f080103;
  
  public static final int pageinfo_progress_layout = 0x7f080104;
  
  /**
   * pager, at 0x105 (261), comes after page_find_icon because the underscore is less than i at the
   * fifth character. It also comes after every pageinfo_ name because i is less than r at that
   * same position.
   */
  public static final int pager = 0x7f080105;
  
  public static final int progress_indicator = 0x7f080106;
  
  public static final int right = 0x7f080107;
  
  public static final int right_icon = 0x7f080108;
  
  public static final int right_side = 0x7f080109;
  
  /**
   * The sap_ entries run without a break from 0x10a to 0x149. That is indexes 266 to 329, 64
   * entries in all.
   */
  public static final int sap_alert_popup_bg = 0x7f08010a;
  
  public static final int sap_applist_dialog_positive_btn = 0x7f08010b;
  
  public static final int sap_applist_grid = 0x7f08010c;
  
  public static final int sap_browser_more_expand = 0x7f08010d;
  
  public static final int sap_capture_all = 0x7f08010e;
  
  public static final int sap_capture_current = 0x7f08010f;
  
  public static final int sap_capture_title = 0x7f080110;
  
  public static final int sap_common_dialog_positive_btn = 0x7f080111;
  
  public static final int sap_common_dialog_txt = 0x7f080112;
  
  public static final int sap_down_bottom_layout = 0x7f080113;
  
  public static final int sap_download_empty_layout = 0x7f080114;
  
  public static final int sap_download_empty_txt = 0x7f080115;
  
  public static final int sap_download_filename = 0x7f080116;
  
  public static final int sap_download_filesize = 0x7f080117;
  
  public static final int sap_download_list_item_checkbox_layout = 0x7f080118;
  
  public static final int sap_download_list_item_extension_txt = 0x7f080119;
  
  public static final int sap_download_list_item_fileicon_layout = 0x7f08011a;
  
  public static final int sap_download_list_layout = 0x7f08011b;
  
  public static final int sap_download_select_all_btn = 0x7f08011c;
  
  public static final int sap_download_select_cnt_txt = 0x7f08011d;
  
  public static final int sap_download_share_btn_layout = 0x7f08011e;
  
  public static final int sap_his_list_copy_link_tab = 0x7f08011f;
  
  public static final int sap_his_list_delete_tab = 0x7f080120;
  
  public static final int sap_his_list_modify_tab = 0x7f080121;
  
  public static final int sap_his_list_new_tab = 0x7f080122;
  
  public static final int sap_longtab_copy_link = 0x7f080123;
  
  public static final int sap_longtab_download = 0x7f080124;
  
  public static final int sap_longtab_new_tab = 0x7f080125;
  
  public static final int sap_longtab_open = 0x7f080126;
  
  public static final int sap_longtab_title = 0x7f080127;
  
  public static final int sap_pageinfo_item_top_layout = 0x7f080128;
  
  public static final int sap_radio_list_title = 0x7f080129;
  
  public static final int sap_radio_list_view = 0x7f08012a;
  
  public static final int sap_radio_positive_btn = 0x7f08012b;
  
  public static final int sap_radio_top_layout = 0x7f08012c;
  
  public static final int sap_res_btn_can = 0x7f08012d;
  
  public static final int sap_res_btn_ok = 0x7f08012e;
  
  public static final int sap_set_down_folder_prev_btn_layout = 0x7f08012f;
  
  public static final int sap_set_down_mkdir_btn_layout = 0x7f080130;
  
  public static final int sap_set_down_save_btn_layout = 0x7f080131;
  
  public static final int sap_setting_down_title_back_btn = 0x7f080132;
  
  public static final int sap_title_back_btn = 0x7f080133;
  
  public static final int sap_title_delete_btn = 0x7f080134;
  
  public static final int sap_title_txt = 0x7f080135;
  
  public static final int sap_toast_txt = 0x7f080136;
  
  public static final int sap_web_bottom_action_layout = 0x7f080137;
  
  public static final int sap_web_bottom_top_dev_line = 0x7f080138;
  
  public static final int sap_web_confirm_dialog_negative_btn = 0x7f080139;
  
  public static final int sap_web_confirm_dialog_positive_btn = 0x7f08013a;
  
  public static final int sap_web_confirm_dialog_txt = 0x7f08013b;
  
  public static final int sap_web_download_top_line = 0x7f08013c;
  
  public static final int sap_web_edit_1_del_layout = 0x7f08013d;
  
  public static final int sap_web_edit_1_edit = 0x7f08013e;
  
  public static final int sap_web_edit_1_layout = 0x7f08013f;
  
  public static final int sap_web_edit_2_del_layout = 0x7f080140;
  
  public static final int sap_web_edit_2_edit = 0x7f080141;
  
  public static final int sap_web_edit_2_layout = 0x7f080142;
  
  public static final int sap_web_edit_dialog_negative_btn = 0x7f080143;
  
  public static final int sap_web_edit_dialog_positive_btn = 0x7f080144;
  
  public static final int sap_web_edit_dialog_title_txt = 0x7f080145;
  
  public static final int sap_web_error_error_code_txt = 0x7f080146;
  
  public static final int sap_web_error_reason_txt = 0x7f080147;
  
  public static final int sap_web_error_title_layout = 0x7f080148;
  
  public static final int sap_web_error_url_txt = 0x7f080149;
  
  /**
   * scrollView1, at 0x14a (330), falls between the last sap_ name and search. The second
   * characters decide both comparisons (a before c before e), so its capital V never gets
   * compared.
   */
  public static final int scrollView1 = 0x7f08014a;
  
  public static final int search = 0x7f08014b;
  
  public static final int search_pager = 0x7f08014c;
  
  public static final int setting_checkbox_notibar = 0x7f08014d;
  
  public static final int standard = 0x7f08014e;
  
  public static final int start = 0x7f08014f;
  
  /**
   * suggestionIcon precedes suggestion_list_layout because capital I (0x49) is less than the
   * underscore (0x5f).
   */
  public static final int suggestionIcon = 0x7f080150;
  
  public static final int suggestion_list_layout = 0x7f080151;
  
  public static final int suggestion_list_view = 0x7f080152;
  
  /**
   * The thirteen tag_ entries run from 0x153 to 0x15f, which is indexes 339 to 351.
   */
  public static final int tag_accessibility_actions = 0x7f080153;
  
  public static final int tag_accessibility_clickable_spans = 0x7f080154;
  
  public static final int tag_accessibility_heading = 0x7f080155;
  
  public static final int tag_accessibility_pane_title = 0x7f080156;
  
  public static final int tag_on_apply_window_listener = 0x7f080157;
  
  public static final int tag_on_receive_content_listener = 0x7f080158;
  
  public static final int tag_on_receive_content_mime_types = 0x7f080159;
  
  public static final int tag_screen_reader_focusable = 0x7f08015a;
  
  public static final int tag_state_description = 0x7f08015b;
  
  public static final int tag_transition_group = 0x7f08015c;
  
  public static final int tag_unhandled_key_event_manager = 0x7f08015d;
  
  public static final int tag_unhandled_key_listeners = 0x7f08015e;
  
  public static final int tag_window_insets_animation_callback = 0x7f08015f;
  
  /**
   * text is a prefix of text1 to text6, so it sorts first, at 0x160 (352). Those six digit names
   * then sort before textView3 because 6 (0x36) is less than V (0x56).
   */
  public static final int text = 0x7f080160;
  
  public static final int text1 = 0x7f080161;
  
  public static final int text2 = 0x7f080162;
  
  public static final int text3 = 0x7f080163;
  
  public static final int text4 = 0x7f080164;
  
  public static final int text5 = 0x7f080165;
  
  public static final int text6 = 0x7f080166;
  
  /**
   * textView3, 6, 8 and 9 take the consecutive values 0x167 to 0x16a despite the gaps in their
   * suffixes. The index counts the names present, not the numbers inside them.
   */
  public static final int textView3 = 0x7f080167;
  
  public static final int textView6 = 0x7f080168;
  
  public static final int textView8 = 0x7f080169;
  
  public static final int textView9 = 0x7f08016a;
  
  public static final int time = 0x7f08016b;
  
  public static final int title = 0x7f08016c;
  
  public static final int top = 0x7f08016d;
  
  public static final int tv_addhome = 0x7f08016e;
  
  public static final int tv_bookmark = 0x7f08016f;
  
  public static final int tv_bookmarks_title = 0x7f080170;
  
  public static final int tv_bookmarks_url = 0x7f080171;
  
  public static final int tv_browser_mode = 0x7f080172;
  
  public static final int tv_capture = 0x7f080173;
  
  public static final int tv_down_src = 0x7f080174;
  
  public static final int tv_download = 0x7f080175;
  
  public static final int tv_group_expand = 0x7f080176;
  
  public static final int tv_group_title = 0x7f080177;
  
  public static final int tv_history_title = 0x7f080178;
  
  public static final int tv_history_url = 0x7f080179;
  
  public static final int tv_homepage = 0x7f08017a;
  
  public static final int tv_incognito = 0x7f08017b;
  
  public static final int tv_pagesearch = 0x7f08017c;
  
  public static final int tv_search_engine = 0x7f08017d;
  
  public static final int tv_share = 0x7f08017e;
  
  public static final int tv_tab = 0x7f08017f;
  
  public static final int tv_tab_count = 0x7f080180;
  
  public static final int url = 0x7f080181;
  
  public static final int view_tree_lifecycle_owner = 0x7f080182;
  
  public static final int web_page_search_btn_layout = 0x7f080183;
  
  public static final int web_page_search_down_btn = 0x7f080184;
  
  public static final int web_page_search_edit = 0x7f080185;
  
  public static final int web_page_search_layout = 0x7f080186;
  
  public static final int web_page_search_result_cancel_btn = 0x7f080187;
  
  public static final int web_page_search_result_layout = 0x7f080188;
  
  public static final int web_page_search_result_txt = 0x7f080189;
  
  public static final int web_page_search_up_btn = 0x7f08018a;
  
  /**
   * Highest index: 0x018b is 395, so the table holds 396 IDs. A name that sorts after wide would
   * be given 0x7f08018c without shifting any existing value.
   */
  public static final int wide = 0x7f08018b;
  
  /**
   * Private and empty, so no instance can be made; the class only groups the constants under one
   * name.
   */
  private R$id() {}
}
