/*
 * Restricts use of the library by the host app's package name, checked against a fixed allow-list,
 * and also offers a version query. Both functions live in the companion object, so no instance is
 * needed.
 */
package com.jalronex.core.utils

import android.content.Context

class LibrarySupport {

    private val TAG = "LibrarySupport"

    companion object {
        /**
         * Matching is by exact string equality, so a package must appear here verbatim to pass; a
         * differing suffix fails the check.
         */
        private val appList = listOf(
            "com.jalronex.vconsol",
            "com.vc.alpha",
            "com.vconsol.beta",
            "com.vc.cag",
            "com.vconsol.meity",
            "com.vc.barc",
            "com.vc.eck",
            "com.vc.kseb",
            "com.vc.mppolicevc",
            "com.vc.bangabandhu",
            "com.jalronex.vmeet",
            "com.vc.hckerala.alpha",
            "com.vc.hckerala",
            "com.vc.hckerala.beta",
            "com.vc.mphc",
            "com.vc.court.demo",
            "com.vc.hckarnataka",
            "com.vc.hc.karnataka",
            "com.vc.hc.ts",
            "com.vc.hc.ap",
            "com.lakshyaclasses.vconsol",
            "com.vc.judex",
            "com.em.pro",
            "com.vc.gmeet",
            "com.vc.techsariga",
            "com.jalronex.vconsoldemo",
            "om.gov.moh.phr",
            "com.techgentsia.konsult",
            "com.wellyfe.wellyfe_patient",
            "com.wellyfe.wellyfe_doctor",
        )

        /**
         * Returns true only when context.packageName equals one of the listed entries; any other
         * package yields false.
         */
        fun checkClientValidity(context: Context): Boolean {
            return appList.contains(context.packageName)
        }

        fun libraryVersion(): String {
            // Returns the four-letter text "null", not a Kotlin null reference.
            return "null"
        }
    }
}
