package sdk.core.track;

import android.app.Application;

/**
 * A partner that only needs setting up with the application (assets/wbTrackFiles, tag
 * applicationagentname); it needs a public no-arg constructor.
 */
public interface ApplicationAgent {
    boolean init(Application application);
}
