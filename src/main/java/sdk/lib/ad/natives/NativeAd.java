package sdk.lib.ad.natives;

import com.brilavan.ad.nat.NativeData;

/** A network's native ad: its content. */
public class NativeAd {
    public final NativeData data;

    public NativeAd(NativeData data) {
        this.data = data;
    }
}
