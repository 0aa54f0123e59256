package com.dralerix.prescription.ui.editor

import android.content.Context
import com.dralerix.xbaselib.utils.XSPObjUtil

/**
 * 处方编辑器药品输入键盘类型设置
 * true = 自定义简拼（字母）键盘；false = 系统（常用）键盘
 */
object HerbalEditorKeyboardUtils {

    // 键盘类型存储键名
    private const val KEYBOARD_TYPE = "editorKeyboardType"

    /**
     * 获取键盘类型
     * @return true为自定义简拼键盘
     */
    fun getKeyBoardType(mContext: Context): Boolean = XSPObjUtil.getInt(mContext, KEYBOARD_TYPE, 1) == 1

    /**
     * 保存键盘类型
     * @param isLetterKeyboard true为自定义简拼键盘
     */
    fun saveKeyBoardType(mContext: Context, isLetterKeyboard: Boolean) =
        XSPObjUtil.putInt(mContext, KEYBOARD_TYPE, if (isLetterKeyboard) 1 else 0)
}
