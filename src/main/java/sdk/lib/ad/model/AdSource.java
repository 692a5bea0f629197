package sdk.lib.ad.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An ad network's source as the native engine hands it over: the network ("agent"), its app
 * id ("sourceId") and its ad unit ids ("sources").
 */
public class AdSource {
    public String agent = "";
    public String sourceId = "";
    public final List<String> sources = new ArrayList<>();

    /** True when the JSON names a network. */
    public boolean parse(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            agent = obj.optString("agent");
            sourceId = obj.optString("sourceId");
            sources.clear();
            JSONArray units = obj.optJSONArray("sources");
            for (int i = 0; units != null && i < units.length(); i++) {
                sources.add(units.getString(i));
            }
            return agent.length() > 0;
        } catch (JSONException e) {
            return false;
        }
    }

    public String getAgent() {
        return agent;
    }

    public String getSourceId() {
        return sourceId;
    }

    public List<String> getSources() {
        return sources;
    }
}
