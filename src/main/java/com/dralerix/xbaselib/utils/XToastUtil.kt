/*
 * Shows short messages either through XToastUtils with a centered custom layout or as a standard
 * long-duration Android Toast.
 */
package com.dralerix.xbaselib.utils

import android.content.Context
import android.widget.Toast
import com.dralerix.xbaselib.R

class XToastUtil {
    companion object{
        fun show(mContext: Context,msg:String){
            val toast =  XToastUtils(mContext,R.layout.layout_center_xtoast,msg)
            toast.show()
        }
        fun showLong(mContext: Context, msg:String){
            Toast.makeText(mContext,msg, Toast.LENGTH_LONG).show()
        }
    }
}
