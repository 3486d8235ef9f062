/*
 * Groups the SDK's static helpers, none keeping state of its own. They cover flags and settings in
 * the default SharedPreferences, which the settings screen also writes, and the base property JSON
 * that a sync saves to the files dir and that isActive and the advanced screen read back. They
 * also set the alarm for the next daily sync, send form POSTs to the SDK server and keep the
 * history and bookmark lists, each as a JSON string in preferences. getBasePropertyFile,
 * getAdvertisingId and HttpResult turn every exception into null or "", while updateBaseProperty
 * passes its exception to the caller.
 */
package com.welrilio.sap.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.welrilio.sap.R;
import com.welrilio.sap.service.BaseRequestService;
import com.welrilio.sap.service.HuvleNotiBarReceiver;
import com.welrilio.sap.vo.BrowserSettingObject;
import com.welrilio.sap.vo.PropertyObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's shared helpers: its preferences (the keys of res/xml/sap_settings.xml among them), the
 * stored base properties, the server's addresses and plain HTTP.
 */
public class Sap_Func {

    /**
     * Also the key of the settings screen's bar switch, so initSapStartapp and the user write one
     * shared value.
     */
    public static final String KEY_NOTIBAR = "setting_notibar";
    public static final String KEY_HOMEPAGE = "setting_homepage";
    public static final String KEY_APP_KEY = "sap_app_key";
    private static final String KEY_LOCKSCREEN = "setting_lockscreen";
    private static final String KEY_NOTIBAR_POP = "sap_notibar_pop";
    private static final String KEY_LAST_UPDATE = "sap_last_update";
    /**
     * Prefix for the page lists: the section name is appended, giving "sap_pages_History" and
     * "sap_pages_Bookmarks".
     */
    private static final String KEY_PAGES = "sap_pages_";
    /** Written by updateBaseProperty in the files dir; the shipped default is in assets. */
    private static final String BASE_PROPERTY_FILE = "sap_base_property.json";

