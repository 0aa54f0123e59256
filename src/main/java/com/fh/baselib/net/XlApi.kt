/*
 * Declares XlApi as an empty singleton object with no members.
 */
package com.fh.baselib.net

object XlApi
