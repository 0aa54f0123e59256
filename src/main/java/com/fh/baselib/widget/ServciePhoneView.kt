package com.fh.baselib.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import com.fh.baselib.manager.User

/**
 * Shows the customer-service phone number (User.getServicePhone()); every view on screen shows the
 * new number after ServciePhoneView.postValue().
 */
class ServciePhoneView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val observer = androidx.lifecycle.Observer<String> { text = it }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        phone.observeForever(observer)
        postValue()
    }

    /** also shows the number while owner is started (dialogs whose view is not attached yet) */
    fun register(owner: androidx.lifecycle.LifecycleOwner) {
        phone.observe(owner) { text = it }
        postValue()
    }

    override fun onDetachedFromWindow() {
        phone.removeObserver(observer)
        super.onDetachedFromWindow()
    }

    companion object {
        private val phone = MutableLiveData<String>()

        /** reads the number again and shows it */
        @JvmStatic
        fun postValue() {
            phone.postValue(User.getServicePhone())
        }
    }
}
