package sdk.core.base.common.singleton;

import sdk.modules.core.base.manager.BaseManager;

/**
 * The same one-instance-per-class registry as BaseManager, under the name TrackManager uses.
 */
public class Singleton extends BaseManager {
}
