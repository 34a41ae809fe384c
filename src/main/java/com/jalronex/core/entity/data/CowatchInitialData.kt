/*
 * A mutable holder for one CowatchData, null by default.
 */
package com.jalronex.core.entity.data

class CowatchInitialData {
    var cowatchData: CowatchData? = null
}
