/*
 * Hosts four OrderListFragment pages in a ViewPager, with a radio-button tab row, a month picker
 * and one total-price label shared by every page. Checking a tab calls switchFragment, which moves
 * the pager, records fragmentPosi and asks that page for its total. Swiping checks the matching
 * tab. Picking a month stores selectDate and makes every page reload. Pages report totals through
 * setTotalPrice, which writes the label only for the recorded page.
 */
package com.sysavan.patient.ui.mine.order

import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.sysavan.patient.R
import com.sysavan.patient.base.FragmentAdapter
import com.sysavan.patient.databinding.ActivityOrderFlowBinding
import com.dralerix.common.widget.CustomDatePicker
import com.dralerix.xbaselib.base.XBaseActivity
import java.text.DecimalFormat
import java.text.SimpleDateFormat

class OrderFlowActivity : XBaseActivity<ActivityOrderFlowBinding>() {

    /**
     * These are the pages in tab order: index i holds type i+1, and every entry is cast to
     * OrderListFragment.
     */
    var fs =  ArrayList<Fragment>()
    /**
     * This is the selected month in epoch milliseconds. It starts at now and is given to each page
     * when the page is created.
     */
    var selectDate  = System.currentTimeMillis()
    /**
     * Index of the last page passed to switchFragment. setTotalPrice compares it with the pager's
     * current item.
     */
    var fragmentPosi  = 0

    override fun initViews() {
        setTitle("订单流水")
        initDateView(selectDate)
        initFragment()
    }

    override fun initListener() {

        // This check runs before the listener is attached, so it does not call switchFragment.
        binding.tab1.setChecked(true)
        binding.radioGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.tab1 -> {
                    switchFragment(0)
                }
                R.id.tab2 -> {
                    switchFragment(1)
                }
                R.id.tab3 -> {
                    switchFragment(2)
                }
                R.id.tab4 -> {
                    switchFragment(3)
                }
            }
        })

        binding.viewpager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Checking a tab here fires the group listener, so a swipe also goes through
            // switchFragment and updates fragmentPosi and the total.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.tab1.setChecked(true)
                    }
                    1 -> {
                        binding.tab2.setChecked(true)
                    }
                    2 -> {
                        binding.tab3.setChecked(true)
                    }
                    3 -> {
                        binding.tab4.setChecked(true)
                    }
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun switchFragment(position:Int) {
        binding.viewpager.setCurrentItem(position)
        fragmentPosi = position
        var f = fs.get(position) as OrderListFragment
        f.refreshTotalPrice()
    }

    override fun initData() {}

    private fun initFragment() {
        fs.add(OrderListFragment(1,selectDate))
        fs.add(OrderListFragment(2,selectDate))
        fs.add(OrderListFragment(3,selectDate))
        fs.add(OrderListFragment(4,selectDate))
        binding.viewpager.adapter = FragmentAdapter(fs,supportFragmentManager)
        binding.viewpager.setScroll(true)
        // A limit of 4 keeps all four pages alive, so each keeps its loaded list.
        binding.viewpager.setOffscreenPageLimit(4)
    }

    fun dateAction(view:View) {
        val now: String = SimpleDateFormat("yyyy-MM-dd HH:mm").format(System.currentTimeMillis())
        // The picker's range runs from this fixed start to the current minute, both written in
        // yyyy-MM-dd HH:mm.
        val startMills = "2021-01-01 00:00"
        val endMills: String = now
        // 通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm
        val mDatePicker = CustomDatePicker(
            this,
            CustomDatePicker.ResultHandler { yyyyMMdd ->
                selectDate = yyyyMMdd
                initDateView(yyyyMMdd)
                for (f in fs) {
                    (f as OrderListFragment).refreshDate(selectDate)
                }
            },
            startMills, endMills
        )
        mDatePicker.setCanShowPreciseTime(false)
        mDatePicker.setCanShowAnim(false)
        // Hiding the day column leaves only year and month to choose, which matches the label.
        mDatePicker.setCanShowDay(false)
        mDatePicker.setScrollLoop(false)
        mDatePicker.show(selectDate)
    }

    fun initDateView(time:Long) {
        val sf = SimpleDateFormat("yyyy年MM月")
        // Only year and month are shown. The day and time inside selectDate are dropped.
        binding.date.text = sf.format(selectDate)
    }

    fun setTotalPrice(price:Double,format: DecimalFormat) {
        // Offscreen pages report totals too. This guard ignores them unless the pager shows the
        // page recorded in fragmentPosi.
        if (binding.viewpager.getCurrentItem() == fragmentPosi) {
            binding.totalPrice.setText("合计￥"+String.format("%.2f",price))
            // With the fragment's #,###.00 pattern, 187827.0 shows as 合计￥187,827.00.
            binding.totalPrice.text = "合计￥"+format.format(price)
        }
    }
}
