/*
 * Holds a dialog's title, two button labels and two button callbacks in a form that can go into a
 * Parcel. writeToParcel writes the three strings and then the two callbacks, and Creator reads
 * them back in that order. A callback that cannot be serialized is written as null and comes back
 * as an empty lambda.
 */
package com.ixlalin.tasker.ui.model

import android.os.Parcel
import android.os.Parcelable
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.io.Serializable

data class DialogUIModel(
    var title : String = "",
    var firstButtonText : String = "",
    var secondButtonText : String = "",
    var firstButtonAction: () -> Unit = {},
    var secondButtonAction: () -> Unit = {}
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(firstButtonText)
        parcel.writeString(secondButtonText)
        parcel.writeSerializable(serializableAction(firstButtonAction))
        parcel.writeSerializable(serializableAction(secondButtonAction))
    }

    // Returns the lambda only if it is Serializable and a trial write into a discarded in-memory
    // stream succeeds. Otherwise it returns null, so a lambda that captures non-serializable state
    // is dropped instead of failing the parcel write.
    private fun serializableAction(action: () -> Unit): Serializable? {
        val candidate = action as? Serializable ?: return null
        return try {
            ObjectOutputStream(ByteArrayOutputStream()).use { it.writeObject(candidate) }
            candidate
        } catch (e: IOException) {
            null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DialogUIModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): DialogUIModel {
            // Reads must follow the write order. A null or non-lambda action falls back to an
            // empty lambda.
            return DialogUIModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                (parcel.readSerializable() as? () -> Unit) ?: {},
                (parcel.readSerializable() as? () -> Unit) ?: {},
            )
        }

        override fun newArray(size: Int): Array<DialogUIModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogUIModel> = Creator()
    }
}
