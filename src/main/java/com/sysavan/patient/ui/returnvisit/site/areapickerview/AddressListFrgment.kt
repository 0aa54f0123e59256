/*
 * Loads a region list from a JSON asset, parses it with Gson into AddressBean items and shows each
 * item's name in a vertical RecyclerView. initView starts the flow: initRv reads the asset text
 * through getJson, fills the list, then binds it with a BaseAdapter that writes each name into its
 * row.
 */
package com.sysavan.patient.ui.returnvisit.site.areapickerview

import com.dralerix.prescription.bean.AddressBean
import android.content.Context
import android.util.Log
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sysavan.patient.R
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.base.BaseFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class AddressListFrgment : BaseFragment() {

    private lateinit var adapter: BaseAdapter<AddressBean>
    private var list: MutableList<AddressBean> = mutableListOf()

    override fun initView() {
        Log.e("aabb","-----initRv")
        initRv()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_addresslist
    }

    private fun initRv(){
        // Cleared first so a repeated initView does not append the parsed regions a second time.
        list.clear()
        val view = rootView ?: return
        val rv = view.findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(mContext)
        // The TypeToken keeps the generic element type, so Gson builds AddressBean objects rather
        // than plain maps.
        val listType = object : TypeToken<List<AddressBean>>() {}.type
        val data = getJson("region.json", context = mContext)
        val addresses: List<AddressBean> =
            Gson().fromJson(data, listType)
        list.addAll(addresses)
        adapter = BaseAdapter(
            R.layout.item_address,
            list,
            { itemView, item, position ->
                val tvAddress = itemView.findViewById<TextView>(R.id.tv_address)
                tvAddress.text = item.name
            })

        rv.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * Reads a whole asset into one string. readLine drops the line breaks, so the lines are joined
     * with no separator. fileName must be non-null. On IOException the trace is printed and
     * whatever was read so far, possibly nothing, is returned.
     */
    fun getJson(fileName: String?, context: Context): String {
        //将json数据变成字符串
        val stringBuilder = java.lang.StringBuilder()
        try {
            //获取assets资源管理器
            val assetManager = context.assets
            //通过管理器打开文件并读取
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(
                        fileName!!
                    )
                )
            )
            bf.use { reader ->
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    override fun initData() {
    }

    override fun initListener() {

    }

}
