/*
 * Callback contract for moving or removing items by position, each returning Boolean.
 */
package com.dralerix.common.widget

interface ItemTouchStatues {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
    fun onItemRemove(position: Int): Boolean
}
