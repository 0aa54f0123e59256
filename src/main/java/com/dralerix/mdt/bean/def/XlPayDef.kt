package com.dralerix.mdt.bean.def

@Retention(AnnotationRetention.SOURCE)
annotation class XlPayDef {
    /**
     * String values, which match createMdtOrder's String is_dralerix_pay parameter.
     */
    companion object {
        /**
         * 平台内支付
         */
        const val XL_PAY = "1"

        /**
         * 线下支付
         */
        const val OFFLINE_PAY = "2"
    }
}
