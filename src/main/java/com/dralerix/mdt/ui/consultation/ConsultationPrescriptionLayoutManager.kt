/*
 * Four-column grid for prescription history thumbnails that reports it cannot scroll vertically,
 * so it never scrolls.
 */
package com.dralerix.mdt.ui.consultation

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

class ConsultationPrescriptionLayoutManager(activity: AppCompatActivity?) :
    GridLayoutManager(activity, 4) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
