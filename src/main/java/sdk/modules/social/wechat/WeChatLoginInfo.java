package sdk.modules.social.wechat;

import sdk.base.social.SocialResult;

/**
 * The result of a WeChat login: on success the fields openid, unionid, access_token,
 * refresh_token, expires_in and scope of the user's authorisation.
 */
public class WeChatLoginInfo extends SocialResult {
    public WeChatLoginInfo(int code, String message) {
        super(code, message);
    }

    public String getAccessToken() {
        return fields.get("access_token");
    }

    public String getOpenId() {
        return fields.get("openid");
    }
}
