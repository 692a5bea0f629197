package ad.platform.agent;

import ad.network.PlaceholderNetwork;

/** Stand-in for the Qpay ad SDK's agent (not served): plain placeholder ads (see PlaceholderNetwork). */
public class QpayAgent extends PlaceholderNetwork {
    public QpayAgent() {
        super("Qpay", 0xFF2E7D32);
    }
}
