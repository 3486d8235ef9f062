/*
 * Shows which base properties are stored and when they were last synced, and lets the user ask for
 * a sync. The click only starts BaseRequestService with sync type 500. The label is rebuilt from
 * Sap_Func in onResume, so a finished sync shows once the screen is resumed again.
 */
package com.welrilio.sap.browser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welrilio.sap.R;
import com.welrilio.sap.service.BaseRequestService;
import com.welrilio.sap.utils.Sap_Func;
import com.welrilio.sap.vo.PropertyObject;

import java.text.DateFormat;
import java.util.Date;

/** The stored base properties' tag and last sync time, and "Sync now" (a type 500 sync). */
public class Sap_AdvancedSettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_sap_advanced_settings);
        findViewById(R.id.advanced_setting_sync_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Sap_AdvancedSettingsActivity.this, BaseRequestService.class);
                intent.putExtra("extra_sync_type", 500);
                startService(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        PropertyObject property = Sap_Func.getBasePropertyFile(this);
        // 0 is getLastUpdate's default for never synced and shows "-", as does a null property
        // when neither file nor asset could be read.
        long lastUpdate = Sap_Func.getLastUpdate(this);
        ((TextView) findViewById(R.id.advanced_setting_version_txt)).setText(getString(R.string.base_info,
                property == null ? "-" : property.getBaseJsonTag(),
                lastUpdate == 0 ? "-" : DateFormat.getDateTimeInstance().format(new Date(lastUpdate))));
    }
}
