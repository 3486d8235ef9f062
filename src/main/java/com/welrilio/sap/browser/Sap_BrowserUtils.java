package com.welrilio.sap.browser;

/** The browser window that the active check opens. */
public class Sap_BrowserUtils extends Sap_BrowserActivity {
}
