package com.app.module.mine.login;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.app.module.mine.user.UserManager;
import com.brilavan.social.SocialManager;
import com.common.data.api.model.user.UserInfo;
import com.passport.sdk.core.Passport;

import app.common.ui.widget.toast.AppToast;
import sdk.base.social.SocialResult;
import sdk.core.base.util.thread.UiThreadUtil;

/**
 * Login of the mine page: WeChat login through the social layer, then the WeChat profile, which
 * signs in to the sign-in service (its login event then updates the user, see
 * MineViewModel.onLoginEvent). A refused or failed step ends the login with a toast of its answer.
 */
public final class LoginManager {
    public static final Companion Companion = new Companion();
    /** SocialManager's agent type of WeChat */
    public static final int PLATFORM_WECHAT = 1;
    private static final String TAG = "LoginManager";
    private static LoginManager instance;

    private LoginManager() {
    }

    public LiveData<UserInfo> getUserInfoLiveData() {
        return UserManager.Companion.getInstance().getUserInfo();
    }

    public void login(FragmentActivity activity) {
        SocialManager social = SocialManager.getInstance();
        social.login(PLATFORM_WECHAT, login -> {
            if (login == null || !login.isSuccess()) {
                fail(login);
                return;
            }
            social.updateUserInfo(PLATFORM_WECHAT, profile -> {
                if (profile == null || !profile.isSuccess()) {
                    fail(profile);
                    return;
                }
                Passport.signIn(profile.fields);
            });
        });
    }

    private static void fail(SocialResult result) {
        String message = "登录失败：" + (result == null ? "不支持微信登录" : result.getMessage());
        Log.i(TAG, message);
        UiThreadUtil.runOnUiThread(() -> AppToast.show(message));
    }

    public static final class Companion {
        private Companion() {
        }

        public synchronized LoginManager getInstance() {
            if (instance == null) {
                instance = new LoginManager();
            }
            return instance;
        }
    }
}
