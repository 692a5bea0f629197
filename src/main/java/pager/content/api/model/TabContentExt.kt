package pager.content.api.model

/** The page of a tab content, null where it has none. */
fun <T> TabContent<T>.contentOrNull(): T? = content
