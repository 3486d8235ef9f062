/*
 * A foreground service that shows a persistent custom notification with six buttons and passes
 * certain start requests on to Sap_act_noti_background. On API 26 and above, every start command
 * rebuilds the notification and calls startForeground with the id from Sap_Func.getSAPnoti(). It
 * then forwards the "DATA" and "ADD" extras when ADD is true and DATA is this app's package.
 * getNotification inflates the layout, applies NotibarConfig, gives each button a PendingIntent,
 * creates the channel and builds the notification; it stores the results in the remoteViews,
 * builder and notification fields. Below API 26, start commands only return START_STICKY.
 */
package com.welrilio.sap.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.welrilio.sap.R;
import com.welrilio.sap.browser.Sap_MainActivity;
import com.welrilio.sap.launcher.NotibarConfig;
import com.welrilio.sap.launcher.NotibarManager;
import com.welrilio.sap.launcher.Sap_act_middle;
import com.welrilio.sap.utils.Sap_Func;
import com.welrilio.sap.utils.Sap_act_noti_background;

public class HuvleNotiBarService extends Service {
    private Context mContext = null;

    /**
     * These three fields are overwritten by each call to getNotification, so they always hold the
     * most recent build.
     */
    private Notification notification;
    private RemoteViews remoteViews;
    private NotificationCompat.Builder builder;
    /**
     * Used as both the channel id and the builder channel on API 26 and above; earlier versions
     * ignore channels.
     */
    private String mChannelID = "HUVLE_NOTI_ID";
    private String mChannelName = "HUVLE_NOTI";

