package com.sysavan.patient.ui.prescribe.template

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sysavan.patient.R
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.base.BaseFragment
import com.google.gson.Gson
import com.fh.baselib.utils.dy.RxBusCodes
import gorden.rxbus2.RxBus

/**
 * The inspection-data pictures of the prescription (开方页「检查资料」): those already on the
 * server (the record's body) and those the doctor adds now. "拍照" and "相册" ask the screen to pick
 * (RxBus 9005 / 9006, TakeMedicineActivity.selectCamera / selectLocalPic); the screen compresses
 * each picked picture and hands it to [addImages], which shows it and uploads it through the
 * screen's presenter; the uploaded addresses come back through [setImages]. [getImgsBody] is what
 * the prescription sends as its pictures: the addresses on the server, as a JSON array.
 */
class MedicalRecordsUploadFragment : BaseFragment() {

    /** the pictures picked on this device, in the order they were added */
    val imgLocalPaths = ArrayList<String>()

    /** the addresses of the pictures on the server: the record's own, then each upload's */
    private val imgUrls = ArrayList<String>()

    /** local pictures sent for upload whose addresses have not come back yet, oldest first */
    private val uploading = ArrayList<String>()

    /** what the grid shows: the server pictures, then the local ones still being uploaded */
    private val shown = ArrayList<String>()

    private val imagesAdapter = BaseAdapter<String>(R.layout.item_take_medicine_record, shown) { itemView, path, _ ->
        val image = itemView.findViewById<ImageView>(R.id.iv_record)
        Glide.with(image).load(path).into(image)
    }

    override fun layoutId(): Int = R.layout.fragment_take_medicine_records_upload

    override fun initView() {
        imagesAdapter.setShowEmptyView(false)
        rootView?.findViewById<RecyclerView>(R.id.rv_records_upload)?.apply {
            layoutManager = GridLayoutManager(mContext, 4)
            adapter = imagesAdapter
        }
        refresh()
    }

    override fun initData() {
    }

    override fun initListener() {
        rootView?.findViewById<TextView>(R.id.tv_take_photo)?.setOnClickListener { RxBus.get().send(RxBusCodes.selectCamera) }
        rootView?.findViewById<TextView>(R.id.tv_select_pic)?.setOnClickListener { RxBus.get().send(RxBusCodes.selectPic) }
    }

    /** pictures the record already holds on the server */
    fun addImagesRemote(urls: List<String>) {
        urls.filter { it.isNotEmpty() && !imgUrls.contains(it) }.forEach { imgUrls.add(it) }
        refresh()
    }

    /** compressed pictures picked on this device: shown at once and uploaded */
    fun addImages(paths: List<String>) {
        imgLocalPaths.addAll(paths)
        uploading.addAll(paths)
        refresh()
        (activity as? TakeMedicineActivity)?.mPresenter?.uploadPictures(paths.toMutableList())
    }

    /** the server addresses of an upload: they take the place of as many pictures being uploaded */
    fun setImages(urls: List<String>) {
        repeat(minOf(urls.size, uploading.size)) { uploading.removeAt(0) }
        addImagesRemote(urls)
    }

    fun getImgsBody(): String? = Gson().toJson(imgUrls)

    private fun refresh() {
        shown.clear()
        shown.addAll(imgUrls)
        shown.addAll(uploading)
        imagesAdapter.notifyDataSetChanged()
    }
}
