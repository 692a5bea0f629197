package app.common.ui.base.model;

/**
 * Base of the classes that fetch one kind of data for a page and publish it.
 */
public abstract class BaseFetcher {
}
