/*
 * Callbacks that SystemKeyboard fires for its complete key and, after hiding itself, for its
 * cancel key.
 */
package com.dralerix.prescription.keyboard.action

/**
 * 编辑器自定义键盘（字母 / 数字）的按键回调：完成、收起键盘
 */
interface KeyBoardActionListener {
    fun onComplete()
    fun onCancelKeyboard()
}
