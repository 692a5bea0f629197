package app.open.lib.ui.container;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import net.xnmandroiddkw.oactsspeed.R;

import app.base.ui.SinglePageHostActivity;

/**
 * Hosts the Fragment of the route in extra "path" under the title bar; the Fragment gets the
 * other extras as its arguments and may set the title. It closes when the Fragment is gone.
 */
@Route(path = "/open/activity/container_title")
public class ContainerTitleActivity extends SinglePageHostActivity {
    public static final String EXTRA_PATH = "path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_activity_container_title);
        // the container closes once its page is gone (the page removed or dismissed itself)
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDetached(FragmentManager fm, Fragment f) {
                if (f.getId() != R.id.container || isChangingConfigurations()) {
                    return;
                }
                for (Fragment page : fm.getFragments()) {
                    if (page.getId() == R.id.container) {
                        return;
                    }
                }
                finish();
            }
        }, false);
        if (savedInstanceState != null) {
            return;
        }
        Bundle extras = getIntent().getExtras();
        String path = extras == null ? null : extras.getString(EXTRA_PATH);
        Object page = path == null ? null : ARouter.getInstance().build(path).navigation(this);
        if (page instanceof Fragment) {
            Fragment fragment = (Fragment) page;
            Bundle args = new Bundle(extras);
            args.remove(EXTRA_PATH);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        } else {
            finish();
        }
    }
}
