/*
 * Stand-in for the passport SDK (the app's account sign-in service), which cannot be had here:
 * there is no accounts server. Signing in with a social platform's profile makes that profile the
 * account, kept in memory; each sign-in and sign-out is posted on LoginEvents, as the SDK does.
 */
package com.passport.sdk.core;

import com.passport.sdk.core.event.LoginEvent;
import com.passport.sdk.core.event.LoginEvents;

import java.util.HashMap;
import java.util.Map;

public final class Passport {
    private static Map<String, String> account;

    private Passport() {
    }

    /** Signs in with the profile a social login gave (openid, nickname, headimgurl, sex, city, ...). */
    public static void signIn(Map<String, String> profile) {
        synchronized (Passport.class) {
            account = new HashMap<>(profile);
        }
        LoginEvents.Companion.post(new LoginEvent(true));
    }

    public static void signOut() {
        synchronized (Passport.class) {
            account = null;
        }
        LoginEvents.Companion.post(new LoginEvent(false));
    }

    /** A copy of the signed-in account's fields, or null while signed out. */
    public static synchronized Map<String, String> getAccount() {
        return account == null ? null : new HashMap<>(account);
    }
}
