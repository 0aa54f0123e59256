/*
 * Shows the user's teams as tabs, with the banner and members of the chosen team. initData asks
 * the view model for the team list. It rebuilds the tab strip only when there are two or more
 * teams, and it always loads the first team's details. Picking a tab later loads that team's
 * details. The details callback puts the banner image into the header and hands the member list to
 * the adapter, which initTeamMember must create before any result arrives.
 */
package com.dralerix.mdt.ui.team

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.fh.baselib.utils.img.ImgUtil
import com.google.android.material.tabs.TabLayout
import com.dralerix.mdt.R
import com.dralerix.mdt.bean.DocInfoBean
import com.dralerix.mdt.bean.TeamListBean
import com.dralerix.mdt.databinding.ActivityMyTeamBinding
import com.dralerix.xbaselib.ext.setTextColorResource
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class MyTeamActivity : BaseMVVMActivity<ActivityMyTeamBinding, MyTeamViewModel>() ,TabLayout.OnTabSelectedListener {

    /**
     * This list is filled only when the response holds more than one team. onTabSelected looks up
     * entries by tab position, so tabs and entries must stay in the same order.
     */
    private val teamList = mutableListOf<TeamListBean>()
    private val teamInfoList = mutableListOf<DocInfoBean>()

    private lateinit var teamMembersAdapter: TeamMembersAdapter
    override fun initViews() {
        setTitle("我的团队")
        initTeamTabs()
        initTeamMember()
    }

    override fun initListener() {
    }

    override fun initData() {
        // With a single team, the tabs stay hidden and teamList stays empty, but that team is
        // still loaded. An empty response hides the tabs and loads nothing.
        viewModel.getTeamList({
            if (it.isNotEmpty()){
                if (it.isNotEmpty() && it.size > 1){
                    binding.tabTeam.show(true)
                    teamList.clear()
                    teamList.addAll(it)
                    initTeamTabs()
                }else{
                    binding.tabTeam.show(false)
                }
                getTeamInfo(it[0])
            }else{
                binding.tabTeam.show(false)
            }
        },{
            it.show()
        })
    }

    private fun getTeamInfo(bean: TeamListBean){
        viewModel.getTeamInfo(bean.ct_id,{
            // The list is cleared on every load so members of the previously selected team do not
            // linger.
            teamInfoList.clear()
            it.teamInfo?.let{ teamInfo->
                ImgUtil.loadImgNoPlaceHolder(this,teamInfo.ct_banner_pic,binding.iamgeTeam)
            }
            it.docInfo?.let{docInfo ->
                teamInfoList.addAll(docInfo)
                teamMembersAdapter.setData(docInfo)
            }
        },{
            it.show()
        })
    }

    private fun initTeamTabs(){
        // Old tabs are removed first so there is still one tab per team when this runs again after
        // the list arrives.
        binding.tabTeam.removeAllTabs()
        teamList.forEach {
            val view = layoutInflater.inflate(R.layout.item_consultation_team,null)
            val tabItem = binding.tabTeam.newTab()
            (view as TextView).text = it.ct_name
            tabItem.customView = view
            binding.tabTeam.addTab(tabItem)
        }
        binding.tabTeam.addOnTabSelectedListener(this)
    }

    private fun initTeamMember(){
        teamMembersAdapter = TeamMembersAdapter()
        teamMembersAdapter.setContext(this)
        teamMembersAdapter.setShowEmptyView(false)
        binding.rvTeamInfo.layoutManager = LinearLayoutManager(this)
        binding.rvTeamInfo.adapter = teamMembersAdapter
        teamMembersAdapter.setData(teamInfoList)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab falls back to position 0, which is the first team.
        getTeamInfo(teamList[tab?.position?:0])
        //选中与未选中用字体颜色和大小区分
        val tvTab = tab?.customView as TextView
        tvTab.setTextColorResource(R.color.base_bg_blue)
        tvTab.textSize = 18f
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tvTab = tab?.customView as TextView
        tvTab.setTextColorResource(R.color.color_75000000)
        tvTab.textSize = 16f
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }


}
