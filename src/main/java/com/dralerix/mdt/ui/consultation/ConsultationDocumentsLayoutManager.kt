/*
 * Vertical linear layout for the other-documents list that never lets the list scroll vertically
 * itself.
 */
package com.dralerix.mdt.ui.consultation

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

class ConsultationDocumentsLayoutManager(activity: AppCompatActivity?) :
    LinearLayoutManager(activity) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
