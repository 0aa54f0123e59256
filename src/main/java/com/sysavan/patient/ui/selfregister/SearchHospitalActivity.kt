/*
 * Lets the user type a name and pick one hospital from a list passed in the launching intent, then
 * returns it to the caller. Each edit in edt_search rebuilds seachList from list by substring
 * match and refreshes the adapter, which shows only seachList. A tapped row puts its bean under
 * CommonParam.SELECTED_HOSPITAL with RESULT_OK and finishes. initView must run before initData,
 * because the text watcher uses the adapter that initRv builds.
 */
package com.sysavan.patient.ui.selfregister

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.sysavan.patient.R
import com.sysavan.patient.bean.RegisterInfoBean
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.base.BaseActivity
import com.fh.baselib.utils.TextHighLight
import com.fh.baselib.utils.dy.CommonParam

import kotlinx.android.synthetic.main.activity_search_hospital.*

class SearchHospitalActivity : BaseActivity() {

    lateinit var adapter : BaseAdapter<RegisterInfoBean>
    var list = ArrayList<RegisterInfoBean>()
    var seachList = ArrayList<RegisterInfoBean>()

    override fun initView() {
        setToolbarVisible(false)
        // The caller must supply a parcelable ArrayList under "list". Without it the !! throws and
        // the screen cannot open.
        list = intent.getParcelableArrayListExtra("list")!!
        initRv()
    }

    private fun initRv(){
        rv.layoutManager = LinearLayoutManager(mContext)

        // The adapter holds seachList itself, so the watcher below changes rows by mutating that
        // list in place and notifying, without reassigning it.
        adapter = BaseAdapter<RegisterInfoBean>(R.layout.item_search_history,seachList){ view, bean, _ ->

                // 名称中包含搜索字符时高亮显示
                for (ch in edt_search.text.toString().trim().toCharArray()){
                    // Filtering keeps names that contain the untrimmed query, so for a non-blank
                    // query some character matches. tv_name then gets the name highlighted against
                    // the trimmed query, set once per matching character.
                    if (bean.name.contains(ch.toString())){
                        val highName = TextHighLight.matcherSearchTitle(
                            Color.parseColor("#FA541C"),
                            bean.name,
                            edt_search.text.toString().trim()
                        );
                        view.findViewById<TextView>(R.id.tv_name).text = highName
                    }
                }


                view.setOnClickListener {
                    val intent = Intent()
                    intent.putExtra(CommonParam.SELECTED_HOSPITAL,bean)
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }
        }

        adapter.setEmpytView(R.layout.layout_rv_empty_search_hispital)

        rv.adapter = adapter
    }

    override fun initData() {


        edt_search.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                llyt_delete.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                // An empty query leaves seachList empty. Over names "A Hospital" and "B Hospital",
                // the query "A" keeps only "A Hospital", since String.contains is case-sensitive.
                rv.visibility = View.VISIBLE
                seachList.clear()
                if (!s.isNullOrEmpty()){
                    seachList.addAll(list.filter { it.name.contains( s.toString() ) })
                }
                adapter.notifyDataSetChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        llyt_delete.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // setText fires afterTextChanged, which hides llyt_delete and empties the results.
                edt_search.setText("")
                seachList.clear()
                adapter.notifyDataSetChanged()

            }
        })

    }

    override fun initListener() {
        img_back.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    override fun layoutId(): Int {
        return R.layout.activity_search_hospital
    }
}
