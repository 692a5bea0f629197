package vigame.nativead;

/**
 * Stands in for the ad-union SDK's video state callback of its native ads.
 */
public interface VideoStateCallback {

    void onVideoPrepared();

    void onVideoError(String message);

    void onVideoComplete();

    void onVideoStart();

    void onVideoPause();
}
