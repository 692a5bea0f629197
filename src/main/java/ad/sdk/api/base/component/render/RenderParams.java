package ad.sdk.api.base.component.render;

/** The size an ad is rendered at, in px (0: the ad's own). */
public class RenderParams {
    public final int width;
    public final int height;

    public RenderParams(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
