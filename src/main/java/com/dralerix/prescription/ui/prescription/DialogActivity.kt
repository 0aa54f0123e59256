/*
 * Sets up a screen whose buttons each open one of the prescription dialog fragments. initListener
 * builds one fixed list of five drugs and wraps it in a single prescription and in a two-item
 * prescription list. It then binds every button through the local click extension, which drops
 * repeated taps. Each handled tap creates a new fragment, shows it on the support fragment
 * manager, and passes it the single prescription, the list, or nothing.
 */
package com.dralerix.prescription.ui.prescription

import android.view.View
import com.dralerix.common.bean.XDrugBean
import com.dralerix.prescription.bean.PrescriptionInfo
import com.dralerix.prescription.databinding.ActivityDialogBinding
import com.dralerix.prescription.ui.dialog.AccessoriesDialogFragment
import com.dralerix.prescription.ui.dialog.DrugsDialogFragment
import com.dralerix.prescription.ui.dialog.DrugsDialogType
import com.dralerix.prescription.ui.dialog.TotalMoneyDialogFragment
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class DialogActivity : BaseMVVMActivity<ActivityDialogBinding, EmptyViewModel>() {

    override fun initViews() {

    }

    // Ignores clicks that come within intervalTime ms of the last handled one
    private fun View.click(intervalTime: Long = 1000L, action: (View) -> Unit) {
        // lastTime lives in this closure, so each view keeps its own throttle. Starting at 0 lets
        // the first tap through, because the current time in milliseconds is far larger than any
        // interval.
        var lastTime = 0L
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The check is strictly greater than. With the default 1000 ms, taps at 600 ms and
            // 1000 ms after a handled one are dropped, and one at 1001 ms runs and starts a new
            // window. Dropped taps do not move lastTime.
            if (currentTimeMillis - lastTime > intervalTime) {
                lastTime = currentTimeMillis
                action(it)
            }
        }
    }

    override fun initListener() {
        // All three PrescriptionInfo objects built below hold this same list instance, so a change
        // made to it through one of them shows in the others.
        val mockData = mutableListOf<XDrugBean>()
        mockData.add(XDrugBean("三七", "3", "g", "3.3"))
        mockData.add(XDrugBean("石膏", "4", "g", "4.4"))
        mockData.add(XDrugBean("焦六神曲", "5", "g", "5.5"))
        mockData.add(XDrugBean("炒黑牵牛子", "5", "g", "5.5"))
        mockData.add(XDrugBean("三叶青", "5", "g", "5.5"))
        // This is a separate object from the first entry of list, built with the same values. The
        // buttons that take a single prescription use this one.
        val prescription = PrescriptionInfo("处方一", "饮片", "包煎","","2000","怀孕,糖尿病","",mockData)
        val list = mutableListOf<PrescriptionInfo>()
        list.add(PrescriptionInfo("处方一", "饮片", "包煎","","2000","怀孕,糖尿病","",mockData))
        list.add(PrescriptionInfo("处方二", "膏方", "烊化","" ,"1000","怀孕,糖尿病","",mockData))
        binding.btn1.click {
            val totalMoneyDialogFragment = TotalMoneyDialogFragment()
            totalMoneyDialogFragment.mQuickType = 1
            totalMoneyDialogFragment.show(supportFragmentManager, "total")
        }
        binding.btn2.click {
            val accessories = AccessoriesDialogFragment()
            accessories.show(supportFragmentManager, "access")
        }
        binding.btnDrugs1.click {
            // Every drug button creates a fresh fragment on each handled tap and shows it under
            // the same "drugsDialog" tag.
            val drugsDialog = DrugsDialogFragment(DrugsDialogType.DRUGS1)
            drugsDialog.show(supportFragmentManager, "drugsDialog")
            drugsDialog.setData(prescription)
            drugsDialog.setClickListener(object : DrugsDialogFragment.ClickListener{
                // Only this dialog gets a click listener. Its left action dismisses the dialog,
                // and its right action does nothing.
                override fun leftClick() {
                    drugsDialog.dismiss()
                }

                override fun rightClick() {
                }

            })
        }
        binding.btnDrugs2.click {
            val drugsDialog = DrugsDialogFragment(DrugsDialogType.DRUGS2)
            drugsDialog.show(supportFragmentManager, "drugsDialog")
            drugsDialog.setData(prescription)
        }
        binding.btnDrugs3.click {
            val drugsDialog = DrugsDialogFragment(DrugsDialogType.DRUGS3)
            drugsDialog.show(supportFragmentManager, "drugsDialog")
            drugsDialog.setData(prescription)
        }
        binding.btnDrugs4.click {
            val drugsDialog = DrugsDialogFragment(DrugsDialogType.DRUGS4)
            drugsDialog.show(supportFragmentManager, "drugsDialog")
            // DRUGS4 through DRUGS9 receive the two-prescription list instead of the single
            // prescription.
            drugsDialog.setData(list)
        }
        binding.btnDrugs5.click {
            val drugsDialog = DrugsDialogFragment(DrugsDialogType.DRUGS5)
            drugsDialog.show(supportFragmentManager, "drugsDialog")
            drugsDialog.setData(list)
        }
        binding.btnDrugs6.click {
            val drugsDialog = DrugsDialogFragment(DrugsDialogType.DRUGS6)
            drugsDialog.show(supportFragmentManager, "drugsDialog")
            drugsDialog.setData(list)
        }
        binding.btnDrugs7.click {
            val drugsDialog = DrugsDialogFragment(DrugsDialogType.DRUGS7)
            drugsDialog.show(supportFragmentManager, "drugsDialog")
            drugsDialog.setData(list)
        }
        binding.btnDrugs8.click {
            val drugsDialog = DrugsDialogFragment(DrugsDialogType.DRUGS8)
            drugsDialog.show(supportFragmentManager, "drugsDialog")
            drugsDialog.setData(list)
        }
        binding.btnDrugs9.click {
            val drugsDialog = DrugsDialogFragment(DrugsDialogType.DRUGS9)
            // For this button and btnDrugs10, setData is called before show, while the buttons
            // above call it after show.
            drugsDialog.setData(list)
            drugsDialog.show(supportFragmentManager, "drugsDialog")
        }
        binding.btnDrugs10.click {
            // btnDrugs10 opens the DRUGS15 type and btnDrugs11 opens DRUGS16.
            val drugsDialog = DrugsDialogFragment(DrugsDialogType.DRUGS15)
            drugsDialog.setData(prescription)
            drugsDialog.show(supportFragmentManager, "drugsDialog")
        }
        binding.btnDrugs11.click {
            val drugsDialog = DrugsDialogFragment(DrugsDialogType.DRUGS16)
            // This dialog is shown without any call to setData.
            drugsDialog.show(supportFragmentManager, "drugsDialog")
        }
    }

    override fun initData() {
    }
}
