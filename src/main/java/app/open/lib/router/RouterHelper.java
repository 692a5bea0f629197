package app.open.lib.router;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import app.open.lib.ui.container.ContainerTitleActivity;

/**
 * Opens a Fragment page inside a container activity, both by their routes.
 */
public final class RouterHelper {
    private RouterHelper() {
    }

    public static void navigate(Context context, String activityPath, String fragmentPath) {
        ARouter.getInstance().build(activityPath)
                .withString(ContainerTitleActivity.EXTRA_PATH, fragmentPath)
                .navigation(context);
    }
}
