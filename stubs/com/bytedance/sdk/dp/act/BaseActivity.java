package com.bytedance.sdk.dp.act;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

/**
 * Stands in for the content SDK's base activity: a fragment activity that sets up its window
 * ({@link #initWindow}) and shows the page's layout ({@link #getLayout}) in onCreate.
 */
public abstract class BaseActivity extends FragmentActivity {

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
}
