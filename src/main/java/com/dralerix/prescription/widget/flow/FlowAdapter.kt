package com.dralerix.prescription.widget.flow

import android.view.View
import android.view.ViewGroup

/**
 * Adapter for a flow (wrapping) layout: like RecyclerView.Adapter, without recycling — every item's
 * view is created with [createViewHolder] and filled with [bindView].
 */
abstract class FlowAdapter<VH : FlowAdapter.ViewHolder> {

    abstract fun getItemCount(): Int

    abstract fun createViewHolder(group: ViewGroup?, i: Int): VH

    abstract fun bindView(holder: VH?, i: Int)

    open class ViewHolder(val itemView: View)
}
