package oO00O0oO.oO0OooO0.oo0ooO0o

import pager.content.api.model.TabContent

/** The page of a tab content, null where it has none. */
fun <T> TabContent<T>.oOooOOoo(): T? = content
