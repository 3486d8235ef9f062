/*
 * Holds two integer-resource IDs with type byte 0x09, at indexes 0 and 1.
 */
package com.weltadex.catgame;

public final class R$integer {
  public static final int google_play_services_version = 0x7f090000;
  
  public static final int status_bar_notification_info_maxnum = 0x7f090001;
  
  private R$integer() {}
}
