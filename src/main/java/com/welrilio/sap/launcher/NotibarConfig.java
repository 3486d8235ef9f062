/*
 * Defines the six notification bar slots: for each, a label string id and an icon drawable id, and
 * for slots one to five a tap action that opens an app and then finishes the calling activity.
 * Each tap action wraps its launch in a try block, and any failure makes it show an in-activity
 * popup instead. The popup text comes from getNotfoundMsg, which maps a slot code such as nt_003
 * back to that slot's label. All getters and actions are plain overridable instance methods, so a
 * subclass picked up by createNotibarConfig changes labels, icons, actions and popup text
 * together.
 */
package com.welrilio.sap.launcher;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.AlarmClock;
import android.provider.CalendarContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welrilio.sap.R;
import com.welrilio.sap.browser.Sap_SettingsActivity;
import com.welrilio.sap.utils.Sap_Func;

import java.util.Locale;

/**
 * Default labels, icons and tap actions for the notification bar. A class named
 * com.welrilio.sap.CustomNotibarConfig that extends this one replaces it through
 * createNotibarConfig.
 */
public class NotibarConfig {

    /**
     * Any failure to find or construct the custom class is swallowed, such as when the class is
     * absent or has no public no-argument constructor, and the default config is used. The
     * instanceof check also rejects a class with that name that does not extend NotibarConfig.
     * Nothing is cached, so each call builds a new instance.
     */
    public static final NotibarConfig createNotibarConfig() {
        try {
            final Object instance = Class.forName("com.welrilio.sap.CustomNotibarConfig").newInstance();
            if(instance != null && instance instanceof NotibarConfig) return ((NotibarConfig) instance);
        } catch (Exception ignored) {}
        return new NotibarConfig();
    }

    /**
     * Label ids for slots one to six; getNotfoundMsg reuses the first five, so overriding one also
     * changes the popup text for that slot.
     */
    public int getNotibarString1() {
        return R.string.noti_icon_1;
    }

    public int getNotibarString2() {
        return R.string.noti_icon_2;
    }

    public int getNotibarString3() {
        return R.string.noti_icon_3;
    }

    public int getNotibarString4() {
        return R.string.noti_icon_4;
    }

    public int getNotibarString5() {
        return R.string.noti_icon_5;
    }

    public int getNotibarString6() {
        return R.string.noti_icon_web_search;
    }


    /**
     * Icon drawable ids for the six slot buttons, read by NotibarManager.
     */
    public int getNotibarIcon1() {
        return R.drawable.notibar_icon_1;
    }

    public int getNotibarIcon2() {
        return R.drawable.notibar_icon_2;
    }

    public int getNotibarIcon3() {
        return R.drawable.notibar_icon_3;
    }

    public int getNotibarIcon4() {
        return R.drawable.notibar_icon_4;
    }

    public int getNotibarIcon5() {
        return R.drawable.notibar_icon_5;
    }

    public int getNotibarIcon6() {
        return R.drawable.notibar_icon_6;
    }

    /**
     * The empty "tel:" URI opens the dialer with no number filled in. finish runs only after a
     * successful start; on failure the activity stays open to host the popup.
     */
    public void callNotibar1(Activity activity, String msgNum) {
        try{
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"));
            activity.startActivity(intent);
            activity.finish();
        }catch (Exception e){
            showNotfoundPackagePopup(activity, msgNum);
        }
    }

    public void callNotibar2(Activity activity, String msgNum) {
        try{
            Intent i = null;
            PackageManager pm = activity.getPackageManager();
            // A non-null result is used as the package to launch. Null falls through to the
            // system's image capture intent.
            String s = Sap_Func.getInstalledPackage(activity, "com.sec.android.app.camera", "camera");
            if (s != null) {
                i = pm.getLaunchIntentForPackage(s);
            } else {
                i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            }
            // Any failure to start, such as no activity handling the intent, is caught below and
            // turned into the not-found popup for this slot.
            activity.startActivity(i);
            activity.finish();
        }catch (Exception e){
            showNotfoundPackagePopup(activity, msgNum);
        }
    }

