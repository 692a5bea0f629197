/*
 * Stand-in for the passport SDK's login event (see com.passport.sdk.core.Passport).
 */
package com.passport.sdk.core.event;

public final class LoginEvent {
    private final boolean signedIn;

    public LoginEvent(boolean signedIn) {
        this.signedIn = signedIn;
    }

    public boolean isSignedIn() {
        return signedIn;
    }
}
