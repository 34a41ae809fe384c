/*
 * Holds per-conference settings and lets Android pass them between components as a Parcelable.
 */
package com.jalronex.core.breakout.data

import android.os.Parcel
import android.os.Parcelable

data class Configurations(
    val maxConferenceTimeoutMinutes: Int,
    val disableNameTag: Boolean,
    val watermark: String?
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them; changing one side alone
     * misreads every following field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(maxConferenceTimeoutMinutes)
        // The Boolean is stored as one byte, and any nonzero byte reads back as true.
        parcel.writeByte(if (disableNameTag) 1 else 0)
        // writeString accepts null, so a missing watermark comes back as null.
        parcel.writeString(watermark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Configurations> {
        override fun createFromParcel(parcel: Parcel): Configurations {
            return Configurations(parcel)
        }

        override fun newArray(size: Int): Array<Configurations?> {
            return arrayOfNulls(size)
        }
    }

}
