package ad.sdk.common.data.provider;

import ad.source.model.AdItem;
import sdk.ads.engine.core.AdSdk;

/**
 * The ad slots of the ad core: a slot is the ad source (sid, network, position) that items of
 * an open type and code were loaded from.
 */
public class AdProvider {

    public static class AdSlot {
        public final String sid;
        public final String agentType;
        public final String slotName;

        public AdSlot(String sid, String agentType, String slotName) {
            this.sid = sid;
            this.agentType = agentType;
            this.slotName = slotName;
        }

        public String getSid() {
            return sid;
        }

        public String getAgentType() {
            return agentType;
        }

        public String getSlotName() {
            return slotName;
        }
    }

    /** The slot of the latest item of the engine with this open type and code, or null. */
    public AdSlot getSlot(String openType, String code) {
        AdItem found = null;
        for (AdItem item : AdSdk.getInstance().getItems()) {
            if (item.getOpenType().equals(openType) && item.getCode().equals(code)) {
                found = item;
            }
        }
        return found == null ? null : new AdSlot(found.getSid(), found.getAgent(), found.getPositionName());
    }
}
