package com.welrilio.sap.vo;

/** The base properties that a base sync stores. */
public class PropertyObject {
    /**
     * These fields have no setters; the tests fill them from stored JSON through JsonUtils.
     */
    private String baseJsonUrl;
    private String baseJsonTag;
    private boolean active;

    public String getBaseJsonUrl() {
        return baseJsonUrl;
    }

    public String getBaseJsonTag() {
        return baseJsonTag;
    }

    public boolean isActive() {
        return active;
    }
}
