/*
 * Drives WeChat login, profile fetch, shares and mini program launches through the OpenSDK's
 * IWXAPI, which init must create first; without it no request is sent and login or share listeners
 * hear ERR_NOT_INSTALLED at once. Login and share each keep their listener in one pending slot
 * once the request goes out, and onResp, reached from WXHandler, empties the slot before calling
 * it, so a newer request replaces an older unanswered one. A granted authorisation is exchanged
 * for a token by an OkHttp GET whose JSON comes back on the main thread, and the stored login then
 * feeds fetchUserInfo.
 */
package sdk.modules.social.wechat;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXEmojiObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;
import org.w3c.dom.Element;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import sdk.base.social.SocialResult;
import sdk.core.base.util.thread.UiThreadUtil;

/**
 * The app's WeChat layer over the WeChat OpenSDK: login (authorisation, then the code is turned
 * into an access token at WeChat's OAuth API), the user's profile, shares, mini programs.
 * Requests go to the WeChat app through the SDK; its answers come back through WXEntryActivity
 * and WXHandler to onResp. When the SDK cannot send a request (WeChat not installed, or not a
 * genuine WeChat), the listener gets that answer at once.
 * The app's registration (appid, appsecret, mchid, apikey, notifyurl) is read from
 * assets/wbSocialFiles/wechat.xml; the OAuth API's address is the setting "wechat.api.url"
 * (default https://api.weixin.qq.com).
 */
public class WeChatSdk {
    static final String TAG = "WeChatSdk";
    public static final String CONFIG = "wbSocialFiles/wechat.xml";
    /** result code when WeChat cannot take the request */
    public static final int ERR_NOT_INSTALLED = BaseResp.ErrCode.ERR_UNSUPPORT;

    /**
     * Static and filled by init from the XML: a tag missing from the file leaves its field empty,
     * while a failed read leaves whatever an earlier init set.
     */
    public static String appId = "";
    public static String appSecret = "";
    public static String mchId = "";
    public static String apiKey = "";
    public static String notifyUrl = "";

    /**
     * Hears true only when an app id was read and the api object was made; registerApp's result
     * does not change it.
     */
    public interface InitListener {
        void onResult(boolean isReady);
    }

    /**
     * Gets at most one answer per sent login: the token reply's fields, WeChat's refusal code,
     * errcode -1 for a network or parse failure, or ERR_NOT_INSTALLED when nothing was sent.
     */
    public interface LoginListener {
        void onResult(WeChatLoginInfo weChatLoginInfo);
    }

    /**
     * Called with WeChat's errCode and errStr for a sent share, or at once with ERR_COMM when
     * there is no content or ERR_NOT_INSTALLED when sending fails.
     */
    public interface ShareListener {
        void onResult(ShareResult shareResult);
    }

    public interface UserInfoListener {
        void onResult(UserInfoResult userInfo);
    }

    private static final WeChatSdk INSTANCE = new WeChatSdk();
    private final OkHttpClient http = new OkHttpClient();
    /**
     * Null until init finds an app id; package-private so WXHandler can pass intents to it, and
     * each use here checks it for null first.
     */
    IWXAPI api;
    /**
     * Set only after sendReq succeeds and emptied by the matching response; a second call before
     * the answer puts the newer listener in place of the older.
     */
    private LoginListener pendingLogin;
    private ShareListener pendingShare;
    /**
     * Kept only on success: a failed login leaves an earlier good one in place, and a new good one
     * drops the cached profile so it must be fetched again.
     */
    private WeChatLoginInfo loginResult;
    private UserInfoResult userInfo;

    public static WeChatSdk getInstance() {
        return INSTANCE;
    }

    /** Reads the registration and creates the SDK's api object; ready when an app id is set. */
    public void init(Context context, InitListener listener, boolean checkSignature) {
        // The first element of each name anywhere under the root is taken and trimmed.
        try (InputStream in = context.getAssets().open(CONFIG)) {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            appId = text(root, "appid");
            appSecret = text(root, "appsecret");
            mchId = text(root, "mchid");
            apiKey = text(root, "apikey");
            notifyUrl = text(root, "notifyurl");
        } catch (Exception e) {
            Log.w(TAG, "no WeChat registration in " + CONFIG + ": " + e);
        }
        // An empty id, whether missing or unreadable, ends here with false and leaves api as it
        // was.
        if (TextUtils.isEmpty(appId)) {
            listener.onResult(false);
            return;
        }
        // Built on the application context so the api object keeps no activity; checkSignature
        // goes to the OpenSDK unchanged.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, checkSignature);
        // false while WeChat is not installed; the registration is made again by WeChat on start
        Log.i(TAG, "registerApp " + api.registerApp(appId));
        listener.onResult(true);
    }

    /**
     * getElementsByTagName searches the whole subtree in document order; with no match item(0) is
     * null and the field becomes the empty string.
     */
    private static String text(Element root, String tag) {
        Element el = (Element) root.getElementsByTagName(tag).item(0);
        return el == null ? "" : el.getTextContent().trim();
    }

