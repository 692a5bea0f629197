package com.framework.core.app.base.ui.router;

import android.content.Context;
import android.content.ContextWrapper;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The context a page navigates from, with the router that opens the pages.
 */
public class RouterContext extends ContextWrapper {

    public RouterContext(Context base) {
        super(base);
    }

    public ARouter router() {
        return ARouter.getInstance();
    }
}
