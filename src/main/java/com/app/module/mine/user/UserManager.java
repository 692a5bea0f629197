package com.app.module.mine.user;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.module.mine.login.LoginManager;
import com.brilavan.social.SocialManager;
import com.common.data.api.model.user.UserInfo;
import com.google.gson.Gson;
import com.passport.sdk.core.Passport;
import com.tencent.mmkv.MMKV;

import java.util.Map;

/**
 * The app's signed-in user: null while signed out. It follows the account of the sign-in service
 * and is kept across starts.
 */
public final class UserManager {
    public static final Companion Companion = new Companion();
    static final String KEY_USER = "mine:user:info";
    private static UserManager instance;

    private final Gson gson = new Gson();
    private final MutableLiveData<UserInfo> userInfo;

    private UserManager() {
        String stored = MMKV.defaultMMKV().decodeString(KEY_USER, "");
        userInfo = new MutableLiveData<>(TextUtils.isEmpty(stored) ? null : gson.fromJson(stored, UserInfo.class));
    }

    public LiveData<UserInfo> getUserInfo() {
        return userInfo;
    }

    /**
     * Takes the account the sign-in service holds now (its fields are the social platform's
     * profile: nickname, headimgurl, sex, city); none means signed out. Main thread.
     */
    public void updateFromAccount() {
        Map<String, String> account = Passport.getAccount();
        UserInfo user = null;
        if (account != null) {
            Integer gender = null;
            try {
                gender = Integer.valueOf(account.get("sex"));
            } catch (NumberFormatException e) {
                // no gender given
            }
            user = new UserInfo(account.get("nickname"), account.get("headimgurl"), gender, account.get("city"));
        }
        MMKV.defaultMMKV().encode(KEY_USER, user == null ? "" : gson.toJson(user));
        userInfo.setValue(user);
    }

    /** Signs out of the sign-in service and of WeChat; the user becomes null. Main thread. */
    public void logout(FragmentActivity activity) {
        Passport.signOut();
        SocialManager.getInstance().logout(LoginManager.PLATFORM_WECHAT);
        updateFromAccount();
    }

    public static final class Companion {
        private Companion() {
        }

        public synchronized UserManager getInstance() {
            if (instance == null) {
                instance = new UserManager();
            }
            return instance;
        }
    }
}
