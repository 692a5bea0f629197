package com.kwad.sdk.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the Kuaishou SDK's page implementation base, which the SDK runs inside a host
 * activity of the manifest; here each host class (BaseFragmentActivity.*) extends its page.
 */
public abstract class BaseActivityProxy extends AppCompatActivity {
    public abstract String getPageName();
}
