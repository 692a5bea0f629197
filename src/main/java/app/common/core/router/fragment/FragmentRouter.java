/*
 * Tab content that asks ARouter for the route's target by path each time getContent is called.
 */
package app.common.core.router.fragment;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import pager.content.api.model.TabContent;

/**
 * Tab content that is the Fragment registered under a route path.
 */
public final class FragmentRouter implements TabContent<Fragment> {
    private final String path;

    public FragmentRouter(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public Fragment getContent() {
        Object page = ARouter.getInstance().build(path).navigation();
        // A route to anything other than a Fragment gives null.
        return page instanceof Fragment ? (Fragment) page : null;
    }
}
