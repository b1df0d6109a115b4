/*
 * Two required titles, decoded from the serial keys title_ar and title_en, neither with a default.
 */
package com.welmerel.app.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WritingProposal(
    @SerialName("title_ar") val titleAr: String,
    @SerialName("title_en") val titleEn: String
)
