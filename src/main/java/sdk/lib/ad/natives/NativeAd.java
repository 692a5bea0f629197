package sdk.lib.ad.natives;

/** A network's native ad, as an adapter's getNativeAd gives it (the app's adapters give none). */
public class NativeAd {
}
