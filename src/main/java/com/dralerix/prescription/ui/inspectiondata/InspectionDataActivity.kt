/*
 * Shows a patient's images grouped into sections, as inspection data when fromType is 1 and as
 * tongue/face photos otherwise. Images come either from a JSON array passed in the intent or, when
 * that extra is empty, from the view model's inquiry lookup. Both paths fill imgPathBeans for the
 * adapter and flatten every group's img list into picPathBeans. A tapped thumbnail is mapped to
 * its place in that flat list, and the image pager opens on all images. The remind button asks the
 * view model to prompt the patient and is hidden for AI prescriptions.
 */
package com.dralerix.prescription.ui.inspectiondata

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.prescription.bean.ReportImages
import com.dralerix.prescription.databinding.ActivityInspectionDatasBinding
import com.dralerix.prescription.utils.ToastUtil
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.dralerix.xbaselib.utils.GsonUtil

class InspectionDataActivity : BaseMVVMActivity<ActivityInspectionDatasBinding, InspectionDataViewModel>() {
    private lateinit var inspectionDataAdapter: InspectionDataAdapter
    private var registerId: String = ""
    private var inquiryDetailsId: String = ""
    private var type = 1
    private var picPath: String = ""
    /**
     * Every image URL across all groups, in group order. The pager receives this whole list, and
     * tap positions are translated into indexes within it.
     */
    private var picPathBeans: MutableList<String> = mutableListOf()
    private var imgPathBeans: MutableList<ReportImages> = mutableListOf()
    private var isAiPrescription = false

    override fun onCreate(savedInstanceState: Bundle?) {
        registerId = intent.getStringExtra("register_id") ?: ""
        inquiryDetailsId = intent.getStringExtra("inquiryDetailsId") ?: ""
        type = intent.getIntExtra("fromType", 1)
        picPath = intent.getStringExtra("picPathBeans") ?: ""
        isAiPrescription = intent.getBooleanExtra("isAiPrescription", false)
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        setTitle(if (type == 1) "检查资料" else "舌照/面照")
        inspectionDataAdapter = InspectionDataAdapter()
        inspectionDataAdapter.setContext(this)
        inspectionDataAdapter.setData(imgPathBeans)
        inspectionDataAdapter.onTongueImageClickListener = {
                picList, position ->
            try {
                if (picPathBeans.isNotEmpty() && picList.isNotEmpty()) {
                    // Converts a position within one group into a position in the flat list.
                    // Example: with groups [a,b] and [c,d], tapping d gives position 1, and
                    // indexOf returns 3. If the URL is blank or missing, the in-group position is
                    // passed as it is.
                    if (picList[position].isNotEmpty() && picPathBeans.contains(picList[position])) {
                        //从用户所有图片中找到该图片的索引位置
                        jumpAllImages(picPathBeans.indexOf(picList[position]))
                    }
                    else {
                        jumpAllImages(position)
                    }
                }
            } catch (e: Exception) {
                // If anything in the lookup throws, such as an out-of-range position, the pager
                // still opens at the in-group position. When either list is empty, nothing opens.
                jumpAllImages(position)
            }
        }
        binding.rvInspectionData.setLayoutManager(LinearLayoutManager(this@InspectionDataActivity))
        binding.rvInspectionData.adapter = inspectionDataAdapter
        binding.tvRemind.show(!isAiPrescription)
    }

    /**
     * The cast to ArrayList succeeds because mutableListOf creates an ArrayList. The pager always
     * shows every image, starting at the given index.
     */
    private fun jumpAllImages(position: Int) {
        //跳转查看所有图片
        ARouter.getInstance()
            .build("/images/pager")
            .withStringArrayList("image_urls", picPathBeans as ArrayList<String>)
            .withInt("image_index", position)
            .withInt("fromType", 0)
            .navigation()
    }

    override fun initListener() {
        binding.tvRemind.setOnClickListener {
            // The same fromType category is sent as a string, so the reminder matches the kind of
            // images on this screen.
            getViewModel().remindFillInfo(registerId, type.toString(), {
                ToastUtil.show("已提醒患者更新")
            }, {
                it.show()
            })
        }
    }

    override fun initData() {
        // A non-empty JSON extra is used instead of the network call. If it parses to nothing, the
        // screen stays empty and no request is made.
        if (picPath.isNotEmpty()) {
            val datas = GsonUtil.fromJsonArray(picPath, ReportImages::class.java)
            if (!datas.isNullOrEmpty()) {
                // Clearing first keeps the adapter list from holding duplicates. picPathBeans is
                // not cleared here because it starts empty.
                imgPathBeans.clear()
                imgPathBeans.addAll(datas)
                datas.forEach { data ->
                    if (!data.img.isNullOrEmpty()) {
                        picPathBeans.addAll(data.img!!)
                    }
                }
                inspectionDataAdapter.setData(imgPathBeans)
            }
        } else {
            getInquiryView()
        }
    }

    private fun getInquiryView() {
        getViewModel().getInquiryView(inquiryDetailsId, type, {
            // Both lists are cleared before the response is checked, so a response without images
            // leaves the screen empty.
            imgPathBeans.clear()
            picPathBeans.clear()
            if (!it.imgPath.isNullOrEmpty()) {
                imgPathBeans.addAll(it.imgPath!!)
                it.imgPath!!.forEach { data ->
                    if (!data.img.isNullOrEmpty()) {
                        picPathBeans.addAll(data.img!!)
                    }
                }
            }
            inspectionDataAdapter.setData(imgPathBeans)
        }, {
            it.show()
        })
    }

}
