/*
 * Shows a bottom-sheet picker for a three-level region (province, then city, then area), loaded
 * from a JSON asset, and hands the chosen three to a listener. The province list is parsed once.
 * Clicking a province fills the city list from that province's children, and clicking a city fills
 * the area list. Each click swaps which RecyclerView is visible and updates the tab strip. The
 * tabs act as a breadcrumb: positions 0, 1 and 2 map to the three lists, and selecting a tab shows
 * its list. The three lateinit selection fields are set in click order, and the area list only
 * fills after a city click, so the final callback sees all three set.
 */
package com.dralerix.prescription.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.AddressBean
import com.dralerix.prescription.databinding.FragmentSelectorAddressDialogBinding
import com.dralerix.xbaselib.base.BaseAdapter
import com.dralerix.xbaselib.dialog.XBaseBottomDialogFragment
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * Listens to its own TabLayout so that tapping a tab switches the visible list and restyles the
 * tab labels.
 */
class SelectorAddressDialogFragment :
    XBaseBottomDialogFragment<FragmentSelectorAddressDialogBinding>(),
    TabLayout.OnTabSelectedListener {

    /**
     * Set by the province, city and area click handlers in that order; read together only when an
     * area is clicked.
     */
    private lateinit var selectAddress: AddressBean
    private lateinit var selectCity: AddressBean.CityBean
    private lateinit var selectArea: AddressBean.CityBean.AreaBean

    private lateinit var adapterProvince: BaseAdapter<AddressBean>
    /**
     * Backing lists are mutated in place and then followed by notifyDataSetChanged, because the
     * adapters hold these same list objects.
     */
    private val listProvince = mutableListOf<AddressBean>()

    private lateinit var adapterCity: BaseAdapter<AddressBean.CityBean>
    private val listCity = mutableListOf<AddressBean.CityBean>()

    private lateinit var adapterArea: BaseAdapter<AddressBean.CityBean.AreaBean>
    private val listArea = mutableListOf<AddressBean.CityBean.AreaBean>()

    /**
     * When this is null, the area click still dismisses the dialog but reports nothing.
     */
    var onAddressClickListener: OnAddressClickListener? = null


    override fun initViews() {
        setViewPager()
        initRv()
    }

    override fun initListener() {
        this.subViewBinding.imgDelete.setOnClickListener {
            dismiss()
        }
    }

    private fun setViewPager() {

        // The listener is registered before the first tab is added, so the first tab's selection
        // callback runs, styles it and shows the province list.
        subViewBinding.tablayout.addOnTabSelectedListener(this)


        subViewBinding.tablayout.addTab(
            subViewBinding.tablayout.newTab().setText("请选择")
        )
        // addTab already selects the first tab of an empty strip, so this call arrives as a
        // reselect, which goes through the same styling path.
        subViewBinding.tablayout.getTabAt(0)?.select()

    }

    fun initRv() {
        subViewBinding.rvProvince.layoutManager = LinearLayoutManager(context)
        val type = object : TypeToken<List<AddressBean>>() {}.type
        // Parses the asset into province beans whose children hold cities, and whose cities'
        // children hold areas.
        val list =
            Gson().fromJson<List<AddressBean>>(requireContext().getJson("region.json"), type)
        listProvince += list
        adapterProvince =
            BaseAdapter(R.layout.item_selector_address, listProvince) { v, bean, p ->
                v.findViewById<TextView>(R.id.tv_address).text = bean.name
                v.findViewById<TextView>(R.id.tv_address)
                    .setTextColor(
                        resources.getColor(
                            if (bean.isStatus) R.color.colorPrimary else R.color.colorTxtDefault
                        )
                    )

                v.findViewById<ImageView>(R.id.img_tick).isVisible = bean.isStatus

                v.setOnClickListener {
                    // Keeps a single selection: clicking row 2 sets index 2 to true and every
                    // other row to false, which moves the tick and the highlight colour.
                    listProvince.forEachIndexed { index, addressBean ->
                        addressBean.isStatus = index == p
                    }
                    adapterProvince.notifyDataSetChanged()

                    // Replaces the cities with this province's children and clears their flags, so
                    // a city picked earlier under this province does not show as ticked.
                    listCity.clear()
                    listCity += bean.children
                    listCity.forEachIndexed { index, cityBean ->
                        cityBean.isStatus = false
                    }
                    adapterCity.notifyDataSetChanged()

                    subViewBinding.rvCity.visibility = View.VISIBLE
                    subViewBinding.rvProvince.visibility = View.GONE
                    subViewBinding.rvArea.visibility = View.GONE

                    subViewBinding.tablayout.getTabAt(0)?.text = bean.name

                    // Tab count tells how far the user got. With 1 tab this is the first pick, so
                    // a placeholder is added. Otherwise tab 1 is reset to the placeholder, and a
                    // third tab is dropped, since the area chosen under the old province no longer
                    // applies.
                    if (subViewBinding.tablayout.tabCount == 1) {
                        subViewBinding.tablayout.addTab(
                            subViewBinding.tablayout.newTab().setText("请选择")
                        )
                    } else {
                        subViewBinding.tablayout.getTabAt(1)?.text = "请选择"
                        if (subViewBinding.tablayout.tabCount == 3)
                            subViewBinding.tablayout.removeTabAt(2)

                    }
                    // Selecting tab 1 fires onTabSelected, which also sets the list visibility to
                    // match the lines above and styles the tab.
                    subViewBinding.tablayout.getTabAt(1)?.select()

                    // selectCity keeps its old value until a new city is clicked, but the area
                    // list only fills after that click.
                    selectAddress = bean
                }
            }
        subViewBinding.rvProvince.adapter = adapterProvince

        subViewBinding.rvCity.layoutManager = LinearLayoutManager(context)
        adapterCity =
            BaseAdapter(R.layout.item_selector_address, listCity) { v, bean, p ->
                v.findViewById<TextView>(R.id.tv_address).text = bean.name
                v.findViewById<TextView>(R.id.tv_address).setTextColor(
                    resources.getColor(if (bean.isStatus) R.color.colorPrimary else R.color.colorTxtDefault)
                )
                v.findViewById<ImageView>(R.id.img_tick).isVisible = bean.isStatus

                v.setOnClickListener {
                    listCity.forEachIndexed { index, cityBean ->
                        cityBean.isStatus = index == p
                    }
                    adapterCity.notifyDataSetChanged()

                    listArea.clear()
                    // The area list is refilled from the clicked city, with flags cleared for the
                    // same reason as the city list.
                    listArea += bean.children
                    listArea.forEach {
                        it.isStatus = false
                    }
                    adapterArea.notifyDataSetChanged()

                    subViewBinding.rvCity.visibility = View.GONE
                    subViewBinding.rvProvince.visibility = View.GONE
                    subViewBinding.rvArea.visibility = View.VISIBLE

                    subViewBinding.tablayout.getTabAt(1)?.text = bean.name

                    // Two tabs means this is the first city pick; otherwise the existing third tab
                    // is reset to the placeholder.
                    if (subViewBinding.tablayout.tabCount == 2) {
                        subViewBinding.tablayout.addTab(
                            subViewBinding.tablayout.newTab().setText("请选择")
                        )
                    } else {
                        subViewBinding.tablayout.getTabAt(2)?.text = "请选择"
                    }

                    subViewBinding.tablayout.getTabAt(2)?.select()

                    selectCity = bean
                }
            }
        subViewBinding.rvCity.adapter = adapterCity

        subViewBinding.rvArea.layoutManager = LinearLayoutManager(context)
        adapterArea =
            BaseAdapter(R.layout.item_selector_address, listArea) { v, bean, p ->
                v.findViewById<TextView>(R.id.tv_address).text = bean.name
                v.findViewById<TextView>(R.id.tv_address).setTextColor(
                    resources.getColor(if (bean.isStatus) R.color.colorPrimary else R.color.colorTxtDefault)
                )
                v.findViewById<ImageView>(R.id.img_tick).isVisible = bean.isStatus

                v.setOnClickListener {
                    listArea.forEachIndexed { index, areaBean ->
                        areaBean.isStatus = index == p
                    }
                    adapterArea.notifyDataSetChanged()

                    subViewBinding.tablayout.getTabAt(2)?.text = bean.name

                    // Tab 2 is already selected here, so no tab callback restyles it; the bold,
                    // primary-coloured style is applied by hand across the whole name.
                    val str = SpannableString(bean.name)
                    str.setSpan(StyleSpan(Typeface.BOLD), 0, bean.name.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    str.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.colorPrimary)),
                        0,
                        bean.name.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The true flag makes the size 15dp rather than pixels.
                    str.setSpan(
                        AbsoluteSizeSpan(15, true),
                        0,
                        bean.name.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    subViewBinding.tablayout.getTabAt(2)?.text = str

                    selectArea = bean

                    // Relies on selectAddress and selectCity having been set by the earlier
                    // clicks.
                    onAddressClickListener?.onAddressClick(selectAddress, selectCity, selectArea)

                    dismiss()
                }
            }
        subViewBinding.rvArea.adapter = adapterArea

    }


    /**
     * Also serves as the handler for a fresh selection. A tab without text returns before any list
     * visibility changes.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        tab?.apply {
            if (text == null) {
                return
            }

            // Exactly one list is shown, the one whose index equals the tab position. The strip
            // never holds more than three tabs.
            subViewBinding.rvProvince.visibility = if (position == 0) View.VISIBLE else View.GONE
            subViewBinding.rvCity.visibility = if (position == 1) View.VISIBLE else View.GONE
            subViewBinding.rvArea.visibility = if (position == 2) View.VISIBLE else View.GONE

            // Spans cover the trimmed text, for example "请选择" gives the range 0 to 3. The length
            // is recomputed from the same trimmed string, so it always matches the span source.
            val str = SpannableString(text.toString().trim())
            str.setSpan(
                StyleSpan(Typeface.BOLD), 0, text.toString().trim().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            str.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.colorPrimary)),
                0,
                text.toString().trim().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            str.setSpan(
                AbsoluteSizeSpan(15, true),
                0,
                text.toString().trim().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tab.text = str
        }

    }

    /**
     * Same primary colour and size as the selected style, only with normal weight. List visibility
     * is left to the newly selected tab's callback.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.apply {
            if (text == null) {
                return
            }

            val str = SpannableString(text.toString().trim())
            str.setSpan(
                StyleSpan(Typeface.NORMAL), 0, text.toString().trim().length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            str.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.colorPrimary)),
                0,
                text.toString().trim().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            str.setSpan(
                AbsoluteSizeSpan(15, true),
                0,
                text.toString().trim().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tab.text = str
        }

    }

    /**
     * Delegating makes a first selection and a reselection behave identically.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        onTabReselected(tab)
    }


    /**
     * Concatenates the lines without their line breaks. Whitespace between JSON tokens is
     * insignificant, so parsing only changes if a string value spans lines.
     */
    private fun Context.getJson(fileName: String): String {

        val stringBuilder = StringBuilder()

        try {

            val assetManager = assets

            val bf =
                BufferedReader(InputStreamReader(assetManager.open(fileName))) // 因为在assets中找到对应的文件

            // use closes the reader after the loop ends or when a read throws.
            bf.use {
            var line: String?

            while (bf.readLine().also { line = it } != null) {

                stringBuilder.append(line)

            }
            }

        } catch (e: IOException) {

            // After an IOException the method returns whatever was read before the failure, which
            // is possibly empty.
            e.printStackTrace()

        }

        return stringBuilder.toString()

    }

    /**
     * Equivalent to assigning onAddressClickListener directly.
     */
    fun setOnAddressClick(listener: OnAddressClickListener) {
        this.onAddressClickListener = listener
    }

    /**
     * Receives the province, city and area beans chosen in one pass through the three lists.
     */
    interface OnAddressClickListener {
        fun onAddressClick(
            addressBean: AddressBean,
            cityBean: AddressBean.CityBean,
            areaBean: AddressBean.CityBean.AreaBean
        )
    }

}
