package com.lib.component.entry;

/**
 * An entry of the recommended section; its helper badge shows until the entry is opened.
 */
public class BizEntry extends HomeEntry {
    private boolean helperVisible;

    public BizEntry(int type, boolean helperVisible) {
        super(type);
        this.helperVisible = helperVisible;
    }

    public boolean getHelperVisible() {
        return helperVisible;
    }

    public void setHelperVisible(boolean helperVisible) {
        this.helperVisible = helperVisible;
    }
}
