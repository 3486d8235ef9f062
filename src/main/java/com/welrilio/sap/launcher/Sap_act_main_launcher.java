/*
 * Starts the SDK from a host app: each start sends a usage report of type 0, sets up key
 * preferences, then either calls Sap_act_main.initSapStartapp directly or first shows a popup. The
 * popup's answer turns the notification bar on (OK) or off (Cancel) and is stored through
 * setNotibarPopState, so later starts skip it. OnLauncher callbacks tell the caller which path
 * ran. A separate pair, onResume and onStop, registers a receiver, broadcasts a request for a
 * huid, and caches any reply in default SharedPreferences. Static mDialog and receiver hold the
 * one live popup and receiver across calls.
 */
package com.welrilio.sap.launcher;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.welrilio.sap.R;
import com.welrilio.sap.main.Sap_act_main;
import com.welrilio.sap.utils.MyAsyncTask;
import com.welrilio.sap.utils.Sap_Func;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Sap_act_main_launcher {

    private static final String TAG = "Sap_act_main_launcher";
    /**
     * Passed as the flags argument to registerReceiver on API 33 and above.
     */
    private static final int RECEIVER_NOT_EXPORTED_FLAG = 0x4;

    /**
     * Same as the five-argument form with no listener, so no OnLauncher callbacks fire.
     */
    @SuppressLint({ "InflateParams", "ObsoleteSdkInt" })
    public static void initsapStart(final Context context,
            final String app_key, boolean ifloading, boolean ifurlsearch) {
        initsapStart(context, app_key, ifloading, ifurlsearch, null);
    }

    /**
     * Fire-and-forget usage report on a background task. Type 0 is sent at startup, and types 1 to
     * 5 for notification bar slots nt_001 to nt_005. Failures are only printed, the response
     * body is read and discarded, and the connection is closed either way.
     */
    public static void callDauApi(final Context context, final int type) {
        new MyAsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                final String pk = context.getPackageName();
                final String device = Sap_Func.getdeviceid(context);
                final String gaid  = Sap_Func.getAdvertisingId(context);
                final String code = Sap_Func.getAppKey(context);
                final int versionCode = Sap_Func.getVersioncode();
                // Gathers the package name, device id, advertising id, app key and version code
                // before connecting; they become the form fields below.
                final String urlStr = Sap_Func.getServerUrl(context, Sap_Func.sapDau(), false);
                HttpURLConnection con = null;
                try {
                    URL url = new URL(urlStr);
                    con = (HttpURLConnection) url.openConnection();
                    con.setRequestProperty("content-type", "application/x-www-form-urlencoded");
                    con.setRequestMethod("POST");
                    con.setDoInput(true);
                    con.setDoOutput(true);
                    con.setUseCaches(false);
                    con.setConnectTimeout(15000);
                    OutputStreamWriter out =  new OutputStreamWriter(con.getOutputStream());

                    // Builds an x-www-form-urlencoded body of key=value pairs joined by &, such as
                    // sap_chk=3&sap_code=... . HashMap iteration order is not insertion order, so
                    // field order in the body can vary.
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("sap_pakage", pk);
                    map.put("sap_device", device);
                    map.put("sap_adid", gaid);
                    map.put("sap_code", code);
                    map.put("sap_svcode", Integer.toString(versionCode));
                    map.put("sap_chk", Integer.toString(type));

                    boolean first = true;
                    StringBuffer sb = new StringBuffer();
                    for( String key : map.keySet() ){
                        if(first) {
                            first = false;
                        }else {
                            sb.append("&");
                        }
                        sb.append(key);
                        sb.append("=");
                        sb.append(map.get(key));
                        if( map.size() < 2 ){
                            first = true;
                        }

                    }
                    out.write(sb.toString());

                    out.flush();
                    out.close();

                    // 200 and 201 count as success. Any other status reads the error stream
                    // instead, since getInputStream would throw for an error status.
                    int statusCode = con.getResponseCode();
                    if (statusCode != HttpURLConnection.HTTP_OK && statusCode != HttpURLConnection.HTTP_CREATED) {
                        BufferedReader errorreader = new BufferedReader(new InputStreamReader(con.getErrorStream()));
                        StringBuffer errorreaderbuffer = new StringBuffer();
                        String errorreaderline = null;

                        while ((errorreaderline = errorreader.readLine()) != null) {
                            errorreaderbuffer.append(errorreaderline);
                        }
                        errorreader.close();
                        String resultString = errorreaderbuffer.toString();
                        // The parsed object is dropped. A body that is not JSON throws here and
                        // ends up printed by the catch below.
                        new JSONObject(resultString);
                        return null;
                    }
                    // On success the response is read to the end and then discarded.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    StringBuffer readerbuffer = new StringBuffer();
                    String readerline = null;

                    while ((readerline = reader.readLine()) != null) {
                        readerbuffer.append(readerline);
                    }
                    reader.close();
                }catch (ConnectException e){
                    Log.e(TAG,"ConnectException");
                    e.printStackTrace();
                }catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    // Releases the connection on every path, errors included.
                    if (con != null) con.disconnect();
                }
                return null;
            }
        }.execute((Void)null);
    }

    /**
     * The single popup shared by every call; the button listeners dismiss it through this field.
     */
    private static AlertDialog mDialog;
    @SuppressLint({ "InflateParams", "ObsoleteSdkInt" })
    public static void initsapStart(final Context context,
            final String app_key, boolean ifloading, boolean ifurlsearch, final OnLauncher onLauncher) {
        // The usage report is sent before the SDK version check, so it goes out even when nothing
        // else runs.
        callDauApi(context, 0);
        try {
            // Below Jelly Bean nothing is started, and only onUnknown is called at the end.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                Sap_Func.initkeypreference(context);

                // Without loading, start happens at once with the notification bar off, and the
                // popup and stored state are skipped.
                if(ifloading == false){
                    Sap_act_main.initSapStartapp(context, app_key, false, ifurlsearch);
                    if(onLauncher != null) onLauncher.onInitSapStartapp();
                    return;
                }
                // Dismisses a popup left from an earlier call so at most one is on screen.
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                    mDialog = null;
                }

                // Once the popup has been answered, start uses the stored notification bar choice
                // without asking again.
                if(Sap_Func.isNotibarPopState(context)){
                    Sap_act_main.initSapStartapp(context, app_key, Sap_Func.isNotiBarState(context), ifurlsearch);
                    if(onLauncher != null) onLauncher.onInitSapStartapp();
                    return;
                }else {

                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.lay_sap_act_pop, null);
                    ((ImageView)layout.findViewById(R.id.sap_alert_popup_bg)).setImageResource(NotibarConfig.createNotibarConfig().getNotibarPopupBg());

                    layout.findViewById(R.id.sap_res_btn_ok).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            // OK stores that the popup was answered and starts with the
                            // notification bar on. Cancel below does the same with it off.
                            Sap_Func.setNotibarPopState(context, true);
                            Sap_act_main.initSapStartapp(context, app_key, true, ifurlsearch);
                            mDialog.dismiss();
                            mDialog = null;
                            if(onLauncher != null) onLauncher.onDialogOkClicked();
                        }
                    });
                    layout.findViewById(R.id.sap_res_btn_can).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            Sap_Func.setNotibarPopState(context, true);
                            Sap_act_main.initSapStartapp(context, app_key, false, ifurlsearch);
                            mDialog.dismiss();
                            mDialog = null;
                            if(onLauncher != null) onLauncher.onDialogCancelClicked();
                        }
                    });

                    builder.setView(layout);
                    mDialog = builder.create();
                    mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // Dialog cancel only notifies the listener. It neither stores an answer nor
                    // starts anything, so the popup shows again on the next start.
                    mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface arg0) {
                            if(onLauncher != null) onLauncher.onDialogCancelClicked();
                        }
                    });

                    mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            // Consumes the back key so it cannot close the popup.
                            if (keyCode == KeyEvent.KEYCODE_BACK)
                                return true;
                            return false;
                        }

                    });
                    mDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after the popup is shown, below Jelly Bean, or after an exception; only the
        // early returns skip it. When the popup is shown, onUnknown thus fires before any OK or
        // Cancel callback.
        if(onLauncher != null) onLauncher.onUnknown();
    }

    // Saves and loads the Huid in SharedPreferences
    public static String loadCachedHuid(final Context context) {
        // Returns an empty string until a huid reply has been received and saved.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString("__huid__", "");
    }
    private static void saveHuidToCache(final Context context, final String huid) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        pref.edit().putString("__huid__", huid).apply();
    }

    // The broadcast receiver that takes the Huid reply and saves it
    private static MyHuidReceiver receiver = null;
    /**
     * Saves the huid extra from a reply broadcast; a missing or empty value is ignored, so an
     * earlier cached value is kept.
     */
    private static class MyHuidReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String huid = intent.getStringExtra("huid");
            Log.d(TAG, "MyHuidReceiver.onReceive: " + huid);
            if (!TextUtils.isEmpty(huid)) {
                saveHuidToCache(context, huid);
            }
        }
    }

    public static void onResume(Context context){
        // Unregisters any earlier receiver first so repeated calls never leave two receivers
        // registered.
        onStop(context);
        IntentFilter inf = new IntentFilter();
        // Prefixes the action with this app's package name with no separator, so for package a.b
        // the action is a.bcom.welrilio.sap.ResponseHuid. A reply must use that exact action.
        inf.addAction(context.getPackageName() + "com.welrilio.sap.ResponseHuid");
        receiver = new MyHuidReceiver();
        // API 33 and above take the flags overload for receivers registered at runtime.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, inf, RECEIVER_NOT_EXPORTED_FLAG);
        } else {
            context.registerReceiver(receiver, inf);
        }

        // The request names the reply action in its receiver extra so the responder knows which
        // action to broadcast back.
        Intent msg = new Intent(context.getPackageName()+"com.welrilio.huvleuid.RequestHuid");
        msg.putExtra("receiver", context.getPackageName()+"com.welrilio.sap.ResponseHuid");
        context.sendBroadcast(msg);
    }

    public static void onStop(Context context) {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            }catch (Exception e){
                e.printStackTrace();
            }
            // Cleared even when unregistering fails, so the next onResume registers a new
            // receiver.
            receiver = null;
        }
    }

    /**
     * onInitSapStartapp fires when start happens without the popup, onDialogOkClicked and
     * onDialogCancelClicked fire for the popup buttons (cancel also for dialog cancel), and
     * onUnknown fires at the end of the five-argument initsapStart.
     */
    public interface OnLauncher {
        void onInitSapStartapp();
        void onDialogOkClicked();
        void onDialogCancelClicked();
        void onUnknown();
    }

}
