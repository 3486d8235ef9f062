/*
 * Maps each layout name to its resource ID in the same 0x7f-prefixed form as the view ID and
 * integer tables. Those tables use type bytes 0x08 and 0x09, so these IDs cannot collide with
 * theirs. Being compile-time constants, the values are copied into the classes that read them, so
 * a renumbering only takes effect once those classes are recompiled.
 */
package com.weltadex.catgame;

/**
 * Layout resources use type byte 0x0a, and the entries are numbered in name order from 0x0000. The
 * last entry, notification_template_part_time at 0x0031, is index 49, so there are 50 layouts.
 */
public final class R$layout {
  /**
   * admob_empty_layout is first, at index 0, only because it sorts lowest; the position says
   * nothing about how or when the layout is used.
   */
  public static final int admob_empty_layout = 0x7f0a0000;
  
  public static final int browser_actions_context_menu_page = 0x7f0a0001;
  
  public static final int browser_actions_context_menu_row = 0x7f0a0002;
  
  public static final int custom_dialog = 0x7f0a0003;
  
  public static final int lay_sap_act_noti = 0x7f0a0004;
  
  public static final int lay_sap_act_pop = 0x7f0a0005;
  
  public static final int lay_sap_advanced_settings = 0x7f0a0006;
  
  public static final int lay_sap_applist_dialog = 0x7f0a0007;
  
  public static final int lay_sap_bookmark_list_item = 0x7f0a0008;
  
  /**
   * Worked example: 0x7f0a0009 & 0xffff gives 9, the tenth name in sort order after
   * admob_empty_layout and the eight names before it.
   */
  public static final int lay_sap_browser_main = 0x7f0a0009;
  
  public static final int lay_sap_browser_more = 0x7f0a000a;
  
  public static final int lay_sap_browser_more1 = 0x7f0a000b;
  
  public static final int lay_sap_browser_search = 0x7f0a000c;
  
  public static final int lay_sap_capture_popup = 0x7f0a000d;
  
  public static final int lay_sap_common_dialog = 0x7f0a000e;
  
  public static final int lay_sap_dir_list_item = 0x7f0a000f;
  
  public static final int lay_sap_download = 0x7f0a0010;
  
  public static final int lay_sap_empty_layout = 0x7f0a0011;
  
  public static final int lay_sap_history_bookmark_popup = 0x7f0a0012;
  
  public static final int lay_sap_historybookmarks = 0x7f0a0013;
  
  /**
   * lay_sap_historybookmarks1 follows lay_sap_historybookmarks because a name that is a prefix of
   * another sorts first. The 1 and 2 variants then take 0x14 and 0x15.
   */
  public static final int lay_sap_historybookmarks1 = 0x7f0a0014;
  
  public static final int lay_sap_historybookmarks2 = 0x7f0a0015;
  
  public static final int lay_sap_list_bookmarks = 0x7f0a0016;
  
  public static final int lay_sap_list_download = 0x7f0a0017;
  
  public static final int lay_sap_list_group = 0x7f0a0018;
  
  public static final int lay_sap_list_history = 0x7f0a0019;
  
  public static final int lay_sap_longtab_popup = 0x7f0a001a;
  
  public static final int lay_sap_option_menu = 0x7f0a001b;
  
  public static final int lay_sap_pageinfo = 0x7f0a001c;
  
  public static final int lay_sap_pageinfoitem = 0x7f0a001d;
  
  public static final int lay_sap_progress_dialog = 0x7f0a001e;
  
  public static final int lay_sap_radio_list_item = 0x7f0a001f;
  
  public static final int lay_sap_radio_list_popup = 0x7f0a0020;
  
  public static final int lay_sap_search_settings = 0x7f0a0021;
  
  public static final int lay_sap_setting_download = 0x7f0a0022;
  
  public static final int lay_sap_setting_filepath_layout = 0x7f0a0023;
  
  public static final int lay_sap_title = 0x7f0a0024;
  
  public static final int lay_sap_toast = 0x7f0a0025;
  
  public static final int lay_sap_two_line_autocomplete = 0x7f0a0026;
  
  public static final int lay_sap_video_loading_progress = 0x7f0a0027;
  
  public static final int lay_sap_web_confirm_dialog = 0x7f0a0028;
  
  public static final int lay_sap_web_edit_dialog = 0x7f0a0029;
  
  public static final int lay_sap_web_error_layout = 0x7f0a002a;
  
  public static final int lay_sap_web_search = 0x7f0a002b;
  
  /**
   * The notification_ names sort after every lay_sap_ name because n is later than l, so they fill
   * the last six indexes, 0x2c to 0x31.
   */
  public static final int notification_action = 0x7f0a002c;
  
  public static final int notification_action_tombstone = 0x7f0a002d;
  
  public static final int notification_template_custom_big = 0x7f0a002e;
  
  public static final int notification_template_icon_group = 0x7f0a002f;
  
  public static final int notification_template_part_chronometer = 0x7f0a0030;
  
  public static final int notification_template_part_time = 0x7f0a0031;
  
  /**
   * Private and empty, so no instance can be made; the class only groups the constants under one
   * name.
   */
  private R$layout() {}
}
