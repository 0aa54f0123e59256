package com.fh.baselib.event

/** the prescription templates (ids) whose use count goes up */
class YaotemptimesEvent(var id: Any? = null)
