package com.jalronex.core.utils

import com.google.gson.Gson

object Constants {
    /**
     * The one Gson the SDK parses and writes every signalling payload with.
     */
    @JvmField
    val GSON: Gson = Gson()
}
