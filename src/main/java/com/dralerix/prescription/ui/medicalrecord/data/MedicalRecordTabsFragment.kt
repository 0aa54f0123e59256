/*
 * Hosts two child fragments in one container behind a radio group, one for the current medical
 * record and one for history, plus an inflated placeholder view for consultation orders.
 * Parameters live only in the arguments bundle and are decoded again on each use, so updateParams
 * and the EMR-loaded callback rewrite that bundle and push the new values to the children.
 * Children are created lazily. After recreation they are taken back from the child fragment
 * manager instead of being added again. Switching tabs hides one child, shows the other and starts
 * a load, and onResume reloads whichever tab is checked.
 */
package com.dralerix.prescription.ui.medicalrecord.data

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.Emr
import com.dralerix.prescription.bean.TopData
import com.dralerix.prescription.databinding.FragmentMedicalRecordTabsBinding
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment

class MedicalRecordTabsFragment : BaseMVVMFragment<FragmentMedicalRecordTabsBinding, MedicalRecordsViewModel>() {

    companion object {
        /**
         * Stores the params as a bundle, so they survive recreation and params() can rebuild them
         * later.
         */
        fun newInstance(params: MedicalRecordParams): MedicalRecordTabsFragment {
            return MedicalRecordTabsFragment().apply {
                arguments = params.toBundle()
            }
        }
    }

    /**
     * Filled lazily by ensureCurrentFragment; after recreation it points at the child the manager
     * restored.
     */
    private var currentFragment: CurrentMedicalRecordFragment? = null
    private var historyFragment: HistoryMedicalRecordFragment? = null
    /**
     * Inflated on the first consultation-order display only; after that it is just shown or
     * hidden.
     */
    private var mdtEmptyView: View? = null

    /**
     * Decodes arguments on every call, so it always returns the latest bundle written by
     * updateParams or onEmrLoaded.
     */
    private fun params() = MedicalRecordParams.from(arguments)

    override fun initData() {
    }

    override fun initViews() {
        // Runs even for consultation orders, where showCurrentRecordTab skips it, so the current
        // child exists and is then hidden behind the placeholder.
        ensureCurrentFragment()
        showCurrentRecordTab()
        MedicalRecordDisplayHelper.updateTabStyle(binding, binding.raMedicalRecord.checkedRadioButtonId)
        // The divider is shown only when isAssSummary is set.
        binding.line.show(params().isAssSummary)
    }

    override fun initListener() {
        binding.raMedicalRecord.setOnCheckedChangeListener { _, checkedId ->
            MedicalRecordDisplayHelper.updateTabStyle(binding, checkedId)
            when (checkedId) {
                R.id.rgNewRecord -> showCurrentRecordTab()
                R.id.rgHistory -> showHistoryTab()
            }
            // Any checked id other than rgNewRecord highlights the history tab.
            updateTabBackground(checkedId)
        }

        // Sets the initial tab backgrounds from whatever button is already checked.
        updateTabBackground(binding.raMedicalRecord.checkedRadioButtonId)
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume, so the visible tab loads right after creation.
        refreshVisibleTab()
    }

    fun updateParams(newParams: MedicalRecordParams) {
        arguments = newParams.toBundle()
        currentFragment?.updateParams(newParams)
        historyFragment?.updateParams(newParams)
    }

    fun refreshVisibleTab() {
        when (binding.raMedicalRecord.checkedRadioButtonId) {
            R.id.rgNewRecord -> {
                // Consultation orders show the placeholder, so there is no current record to load.
                if (params().isConsultationOrder) {
                    return
                }
                currentFragment?.loadEmrDetail()
            }

            R.id.rgHistory -> {
                historyFragment?.updateParams(params())
                historyFragment?.loadHistory()
            }
        }
    }

    private fun showCurrentRecordTab() {
        // Consultation orders have no current record; show the placeholder view instead
        if (params().isConsultationOrder) {
            showMdtEmptyView()
            binding.rgNewRecord.setBackgroundResource(R.drawable.ic_tab_line)
            binding.rgHistory.setBackgroundResource(R.color.transparent)
            return
        }

        hideMdtEmptyView()
        ensureCurrentFragment()
        childFragmentTransaction {
            currentFragment?.let { show(it) }
            historyFragment?.let { hide(it) }
        }
        binding.rgNewRecord.setBackgroundResource(R.drawable.ic_tab_line)
        binding.rgHistory.setBackgroundResource(R.color.transparent)
        currentFragment?.loadEmrDetail()
    }

    private fun showHistoryTab() {
        hideMdtEmptyView()
        ensureHistoryFragment()
        childFragmentTransaction {
            historyFragment?.let { show(it) }
            currentFragment?.let { hide(it) }
        }
        binding.rgHistory.setBackgroundResource(R.drawable.ic_tab_line)
        binding.rgNewRecord.setBackgroundResource(R.color.transparent)
        // Commits are asynchronous, so pending ones are run now. A history child created just
        // above is then attached before updateParams and loadHistory reach it.
        childFragmentManager.executePendingTransactions()
        historyFragment?.updateParams(params())
        historyFragment?.loadHistory()
    }

