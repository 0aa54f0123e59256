/*
 * Shows a bottom-anchored dialog where the user drills down province, then city, then area, using
 * lists parsed from the region.json asset, and reports the three picks to a listener. onCreateView
 * styles the window and calls initViews. That adds the first tab and builds three RecyclerView
 * adapters over lists that are refilled in place. A province click fills the city list and moves
 * to tab 1, a city click fills the area list and moves to tab 2, and an area click reports and
 * dismisses. The tabs also navigate back: onTabSelected shows the list matching the tab position
 * and bolds its title, while onTabUnselected restyles it to normal weight.
 */
package com.sysavan.patient.ui.returnvisit.site.areapickerview

import com.dralerix.prescription.bean.AddressBean
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sysavan.patient.R
import com.fh.baselib.adapter.BaseAdapter
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class AddressSelectorDialogFragment : DialogFragment(), TabLayout.OnTabSelectedListener {

    lateinit var mView: View

    private lateinit var mContext: Context
    /**
     * Filled once in initRv from region.json. Each bean's isStatus flag marks the single
     * highlighted row that the adapter renders in blue with a tick.
     */
    private var listProvince: MutableList<AddressBean> = mutableListOf()

    /**
     * Kept as the same list instance that adapterCity holds. Province clicks clear and refill it
     * in place so that notifyDataSetChanged sees the new rows.
     */
    private var listCity: MutableList<AddressBean.CityBean> = mutableListOf()

    private var listArea: MutableList<AddressBean.CityBean.AreaBean> = mutableListOf()

    private lateinit var adapterProvince: BaseAdapter<AddressBean>
    private lateinit var adapterCity: BaseAdapter<AddressBean.CityBean>
    private lateinit var adapterArea: BaseAdapter<AddressBean.CityBean.AreaBean>

    /**
     * Set only in the province click handler and read in the area click handler. Area rows exist
     * only after a city click, which is reachable only after a province click, so all three are
     * initialized before they are read.
     */
    private lateinit var selectAddress: AddressBean
    private lateinit var selectCity: AddressBean.CityBean
    private lateinit var selectArea: AddressBean.CityBean.AreaBean

    /**
     * When null, an area click just dismisses the dialog without reporting anything.
     */
    var onAddressClickListener: OnAddressClickListener? = null

    interface OnAddressClickListener {
        fun onAddressClick(
            addressBean: AddressBean?,
            cityBean: AddressBean.CityBean?,
            areaBean: AddressBean.CityBean.AreaBean?
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is configured before the content is attached, because requestFeature must
        // precede setting the dialog's content view, which DialogFragment does after onCreateView
        // returns.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.requestFeature(STYLE_NO_TITLE)
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes?.windowAnimations =
            R.style.Animation_Design_BottomSheetDialog
        // Inflated without a parent, so the root's own layout params are not applied. The width is
        // forced to the screen width in onStart instead.
        mView = inflater.inflate(R.layout.fragment_dialog_address_selector, null)
        mContext = mView.context

        initViews()
        return mView
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val dm = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(dm);
            // Width is the full display width in pixels and height wraps the content, so the
            // bottom-gravity window spans the screen.
            dialog?.window?.setLayout(
                dm.widthPixels,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    private fun initViews() {
        setViewPager()
        initRv()
        initListener()
    }

    private fun initListener() {
        mView.findViewById<ImageView>(R.id.img_delete).setOnClickListener {
            dismiss()
        }
    }

    private fun setViewPager() {
        // The listener is registered before the first tab is added. Adding a tab to an empty
        // TabLayout selects it, so onTabSelected runs and bolds the placeholder title; the
        // explicit select() below is then a reselect, which does nothing.
        mView.findViewById<TabLayout>(R.id.tablayout).addOnTabSelectedListener(this)
        mView.findViewById<TabLayout>(R.id.tablayout)
            .addTab(mView.findViewById<TabLayout>(R.id.tablayout).newTab()
                .setText(getString(R.string.please_select)))
        mView.findViewById<TabLayout>(R.id.tablayout).getTabAt(0)?.select()
    }

    fun initRv() {
        mView.findViewById<RecyclerView>(R.id.rv_province).layoutManager = LinearLayoutManager(mContext)
        // A TypeToken keeps the generic element type, so Gson builds AddressBean objects instead
        // of maps.
        var listType = object : TypeToken<java.util.ArrayList<AddressBean>?>() {}.type
        val list: List<AddressBean> =
            Gson().fromJson(getJson("region.json", mContext), listType)
        listProvince.addAll(list)

        // The same binding is used for all three levels: isStatus picks the blue or default color
        // and shows or hides the tick.
        adapterProvince = BaseAdapter(R.layout.item_address, listProvince) { item: View, t: AddressBean, position: Int ->
            item.findViewById<TextView>(R.id.tv_address)?.text = t.name
            item.findViewById<TextView>(R.id.tv_address)?.setTextColor(resources.getColor(
                if (t.isStatus) R.color.color_1890FF else R.color.colorTxtDefault))

            item.findViewById<ImageView>(R.id.img_tick)?.visibility =
                if (t.isStatus) View.VISIBLE else View.GONE

            item.setOnClickListener {
                // Single selection: only the clicked position ends up true, and every other row is
                // cleared.
                listProvince.forEachIndexed { index, addressBean ->
                    addressBean.isStatus = position == index
                }
                adapterProvince.notifyDataSetChanged()

                listCity.clear()
                listCity.addAll(t.children)
                // Flags are reset because beans from an earlier visit to this province may still
                // carry isStatus = true.
                listCity.forEach { it.isStatus = false }
                adapterCity.notifyDataSetChanged()

                mView.findViewById<RecyclerView>(R.id.rv_city).visibility = View.VISIBLE
                mView.findViewById<RecyclerView>(R.id.rv_province).visibility = View.GONE
                mView.findViewById<RecyclerView>(R.id.rv_area).visibility = View.GONE

                mView.findViewById<TabLayout>(R.id.tablayout).getTabAt(0)?.text = t.name
                // Keeps exactly one trailing placeholder tab. On the first pick there is 1 tab, so
                // a second is added. On a re-pick with 3 tabs, tab 1 reverts to the placeholder
                // and the stale area tab is removed, leaving 2.
                if (mView.findViewById<TabLayout>(R.id.tablayout).tabCount == 1) {
                    mView.findViewById<TabLayout>(R.id.tablayout).addTab(
                        mView.findViewById<TabLayout>(R.id.tablayout).newTab()
                            .setText(getString(R.string.please_select)))
                } else {
                    mView.findViewById<TabLayout>(R.id.tablayout).getTabAt(1)
                        ?.text = getString(R.string.please_select)
                    if (mView.findViewById<TabLayout>(R.id.tablayout).tabCount == 3) {
                        mView.findViewById<TabLayout>(R.id.tablayout).removeTabAt(2)
                    }
                }
                // Selecting tab 1 fires onTabSelected, which shows rv_city and unstyles tab 0's
                // plain text through onTabUnselected.
                mView.findViewById<TabLayout>(R.id.tablayout).getTabAt(1)?.select()
                selectAddress = t

            }
        }
        mView.findViewById<RecyclerView>(R.id.rv_province).adapter = adapterProvince

        mView.findViewById<RecyclerView>(R.id.rv_city).layoutManager = LinearLayoutManager(mContext)
        adapterCity = BaseAdapter(R.layout.item_address, listCity) { item: View, t: AddressBean.CityBean, position: Int ->
            item.findViewById<TextView>(R.id.tv_address)?.text = t.name
            item.findViewById<TextView>(R.id.tv_address)?.setTextColor(resources.getColor(
                if (t.isStatus) R.color.color_1890FF else R.color.colorTxtDefault))

            item.findViewById<ImageView>(R.id.img_tick)?.visibility =
                if (t.isStatus) View.VISIBLE else View.GONE

            item.setOnClickListener {
                listCity.forEachIndexed { index, addressBean ->
                    addressBean.isStatus = position == index
                }
                adapterCity.notifyDataSetChanged()

                listArea.clear()
                // Same refill-in-place pattern as the city list, with flags cleared so no stale
                // area is ticked.
                listArea.addAll(t.children)
                listArea.forEach { it.isStatus = false }
                adapterArea.notifyDataSetChanged()

                mView.findViewById<RecyclerView>(R.id.rv_city).visibility = View.GONE
                mView.findViewById<RecyclerView>(R.id.rv_province).visibility = View.GONE
                mView.findViewById<RecyclerView>(R.id.rv_area).visibility = View.VISIBLE

                mView.findViewById<TabLayout>(R.id.tablayout).getTabAt(1)?.text = t.name
                // The first city pick finds 2 tabs and adds the third. Later picks only rename it,
                // since area is the last level and no deeper tab can exist.
                if (mView.findViewById<TabLayout>(R.id.tablayout).tabCount == 2) {
                    mView.findViewById<TabLayout>(R.id.tablayout)
                        .addTab(mView.findViewById<TabLayout>(R.id.tablayout).newTab()
                            .setText(getString(R.string.please_select)))
                } else {
                    mView.findViewById<TabLayout>(R.id.tablayout).getTabAt(2)
                        ?.text = getString(R.string.please_select)
                }
                mView.findViewById<TabLayout>(R.id.tablayout).getTabAt(2)?.select()
                selectCity = t
            }
        }
        mView.findViewById<RecyclerView>(R.id.rv_city).adapter = adapterCity
        mView.findViewById<RecyclerView>(R.id.rv_area).layoutManager = LinearLayoutManager(mContext)
        adapterArea =
            BaseAdapter(R.layout.item_address, listArea) { item: View, t: AddressBean.CityBean.AreaBean, position: Int ->
                item.findViewById<TextView>(R.id.tv_address)?.text = t.name
                item.findViewById<TextView>(R.id.tv_address)?.setTextColor(resources.getColor(
                    if (t.isStatus) R.color.color_1890FF else R.color.colorTxtDefault))

                item.findViewById<ImageView>(R.id.img_tick)?.visibility =
                    if (t.isStatus) View.VISIBLE else View.GONE

                item.setOnClickListener {
                    listArea.forEachIndexed { index, addressBean ->
                        addressBean.isStatus = position == index
                    }
                    adapterArea.notifyDataSetChanged()

                    // Tab 2 gets the area name twice: first as plain text, then replaced below by
                    // the bold, blue 15dp span.
                    mView.findViewById<TabLayout>(R.id.tablayout).getTabAt(2)?.text = t.name

                    val text = t.name
                    var spannableStr = SpannableString(text)
                    spannableStr!!.setSpan(StyleSpan(Typeface.BOLD), 0, text.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableStr.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_1890FF)), 0,
                        text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableStr.setSpan(AbsoluteSizeSpan(15, true), 0, text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    mView.findViewById<TabLayout>(R.id.tablayout).getTabAt(2)?.text = spannableStr

                    selectArea = t

                    // All three arguments are non-null here even though the interface allows
                    // nulls.
                    onAddressClickListener?.onAddressClick(selectAddress,selectCity,selectArea)

                    dismiss()
                }
            }

        mView.findViewById<RecyclerView>(R.id.rv_area).adapter = adapterArea
    }

    /**
     * Reads the asset line by line and joins the lines without newlines, which is fine for JSON.
     * On IOException the trace is printed and whatever was read so far is returned, possibly an
     * empty string. It never returns null despite the String? type.
     */
    fun getJson(fileName: String?, context: Context): String? {
        //将json数据变成字符串
        val stringBuilder = StringBuilder()
        try {
            //获取assets资源管理器
            val assetManager = context.assets
            //通过管理器打开文件并读取
            val bf =
                BufferedReader(InputStreamReader(assetManager.open(fileName!!)))
            // use closes the reader even when readLine throws.
            bf.use {
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * Rebuilds the title from its trimmed plain text, dropping earlier spans, then keeps the blue
     * color and 15dp size but at normal weight, so only the selected tab appears bold.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab?.text != null) {
            val text = tab.text.toString().trim()
            val spannableStr: SpannableString?
            spannableStr = SpannableString(text)
            spannableStr!!.setSpan(StyleSpan(Typeface.NORMAL), 0, text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableStr.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_1890FF)), 0,
                text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStr.setSpan(AbsoluteSizeSpan(15, true), 0, text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tab.text = spannableStr
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Tabs without text are ignored, so they neither switch lists nor get restyled.
        if (tab?.text != null) {
            // Tab position maps directly to the level: 0 for provinces, 1 for cities and 2 for
            // areas. Exactly one list stays visible.
            mView.findViewById<RecyclerView>(R.id.rv_province).visibility =
                if (tab.position == 0) View.VISIBLE else View.GONE

            mView.findViewById<RecyclerView>(R.id.rv_city).visibility =
                if (tab.position == 1) View.VISIBLE else View.GONE

            mView.findViewById<RecyclerView>(R.id.rv_area).visibility =
                if (tab.position == 2) View.VISIBLE else View.GONE

            val text = tab.text.toString().trim()
            val spannableStr: SpannableString?
            spannableStr = SpannableString(text)
            spannableStr!!.setSpan(StyleSpan(Typeface.BOLD), 0, text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableStr.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_1890FF)), 0,
                text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStr.setSpan(AbsoluteSizeSpan(15, true), 0, text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tab.text = spannableStr
        }
    }

    /**
     * Same effect as assigning onAddressClickListener directly, and it replaces any earlier
     * listener.
     */
    fun setOnAddressClick(listener: OnAddressClickListener) {
        this.onAddressClickListener = listener
    }
}
