/*
 * Shows the SDK preference screen and ties two entries to code: flipping the bar switch starts or
 * stops the bar at once, and the advanced entry opens Sap_AdvancedSettingsActivity.
 */
package com.welrilio.sap.browser;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.welrilio.sap.R;
import com.welrilio.sap.main.Sap_act_main;
import com.welrilio.sap.utils.Sap_Func;

/** The SDK's settings (res/xml/sap_settings.xml), opened by notification bar button 5. */
@SuppressWarnings("deprecation")
public class Sap_SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.sap_settings);
        findPreference(Sap_Func.KEY_NOTIBAR).setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                Sap_act_main.setNotiBar(Sap_SettingsActivity.this, (Boolean) newValue);
                // true lets the framework store the new value under KEY_NOTIBAR, which
                // isNotiBarState and the bar receiver then read.
                return true;
            }
        });
        findPreference("setting_advanced").setIntent(new Intent(this, Sap_AdvancedSettingsActivity.class));
    }
}
