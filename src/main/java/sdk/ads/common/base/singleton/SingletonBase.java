package sdk.ads.common.base.singleton;

import sdk.modules.core.base.manager.BaseManager;

/**
 * The same one-instance-per-class registry as BaseManager, under the name the ad manager uses.
 */
public class SingletonBase extends BaseManager {
}
