package app.core.model.menu

import com.lib.component.entry.BizEntry

/** A recommended (business) menu entry; helperVisible shows its badge until it is opened. */
class BusinessMenuItem(type: Int, helperVisible: Boolean = false) : BizEntry(type, helperVisible)
