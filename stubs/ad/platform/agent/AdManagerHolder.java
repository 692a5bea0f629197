package ad.platform.agent;

import ad.network.PlaceholderNetwork;
import ad.source.model.AdItem;
import sdk.lib.ad.model.AdOpenListener;

/** Stand-in for the Headline ad SDK's plaque video agent (AdManagerHolder) (not served): plain placeholder ads (see PlaceholderNetwork). */
public class AdManagerHolder extends PlaceholderNetwork implements com.norneVio.adapter.AdaperApi {
    public AdManagerHolder() {
        super("Headline", 0xFFC62828);
    }

    /** The ad unit ids of this ad form. */
    public String[] ids = new String[0];

    @Override
    public boolean init(String... ids) {
        this.ids = ids;
        return true;
    }

    @Override
    public void open(AdItem item, AdOpenListener listener) {
        super.open(item, listener);
    }
}
