/*
 * Builds a RecyclerView divider decoration that draws the library's divider_shape drawable, or a
 * drawable resource the caller passes by id. The constructors taking an id first run the primary
 * constructor, which sets divider_shape, and then replace it with the given drawable.
 */
package com.dralerix.xbaselib.widget

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralerix.xbaselib.R

class MyDivider : DividerItemDecoration {
    constructor(context: Context, orientation: Int) : super(context, orientation) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.divider_shape)
        // The !! throws if the drawable resource cannot be loaded.
        setDrawable(drawable!!)
    }

    /**
     * Defaults to dividers for a vertical list.
     */
    constructor(context: Context) : this(context, LinearLayoutManager.VERTICAL) {}

    constructor(id: Int, context: Context) : this(context, LinearLayoutManager.VERTICAL) {
        val drawable = ContextCompat.getDrawable(context, id)
        setDrawable(drawable!!)
    }

    constructor(id: Int, context: Context, orientation: Int) : this(context, orientation) {
        val drawable = ContextCompat.getDrawable(context, id)
        setDrawable(drawable!!)
    }
}
