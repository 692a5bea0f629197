package com.lib.feature.home.data;

import com.lib.component.entry.BizEntry;
import com.lib.component.entry.HomeEntry;

import java.util.List;

/**
 * What the wifi home shows: the home grid, the recommended entries (null: no section) and the
 * jump item below them.
 */
public class HomePageData {
    /** The jump item that opens the file management page. */
    public static final int JUMP_FILE_MENU = 1;

    private final List<HomeEntry> homeList;
    private final List<BizEntry> bizList;
    private final int jumpType;

    public HomePageData(List<HomeEntry> homeList, List<BizEntry> bizList, int jumpType) {
        this.homeList = homeList;
        this.bizList = bizList;
        this.jumpType = jumpType;
    }

    public List<HomeEntry> getHomeList() {
        return homeList;
    }

    public List<BizEntry> getBizList() {
        return bizList;
    }

    public int getJumpType() {
        return jumpType;
    }
}
