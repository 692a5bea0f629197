package sdk.modules.social.wechat;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Reads the intents WeChat sends to the app's WXEntryActivity and hands the responses to
 * WeChatSdk.
 */
public class WXHandler implements IWXAPIEventHandler {

    /** Handles the intent that started activity. */
    public void attach(Activity activity) {
        handleIntent(activity.getIntent());
    }

    public void handleIntent(Intent intent) {
        WeChatSdk sdk = WeChatSdk.getInstance();
        if (sdk.api == null || !sdk.api.handleIntent(intent, this)) {
            android.util.Log.w(WeChatSdk.TAG, "intent not handled: " + intent);
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WeChatSdk.getInstance().onResp(resp);
    }
}
