/*
 * A RecyclerView divider decoration that defaults to vertical orientation and the library's
 * divider_shape drawable. It lets callers pass a drawable resource id to use instead.
 */
package com.fh.baselib.widget

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

import com.fh.baselib.R

class MyDivider : DividerItemDecoration {

    constructor(context: Context, orientation: Int) : super(context, orientation){
        setDrawable(ContextCompat.getDrawable(context,R.drawable.divider_shape)!!)
    }

    constructor(context: Context) : this(context, DividerItemDecoration.VERTICAL)

    /**
     * The delegated constructor first sets divider_shape. This one then replaces it with the
     * drawable for id.
     */
    constructor(id: Int, context: Context) : this(context, DividerItemDecoration.VERTICAL){
        setDrawable(ContextCompat.getDrawable(context,id)!!)
    }

    constructor(id: Int, context: Context, orientation: Int) : this(context,orientation){
        setDrawable(ContextCompat.getDrawable(context,id)!!)
    }
}
