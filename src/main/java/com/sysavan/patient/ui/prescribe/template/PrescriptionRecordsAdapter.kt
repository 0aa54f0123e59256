package com.sysavan.patient.ui.prescribe.template

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.sysavan.patient.R
import com.fh.baselib.adapter.BaseAdapter

/**
 * The patient's medical-record pictures on the prescribing screen: activity.recordList (the first
 * four pictures of the record), one picture per cell.
 */
class PrescriptionRecordsAdapter(val activity: TakeMedicineActivity) :
    BaseAdapter<String>(R.layout.item_take_medicine_record, activity.recordList, { itemView, url, _ ->
        val image = itemView.findViewById<ImageView>(R.id.iv_record)
        Glide.with(image).load(url).into(image)
    })
