package pager.content.api.model;

/**
 * The page a tab shows, made on demand.
 */
public interface TabContent<T> {

    /** The page, or null where none can be made. */
    T getContent();
}
