package com.welrilio.sap.browser;

/** The browser as apps and the notification bar's web button start it. */
public class Sap_MainActivity extends Sap_BrowserActivity {
}
