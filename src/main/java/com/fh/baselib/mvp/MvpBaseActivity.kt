/*
 * Creates, binds and releases the presenters of an activity. In initView, the presenter from
 * CreatUtil.getT (when it is not null) and one new instance per field marked InjectPresenter are
 * gathered into presenterList. Each listed presenter is then attached to this activity as its
 * view, given mContext and tied to bindToLifecycle. onDestroy undoes those three bindings for
 * every listed presenter.
 */
package com.fh.baselib.mvp

import com.fh.baselib.base.BaseActivity
import com.fh.baselib.utils.CreatUtil

abstract class MvpBaseActivity<V:BaseView,P:BasePresenter<V>> : BaseActivity(){

    var mPresenter: P? = null
    var presenterList:MutableList<P?>? = ArrayList()

    override fun initData() {
    }

    override fun initView() {

        mPresenter = CreatUtil.getT(this,1)
        mPresenter?.apply {
            presenterList?.add(mPresenter)
        }
        /**
         * 找到所有注解@InjectPresenter
         */
        val declaredFields = this.javaClass.declaredFields
        declaredFields.forEach {
            //如果带注解，则初始化对应的Presenter
            if (it.getAnnotation(InjectPresenter::class.java) != null) {
                val clazz = try {
                    it.getType()
                } catch (e: Exception) {
                    throw RuntimeException("not support inject presenter" + it.getType())
                }
                try {
                    // The field type needs a no-argument constructor. If creating or assigning it
                    // throws, the error is printed; that presenter is then not added to the list,
                    // and the field is left unset.
                    val presenter = clazz?.newInstance() as P?
                    presenterList?.add(presenter)
                    it.isAccessible = true
                    it.set(this, presenter)

                } catch (e: InstantiationException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            }
        }
        //绑定view
        presenterList?.forEach {item->
            item?.attachView(this as V)
            item?.bindContext(this.mContext)
            item?.bindToLife(bindToLifecycle())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenterList?.forEach {
            it?.detachView()
            it?.unBindToLife()
            it?.unBindContext()
        }
        // Nulling the list drops every presenter reference, and the later safe calls then do
        // nothing.
        presenterList = null
    }
}
