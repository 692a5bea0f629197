/*
 * Zero-argument function that builds an AppPrefs; AppPrefs.instanceLazy invokes it once to produce
 * the shared instance.
 */
package app.scratch.tracking;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppPrefsFactory extends Lambda<AppPrefs> implements Function0<AppPrefs> {
    public static final AppPrefsFactory instance = new AppPrefsFactory();

    public AppPrefsFactory() {
        // 0 is this function's arity.
        super(0);
    }

    @Override
    public final AppPrefs invoke() {
        return new AppPrefs(null);
    }
}
