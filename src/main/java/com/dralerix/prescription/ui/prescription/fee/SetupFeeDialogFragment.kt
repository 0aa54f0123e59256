/*
 * Collects a consultation fee in a dialog and submits it. initListener filters keystrokes in the
 * fee field and wires cancel and finish buttons, each behind its own one-second click throttle;
 * finish calls saveData. saveData rejects an empty field, otherwise sends the text through
 * RAPI.updateconsultation and acts on the response code.
 */
package com.dralerix.prescription.ui.prescription.fee

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dralerix.prescription.databinding.FragmentDialogSetupFeeBinding
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.dialog.XBaseDialogFragment
import com.dralerix.xbaselib.ext.afterTextChange
import com.dralerix.xbaselib.ext.isEmpty
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.textString
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.fh.baselib.net.HttpCode

class SetupFeeDialogFragment: XBaseDialogFragment<FragmentDialogSetupFeeBinding>(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }
    override fun initViews() {

    }

    override fun initListener() {

        subViewBinding.edtConsultationfee.afterTextChange { editable, text->
            //非法输入限制
            //不让以00开头,不让首位输入.  不让输入..
            if((text.indexOf("00")==0 || text.indexOf(".")==0 || text.contains("..")) && editable!=null) {
                // Only the last typed character is removed, so "00" becomes "0" and "1..5" typed
                // in order stops at "1.".
                editable.delete(text.length-1,text.length)
            }
            //小数点后最多2位
            if(text.contains(".")){
                val index = text.indexOf(".")
                // A dot four places from the end means three decimals: "1.234" has index 1 and
                // length 5, so its last digit goes, leaving "1.23".
                if(index== (text.length-4))
                {
                    "小数后最多两位".show()
                    editable?.delete(text.length-1,text.length)
                }

            }

        }
        //防止重复点击，间隔1000ms
        var cancelLastTime = 0L
        subViewBinding.tvCancel.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The timestamp is a captured local starting at 0, so the first click always passes
            // and repeats within 1000 ms are ignored.
            if (currentTimeMillis - cancelLastTime > 1000L) {
                cancelLastTime = currentTimeMillis
                dismiss()
            }
        }
        var finishLastTime = 0L
        subViewBinding.tvFinish.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - finishLastTime > 1000L) {
                finishLastTime = currentTimeMillis
                saveData()
            }
        }


    }

    /***
     *
     *修改诊金
     */
    fun saveData() {
        val result = subViewBinding.edtConsultationfee.isEmpty()
        if(result)
        {
            "诊金不能为空".show()
        }
        else
        {
            // lifecycleScope cancels the request if the fragment is destroyed first.
            lifecycleScope.launch {
                flow<BaseResp<Any>> {
                    emit(RAPI.updateconsultation(subViewBinding.edtConsultationfee.textString()))
                }.collect {
                    if (it.code==HttpCode.SUCCESS) {
                        // A success code with null data leaves the dialog open.
                        if (it.data != null) {
                            dismiss()
                        }



                    } else if (403 == it.code) {
                        "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                        AgainLogin.againLogin(it.code)

                    }
                    // Runs for every non-success code, so a 403 also shows its message after the
                    // relogin calls.
                    if(it.code!= HttpCode.SUCCESS)it.message.show()
                }


            }


        }

    }
}
