/*
 * Fills a RemoteViews with the labels and icons of the six notification bar slots taken from a
 * NotibarConfig.
 */
package com.welrilio.sap.launcher;

import android.content.Context;
import android.widget.RemoteViews;

import com.welrilio.sap.R;

public class NotibarManager {

    /**
     * Slot n's icon goes to view button{n} and its label to text{n}. Labels are resolved to text
     * here through the given context, so views must be filled again to show labels from a
     * different config or resources.
     */
    public static void applyNotibarConfig(final Context context, final RemoteViews views, final NotibarConfig config) {
        views.setImageViewResource(R.id.button1, config.getNotibarIcon1());
        views.setImageViewResource(R.id.button2, config.getNotibarIcon2());
        views.setImageViewResource(R.id.button3, config.getNotibarIcon3());
        views.setImageViewResource(R.id.button4, config.getNotibarIcon4());
        views.setImageViewResource(R.id.button5, config.getNotibarIcon5());
        views.setImageViewResource(R.id.button6, config.getNotibarIcon6());
        views.setTextViewText(R.id.text1, context.getString(config.getNotibarString1()));
        views.setTextViewText(R.id.text2, context.getString(config.getNotibarString2()));
        views.setTextViewText(R.id.text3, context.getString(config.getNotibarString3()));
        views.setTextViewText(R.id.text4, context.getString(config.getNotibarString4()));
        views.setTextViewText(R.id.text5, context.getString(config.getNotibarString5()));
        views.setTextViewText(R.id.text6, context.getString(config.getNotibarString6()));
    }
}
