/*
 * Runs a consult screen with a tab strip over a pager that holds one AiConsultFragment per
 * AiConsultTab type, an optional row of doctor tabs, and a search box whose input is delayed
 * before it is sent. Tab choices, the search nickname and the selected doctor id go into
 * AiConsultViewModel, and LiveData from it sets tab titles with counts and builds the doctor row.
 * Incoming IM messages and remark-update bus events are passed to every attached
 * AiConsultFragment. Count updates look up tab views that initTabs built, so the tabs must exist
 * before counts arrive. The IM listener is added once in initData and removed in onDestroy.
 */
package com.quanonix.aichat.ui.consult

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMMessage
import com.quanonix.aichat.R
import com.quanonix.aichat.bean.AiAssDoctorBean
import com.quanonix.aichat.databinding.ActivityAiConsultBinding
import com.quanonix.aichat.im.AiImHelper
import com.dralerix.common.bean.RemarkEvent
import com.dralerix.xbaselib.ext.gone
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.fh.baselib.utils.dy.RxBusCodes
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

class AiConsultActivity : BaseMVVMActivity<ActivityAiConsultBinding, AiConsultViewModel>() {

    // Filled from the "tabType" intent extra by the ARouter injection helper
    @JvmField
    var initialTabType: Int = 0

    private lateinit var pagerAdapter: AiConsultPagerAdapter

    /**
     * Page fragments indexed by pager position. initViewPager fills the list, and the adapter's
     * instantiateItem swaps in the instance the pager actually uses, so refreshCurrentFragment
     * reaches the live page.
     */
    private val fragments = mutableListOf<Fragment>()
    /**
     * Main-thread handler and the pending search task; each text change cancels the previous task,
     * so at most one search waits at a time.
     */
    private val searchHandler = Handler(Looper.getMainLooper())
    private var searchRunnable: Runnable? = null
    /**
     * Copy of the list last rendered into tabDoctor; a doctor tab's position is its index here, so
     * the list is refilled before the tabs are rebuilt.
     */
    private val doctorList = mutableListOf<AiAssDoctorBean>()
    /**
     * Created once and detached while tabDoctor is cleared and refilled, so selections TabLayout
     * makes during the rebuild do not reach the view model.
     */
    private var doctorTabListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Guards the add/remove pair so the listener is registered with AiImHelper at most once.
     */
    private var messageListenerAdded = false
    /**
     * IM callbacks are moved onto the UI thread; the finishing check covers a post that runs after
     * the screen has started closing.
     */
    private val messageListener = object : EMMessageListener {
        override fun onMessageReceived(messages: List<EMMessage>) {
            if (messages.isEmpty()) return
            runOnUiThread {
                if (isFinishing || isDestroyed) return@runOnUiThread
                // supportFragmentManager.fragments lists every attached page, not only the visible
                // one, so each live AiConsultFragment gets the batch.
                supportFragmentManager.fragments.forEach { fragment ->
                    (fragment as? AiConsultFragment)?.onImMessagesReceived(messages)
                }
            }
        }

        // Only new chat messages matter here; the other events are ignored.
        override fun onCmdMessageReceived(messages: List<EMMessage>) = Unit
        override fun onMessageRead(messages: List<EMMessage>) = Unit
        override fun onMessageDelivered(messages: List<EMMessage>) = Unit
        override fun onMessageRecalled(messages: List<EMMessage>) = Unit
        override fun onMessageChanged(message: EMMessage, change: Any) = Unit
    }

    override fun initViews() {
        // Hides the base class's title bar, because this layout has its own back button.
        bindingBase.layoutTitle.titleRootView.visibility = View.GONE
        initTabs()
        initViewPager()
        // Runs after both the tabs and the pager exist, because it selects a tab and sets the
        // pager page.
        applyInitialTab()
    }

