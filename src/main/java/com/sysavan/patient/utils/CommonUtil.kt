/*
 * Collects app-wide helpers in one singleton. It exposes the application context and passes
 * session data through to User. Small yes/no flags are stored as 0/1 ints through SPObjUtil under
 * fixed keys. It also checks whether particular apps are installed, formats counts, money and
 * decimals for display, and deletes directory trees recursively. Every preference helper calls
 * getContext(), so BaseApplication must already have its app context when they run.
 */
package com.sysavan.patient.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.sysavan.patient.common.AccountConfig
import com.sysavan.patient.common.CommonParam
import com.fh.baselib.BaseApplication
import com.fh.baselib.manager.User
import com.fh.baselib.net.DyApi
import com.fh.baselib.utils.SPObjUtil
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object CommonUtil {
    fun getContext(): Context {
        return BaseApplication.getAppContext()
    }

    /**
     * Returns true until saveFirstUse stores 1 under CommonParam.IS_FIRST, because an unset key
     * reads as the default 0.
     */
    fun isFirstUse(): Boolean = SPObjUtil.getInt(getContext(), CommonParam.IS_FIRST, 0) == 0

    fun saveFirstUse() {
        SPObjUtil.putInt(getContext(), CommonParam.IS_FIRST, 1)
    }

    fun saveToken(token: String) {
        User.saveToken(token)
    }

    fun savePhone(phone: String) {
        User.savePhone(phone)
    }

    fun getPhone() = User.getPhone()

    fun saveUserAvatar(avatar: String) {
        User.setAvatar(avatar)
    }

    fun getUserAvatar(): String? {
        return User.getAvatar()
    }

    fun getToken(): String {
        return User.getToken()
    }

    fun isLogin(): Boolean {
        return User.isLogin()
    }

    //是否安装了微信
    fun isWeixinAvilible(context: Context): Boolean {
        // Stays false unless the API object, created with AccountConfig.WX_APP_ID, reports its app
        // as installed.
        var registered = false
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        val api = WXAPIFactory.createWXAPI(
            context,
            AccountConfig.WX_APP_ID,
            true
        )
        // 获取是否安装wxapi
        if (api.isWXAppInstalled) {
            registered = true
        }
        return registered
    }

    //判断qq是否可用
    fun isQQAvailable(context: Context): Boolean {
        // Scans every installed package and returns true on the first exact package-name match; an
        // empty list or no match gives false.
        val packageManager: PackageManager = context.getPackageManager()
        val pinfo: List<PackageInfo> = packageManager.getInstalledPackages(0)
        for (i in pinfo.indices) {
            val pn = pinfo[i].packageName
            if (pn.equals("com.tencent.mobileqq")) {
                return true
            }
        }
        return false
    }

    //qq空间
    fun isQZoneAvailable(context: Context): Boolean {
        // Same scan as isQQAvailable, matching a different package name.
        val packageManager: PackageManager = context.getPackageManager()
        val pinfo: List<PackageInfo> = packageManager.getInstalledPackages(0)
        for (i in pinfo.indices) {
            val pn = pinfo[i].packageName
            if (pn.equals("com.qzone")) {
                return true
            }
        }
        return false
    }

    // 一万以上以“w”为单位，保留1位小数
    fun parseFavorite(favorite: Int): String {
        // Counts under 10000 are returned as plain digits: 12345 becomes 1.2345, rounds HALF_UP to
        // 1.2 and gives "1.2w", and 100000 gives "10.0w" because Double.toString keeps one
        // decimal.
        if (favorite < 10000) {
            return favorite.toString()
        }
        return BigDecimal(favorite.toDouble() / 10000).setScale(1, RoundingMode.HALF_UP).toDouble()
            .toString() + "w"
    }

    fun formatMoney(value: String): String {
        return if (value == "") "0.00" else String.format("%.2f", value.toDouble().div(100))
    }

    fun formatMoneyRaw(value: String): String {
        // Same as formatMoney but without the division, so "3.5" gives "3.50".
        return if (value == "") "0.00" else String.format("%.2f", value.toDouble())
    }

    fun getQrUrl(): String {
        return DyApi.DO_MAIN + User.getQrcode()
    }

    fun getAccountBalance(): Boolean {
        // Stored as 1 for true and 0 for false; an unset key reads 0, so this defaults to false.
        val balance: Int = SPObjUtil.getInt(getContext(), "AccountBalance", 0)
        return if (balance == 1) true else false
    }

    fun saveAccountBalance(data: Boolean) {
        val balance: Int = if (data) 1  else 0
        SPObjUtil.putInt(getContext(), "AccountBalance", balance)
    }

    fun getKeyBoardType(): Boolean {
        // Unlike AccountBalance, the default here is 1, so a keyboard type that was never saved
        // reads as true.
        val balance: Int = SPObjUtil.getInt(getContext(), "KeyBoardType", 1)
        return if (balance == 1) true else false
    }

    fun saveKeyBoardType(data: Boolean) {
        val balance: Int = if (data) 1  else 0
        SPObjUtil.putInt(getContext(), "KeyBoardType", balance)
    }

    fun roundDrugsNum(data: Double): String {
        // DecimalFormat rounds HALF_EVEN by default, so 2.5 gives "2", 3.5 gives "4" and 2.6 gives
        // "3".
        val decimalFormat = DecimalFormat("0")
        return decimalFormat.format(data)
    }

    fun keepTwoDecimals(value: String): String {
        // The string goes straight into BigDecimal without passing through a double, so "1.005"
        // rounds exactly to "1.01" and "2" becomes "2.00"; non-numeric text throws
        // NumberFormatException.
        return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toString()
    }

    fun saveSmallPackageTips(show: Boolean, key: String) {
        // Stores the inverse of show, with 1 meaning hidden, so getSmallPackageTips returns true
        // for a key that was never saved or was saved with show = true.
        SPObjUtil.putInt(getContext(), key, if (!show) 1 else 0)
    }

    fun getSmallPackageTips(key: String): Boolean {
        val flag: Int = SPObjUtil.getInt(getContext(), key, 0)
        return if (flag == 0) true else false
    }

    fun deleteDirectory(dir: String): Boolean {
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        var dir = dir
        if (!dir.endsWith(File.separator)) dir = dir + File.separator
        val dirFile = File(dir)
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory) {
            return false
        }
        var flag = true
        // 删除文件夹下的所有文件(包括子目录)
        val files: Array<File> = dirFile.listFiles()
        // Recurses depth-first, and the first file or subdirectory that fails to delete stops the
        // loop, leaving the remaining entries and this directory in place.
        for (i in files.indices) {
            // 删除子文件
            if (files[i].isFile) {
                flag = deleteFile(files[i].getAbsolutePath())
                if (!flag) break
            } else if (files[i].isDirectory) { // 删除子目录
                flag = deleteDirectory(files[i].getAbsolutePath())
                if (!flag) break
            }
        }
        if (!flag) return false
        // 删除当前目录
        return if (dirFile.delete()) {
            true
        } else {
            false
        }
    }

    /**
     * Returns false without deleting when the path is missing or names a directory.
     */
    private fun deleteFile(fileName: String): Boolean {
        val file = File(fileName)
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile) {
            return file.delete()
        }
        return false
    }

    fun edtMaxLenghtTip(maxLength: Int):String{
        return "最多只能输入${maxLength}个字"
    }
}
