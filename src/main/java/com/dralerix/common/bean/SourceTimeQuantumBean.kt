/*
 * Holds a selectable time slot, its number, a stop flag and selection state.
 */
package com.dralerix.common.bean

/**
 * 可以选择的时间段
 */
class SourceTimeQuantumBean(var time: String?, var number: String?, var stop: Boolean = false) {
    var seleted: Boolean = false
}