    override fun initListener() {
        // Held in the click lambda's closure. Taps at 0 ms and 600 ms call finish() only once,
        // because the second tap is within 1000 ms.
        var lastClickTime = 0L
        binding.ivBack.setOnClickListener {
            // Ignore repeated taps within one second
            val now = System.currentTimeMillis()
            if (now - lastClickTime > 1000L) {
                lastClickTime = now
                finish()
            }
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val keyword = s?.toString()?.trim() ?: ""
                searchRunnable?.let(searchHandler::removeCallbacks)
                searchRunnable = Runnable { searchPatients(keyword) }
                // An empty keyword searches at once so clearing the box resets the list right
                // away. Otherwise the search waits 400 ms: typing "a" then "ab" within that time
                // sends only "ab".
                searchHandler.postDelayed(searchRunnable!!, if (keyword.isEmpty()) 0L else 400L)
            }
        })

        // Keeps the tab strip in step with the pager when the page changes from code.
        binding.viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout)
        )
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The view model is keyed by tab type, not position, so the position is mapped
                // first.
                val selectedTab = AiConsultTab.tabTypeAt(tab.position)
                binding.viewPager.currentItem = tab.position
                updateTabIndicator(tab.position)
                viewModel.setCurrentTab(selectedTab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        })
    }

    override fun initData() {
        // Observers are attached before getDoctorListAss runs, so its result is rendered.
        observeTabCounts()
        observeDoctorList()
        addImListener()
        viewModel.getDoctorListAss()
    }

    /**
     * On return to this screen, the visible page reloads and the doctor list is fetched again.
     */
    override fun onRestart() {
        super.onRestart()
        refreshCurrentFragment()
        viewModel.getDoctorListAss()
    }

    @Subscribe(code = RxBusCodes.updateRemarkSuccess, threadMode = ThreadMode.MAIN)
    fun onRemarkUpdated(remarkEvent: RemarkEvent?) {
        // Events without a pid are dropped, and a null remark becomes an empty string.
        val pid = remarkEvent?.pid ?: ""
        if (pid.isBlank()) return
        val remark = remarkEvent?.remark ?: ""
        supportFragmentManager.fragments.forEach { fragment ->
            (fragment as? AiConsultFragment)?.updateRemark(pid, remark)
        }
    }

    override fun onDestroy() {
        // Drops a queued search so it cannot reach the view model after destroy.
        searchRunnable?.let(searchHandler::removeCallbacks)
        removeImListener()
        super.onDestroy()
    }

    private fun addImListener() {
        if (messageListenerAdded) return
        AiImHelper.addMessageListener(messageListener)
        messageListenerAdded = true
    }

    private fun removeImListener() {
        if (!messageListenerAdded) return
        AiImHelper.removeMessageListener(messageListener)
        messageListenerAdded = false
    }

    private fun searchPatients(nickname: String) {
        viewModel.setNickname(nickname)
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.edtSearch.windowToken, 0)
    }

    private fun initTabs() {
        // Clearing first lets initTabs run again without adding duplicate tabs.
        binding.tabLayout.removeAllTabs()
        AiConsultTab.titles().forEach { title ->
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().apply {
                    customView = LayoutInflater.from(this@AiConsultActivity)
                        .inflate(R.layout.layout_ai_consult_tab, binding.tabLayout, false)
                        .apply {
                            findViewById<TextView>(R.id.tvAiConsultTab).text = title
                        }
                }
            )
        }
        // Highlights the first tab for now; applyInitialTab moves the highlight to the requested
        // tab.
        updateTabIndicator(0)
        applyTabItemSpacing()
    }

    private fun applyTabItemSpacing() {
        // Posted so the tab views are attached; the TabLayout's first child is the strip that
        // holds them.
        binding.tabLayout.post {
            val tabStrip = binding.tabLayout.getChildAt(0) as? LinearLayout ?: return@post
            // The gap between tabs depends on isLibTypeDoctor(): dimen_50dp when true, otherwise
            // dimen_100dp.
            val leftSpacing = resources.getDimensionPixelSize(if (isLibTypeDoctor()) R.dimen.dimen_50dp else R.dimen.dimen_100dp)
            for (index in 0 until tabStrip.childCount) {
                val child = tabStrip.getChildAt(index)
                val params = (child.layoutParams as LinearLayout.LayoutParams).apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    weight = 0f
                    marginStart = 0
                    // Only the gaps between tabs get a margin; with three tabs the end margins are
                    // gap, gap, 0.
                    marginEnd = if (index < tabStrip.childCount - 1) leftSpacing else 0
                }
                child.layoutParams = params
                // Clearing the minimum width lets each tab shrink to its text.
                child.minimumWidth = 0
            }
            tabStrip.requestLayout()
        }
    }

    private fun updateTabIndicator(selectedIndex: Int) {
        for (index in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(index) ?: continue
            val customView = tab.customView ?: continue
            val isSelected = index == selectedIndex

            customView.findViewById<View>(R.id.viewAiConsultTabIndicator)
                ?.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE

            customView.findViewById<TextView>(R.id.tvAiConsultTab)?.apply {
                this.isSelected = isSelected
                // From API 28 the weight is set numerically (600 selected, 400 otherwise); older
                // versions fall back to bold or normal.
                typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Typeface.create(Typeface.DEFAULT, if (isSelected) 600 else 400, false)
                } else {
                    Typeface.defaultFromStyle(if (isSelected) Typeface.BOLD else Typeface.NORMAL)
                }
            }
        }
    }

    private fun initViewPager() {
        AiConsultTab.tabTypes().forEach { type ->
            fragments.add(AiConsultFragment.newInstance(type))
        }
        pagerAdapter = AiConsultPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        // Keeps every page alive; with four pages the limit is 3, so background pages keep their
        // views.
        binding.viewPager.offscreenPageLimit = fragments.size - 1
        binding.viewPager.scroll = false
    }

    private fun applyInitialTab() {
        // An unknown initialTabType falls back to position 0.
        val position = AiConsultTab.positionOf(initialTabType).takeIf { it >= 0 } ?: 0
        binding.viewPager.currentItem = position
        // select() fires onTabSelected only when the selection changes, and position 0 is already
        // selected after initTabs, so the indicator and view model are also set directly.
        binding.tabLayout.getTabAt(position)?.select()
        updateTabIndicator(position)
        viewModel.setCurrentTab(AiConsultTab.tabTypeAt(position))
    }

    private fun observeDoctorList() {
        // Builds for which isLibTypeDoctor() is true never show the doctor row and never observe
        // it.
        if (isLibTypeDoctor()) {
            binding.tabDoctor.gone()
            return
        }

        // Hidden until the view model reports that it should be visible.
        binding.tabDoctor.gone()
        viewModel.doctorTabVisibleLiveData.observe(this) { visible ->
            binding.tabDoctor.show(visible)
        }
        viewModel.doctorListLiveData.observe(this) { list ->
            renderDoctorTabs(list ?: emptyList())
        }
    }

    private fun renderDoctorTabs(list: List<AiAssDoctorBean>) {
        doctorList.clear()
        doctorList.addAll(list)
        // Read before resolveSelectedDoctorId so the old and new ids can be compared below.
        val previousDoctorId = viewModel.selectedDoctorIdLiveData.value.orEmpty()
        val targetDoctorId = viewModel.resolveSelectedDoctorId(list)

        doctorTabListener?.let(binding.tabDoctor::removeOnTabSelectedListener)
        binding.tabDoctor.removeAllTabs()
        if (list.isEmpty()) {
            viewModel.setSelectedDoctorId("")
            viewModel.setDoctorTabVisible(false)
            // Refreshes the page here only when the selected id was already empty before the list
            // became empty.
            if (previousDoctorId.isEmpty()) {
                refreshCurrentFragment()
            }
            return
        }

        // A target id missing from the list selects the first doctor.
        val targetIndex = list.indexOfFirst { it.doctorId == targetDoctorId }.takeIf { it >= 0 } ?: 0
        list.forEach { doctor ->
            val customView = (LayoutInflater.from(this)
                .inflate(R.layout.layout_ai_consult_tab_doctor, binding.tabDoctor, false) as TextView).apply {
                text = when {
                    doctor.doctorId.isEmpty() -> doctor.name
                    // A name gets its patient count only when doctorId is non-empty and the count
                    // is positive, for example "name(3)"; otherwise only the name is shown.
                    doctor.doctor_patient_total > 0 -> "${doctor.name}(${doctor.doctor_patient_total})"
                    else -> doctor.name
                }
            }
            binding.tabDoctor.addTab(binding.tabDoctor.newTab().apply {
                this.customView = customView
            })
        }
        if (doctorTabListener == null) {
            doctorTabListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // getOrNull returns null for a position past the list, which becomes an empty
                    // id.
                    val selectedDoctorId = doctorList.getOrNull(tab.position)?.doctorId.orEmpty()
                    viewModel.setSelectedDoctorId(selectedDoctorId)
                }

                override fun onTabReselected(tab: TabLayout.Tab) = Unit
                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            }
        }
        doctorTabListener?.let(binding.tabDoctor::addOnTabSelectedListener)
        // Set directly because select() below does not fire onTabSelected when TabLayout already
        // selected that tab while adding it.
        viewModel.setSelectedDoctorId(targetDoctorId)
        binding.tabDoctor.getTabAt(targetIndex)?.select()
        // When the resolved id matches the previous one, the current page is refreshed here; for
        // example "12" → "12" refreshes, while "12" → "34" does not.
        if (previousDoctorId == targetDoctorId) {
            refreshCurrentFragment()
        }
    }

    private fun refreshCurrentFragment() {
        // Only the visible page is refreshed. A page whose view does not exist yet is marked for
        // reload instead.
        val fragment = fragments.getOrNull(binding.viewPager.currentItem) as? AiConsultFragment ?: return
        if (fragment.isAdded && fragment.view != null) {
            fragment.refreshData()
        } else {
            fragment.markPendingReload()
        }
    }

    private fun observeTabCounts() {
        // counts is indexed by tab type. For [5, 0, 2], type 0 shows "title(5)" and types 1 and 2
        // show the plain title, and types with no tab position are skipped.
        viewModel.tabCountsLiveData.observe(this) { counts ->
            counts?.forEachIndexed { tabType, count ->
                AiConsultTab.positionOf(tabType).takeIf { it >= 0 }?.let { position ->
                    updateTabTitle(position, tabType, count)
                }
            }
            // Titles change width when a count is added, so the spacing is applied again.
            applyTabItemSpacing()
        }
    }

    private fun updateTabTitle(position: Int, tabType: Int, count: Int) {
        val customView = binding.tabLayout.getTabAt(position)?.customView ?: return
        val titleView = customView.findViewById<TextView>(R.id.tvAiConsultTab) ?: return
        val title = AiConsultTab.titleOf(tabType)
        // Only tab types 0 and 1 show a count in their title
        val hasCount = tabType == 0 || tabType == 1
        titleView.text = if (hasCount && count > 0) "$title($count)" else title
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state;
     * the others stay started.
     */
    inner class AiConsultPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Asked for a fragment only when the fragment manager has none stored for that position.
         */
        override fun getItem(position: Int): Fragment = fragments[position]
        override fun getCount(): Int = fragments.size

        // After recreation the pager hands back its restored fragment, so the list tracks that instance.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            fragments[position] = fragment
            return fragment
        }
    }

}