    public void callNotibar3(Activity activity, String msgNum) {
        try{
            Intent i = null;
            PackageManager pm = activity.getPackageManager();
            String s = Sap_Func
                    .getInstalledPackage(activity, "com.android.calendar", "calendar");
            if (s != null) {
                i = pm.getLaunchIntentForPackage(s);
            } else {
                long startMillis = System.currentTimeMillis();
                Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon();
                builder.appendPath("time");
                ContentUris.appendId(builder, startMillis);
                i = new Intent(Intent.ACTION_VIEW).setData(builder.build());
            }
            activity.startActivity(i);
            activity.finish();
        }catch (Exception e){
            showNotfoundPackagePopup(activity, msgNum);
        }
    }

    public void callNotibar4(Activity activity, String msgNum) {
        try{
            Intent i = null;
            PackageManager pm = activity.getPackageManager();
            String s = Sap_Func.getInstalledPackage(activity, "com.sec.android.app.clockpackage",
                    "clock");
            if (s != null) {
                i = pm.getLaunchIntentForPackage(s);
            } else {
                // With no preferred clock package, a set-alarm intent is used so any alarm app can
                // answer.
                i = new Intent(AlarmClock.ACTION_SET_ALARM);
            }
            activity.startActivity(i);
            activity.finish();
        }catch (Exception e){
            showNotfoundPackagePopup(activity, msgNum);
        }
    }

    public void callNotibar5(Activity activity, String msgNum) {
        try{
            // An explicit intent to this app's own settings screen, so no other package needs to
            // be installed.
            Intent intent = new Intent(activity, Sap_SettingsActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }catch (Exception e){
            showNotfoundPackagePopup(activity, msgNum);
        }
    }

    /**
     * Known codes nt_001 to nt_005 become the matching slot label. An unknown non-empty code, such
     * as nt_009, is inserted as the raw code. Null or empty becomes an empty string. The result
     * fills the single placeholder in notfound_app_msg; for nt_002 that is the slot two label.
     */
    public String getNotfoundMsg(Activity activity, String msgStr) {
        if( msgStr != null && !msgStr.isEmpty() ){
            switch (msgStr) {
                case "nt_001":
                    msgStr = activity.getResources().getString(getNotibarString1());
                    break;
                case "nt_002":
                    msgStr = activity.getResources().getString(getNotibarString2());
                    break;
                case "nt_003":
                    msgStr = activity.getResources().getString(getNotibarString3());
                    break;
                case "nt_004":
                    msgStr = activity.getResources().getString(getNotibarString4());
                    break;
                case "nt_005":
                    msgStr = activity.getResources().getString(getNotibarString5());
                    break;
            }
        }else msgStr = "";
        return String.format(activity.getResources().getString(R.string.notfound_app_msg), msgStr);
    }

    public int getNotibarPopupBg() {
        // Only the language part of the locale is checked, so every Chinese variant maps to the
        // same image, and any language not listed, such as fr, gets the English image.
        final String lang = Locale.getDefault().getLanguage();
        switch (lang) {
            case "ko": return R.drawable.res_sap_notiba_img_ko;
            case "en": return R.drawable.res_sap_notiba_img_en;
            case "zh": return R.drawable.res_sap_notiba_img_cn;
            case "ja": return R.drawable.res_sap_notiba_img_ja;
            case "vi": return R.drawable.res_sap_notiba_img_vi;
            default: return R.drawable.res_sap_notiba_img_en;
        }
    }

    /**
     * Replaces the calling activity's whole content with the dialog layout rather than opening a
     * separate dialog window. The positive button finishes that activity. The method is protected
     * so a subclass can supply its own popup.
     */
    protected void showNotfoundPackagePopup(final Activity activity, String msgNum){
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.6f;

        activity.setContentView(R.layout.lay_sap_common_dialog);
        final TextView msg = activity.findViewById(R.id.sap_common_dialog_txt);
        msg.setText(getNotfoundMsg(activity, msgNum));

        activity.findViewById(R.id.sap_common_dialog_positive_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });

    }
}