    private fun ensureCurrentFragment() {
        if (currentFragment != null) return
        // On recreation the manager restores its children itself, so reusing one avoids adding a
        // second copy into the container.
        val restored = childFragmentManager.fragments.filterIsInstance<CurrentMedicalRecordFragment>().firstOrNull()
        currentFragment = (restored ?: CurrentMedicalRecordFragment.newInstance(params())).apply {
            // The callback is set again even on a restored child, because it is an object bound to
            // this host instance.
            callback = createCurrentRecordCallback()
        }
        if (restored != null) {
            // The history child is taken from the manager too. It stays null if it was never
            // created before recreation.
            historyFragment = childFragmentManager.fragments.filterIsInstance<HistoryMedicalRecordFragment>().firstOrNull()
            return
        }
        childFragmentTransaction {
            add(R.id.flMedicalRecordContainer, currentFragment!!)
        }
    }

    private fun ensureHistoryFragment() {
        if (historyFragment != null) return
        historyFragment = HistoryMedicalRecordFragment.newInstance(params()).also {
            childFragmentTransaction {
                add(R.id.flMedicalRecordContainer, it)
                // Added hidden, so the transaction in showHistoryTab decides when it becomes
                // visible.
                hide(it)
            }
        }
    }

    private fun showMdtEmptyView() {
        childFragmentTransaction {
            currentFragment?.let { hide(it) }
            historyFragment?.let { hide(it) }
        }
        if (mdtEmptyView == null) {
            // Inflated without attaching, then added with explicit MATCH_PARENT width and
            // WRAP_CONTENT height.
            mdtEmptyView = LayoutInflater.from(requireContext()).inflate(
                R.layout.layout_mdt_medical_record_empty,
                binding.flMedicalRecordContainer,
                false
            )
            binding.flMedicalRecordContainer.addView(
                mdtEmptyView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
        mdtEmptyView?.show(true)
    }

    private fun hideMdtEmptyView() {
        mdtEmptyView?.show(false)
    }

    private fun childFragmentTransaction(block: FragmentTransaction.() -> Unit) {
        // commitAllowingStateLoss does not throw when called after state is saved, but that
        // transaction may then be missing from the restored state.
        childFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .apply(block)
            .commitAllowingStateLoss()
    }

    private fun updateTabBackground(checkedId: Int) {
        if (checkedId == R.id.rgNewRecord) {
            binding.rgNewRecord.setBackgroundResource(R.drawable.ic_tab_line)
            binding.rgHistory.setBackgroundResource(R.color.transparent)
        } else {
            binding.rgHistory.setBackgroundResource(R.drawable.ic_tab_line)
            binding.rgNewRecord.setBackgroundResource(R.color.transparent)
        }
    }

    private fun createCurrentRecordCallback(): CurrentMedicalRecordFragment.Callback {
        return object : CurrentMedicalRecordFragment.Callback {
            override val viewModel: MedicalRecordsViewModel get() {
                // Resolved on each access from the activity scope, so the child shares this
                // ViewModel with other fragments of the same activity.
                return ViewModelProvider(requireActivity()).get(MedicalRecordsViewModel::class.java)
            }

            override val hostActivity: AppCompatActivity get() {
                return requireActivity() as AppCompatActivity
            }

            override fun onEmrLoaded(
                emrId: String,
                prescriptionOrderId: String,
                registerOrderId: String,
                patientName: String,
                patientIdcard: String,
                registerCaseId: String,
                emr: Emr,
                data: TopData,
            ) {
                // Only these four fields are replaced; every other field is carried over from the
                // current arguments.
                val updatedParams = params().copy(
                    emrId = emrId,
                    registerOrderId = registerOrderId,
                    patientName = patientName,
                    patientIdcard = patientIdcard
                )
                arguments = updatedParams.toBundle()
                historyFragment?.updateParams(updatedParams)
                // History reloads here only when its tab is visible; otherwise showHistoryTab
                // loads it when the tab is opened.
                if (binding.raMedicalRecord.checkedRadioButtonId == R.id.rgHistory) {
                    historyFragment?.loadHistory()
                }
                // Passes the loaded emr and data on to whatever listener the lookup finds, if any.
                findMedicalRecordLoadedListener()?.onEmrLoaded(emr, data)
            }

            override fun onEmrEmpty() {
                findMedicalRecordLoadedListener()?.onEmrEmpty()
            }

            override fun onEditMedicalRecord(
                registerOrderId: String,
                emrId: String,
                patientId: String,
                doctorId: String,
                prescriptionOrderId: String
            ) {
                // Opens the edit screen by route path, passing the ids as string extras under
                // these keys.
                ARouter.getInstance().build("/medicalrecord/editRecord")
                    .withString("register_order_id", registerOrderId)
                    .withString("emr_id", emrId)
                    .withString("patient_id", patientId)
                    .withString("doctor_id", doctorId)
                    .withString("prescription_order_id", prescriptionOrderId)
                    .navigation()
            }
        }
    }
}
