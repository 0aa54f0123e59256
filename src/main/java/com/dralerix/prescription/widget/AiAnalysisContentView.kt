/*
 * A LinearLayout compound view that inflates a data-bound layout and shows AiDetailBean rows in a
 * RecyclerView inside an expandable container. initView reads the XML attributes once: an
 * orientation and four flags. The flags set the icon and unfold-button visibility, and the inner
 * adapter reads them again when it binds each row. Callers fill the view through setAdapterData,
 * which hides the block for an empty list and, when unfolding is enabled, decides after layout
 * whether to collapse. Taps on a row's right-hand text reach onRightClickListener with that row's
 * position.
 */
package com.dralerix.prescription.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.dralerix.prescription.R
import com.dralerix.prescription.bean.AiDetailBean
import com.dralerix.prescription.databinding.ItemAiContentBinding
import com.dralerix.prescription.databinding.ViewAiAnalysisContentBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.utils.ScreenUtils

class AiAnalysisContentView : LinearLayout {
    /**
     * Every constructor goes through initView, which assigns this before anything else, so it is
     * set by the time any other member runs.
     */
    lateinit var binding: ViewAiAnalysisContentBinding

    /**
     * These defaults are replaced from attributes in initView; the adapter reads showTopIcon and
     * showRightText at each row bind.
     */
    private var showTopIcon = false //是否显示顶部图标
    private var showLeftIcon = false //是否显示左侧图标
    private var showRightText = false //是否显示右侧按钮
    private var showUnfold = false //是否显示展开按钮

    /**
     * This list is handed to the adapter in initRv while it is still empty, and setAdapterData
     * does not write back to it.
     */
    var list: MutableList<AiDetailBean> = mutableListOf()

    /**
     * The TypedArray is only valid inside initView, which recycles it at the end.
     */
    private lateinit var mTypedAttributes: TypedArray //自定义属性
    private lateinit var mAdapter: AiContentAdapter
    /**
     * Receives the adapter position captured when the row was bound.
     */
    var onRightClickListener: ((Int) -> Unit)? = null //右侧按钮监听

    constructor(context: Context) : super(context) {
        initView(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_ai_analysis_content, this, true
        )
        // 获取自定义属性
        mTypedAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.AiAnalysisContentView)

        // The integer is passed straight through, so the attribute values must be LinearLayout's
        // constants (0 horizontal, 1 vertical); the default 0 gives horizontal.
        binding.llytRoot.orientation = mTypedAttributes.getInt(
            R.styleable.AiAnalysisContentView_title_orientation, 0
        )

        showRightText = mTypedAttributes.getBoolean(
            R.styleable.AiAnalysisContentView_show_right_text,
            false
        )
        showTopIcon = mTypedAttributes.getBoolean(
            R.styleable.AiAnalysisContentView_show_top_icon,
            false
        )
        showLeftIcon = mTypedAttributes.getBoolean(
            R.styleable.AiAnalysisContentView_show_left_icon,
            false
        )
        showUnfold = mTypedAttributes.getBoolean(
            R.styleable.AiAnalysisContentView_show_unfold,
            false
        )
        // Visibility is applied only here, and the flags are private with no other writers, so it
        // is fixed for the view's lifetime.
        binding.apply {
            tvTopIcon.show(showTopIcon)
            tvLeftIcon.show(showLeftIcon)
            btnUnfold.show(showUnfold)
        }
        // 注册监听
        initListener()

        // 初始化列表
        initRv(context)

        // 使用完TypedArray后，要马上调用 recycle() 完成资源的回收
        mTypedAttributes.recycle()
    }

    /**
     * 注册监听
     */
    private fun initListener() {
        // Each tap flips between the expanded and collapsed states.
        binding.btnUnfold.setOnClickListener { setExpandView() }
    }

    private fun initRv(context: Context) {
        mAdapter = AiContentAdapter()
        binding.rvContent.layoutManager = LinearLayoutManager(context)
        binding.rvContent.adapter = mAdapter
        mAdapter.setData(list)
    }

    private fun setExpandView() {
        // toggle returns the new state, which picks both the label and the arrow icon: up when
        // expanded, down when collapsed.
        val expanded = binding.expandLayout.toggle();
        binding.btnUnfold.text = if (expanded) "收起" else "展开"
        binding.btnUnfold.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (expanded) R.drawable.icon_kf_up else R.drawable.icon_kf_down, 0
        )
    }

    fun setRightTvClickListener(clickListener: View.OnClickListener) {
    }

    /**
     * An empty list only hides llLayout; the adapter keeps whatever rows it showed before.
     */
    fun setAdapterData(data: MutableList<AiDetailBean>) {
        if (data.isEmpty()) {
            //为空隐藏ll_layout
            binding.apply{
                llLayout.show(false)
            }
        } else {
            mAdapter.setData(data)
            binding.llLayout.show(true)
            if (showUnfold) { //如果行数过多显示展开按钮
                // The 100 ms delay lets the new rows lay out before the height is read. The limit
                // is 70dp, e.g. 210px at density 3. The full content height is read, so a collapsed
                // view is measured too; setExpandView toggles, so it runs only when the state must
                // change: long content collapses, short content opens again.
                binding.btnUnfold.postDelayed({
                    if (binding.expandLayout.allChildHeight > ScreenUtils.dip2px(context, 70f)) {
                        binding.btnUnfold.show(true)
                        if (binding.expandLayout.isOpen) setExpandView()
                    } else {
                        binding.btnUnfold.show(false)
                        if (!binding.expandLayout.isOpen) setExpandView()
                    }
                }, 100);
            }
        }

    }

    /**
     * An inner class, so it can read the outer view's flags, context and listener.
     */
    inner class AiContentAdapter(@LayoutRes private val layoutRes: Int = R.layout.item_ai_content) :
        XBaseDataBindingAdapter<AiDetailBean, ItemAiContentBinding>() {

        override fun getLayoutId(): Int = layoutRes

        override fun onBindViewHolder(
            bindingItem: ItemAiContentBinding,
            item: AiDetailBean,
            position: Int
        ) {
            bindingItem.apply {
                tvNum.text = item.num
                // With no red entries the content is shown as plain text, without building a span.
                if (item.redList.isNullOrEmpty()) {
                    tvContent.text = item.content
                } else {
                    val string = SpannableString(item.content)
                    item.redList?.forEach {
                        // Only entries with a non-empty abnormal_mark are coloured, and only the
                        // first match of each; e.g. content "血压偏高，血压偏高" with entry "血压偏高" colours
                        // characters 0–4 only.
                        if (!TextUtils.isEmpty(it.abnormal_mark)) {
                            val indexOf = string.indexOf(it.content)
                            if (indexOf != -1) {
                                string.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            this@AiAnalysisContentView.context, R.color.color_FA541C
                                        )
                                    ), indexOf,
                                    indexOf + it.content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                    tvContent.text = string
                }
                tvNum.show(showTopIcon)
                tvRight.show(showRightText)

                //防抖点击，1000ms
                var lastTime = 0L
                tvRight.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastTime > 1000) {
                        lastTime = currentTimeMillis
                        onRightClickListener?.invoke(position)
                    }
                }
            }
        }
    }
}
