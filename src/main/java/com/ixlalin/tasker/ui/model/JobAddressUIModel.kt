/*
 * Builds the text a job screen shows for an address: a street line, a neighborhood-and-city line,
 * the chosen reference and any reported reference. mapFrom fills a blank model step by step. The
 * order matters because getReference reads referenceType, which must already be set.
 */
package com.ixlalin.tasker.ui.model

import android.content.Context
import android.os.Parcelable
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Address
import com.ixlalin.tasker.data.local.AddressReference
import kotlinx.parcelize.Parcelize

@Parcelize
data class JobAddressUIModel(
    var addressFormatted: String = "",
    var location: String = "",
    var reference: String? = null,
    var referenceType: JobAddressReferenceTypeUIModel = JobAddressReferenceTypeUIModel.REFERENCE,
    var reportedReference: String? = null
) : Parcelable {
    companion object {
        fun mapFrom(context: Context, address: Address?): JobAddressUIModel {
            val addressUIModel = JobAddressUIModel()
            addressUIModel.referenceType = JobAddressReferenceTypeUIModel.mapFrom(
                address?.reference?.type
            )
            addressUIModel.location =
                "${address?.neighborhood}, ${address?.city}"
            // Blank or empty reported text is stored as null.
            addressUIModel.reportedReference =
                address?.reportedReference.takeIf { !it.isNullOrBlank() }
            address?.reference?.let { addressUIModel.reference  = addressUIModel.getReference(context, it) }
            // The complement is appended only when it is present and not blank; for example,
            // address A, number 12 and complement B give "A, 12, B". A null address gives an empty
            // line.
            addressUIModel.addressFormatted = if (address != null)
                "${address.address}, ${address.number}${if (address.complement != null && address.complement?.isNotBlank()!!) ", ${address.complement}" else ""}"
            else ""

            return addressUIModel
        }
    }

    /**
     * Starts with the localized walking-time text, then adds ", group" when a group exists and the
     * localized subway or train name for those types. A plain REFERENCE adds no type name.
     */
    private fun getReference(context: Context, reference: AddressReference): String {
        var referenceTypeText = reference.group
            .takeUnless { it.isNullOrEmpty() }
            ?.let { ", ${reference.group}" } ?: ""

        referenceTypeText += when (referenceType) {
            JobAddressReferenceTypeUIModel.SUBWAY -> ", ${context.getString(R.string.subway)}"
            JobAddressReferenceTypeUIModel.TRAIN -> ", ${context.getString(R.string.train)}"
            JobAddressReferenceTypeUIModel.REFERENCE -> ""
        }

        return "${context.getString(R.string.foot_time_to, reference.footTimeToAddress, reference.name)}${referenceTypeText}"
    }
}
