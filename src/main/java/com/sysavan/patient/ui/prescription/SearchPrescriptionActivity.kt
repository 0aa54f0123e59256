/*
 * Runs a prescription search screen that hosts a PrescriptionFragment for the results and keeps a
 * list of recent search terms. The list is loaded from User storage in initView, drawn as tappable
 * chips in flowHistory, updated on each search and written back in finish. initView must load the
 * cache before drawing the chips, so the list is full when it is shown. The search button and a
 * chip tap both reset the fragment to page 1 and hand it the query through getSearchData.
 */
package com.sysavan.patient.ui.prescription

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.sysavan.patient.R
import com.fh.baselib.base.BaseActivity
import com.fh.baselib.base.TipDialogFragment
import com.fh.baselib.manager.User
import com.fh.baselib.utils.SingleClickUtil
import kotlinx.android.synthetic.main.activity_search_prescription.*

class SearchPrescriptionActivity :BaseActivity(){
    // Recent terms, newest at index 0, each stored trimmed. saveHistory joins them with commas and
    // getcacheData splits them on commas.
    private val searchData= mutableListOf<String>()
    // Lazy, so initView, the listeners and the chip taps all share one fragment instance.
    val prescriptionSearch by lazy {
        PrescriptionFragment()
    }

    override fun layoutId(): Int {
        return R.layout.activity_search_prescription
    }

    override fun initView() {
        showToolbar(false)
        // Set before addFragment, so the fragment has this value when it is attached.
        prescriptionSearch.type = 3
        edt_search.hint="搜索患者、诊断"
        searchData.clear()
        getcacheData()
        setSearchHistory()
        addFragment(R.id.flyt_content,prescriptionSearch)
    }

    override fun initData() {
        edt_search.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {

            }

            // Emptying the field redraws the history, which also clears the fragment's results
            // through clearData.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(s.isNullOrEmpty()){
                    setSearchHistory()
                }
            }

        })
    }

    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(img_title_left1,object :SingleClickUtil.SingleClickListener{
            override fun onClick(v: View) {
                finish()
            }

        })
        SingleClickUtil.proxyOnClickListener(tvClear,object :SingleClickUtil.SingleClickListener{
            override fun onClick(v: View) {
                TipDialogFragment.TipDialogBuilder()
                    .title("是否删除搜索历史")
                    .leftBtnText("是")
                    .rightBtnText("否")
                    .leftClick({
                        searchData.clear()
                        saveHistory()
                        setSearchHistory()
                    },true)
                    .rightClick({},true)
                    .show(supportFragmentManager)
            }

        })
        SingleClickUtil.proxyOnClickListener(tv_search,object :SingleClickUtil.SingleClickListener{
            override fun onClick(v: View) {
                closeKeyBord(edt_search,this@SearchPrescriptionActivity)
                if(!edt_search.text.isNullOrEmpty()){
                    flowHistory.visibility= View.GONE
                    relHistory.visibility=View.GONE
                    // A repeated term moves to the front. For example, [a, b, c] searched with "b"
                    // becomes [b, a, c].
                    if(!searchData.contains(edt_search.text.toString().trim())){
                        // history keeps at most 15 entries, newest first
                        if(searchData.size<15){
                            searchData.add(0,edt_search.text.toString().trim())
                        }else{
                            // When the list is full, the oldest entry is dropped before the new
                            // one is inserted, so the size stays at 15.
                            searchData.removeAt(searchData.size-1)
                            searchData.add(0,edt_search.text.toString().trim())
                        }
                    }else{
                        searchData.remove(edt_search.text.toString().trim())
                        searchData.add(0,edt_search.text.toString().trim())
                    }

                    // Resetting the page makes a new query start from the first page, not from the
                    // page the last query reached.
                    prescriptionSearch.pageIndex = 1
                    prescriptionSearch.getSearchData(edt_search.text.toString().trim())
                }else{
                 toast("请输入患者、诊断")
                }
            }

        })

        // A second watcher also resets paging whenever the text is non-empty after an edit.
        edt_search.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if(!s.isNullOrEmpty()){
                    prescriptionSearch.pageIndex = 1
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    override fun onClickLeft(view: View) {
        finish()
    }
    override fun onBackPressed() {
        finish()
    }

    // Back, the toolbar button and the left icon all end up here, so every way out saves the
    // history.
    override fun finish() {
        saveHistory()
        super.finish()
    }

    // Enter is consumed for both down and up events. It only hides the keyboard and does not start
    // a search.
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
            closeKeyBord(edt_search,this)
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    private fun saveHistory(){
        // For example, [b, a] is saved as "b,a," with a trailing comma. An empty list saves an
        // empty string.
        if(searchData.isNotEmpty()){
            val sb=StringBuilder()
            for(item in searchData){
                sb.append(item)
                sb.append(",")
            }
            User.saveDrugsSearchHistory(sb.toString())
        }else{
            User.saveDrugsSearchHistory("")
        }
    }
    private fun setSearchHistory(){
        // Rebuilding starts from scratch. removeAllViews stops chips from piling up across calls.
        prescriptionSearch.clearData()

        flowHistory.removeAllViews()
        if(searchData.isNotEmpty()){
            flowHistory.visibility=View.VISIBLE
            relHistory.visibility=View.VISIBLE
            for(item in searchData){
                // Empty entries get no chip, so a blank term never shows.
                if(item.isNotEmpty()){
                    val tv=layoutInflater.inflate(R.layout.layout_search_history,flowHistory,false) as TextView
                    tv.text=item
                    SingleClickUtil.proxyOnClickListener(tv,object :SingleClickUtil.SingleClickListener{
                        // A chip tap fills the field, puts the cursor at the end and searches.
                        // Unlike the search button, it leaves the history order unchanged.
                        override fun onClick(v: View) {
                            edt_search.setText(item)
                            edt_search.setSelection(item.length)
                            closeKeyBord(edt_search,this@SearchPrescriptionActivity)
                            flowHistory.visibility= View.GONE
                            relHistory.visibility=View.GONE
                            prescriptionSearch.pageIndex = 1
                            prescriptionSearch.getSearchData(item)
                        }

                    })
                    flowHistory.addView(tv)
                }
            }
        }else{
            flowHistory.visibility= View.GONE
            relHistory.visibility=View.GONE
        }
    }
    fun getcacheData(){
        val data=User.getDrugsSearchHistory()
        if(!data.isNullOrEmpty()){
            // "b,a," splits to [b, a, ""], and the empty piece is skipped below. searchData is
            // only replaced when the stored string is non-empty.
            val datas=data.split(",")
            if(datas.isNotEmpty()){
                searchData.clear()
                for(item in datas){
                    if(item.isNotEmpty()){
                        searchData.add(item)
                    }
                }
            }
        }
    }
}
