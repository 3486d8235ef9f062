/*
 * Immutable holder of one home value, set at construction and only read afterwards.
 */
package com.welrilio.sap.vo;

public class BrowserSettingObject {
    private final String home;

    public BrowserSettingObject(String home) {
        this.home = home;
    }

    public String getHome() {
        return home;
    }
}
