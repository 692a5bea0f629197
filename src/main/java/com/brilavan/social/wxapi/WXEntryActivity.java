/*
 * Creates and attaches a WXHandler in onCreate, then finishes at once; intents later delivered
 * through onNewIntent go to that handler.
 */
package com.brilavan.social.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import sdk.modules.social.wechat.WXHandler;

public class WXEntryActivity extends Activity
{
    public WXHandler wxHandler = null;
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        wxHandler = new WXHandler();
        wxHandler.attach(this);
        // Finishing right after attach closes the activity without ever showing UI.
        finish();
	}

    @Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		if (wxHandler != null) {
			wxHandler.handleIntent(intent);
		}
	}
}
