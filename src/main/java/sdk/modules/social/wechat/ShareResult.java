package sdk.modules.social.wechat;

import sdk.base.social.SocialResult;

/**
 * The result of a share to WeChat.
 */
public class ShareResult extends SocialResult {
    public ShareResult(int code, String message) {
        super(code, message);
    }
}
