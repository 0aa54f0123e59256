package com.dralerix.xbaselib.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The same phone field under the name the consultation form's layout uses; see [XZpPhoneEditText].
 */
class ZpXPhoneEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : XZpPhoneEditText(context, attrs, defStyleAttr)
