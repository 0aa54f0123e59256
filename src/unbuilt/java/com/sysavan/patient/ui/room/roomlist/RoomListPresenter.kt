/*
 * Loads one page of rooms of the given type through the API response helper. It sends data and
 * last_page to the view on yes and errmsg on no.
 */
package com.sysavan.patient.ui.room.roomlist

import com.sysavan.patient.utils.API
import com.sysavan.patient.utils.no
import com.sysavan.patient.utils.response
import com.sysavan.patient.utils.yes

class RoomListPresenter : RoomListContract.RoomListPresenter() {
    override fun getRoomList(type: Int, pageIndex: Int) {
        API(this).roomList(type, pageIndex).response { response ->
            response.yes {
                // view?. skips delivery when no view is attached.
                view?.getRoomListSuccess(it.data, it.last_page)
            }
            response.no {
                view?.getRoomListFailure(it.errmsg)
            }
        }
    }

    override fun deleteRoom(id: Int) {}

}
