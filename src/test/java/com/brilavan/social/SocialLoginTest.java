/*
 * Drives SocialManager's login, share and user-info requests for platform 1 through the WeChat
 * agent, and feeds WXEntryActivity intents built through the OpenSDK's MMessageActV2 channel.
 * Results are read back as ShadowLog lines under the KineticCore and SocialManager tags, waited
 * for with OpenPages.await. Before each test MainActivity is set up and the logs are cleared.
 * After each test the optional local OAuth server is stopped and WeChatSdk's loginResult is reset
 * by reflection, since the singleton would otherwise carry one test's login into the next.
 */
package com.brilavan.social;

import static com.vellafen.openlib.OpenPages.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.brilavan.social.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import net.xnmandroiddkw.oactsspeed.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.HashMap;

import sdk.modules.social.wechat.WeChatSdk;
import wechat.oauth.WeChatOAuthServer;

/** Login and share from SocialManager through the WeChat agent, and WeChat's answers. */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {
    private WeChatOAuthServer server;

    @Before
    public void startApp() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLog.clear();
    }

    @After
    public void logOut() throws Exception {
        // Only the entry activity test starts a server, so the field is null in the other tests.
        if (server != null) {
            server.stop();
        }
        // Clearing loginResult on the singleton makes isLogined(1) start false in whatever test
        // runs next.
        Field login = WeChatSdk.class.getDeclaredField("loginResult");
        login.setAccessible(true);
        login.set(WeChatSdk.getInstance(), null);
    }

    /** Waits for the first log line of tag, running the main thread's tasks meanwhile. */
    private static String awaitLog(String tag) throws InterruptedException {
        // await returns false when the condition never holds, and that is turned into an
        // AssertionError naming the tag.
        if (!await(() -> !ShadowLog.getLogsForTag(tag).isEmpty())) {
            throw new AssertionError("no log of " + tag);
        }
        // Only the first line of the tag is returned; any later lines are ignored.
        return ShadowLog.getLogsForTag(tag).get(0).msg;
    }

    @Test
    public void loginGoesToWeChatAndItsAnswerBackToTheNativeCore() throws Exception {
        // Platform 1 reports no agent support here, yet login(1) is still attempted and answers
        // through the native callback.
        assertFalse(SocialManager.getInstance().isSupportSocialAgent(1));
        SocialManager.getInstance().login(1);
        // WeChat is not installed here: the SDK cannot send the request, which is the answer
        assertEquals("nativeOnLoginResult 1 {result=" + WeChatSdk.ERR_NOT_INSTALLED + ", msg=WeChat is not installed}",
                awaitLog("KineticCore"));
        assertFalse(SocialManager.getInstance().isLogined(1));

        HashMap<String, String> share = new HashMap<>();
        share.put("platform", "1");
        share.put("shareType", "3");
        share.put("text", "hi");
        // Platform "1" with shareType "3" fails the same way, but it is reported under the
        // SocialManager tag instead.
        SocialManager.getInstance().share(share);
        assertEquals("WeChat is not installed", awaitLog("SocialManager"));
    }

    @Test
    public void wxEntryActivityTakesWeChatsLoginAnswer() throws Exception {
        // Kept in the field so that logOut stops it even when an assertion fails.
        server = WeChatOAuthServer.start(WeChatSdk.appId, WeChatSdk.appSecret);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // authorize returns a code for the user "Tester", the nickname checked in the user info
        // below.
        resp.code = server.authorize("Tester");
        Intent fromWeChat = weChatIntent(resp);
        // WeChat opens <app id>.wxapi.WXEntryActivity
        assertNotNull(ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(fromWeChat, 0));

        // setup runs onCreate with the intent, which is where the entry activity reads WeChat's
        // response.
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).setup();
        // The result of await is not checked here; the openid assertion below is what fails if
        // login never completes.
        await(() -> SocialManager.getInstance().isLogined(1));
        String openId = SocialManager.getInstance().getLoginResult(1).get("openid");
        assertNotNull(openId);

        SocialManager.getInstance().updateUserInfo(1, 0);
        String info = awaitLog("KineticCore");
        // Passing info as the message shows the actual log line when the check fails.
        assertTrue(info, info.startsWith("nativeOnUpdateUserInfoFinish 1 ") && info.contains("nickname=Tester")
                && info.contains("openid=" + openId));
    }

    @Test
    public void refusedAuthorisationLeavesTheUserLoggedOut() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        Robolectric.buildActivity(WXEntryActivity.class, weChatIntent(resp)).setup();
        // Idling the main looper lets any posted handling finish before login state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SocialManager.getInstance().isLogined(1));
    }

    /** The intent WeChat sends back to the app, made by the OpenSDK's own message channel. */
    private static Intent weChatIntent(BaseResp resp) {
        Application app = ApplicationProvider.getApplicationContext();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = new Bundle();
        // toBundle writes the response's fields into the bundle that the entry activity will read.
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // send starts an activity through the application context, whose shadow captures the
        // intent returned below.
        MMessageActV2.send(app, args);
        return shadowOf(app).getNextStartedActivity();
    }
}
