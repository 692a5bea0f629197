package sdk.ads.common.base.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads the ad core's asset files. */
public final class AdStatistics {
    private AdStatistics() {
    }

    /** The asset's text, or "" when it cannot be read. */
    public static String readAsset(String path, Context context) {
        try (InputStream in = context.getAssets().open(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
