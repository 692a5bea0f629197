package app.common.core.service.audio;

import android.content.Context;
import android.media.AudioManager;

import com.common.lib.base.util.app.AppContextProvider;

/**
 * Whether audio goes through a Bluetooth hands-free (HFP) link, as during a call on a headset.
 */
public final class HfpStatus {
    private HfpStatus() {
    }

    public static boolean isHfp() {
        AudioManager audio = (AudioManager) AppContextProvider.get().getSystemService(Context.AUDIO_SERVICE);
        return audio != null && audio.isBluetoothScoOn();
    }
}