    private static SharedPreferences pref(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Writes the settings screen's defaults, once. */
    public static void initkeypreference(Context context) {
        // Values the user already set are kept, and with readAgain false later calls do nothing.
        PreferenceManager.setDefaultValues(context, R.xml.sap_settings, false);
    }

    /** Whether the consent popup has been answered. */
    public static boolean isNotibarPopState(Context context) {
        return pref(context).getBoolean(KEY_NOTIBAR_POP, false);
    }

    public static void setNotibarPopState(Context context, boolean state) {
        pref(context).edit().putBoolean(KEY_NOTIBAR_POP, state).apply();
    }

    public static boolean isNotiBarState(Context context) {
        // Defaults to false, so the bar receiver does nothing before the bar has been turned on.
        return pref(context).getBoolean(KEY_NOTIBAR, false);
    }

    public static void setNotiBarState(Context context, boolean state) {
        pref(context).edit().putBoolean(KEY_NOTIBAR, state).apply();
    }

    public static boolean isNotiBarLockScreen(Context context) {
        // Unlike the other flags this defaults to true.
        return pref(context).getBoolean(KEY_LOCKSCREEN, true);
    }

    public static int getSAPnoti() {
        return 16152;
    }

    /** The action of the SDK's notification bar receiver. */
    public static String getReceiver() {
        return "com.welrilio.sap.NOTIBAR";
    }

    public static String getReceiverClass() {
        return HuvleNotiBarReceiver.class.getName();
    }

    /**
     * pkg when it is installed with a launch intent, else the first such package whose name holds
     * word, else null.
     */
    public static String getInstalledPackage(Context context, String pkg, String word) {
        PackageManager pm = context.getPackageManager();
        // The exact package wins when it has a launcher entry; otherwise the result is the first
        // launchable match, in the order the package manager lists apps.
        if (pm.getLaunchIntentForPackage(pkg) != null) return pkg;
        for (ApplicationInfo app : pm.getInstalledApplications(0)) {
            if (app.packageName.contains(word) && pm.getLaunchIntentForPackage(app.packageName) != null) {
                return app.packageName;
            }
        }
        return null;
    }

    public static String getdeviceid(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The advertising id; "" without Google Play services. Not on the main thread. */
    public static String getAdvertisingId(Context context) {
        try {
            // getAdvertisingIdInfo blocks on a service call and throws on the main thread; that
            // also turns into "" here.
            return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (Exception e) {
            return "";
        }
    }

    /** The agent key that initSapStartapp stored; "" before. */
    public static String getAppKey(Context context) {
        return pref(context).getString(KEY_APP_KEY, "");
    }

    public static int getVersioncode() {
        return 100;
    }

    public static String getVersionname() {
        return "1.0.0";
    }

    /** The usage report's path on the SDK server. */
    public static String sapDau() {
        return "/sap/dau";
    }

    /** The URL of path on the SDK server that the sap_server resource names. */
    public static String getServerUrl(Context context, String path, boolean secure) {
        return (secure ? "https://" : "http://") + context.getString(R.string.sap_server) + path;
    }

    /** The stored base properties, else the shipped default; null when neither reads. */
    public static PropertyObject getBasePropertyFile(Context context) {
        try {
            File file = new File(context.getFilesDir(), BASE_PROPERTY_FILE);
            // The files-dir copy comes first, so a synced version overrides the asset; readAll
            // closes whichever stream is opened.
            InputStream in = file.exists() ? new FileInputStream(file) : context.getAssets().open(BASE_PROPERTY_FILE);
            return JsonUtils.JsonToObj(readAll(in), PropertyObject.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void updateBaseProperty(PropertyObject property, Context context) throws Exception {
        try (OutputStream out = new FileOutputStream(new File(context.getFilesDir(), BASE_PROPERTY_FILE))) {
            // Replaces the whole file, in UTF-8 as readAll decodes it; a failure is thrown to the
            // caller.
            out.write(JsonUtils.JsonToString(property).getBytes("UTF-8"));
        }
    }

    public static void setLastUpdate(Context context, long time) {
        pref(context).edit().putLong(KEY_LAST_UPDATE, time).apply();
    }

    public static long getLastUpdate(Context context) {
        return pref(context).getLong(KEY_LAST_UPDATE, 0);
    }

    /** The next base sync (type 501), a day after the last one. */
    public static void registerBaseRequest(Context context) {
        Intent intent = new Intent(context, BaseRequestService.class);
        intent.putExtra("extra_sync_type", 501);
        // Request code 0, the same intent and FLAG_UPDATE_CURRENT give one PendingIntent each
        // time, so the new alarm replaces the old one; FLAG_IMMUTABLE exists from M on and a
        // mutability flag is required from API 31.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The trigger is the last update plus 86,400,000 ms; with nothing stored (0) that lies in
        // the past and the alarm goes off at once. RTC does not wake the device.
        alarm.set(AlarmManager.RTC, getLastUpdate(context) + AlarmManager.INTERVAL_DAY,
                PendingIntent.getService(context, 0, intent, flags));
    }

    /** POSTs params form-encoded; the body on 200 or 201, else null. */
    public static String HttpResult(String url, HashMap<String, String> params, Context context,
            HashMap<String, String> headers) {
        try {
            // A non-HTTP URL fails this cast, which like every other exception here returns null.
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setConnectTimeout(15000);
            con.setReadTimeout(15000);
            // Set before the caller's headers, so a header of the same name in headers replaces
            // it.
            con.setRequestProperty("content-type", "application/x-www-form-urlencoded");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    con.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            StringBuilder body = new StringBuilder();
            // Pairs are encoded in UTF-8 and joined with "&" in HashMap order: {a="x y"} gives
            // "a=x+y"; a null value throws in encode and the method returns null.
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (body.length() > 0) body.append('&');
                body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
            try (OutputStream out = con.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            // Writing the body above sends the request; this waits for the reply, up to the
            // 15-second read timeout.
            int status = con.getResponseCode();
            // Any other status, 204 included, returns null just as a network error does.
            if (status != HttpURLConnection.HTTP_OK && status != HttpURLConnection.HTTP_CREATED) return null;
            // The body is decoded as UTF-8 whatever charset the response declares.
            return readAll(con.getInputStream());
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isActive(Context context) {
        PropertyObject property = getBasePropertyFile(context);
        return property != null && property.isActive();
    }

    public static BrowserSettingObject getBrowserSettingObject(Context context) {
        String home = pref(context).getString(KEY_HOMEPAGE, "");
        // A missing or empty homepage falls back to the sap_home_default resource.
        return new BrowserSettingObject(home.isEmpty() ? context.getString(R.string.sap_home_default) : home);
    }

    /** The history or the bookmarks (by section name): entries of "title" and "url", newest first. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> getPages(Context context, String section) {
        String json = pref(context).getString(KEY_PAGES + section, null);
        // No stored list yields a new empty list; a stored one is parsed by Gson into a list of
        // maps.
        return json == null ? new ArrayList<Map<String, String>>() : JsonUtils.JsonToObj(json, ArrayList.class);
    }

    public static void addPage(Context context, String section, String title, String url) {
        List<Map<String, String>> pages = getPages(context, section);
        Map<String, String> page = new HashMap<String, String>();
        page.put("title", title);
        page.put("url", url);
        // Index 0 keeps newest first; there is no size limit or duplicate check, and the whole
        // list is rewritten each time.
        pages.add(0, page);
        // apply writes to disk later but updates the in-memory values at once, so an immediate
        // getPages sees the new entry.
        pref(context).edit().putString(KEY_PAGES + section, JsonUtils.JsonToString(pages)).apply();
    }

    private static String readAll(InputStream in) throws Exception {
        // Closes the stream it is given, so callers hand it over without closing it.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Bytes are gathered before decoding, so a character split across two reads still
            // decodes whole.
            for (int n; (n = input.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
