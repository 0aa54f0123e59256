/*
 * Shows a dialog that the user cannot cancel. It lists the prescription error messages from `list`
 * that carry one of a fixed set of codes, in a RecyclerView whose rows each open a
 * PrescriptionErrorDialogFragment. `list` must be filled before the view is created, because it is
 * filtered only once, in onCreateView. The left button calls onLeftClick and dismisses. The sign
 * button calls onSignClick and dismisses, but only while the checkbox is checked. The buttons and
 * the rows ignore taps that come within one second of the last accepted tap.
 */
package com.dralerix.prescription.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionErrMsgBean
import com.dralerix.prescription.databinding.FragmentDialogPrescriptionErrorSignBinding
import com.dralerix.prescription.databinding.ItemPrescriptionErrorSignBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.dialog.XBaseLeakDialogFragment
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.utils.XScreenUtils

class PrescriptionErrorSignDialogFragment(): XBaseLeakDialogFragment() {
    lateinit var binding:FragmentDialogPrescriptionErrorSignBinding
    val list = mutableListOf<PrescriptionErrMsgBean>()
    var onLeftClick:(()->Unit)? = null
    var onSignClick:(()->Unit)? = null
    /**
     * Read only when a row is tapped: the detail dialog gets !isEditor as its second argument and
     * isEditor as its third.
     */
    var isEditor:Boolean = false
    override fun onStart() {
        super.onStart()
        var displayMetrics = DisplayMetrics()
        this.activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Width is the screen width minus 50dp, and the height wraps its content; for example,
        // 1080px at density 3 gives 1080 - 150 = 930px.
        dialog?.window?.setLayout(displayMetrics.widthPixels-XScreenUtils.dip2px(context,50f),ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = FragmentDialogPrescriptionErrorSignBinding.inflate(inflater)
        // The back key and outside taps do not close the dialog, so only the two buttons dismiss
        // it.
        isCancelable = false
        initViews()
        initListener()
        return binding.root
    }

    private fun initListener() {
        // Captured by the click lambda and starting at 0, so the first tap always passes, and
        // later taps within 1000ms of the last accepted one are dropped.
        var lastTime:Long = 0
        binding.tvLeft.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 1000) {
                lastTime = currentTime
                onLeftClick?.invoke()
                dismiss()
            }
        }
        var lastSignTime:Long = 0
        binding.tvSign.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastSignTime > 1000) {
                lastSignTime = currentTime
                // When the box is unchecked the tap still resets the debounce timer, but nothing
                // else happens.
                if (binding.checkbox.isChecked){
                    onSignClick?.invoke()
                    dismiss()
                }
            }
        }
        // Copies the checkbox state into the layout's isChecked variable, so the layout can react
        // to it.
        binding.checkbox.setOnCheckedChangeListener { compoundButton, b ->
            binding.isChecked =  b
        }
    }

    private fun initViews() {
        initRv()
        // The layout variable starts as true, so signing works at once unless the user unchecks
        // the box.
        binding.isChecked = true
    }
    val adapter:PrescriptionAutoSignAdapter by lazy {
        PrescriptionAutoSignAdapter()
    }
    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(binding.root.context)
        binding.rv.adapter = adapter
        // The list is filtered and handed over once here, so later changes to `list` do not
        // appear.
        adapter.setData(fillterErrorMsgList())
    }

    /**
     * Adds the fragment and commits with commitAllowingStateLoss, so calling show after the host's
     * state is saved does not throw.
     */
    override fun show(manager: FragmentManager, tag:String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
    /**
     * Keeps entries whose code is 107 through 112 and preserves their order; if none match, the
     * list is empty.
     */
    private fun fillterErrorMsgList(): List<PrescriptionErrMsgBean> {
        return list.filter {
                ( it.code == 107|| it.code == 108|| it.code == 109|| it.code == 110|| it.code == 112|| it.code == 111
                )
        }
    }
     inner class PrescriptionAutoSignAdapter(private val layoutId:Int = R.layout.item_prescription_error_sign): XBaseDataBindingAdapter<PrescriptionErrMsgBean, ItemPrescriptionErrorSignBinding>(){
        override fun getLayoutId(): Int = layoutId

        override fun onBindViewHolder(binding: ItemPrescriptionErrorSignBinding, tt: PrescriptionErrMsgBean, position: Int) {
            binding.bean = tt
            // The last row gets its own background and no divider; with 3 items, only position 2
            // gets this.
            binding.clytContent.setBackgroundResource(if (position == data.size - 1){
                R.drawable.bg_rv_error_sign_selector
            }else{
                R.drawable.bg_rv_error_sign_normal_selector
            })
            binding.viewDivider.show(position != data.size - 1)
            // A new timer for each bind, so the debounce applies to each bound row separately.
            var lastTime:Long = 0
            binding.root.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastTime > 1000) {
                    lastTime = currentTime
                    val info = PrescriptionErrorDialogFragment(tt, !isEditor,isEditor)
                    // The detail dialog is shown through this dialog's child fragment manager.
                    info.show(childFragmentManager, "drugsDialogPrescrionption")
                }
            }
        }

    }
}
