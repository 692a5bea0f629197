package app.core.model.menu

import com.lib.component.entry.HomeEntry

/** A home menu entry of the given scene type, as stored and shown in the home grid. */
class HomeMenuItem(type: Int) : HomeEntry(type)
