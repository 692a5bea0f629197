package com.device.status.holder;

import com.common.lib.base.util.app.AppContextProvider;

import net.xnmandroiddkw.oactsspeed.R;

/** Device states shown as text. */
public final class StatusHolder {
    private StatusHolder() {
    }

    /** Whether audio goes through a Bluetooth hands-free link. */
    public static final class HfpStatus {
        private HfpStatus() {
        }

        public static CharSequence getStatusText() {
            return AppContextProvider.get().getText(app.common.core.service.audio.HfpStatus.isHfp()
                    ? R.string.scenes_hfp_on : R.string.scenes_hfp_off);
        }
    }
}
