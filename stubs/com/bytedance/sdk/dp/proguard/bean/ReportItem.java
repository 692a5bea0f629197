package com.bytedance.sdk.dp.proguard.bean;

/**
 * Stands in for the content SDK's report reason.
 */
public class ReportItem {

    public final int id;
    public final String text;

    public ReportItem(int id, String text) {
        this.id = id;
        this.text = text;
    }
}
