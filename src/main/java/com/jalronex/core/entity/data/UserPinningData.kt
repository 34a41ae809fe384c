/*
 * A mutable list of pinning strings, null until set.
 */
package com.jalronex.core.entity.data

class UserPinningData {
    var pinning: ArrayList<String>? = null
}
