package vendor.app.sdk.init;

import sdk.core.base.manager.app.SdkManager;

/**
 * Hears whether the core start-up has loaded the native core and tells SdkManager.
 */
public class InitListener {
    public void onInit(boolean coreLoaded) {
        SdkManager.getInstance().onCoreLoaded(coreLoaded);
    }
}
