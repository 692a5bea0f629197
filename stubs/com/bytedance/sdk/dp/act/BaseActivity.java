package com.bytedance.sdk.dp.act;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import oO0OOO.ooooOOo0.oOooOOoo.ooo0Oo0;

/**
 * Stands in for the content SDK's base activity: a fragment activity that sets up its window
 * ({@link #initWindow}) and shows the page's layout ({@link #getLayout}) in onCreate. Its
 * fragment manager also offers the SDK's obfuscated transaction call ({@code oO0ooO0O()}).
 */
public abstract class BaseActivity extends FragmentActivity {

    private SdkFragmentManager fragmentManager;

    /** The layout resource id, or a View. */
    public abstract Object getLayout();

    public abstract void initWindow(Window window);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow(getWindow());
        Object layout = getLayout();
        if (layout instanceof View) {
            setContentView((View) layout);
        } else {
            setContentView((Integer) layout);
        }
    }

    @NonNull
    @Override
    public SdkFragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new SdkFragmentManager(super.getSupportFragmentManager());
        }
        return fragmentManager;
    }

    /**
     * The activity's fragment manager as the SDK calls it; hands on to the real one (its fragments
     * are what FragmentActivity reads through this manager when the page stops).
     */
    public static final class SdkFragmentManager extends FragmentManager {

        private final FragmentManager manager;

        SdkFragmentManager(FragmentManager manager) {
            this.manager = manager;
        }

        /** Begins a transaction. */
        public ooo0Oo0 oO0ooO0O() {
            return new ooo0Oo0(manager.beginTransaction());
        }

        @NonNull
        @Override
        public List<Fragment> getFragments() {
            return manager.getFragments();
        }
    }
}