    /**
     * The order must match notiIntents in getNotification: button i launches notiIntents[i], and
     * button6 opens the main activity.
     */
    private static int[] mNotiBtnID = {
            R.id.button1,
            R.id.button2,
            R.id.button3,
            R.id.button4,
            R.id.button5,
            R.id.button6};

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Below API 26 the service never calls startForeground and shows no notification.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            try {
                setNotis(mContext);
            } catch(Exception e){}
        }

        // The null check matters because START_STICKY lets the system restart the service with a
        // null intent.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O  &&  intent != null) {
            setNotiAction(intent);
        }

        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Any exception from building the notification or from startForeground is swallowed here.
     */
    private void setNotis(Context context) {
        try {
            startForeground(Sap_Func.getSAPnoti(), getNotification(context));
        } catch (Exception e) {
        }
    }

    /**
     * getBoolean returns false when "ADD" is absent, so nothing is forwarded in that case. A DATA
     * value naming any other package is ignored too, so only this app's own package passes
     * through.
     */
    private void setNotiAction(Intent intent){
        try {
            Bundle bundle = intent.getExtras();

            if (bundle != null) {
                String data = bundle.getString("DATA");
                boolean add = bundle.getBoolean("ADD");

                if (add) {
                    if (data != null) {
                        if (data.equals(mContext.getPackageName())) {
                            Intent realIntent = new Intent(mContext, Sap_act_noti_background.class);
                            realIntent.putExtra("DATA", data);
                            realIntent.putExtra("ADD", add);
                            mContext.startService(realIntent);
                        }
                    }
                }
            }

        }catch(Exception e){
        }
    }

    private Notification getNotification(Context context) {
        try {
            remoteViews = new RemoteViews(
                    context.getPackageName(),
                    R.layout.lay_sap_act_noti);

            NotibarConfig cfg = NotibarConfig.createNotibarConfig();
            NotibarManager.applyNotibarConfig(context, remoteViews, cfg);


            // Index order matches mNotiBtnID. Entries 0 to 4 open Sap_act_middle tagged nt_001 to
            // nt_005; entry 5 opens the main activity as a search for the browser home page.
            Intent[] notiIntents = new Intent[] {
                    new Intent(context, Sap_act_middle.class),
                    new Intent(context, Sap_act_middle.class),
                    new Intent(context, Sap_act_middle.class),
                    new Intent(context, Sap_act_middle.class),
                    new Intent(context, Sap_act_middle.class),
                    new Intent(context, Sap_MainActivity.class)};

            notiIntents[0].putExtra("extra_start_number", "nt_001");
            notiIntents[1].putExtra("extra_start_number", "nt_002");
            notiIntents[2].putExtra("extra_start_number", "nt_003");
            notiIntents[3].putExtra("extra_start_number", "nt_004");
            notiIntents[4].putExtra("extra_start_number", "nt_005");

            notiIntents[5].putExtra("search_state", "Y");
            notiIntents[5].putExtra("search_keyword", Sap_Func.getBrowserSettingObject(context).getHome());

            // Each button gets its own request code, 161526851 to 161526856 for i = 0 to 5. The
            // five Sap_act_middle intents differ only in extras, which PendingIntent matching
            // ignores, so a shared code would collapse them into one. From API 23, UPDATE_CURRENT
            // refreshes the extras on an immutable intent; older versions cancel and replace it.
            for(int i = 0; i < mNotiBtnID.length; i++) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    remoteViews.setOnClickPendingIntent(mNotiBtnID[i],
                        makePendingIntent(context, 161526851+i, notiIntents[i], PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
                } else {
                    remoteViews.setOnClickPendingIntent(mNotiBtnID[i],
                            makePendingIntent(context, 161526851+i, notiIntents[i], PendingIntent.FLAG_CANCEL_CURRENT));
                }
            }


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel notificationChannel = new NotificationChannel(mChannelID, mChannelName, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);

                // On API 31 and above, Samsung devices (matched only as "SAMSUNG" or "samsung")
                // get the compact custom view alone, while other makers also get it as the
                // expanded view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                    String manu = Build.MANUFACTURER;
                    if (manu.equals("SAMSUNG") || manu.equals("samsung")) {
                        builder = new NotificationCompat.Builder(context, mChannelID)
                                .setSmallIcon(R.drawable.huvle_notibar_icon)
                                .setAutoCancel(true)
                                .setOngoing(true)
                                .setPriority(Notification.PRIORITY_MAX)
                                .setCustomContentView(remoteViews);

                    } else {
                        builder = new NotificationCompat.Builder(context, mChannelID)
                                .setSmallIcon(R.drawable.huvle_notibar_icon)
                                .setAutoCancel(true)
                                .setOngoing(true)
                                .setPriority(Notification.PRIORITY_MAX)
                                .setCustomContentView(remoteViews)
                                .setCustomBigContentView(remoteViews);
                    }

                } else {
                    builder = new NotificationCompat.Builder(context, mChannelID)
                            .setSmallIcon(R.drawable.huvle_notibar_icon)
                            .setAutoCancel(true)
                            .setOngoing(true)
                            .setPriority(Notification.PRIORITY_MAX)
                            .setCustomContentView(remoteViews);
                }

                builder.setShowWhen(true);
                builder.setChannelId(mChannelID);

                try {
                    // Visibility follows the lock-screen setting: public when enabled and secret
                    // otherwise.
                    if(Sap_Func.isNotiBarLockScreen(context)){
                        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                    }else{
                        builder.setVisibility(NotificationCompat.VISIBILITY_SECRET);
                    }
                }catch(Exception e){
                }

                notification = builder.build();
            }

            else {

                // The pre-API-26 builder uses setContent and turns auto-cancel off, unlike the
                // newer branch.
                builder = new NotificationCompat.Builder(this, mChannelID)
                        .setSmallIcon(R.drawable.huvle_notibar_icon)
                        .setAutoCancel(false)
                        .setOngoing(true)
                        .setContent(remoteViews)
                        .setPriority(Notification.PRIORITY_MAX);

                try {
                    // Below API 26, visibility follows the lock-screen setting: public when enabled
                    // and secret otherwise.
                    if(Sap_Func.isNotiBarLockScreen(context)){
                        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                    }else{
                        builder.setVisibility(NotificationCompat.VISIBILITY_SECRET);
                    }
                }catch(Exception e){
                }

                notification = builder.build();
            }

            return notification;

        } catch (Exception e) {
            // Any failure yields null, which setNotis hands to startForeground inside its own
            // catch.
            e.printStackTrace();
            return null;
        }
    }

    private PendingIntent makePendingIntent(Context context, int reqCode, Intent intent, int flag){
        // A null intent is replaced by an empty Intent, so PendingIntent.getActivity always
        // receives a value.
        return PendingIntent.getActivity(context, reqCode, (intent==null)? new Intent() : intent, flag);
    }

    /**
     * On API 26 and above this removes the foreground state and its notification but leaves the
     * service running; earlier versions stop the service.
     */
    private void clearService() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        } else {
            stopSelf();
        }
    }

}
