/*
 * Holds the four values a base sync posts; each setter only stores its argument, and the class
 * offers no getters, so the values are read by whatever serializes it.
 */
package com.welrilio.sap.vo;

/** What a base sync posts, as JSON, under "params". */
public class BaseParamsObject {
    private String versionInfo;
    private String baseJsonTag;
    private String pkgName;
    /**
     * Stays 0 until setDeviceLevel is called.
     */
    private int deviceLevel;

    public void setVersionInfo(String versionInfo) {
        this.versionInfo = versionInfo;
    }

    public void setBaseJsonTag(String baseJsonTag) {
        this.baseJsonTag = baseJsonTag;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setDeviceLevel(int deviceLevel) {
        this.deviceLevel = deviceLevel;
    }
}
