/*
 * Holds one compile-time constant, configVersion, set to 7.
 */
package app.res;

public class AppConfig {
    public static final int configVersion = 7;
}
