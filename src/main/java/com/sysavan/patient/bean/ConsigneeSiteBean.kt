package com.sysavan.patient.bean

import java.io.Serializable

/**
 * A delivery address of SiteListActivity; Serializable, since a row hands it to the address page
 * as the extra "1".
 */
class ConsigneeSiteBean : Serializable
