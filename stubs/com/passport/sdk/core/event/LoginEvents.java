/*
 * Stand-in for the passport SDK's login event stream (see com.passport.sdk.core.Passport): the
 * last sign-in or sign-out, delivered on the main thread.
 */
package com.passport.sdk.core.event;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import sdk.core.base.util.thread.UiThreadUtil;

public final class LoginEvents {
    public static final Companion Companion = new Companion();
    private static final MutableLiveData<LoginEvent> loginEvent = new MutableLiveData<>();

    private LoginEvents() {
    }

    public static final class Companion {
        private Companion() {
        }

        public LiveData<LoginEvent> getLoginEvent() {
            return loginEvent;
        }

        public void post(LoginEvent event) {
            UiThreadUtil.runOnUiThread(() -> loginEvent.setValue(event));
        }
    }
}
