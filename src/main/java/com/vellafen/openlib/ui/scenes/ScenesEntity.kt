package com.vellafen.openlib.ui.scenes

import android.os.Parcel
import android.os.Parcelable

/** The clean flow's name for [ScenesEntity]. */
typealias SceneEntity = ScenesEntity

/**
 * A scene to show: its name and the numbers of the scene pages (1-4) it takes.
 */
class ScenesEntity(val title: String, val scenes: IntArray) : Parcelable {

    private constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.createIntArray() ?: IntArray(0))

    fun hasScene(scene: Int): Boolean = scene in scenes

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeIntArray(scenes)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScenesEntity> {
            override fun createFromParcel(source: Parcel): ScenesEntity = ScenesEntity(source)

            override fun newArray(size: Int): Array<ScenesEntity?> = arrayOfNulls(size)
        }
    }
}
