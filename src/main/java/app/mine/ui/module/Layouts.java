/*
 * Holds the mine module's layout ids, each copied from the app's R constant of the same name.
 */
package app.mine.ui.module;

import net.xnmandroiddkw.oactsspeed.R;

/**
 * Layout ids of the mine module (the app's R ids).
 */
public final class Layouts {
    public static final int mine_fragment_mine = R.layout.mine_fragment_mine;
    public static final int mine_fragment_mine_detail = R.layout.mine_fragment_mine_detail;
    public static final int mine_include_header = R.layout.mine_include_header;
    public static final int mine_item_menu = R.layout.mine_item_menu;
    public static final int mine_item_menu_apk = R.layout.mine_item_menu_apk;
    public static final int mine_item_menu_detail = R.layout.mine_item_menu_detail;

    /**
     * Private so the class is used only for its constants.
     */
    private Layouts() {
    }
}
