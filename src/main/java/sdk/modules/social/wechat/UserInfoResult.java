package sdk.modules.social.wechat;

import sdk.base.social.SocialResult;

/**
 * The WeChat user's profile: on success the fields openid, unionid, nickname, sex, province,
 * city, country and headimgurl.
 */
public class UserInfoResult extends SocialResult {
    public UserInfoResult(int code, String message) {
        super(code, message);
    }
}
