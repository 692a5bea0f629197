package sdk.modules.social.wechat;

import sdk.base.social.SocialResult;

/**
 * The WeChat user's profile: on success the fields openid, unionid, nickname, sex, province,
 * city, country and headimgurl.
 */
public class AdManagerHolder extends SocialResult {
    public AdManagerHolder(int code, String message) {
        super(code, message);
    }
}
