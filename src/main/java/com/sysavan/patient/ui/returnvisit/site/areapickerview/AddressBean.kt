package com.sysavan.patient.ui.returnvisit.site.areapickerview

/**
 * 省 / 市 / 区 三级地址（assets/region.json）；isStatus 为选择器里当前选中的一项
 */
class AddressBean {
    var name: String = ""
    var children: List<CityBean> = emptyList()
    var isStatus: Boolean = false

    class CityBean {
        var name: String = ""
        var children: List<AreaBean> = emptyList()
        var isStatus: Boolean = false

        class AreaBean {
            var name: String = ""
            var isStatus: Boolean = false
        }
    }
}