    public String getAppId() {
        return appId;
    }

    public SocialResult getLoginResult() {
        return loginResult;
    }

    public SocialResult getUserInfo() {
        return userInfo;
    }

    /**
     * True only after a token reply with no errcode; a later failed login does not clear it.
     */
    public boolean isLogined() {
        return loginResult != null && loginResult.isSuccess();
    }

    public boolean isWeChatInstalled() {
        return api != null && api.isWXAppInstalled();
    }

    /**
     * Compares the installed WeChat's supported API level with the OpenSDK's timeline threshold;
     * false before init.
     */
    public boolean isTimelineSupported() {
        return api != null && api.getWXAppSupportAPI() >= Build.TIMELINE_SUPPORTED_SDK_INT;
    }

    public void launchMiniProgram(String originId, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        // send's result is dropped, so the caller cannot tell whether WeChat took the request.
        send(req);
    }

    public void login(LoginListener listener) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(System.currentTimeMillis());
        // The listener is stored only once WeChat took the request; otherwise it hears
        // ERR_NOT_INSTALLED at once with a message that tells unset api, refusal and missing app
        // apart.
        if (send(req)) {
            pendingLogin = listener;
        } else {
            listener.onResult(new WeChatLoginInfo(ERR_NOT_INSTALLED, notSentMessage()));
        }
    }

    public void fetchUserInfo(UserInfoListener listener) {
        // Needs a successful login; otherwise ERR_AUTH_DENIED comes back synchronously with no
        // network call.
        if (!isLogined()) {
            listener.onResult(new UserInfoResult(BaseResp.ErrCode.ERR_AUTH_DENIED, "not logged in"));
            return;
        }
        // HttpUrl.get throws IllegalArgumentException when apiUrl is not a valid http or https
        // address, for example a malformed wechat.api.url setting.
        HttpUrl url = HttpUrl.get(apiUrl() + "/sns/userinfo").newBuilder()
                .addQueryParameter("access_token", loginResult.getAccessToken())
                .addQueryParameter("openid", loginResult.getOpenId()).build();
        get(url, json -> {
            // An errcode key marks WeChat's error reply or a local failure (-1); otherwise every
            // JSON key is copied into the result's fields as a string.
            UserInfoResult info = json.has("errcode")
                    ? new UserInfoResult(json.optInt("errcode"), json.optString("errmsg"))
                    : copy(json, new UserInfoResult(SocialResult.OK, "ok"));
            // Only a successful profile replaces the cache; a failure keeps the previous one.
            if (info.isSuccess()) {
                userInfo = info;
            }
            listener.onResult(info);
        });
    }

    public void shareLink(String url, String title, String text, int scene, Bitmap thumb, ShareListener listener) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        share(page, title, text, scene, thumb, listener);
    }

    public void shareImage(String title, String text, int scene, Bitmap bitmap, ShareListener listener) {
        // A null bitmap gives the nothing-to-share answer; otherwise the same bitmap also serves
        // as the thumbnail.
        share(bitmap == null ? null : new WXImageObject(bitmap), title, text, scene, bitmap, listener);
    }

    public void shareMiniProgram(String url, String userName, String path, String title, String text, int scene, Bitmap thumb, ShareListener listener) {
        WXMiniProgramObject program = new WXMiniProgramObject();
        program.webpageUrl = url;
        program.userName = userName;
        program.path = path;
        share(program, title, text, scene, thumb, listener);
    }

    public void shareText(String title, String text, int scene, ShareListener listener) {
        // The text goes both into the object and into the message description, with no thumbnail.
        share(new WXTextObject(text), title, text, scene, null, listener);
    }

    public void shareVideo(String videoUrl, String path, String title, String text, int scene, Bitmap thumb, ShareListener listener) {
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = videoUrl;
        // The low-band address is set only for a non-empty path; otherwise the OpenSDK's default
        // stays.
        if (!TextUtils.isEmpty(path)) {
            video.videoLowBandUrl = path;
        }
        share(video, title, text, scene, thumb, listener);
    }

    public void shareGif(String title, String text, int scene, String localPath, Bitmap thumb, ShareListener listener) {
        // WXEmojiObject is built from a file path, so the GIF must already be on the device; a
        // null path means nothing to share.
        share(localPath == null ? null : new WXEmojiObject(localPath), title, text, scene, thumb, listener);
    }

    private void share(WXMediaMessage.IMediaObject object, String title, String text, int scene, Bitmap thumb, ShareListener listener) {
        // The share helpers pass null when they have no content, for example shareImage with no
        // bitmap.
        if (object == null) {
            listener.onResult(new ShareResult(BaseResp.ErrCode.ERR_COMM, "nothing to share"));
            return;
        }
        WXMediaMessage message = new WXMediaMessage(object);
        message.title = title;
        message.description = text;
        if (thumb != null) {
            message.thumbData = thumbData(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is "share" plus the current milliseconds; onResp does not read it and
        // matches responses by type alone.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        if (send(req)) {
            pendingShare = listener;
        } else {
            listener.onResult(new ShareResult(ERR_NOT_INSTALLED, notSentMessage()));
        }
    }

    /** WeChat takes thumbnails up to 32 KB: scaled to 120 px and JPEG-compressed. */
    private static byte[] thumbData(Bitmap bitmap) {
        // The longer side is brought to 120 px keeping the aspect ratio: 480x240 gives scale 0.25
        // and 120x60; a bitmap of 120 px or less is compressed as it is.
        float scale = 120f / Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Each side is kept at least 1 px: 1000x2 gives scale 0.12, so 120x1 rather than 120x0.
        Bitmap small = scale < 1 ? Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true) : bitmap;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        small.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    private boolean send(BaseReq req) {
        // False without an api object or when the OpenSDK refuses the request; callers report both
        // as ERR_NOT_INSTALLED.
        return api != null && api.sendReq(req);
    }

    private String notSentMessage() {
        // Tells the causes apart, for example api set and WeChat installed but sendReq false gives
        // "WeChat refused the request".
        return api == null ? "WeChat is not set up" : isWeChatInstalled() ? "WeChat refused the request" : "WeChat is not installed";
    }

    /** A response of the WeChat app, as WXHandler reads it from the intent. */
    void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            onAuth((SendAuth.Resp) resp);
        } else if (resp instanceof SendMessageToWX.Resp) {
            // The slot is read and emptied before the call, so a listener that starts another
            // share keeps its new slot.
            ShareListener listener = pendingShare;
            pendingShare = null;
            if (listener != null) {
                listener.onResult(new ShareResult(resp.errCode, resp.errStr));
            }
        } else {
            Log.i(TAG, "response " + resp.getType() + ": " + resp.errCode);
        }
    }

    /** A granted authorisation's code is turned into the user's access token. */
    private void onAuth(SendAuth.Resp resp) {
        // A refusal or cancel from WeChat ends the login with its own code and text, with no token
        // request.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finishLogin(new WeChatLoginInfo(resp.errCode, resp.errStr));
            return;
        }
        // The code WeChat returned is exchanged, with appid and secret, at
        // /sns/oauth2/access_token; get hands the JSON back on the main thread.
        HttpUrl url = HttpUrl.get(apiUrl() + "/sns/oauth2/access_token").newBuilder()
                .addQueryParameter("appid", appId).addQueryParameter("secret", appSecret)
                .addQueryParameter("code", resp.code).addQueryParameter("grant_type", "authorization_code").build();
        get(url, json -> finishLogin(json.has("errcode")
                ? new WeChatLoginInfo(json.optInt("errcode"), json.optString("errmsg"))
                : copy(json, new WeChatLoginInfo(SocialResult.OK, "ok"))));
    }

    private void finishLogin(WeChatLoginInfo info) {
        if (info.isSuccess()) {
            loginResult = info;
            userInfo = null;
        }
        // Emptied before the call so a listener that logs in again keeps its new slot; with no
        // pending listener a good result is still stored.
        LoginListener listener = pendingLogin;
        pendingLogin = null;
        if (listener != null) {
            listener.onResult(info);
        }
    }

    /**
     * Every top-level key goes in through optString, so a number such as expires_in becomes a
     * string like "7200" and a nested object its JSON text.
     */
    private static <T extends SocialResult> T copy(JSONObject json, T result) {
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            result.fields.put(key, json.optString(key));
        }
        return result;
    }

    private static String apiUrl() {
        // A JVM system property read on each call; when unset, WeChat's public API host is used.
        return System.getProperty("wechat.api.url", "https://api.weixin.qq.com");
    }

    private interface JsonAnswer {
        void onJson(JSONObject json);
    }

    /** GET url off the main thread; the answer (or a network error as errcode -1) on the main thread. */
    private void get(HttpUrl url, JsonAnswer answer) {
        // enqueue runs the call on OkHttp's dispatcher threads, so neither callback is on the main
        // thread until deliver moves it there.
        http.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A connection failure takes the same errcode/errmsg shape WeChat uses, with -1 as
                // the code.
                deliver(error(e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response; a body that is not JSON, or no body at
                // all, also ends as errcode -1.
                try (Response r = response) {
                    deliver(new JSONObject(r.body().string()));
                } catch (Exception e) {
                    deliver(error(e.toString()));
                }
            }

            private void deliver(JSONObject json) {
                // From these callback threads runOnUiThread posts to the main looper rather than
                // running at once.
                UiThreadUtil.runOnUiThread(() -> answer.onJson(json));
            }
        });
    }

    private static JSONObject error(String message) {
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put throws only for non-finite numbers or a null key, neither of which
            // occurs here.
            json.put("errcode", -1).put("errmsg", message);
        } catch (Exception ignored) {
        }
        return json;
    }
}
