package app.core.model.menu;

/**
 * An ad SDK entry of the home data; the home data lists none.
 */
public class AdSdk {
}
