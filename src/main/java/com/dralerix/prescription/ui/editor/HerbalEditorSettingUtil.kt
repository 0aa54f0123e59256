package com.dralerix.prescription.ui.editor

import android.content.Context
import com.dralerix.xbaselib.utils.XSPObjUtil

/**
 * 处方编辑器设置工具类
 * 管理编辑器版本、字体大小、列数等UI显示设置
 */
object HerbalEditorSettingUtil {

    // 编辑器版本存储键名
    const val EDITOR_VERSION = "editorVersion"
    // 编辑器字体大小存储键名
    private const val EDITOR_FONT_SIZE = "editorFontSize"
    // 编辑器列数存储键名
    private const val COLUMN_NUMBER= "columnNumber"

    /**
     * 获取编辑器版本类型
     * 
     * @param mContext 上下文
     * @return 版本类型(0=通用版/ 1=智能版)
     */
    fun getEditorVersionType(mContext: Context) = XSPObjUtil.getInt(mContext, EDITOR_VERSION, 1)

    /**
     * 切换到智能版编辑器
     * 
     * @param mContext 上下文
     */
    fun switchSmartVersion(mContext: Context) = switchEditorVersion(mContext, 1)

    /**
     * 切换到通用版编辑器
     * 
     * @param mContext 上下文
     */
    fun switchDefaultVersion(mContext: Context) = switchEditorVersion(mContext, 0)

    /**
     * 切换编辑器版本
     * 
     * @param mContext 上下文
     * @param versionType 版本类型
     */
    fun switchEditorVersion(mContext: Context, versionType: Int) = XSPObjUtil.putInt(mContext, EDITOR_VERSION, versionType)

    /**
     * 是否为通用版编辑器
     * 
     * @param mContext 上下文
     * @return true为通用版编辑器
     */
    fun isDefaultVersionEditor(mContext: Context) = getEditorVersionType(mContext) == 0

    /**
     * 是否为智能版编辑器
     * 
     * @param mContext 上下文
     * @return true为智能版编辑器
     */
    fun isSmartVersionEditor(mContext: Context) = getEditorVersionType(mContext) == 1

    /**
     * 设置编辑器字体大小类型
     * 
     * @param mContext 上下文
     * @param fontSizeType 字体大小类型
     */
    fun setEditorFontSizeType(mContext: Context, fontSizeType: Int) = XSPObjUtil.putInt(mContext, EDITOR_FONT_SIZE, fontSizeType)

    /**
     * 设置大号字体
     * 
     * @param mContext 上下文
     */
    fun setEditorLargeFontSize(mContext: Context) = setEditorFontSizeType(mContext, 1)

    /**
     * 设置小号字体(默认)
     * 
     * @param mContext 上下文
     */
    fun setEditorSmallFontSize(mContext: Context) = setEditorFontSizeType(mContext, 0)

    /**
     * 获取编辑器字体大小类型
     * 
     * @param mContext 上下文
     * @return 字体大小类型
     */
    fun getEditorFontSizeType(mContext: Context) = XSPObjUtil.getInt(mContext, EDITOR_FONT_SIZE, 0)

    /**
     * 是否为默认字体大小
     * 
     * @param mContext 上下文
     * @return true为默认字体大小
     */
    fun isDefaultFontSizeEditor(mContext: Context) = getEditorFontSizeType(mContext) == 0

    /**
     * 设置编辑器列数
     * 
     * @param mContext 上下文
     * @param num 列数
     */
    fun setEditorColumnNumber(mContext: Context, num: Int) = XSPObjUtil.putInt(mContext, COLUMN_NUMBER, num)

    /**
     * 设置单列显示
     * 
     * @param mContext 上下文
     */
    fun setSingleColumn(mContext: Context) = setEditorColumnNumber(mContext, 1)

    /**
     * 设置双列显示(默认)
     * 
     * @param mContext 上下文
     */
    fun setDoubleColumn(mContext: Context) = setEditorColumnNumber(mContext, 0)

    /**
     * 获取编辑器列数
     * 
     * @param mContext 上下文
     * @return 列数
     */
    fun getEditorColumnType(mContext: Context) = XSPObjUtil.getInt(mContext, COLUMN_NUMBER, 0)

    /**
     * 是否为单列显示
     * 
     * @param mContext 上下文
     * @return true为单列显示
     */
    fun isSingleColumn(mContext: Context) = getEditorColumnType(mContext) == 1

}
