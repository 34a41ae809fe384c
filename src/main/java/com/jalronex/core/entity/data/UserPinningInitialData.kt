/*
 * Holds one optional UserPinningData, null by default.
 */
package com.jalronex.core.entity.data

class UserPinningInitialData {
    var userPinningData: UserPinningData? = null
}
