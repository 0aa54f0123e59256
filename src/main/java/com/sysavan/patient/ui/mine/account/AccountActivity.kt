/*
 * Shows the user's account balance, bound bank card and monthly income rows, and lets the user
 * mask the balance. initView builds the income list and asks the presenter for account data. The
 * presenter replies through accountInfoSuccess or accountInfoFailure, which fill the views and the
 * shared listIncome and accountBalance fields. The mask state is saved through CommonUtil and read
 * back on each initView. Both initView and the checkbox listener derive the amount text from it.
 */
package com.sysavan.patient.ui.mine.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.R
import com.sysavan.patient.bean.AccountBean
import com.sysavan.patient.bean.IncomeMonthlyBean
import com.sysavan.patient.utils.CommonUtil
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.mvp.MvpBaseActivity
import com.fh.baselib.net.DyApi
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.CommonParam
import com.github.xubo.statusbarutils.StatusBarUtils
import kotlinx.android.synthetic.main.activity_account.*

/**
 * 账户
 */
class AccountActivity : MvpBaseActivity<AccountContract.AccountView, AccountPresenter>(),
        AccountContract.AccountView {

    // Created in initRvIncome, so that must run before the listener or accountInfoSuccess call
    // notifyDataSetChanged.
    private lateinit var adapterIncome: BaseAdapter<IncomeMonthlyBean>
    // The adapter is given this same list instance, so it is cleared and refilled in place rather
    // than replaced.
    private val listIncome = mutableListOf<IncomeMonthlyBean>()

    // Unmasked balance text. It keeps its initial value until accountInfoSuccess sets it, and
    // becomes "0.00" when the server sends no total.
    private var accountBalance = "" //账户余额
    private var accountRequestCode = 0x03

    fun isFullScreen(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.activity_account
    }

    public override fun initView() {
        super.initView()
        showToolbar(false)
        //初始化 月收入列表
        initRvIncome()
        mPresenter?.accountInfo()
        //是否显示金额
        LogUtil.i("是否显示金额：${CommonUtil.getAccountBalance()}")
        // Checked means the amount is masked: the label then reads 显示金额 and the amount shows
        // "****".
        ckb.isChecked = CommonUtil.getAccountBalance()
        ckb.text = if (CommonUtil.getAccountBalance()) "显示金额" else "隐藏金额"
        // accountInfo is asynchronous, so this shows the initial balance; accountInfoSuccess
        // rewrites the text once data arrives.
        tv_amount.text = if (CommonUtil.getAccountBalance()) "****" else accountBalance
    }

    override fun initData() {

    }

    /**
     * 初始化 月收入列表
     */
    private fun initRvIncome() {
        adapterIncome = BaseAdapter(R.layout.item_income, listIncome, IncomeItemRenderer(this))
        adapterIncome.setShowEmptyView(false)
        rv_income.layoutManager = LinearLayoutManager(mContext)
        rv_income.adapter = adapterIncome
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setStatusBarTransparen(this)
    }

    override fun initListener() {
        ckb.setOnCheckedChangeListener { _, isChecked ->
            LogUtil.i("是否隐藏$isChecked")
            ckb.text = if (isChecked) "显示金额" else "隐藏金额"
            CommonUtil.saveAccountBalance(isChecked)
            tv_amount.text = if (isChecked) "****" else accountBalance
            // Redraws every income row after the mask setting changes.
            adapterIncome.notifyDataSetChanged()
        }
        SingleClickUtil.proxyOnClickListener(tv_right, object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View) {
                // Reuses the launching bundle with the URL and title added. If the activity was
                // started without extras, a new bundle carries them to the page.
                ARouter.getInstance().build("/web/x5WebView").with((intent.extras ?: Bundle()).apply {
                    // Key "0" carries the page URL, which is the H5 domain joined with the revenue
                    // path.
                    putString(
                        "0", DyApi.DO_MAIN_H5 + CommonParam.REVENUE_OUTTURN
                    )
                    putString(CommonParam.WEBVIEAW_TITLE, "收入结算")
                })
                    .navigation(this@AccountActivity)
            }
        })
        SingleClickUtil.proxyOnClickListener(img_back, object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
    }

    /**
     * 查询账户信息 成功
     */
    override fun accountInfoSuccess(data: AccountBean) {
        // An empty or null bank id means no card is bound, so the card block is hidden and the
        // no-card hint is shown.
        if (data.backInfo.id.isNullOrEmpty()) {
            llyt_bank.visibility = View.GONE
            tv_no_bank.visibility = View.VISIBLE
        } else {
            llyt_bank.visibility = View.VISIBLE
            tv_no_bank.visibility = View.GONE
            tv_bank_name.text = data.backInfo.openbank
            // Numbers longer than five characters keep only the first and last four, e.g.
            // 6222021234567890 becomes "6222 **** **** 7890"; shorter or empty values are shown as
            // they are.
            if (!data.backInfo.banknum.isNullOrEmpty() && data.backInfo.banknum.length > 5) {
                tv_bank_no.text =
                    "${data.backInfo.banknum.substring(0, 4)}" + " **** **** ${data.backInfo.banknum.substring(data.backInfo.banknum.length - 4, data.backInfo.banknum.length)}"
            } else {
                tv_bank_no.text = data.backInfo.banknum
            }
        }
        // A null list leaves the current rows untouched; otherwise they are replaced by the
        // server's list.
        if (data.historyFlowList != null) {
            listIncome.clear()
            listIncome.addAll(data.historyFlowList!!)
            adapterIncome.notifyDataSetChanged()
        }
        if (data.flowInfo != null) {
            accountBalance = if(data.flowInfo!!.total_amount.isNullOrEmpty()) "0.00" else data.flowInfo!!.total_amount
            if (CommonUtil.getAccountBalance()) {
                tv_amount.text = "****"
            } else {
                tv_amount.text = accountBalance
            }
        }
    }

    /**
     * 查询账户信息 失败
     */
    override fun accountInfoFailure(msg: String) {
        // Any load failure closes the screen after the toast.
        toast("账户信息获取失败")
        finish()
    }

    /**
     * 返回结果后刷新账户信息
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only for an OK result that carries data and matches request code 0x03; other
        // results reach super only.
        if (resultCode == Activity.RESULT_OK && null != data && requestCode == accountRequestCode) {
            mPresenter?.accountInfo()
        }
    }
}
