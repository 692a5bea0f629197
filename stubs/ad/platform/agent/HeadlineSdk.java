package ad.platform.agent;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Headline ad SDK's start with the app's ad units (not served): keeps the units. */
public final class HeadlineSdk {
    private static final HeadlineSdk INSTANCE = new HeadlineSdk();
    public final List<String> units = new ArrayList<>();

    public static HeadlineSdk getInstance() {
        return INSTANCE;
    }

    public void loadSources(List<String> sources) {
        units.clear();
        units.addAll(sources);
    }
}
