/*
 * A Parcelable value that holds an animation's directory, its file path and three optional int
 * arrays of frame data. equals and hashCode compare the arrays by content, so two instances built
 * from equal data match, for example after a parcel round trip. writeToParcel and
 * Creator.createFromParcel must use the same field order: two strings, then the three arrays.
 */
package com.app.openlib.ui.scenes

import android.os.Parcel
import android.os.Parcelable

class LottieEntity(
    val dir: String,
    val filePath: String,
    val frameCounts: IntArray?,
    val frameTimes: IntArray?,
    val frameIndices: IntArray?
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val that = o as LottieEntity

        if (dir != that.dir) return false
        if (filePath != that.filePath) return false
        // contentEquals on nullable arrays treats two nulls as equal, but a null array and an
        // empty one as different.
        if (!frameCounts.contentEquals(that.frameCounts)) return false
        if (!frameTimes.contentEquals(that.frameTimes)) return false
        return frameIndices.contentEquals(that.frameIndices)
    }

    override fun hashCode(): Int {
        var result = dir.hashCode()
        result = 31 * result + filePath.hashCode()
        // A null array contributes 0, which agrees with equals treating two nulls as equal.
        result = 31 * result + (frameCounts?.contentHashCode() ?: 0)
        result = 31 * result + (frameTimes?.contentHashCode() ?: 0)
        result = 31 * result + (frameIndices?.contentHashCode() ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dir)
        dest.writeString(filePath)
        dest.writeIntArray(frameCounts)
        dest.writeIntArray(frameTimes)
        dest.writeIntArray(frameIndices)
    }


    class Creator : Parcelable.Creator<LottieEntity> {
        override fun createFromParcel(`in`: Parcel): LottieEntity {
            // The !! relies on both strings having been written non-null, which the non-null
            // constructor parameters ensure. createIntArray returns null for an array written as
            // null, so the nullable arrays survive the round trip.
            return LottieEntity(
                `in`.readString()!!, `in`.readString()!!,
                `in`.createIntArray(),
                `in`.createIntArray(),
                `in`.createIntArray()
            )
        }

        override fun newArray(size: Int): Array<LottieEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LottieEntity> = Creator()
    }
}
