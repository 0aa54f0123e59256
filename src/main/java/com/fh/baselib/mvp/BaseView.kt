package com.fh.baselib.mvp

/**
 * The view side of a presenter; each screen's contract extends it with its own callbacks.
 */
interface BaseView
