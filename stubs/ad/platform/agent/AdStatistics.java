package ad.platform.agent;

import ad.network.PlaceholderNetwork;

/** Stand-in for the Qpay ad SDK's agent (AdStatistics) (not served): plain placeholder ads (see PlaceholderNetwork). */
public class AdStatistics extends PlaceholderNetwork {
    public AdStatistics() {
        super("Qpay", 0xFF2E7D32);
    }
}
