/*
 * Stand-in for the Huid provider, another app's component that these machines lack. It answers
 * "<package>com.welrilio.huvleuid.RequestHuid" by broadcasting the huid of this install (made
 * once and kept) to the action that the request names under "receiver".
 */
package stubs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import java.util.UUID;

public class HuidProviderStub extends BroadcastReceiver {

    /** Listens for the requests of the app that context belongs to. */
    public static void register(Context context) {
        context.registerReceiver(new HuidProviderStub(),
                new IntentFilter(context.getPackageName() + "com.welrilio.huvleuid.RequestHuid"),
                Context.RECEIVER_EXPORTED);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences pref = context.getSharedPreferences("huid_provider_stub", Context.MODE_PRIVATE);
        String huid = pref.getString("huid", null);
        if (huid == null) {
            huid = UUID.randomUUID().toString();
            pref.edit().putString("huid", huid).apply();
        }
        context.sendBroadcast(new Intent(intent.getStringExtra("receiver")).putExtra("huid", huid));
    }
}
