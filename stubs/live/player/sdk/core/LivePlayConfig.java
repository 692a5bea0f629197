package live.player.sdk.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Kuaishou live player's play config: the stream id and its CDN addresses. */
public class LivePlayConfig {
    public final List<LiveCdnNode> cdnNodes = new ArrayList<>();
    public String liveStreamId;

    /** Reads {"liveStreamId": ..., "cdnNodes": [{"url": ...}]}. */
    public static LivePlayConfig parse(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        LivePlayConfig config = new LivePlayConfig();
        config.liveStreamId = object.optString("liveStreamId");
        JSONArray nodes = object.optJSONArray("cdnNodes");
        for (int i = 0; nodes != null && i < nodes.length(); i++) {
            LiveCdnNode node = new LiveCdnNode();
            node.url = nodes.getJSONObject(i).getString("url");
            config.cdnNodes.add(node);
        }
        return config;
    }
}
