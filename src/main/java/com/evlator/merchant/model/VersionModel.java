/*
 * Holds the latest version reply as values read through getters. The version number is an int, the
 * force-update flag is kept as text, and there are release notes and three store download links.
 */
package com.evlator.merchant.model;

/**
 * The latest app version for a platform, with per-store download links.
 */
public class VersionModel {

    /**
     * Because version is an int it compares as a number, and a reply without it reads as the
     * default 0.
     */
    private int version;
    private String forceUpdate;
    private String note;
    private String downloadUrl_yyb;
    private String downloadUrl_huawei;
    private String downloadUrl_xiaomi;

    public int getVersion() {
        return version;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getNote() {
        return note;
    }

    public String getDownloadUrl_yyb() {
        return downloadUrl_yyb;
    }

    public String getDownloadUrl_huawei() {
        return downloadUrl_huawei;
    }

    public String getDownloadUrl_xiaomi() {
        return downloadUrl_xiaomi;
    }
}
