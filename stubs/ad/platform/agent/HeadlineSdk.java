package ad.platform.agent;

import java.util.List;

/** Stand-in for the Headline ad SDK's start with the app's ad units (not served): the placeholder ads need none. */
public final class HeadlineSdk {
    private static final HeadlineSdk INSTANCE = new HeadlineSdk();

    public static HeadlineSdk getInstance() {
        return INSTANCE;
    }

    public void loadSources(List<String> sources) {
    }
}
