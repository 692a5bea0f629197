package com.kwad.sdk.utils;

import android.view.View;

/** Stand-in for the Kuaishou SDK's click listener base. */
public abstract class ViewClickListener implements View.OnClickListener {
    public abstract void onViewClicked(View v);

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }
}
