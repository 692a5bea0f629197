package gdt.ad.agent;

import ad.network.PlaceholderNetwork;
import ad.source.model.AdItem;
import sdk.lib.ad.model.AdOpenListener;

/** Stand-in for the GDT ad SDK's GDTNativeExpressAgent (not served): plain placeholder ads (see PlaceholderNetwork). */
public class GDTNativeExpressAgent extends PlaceholderNetwork implements com.norneVio.adapter.AdaperApi {
    public GDTNativeExpressAgent() {
        super("GDT", 0xFF1565C0);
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
