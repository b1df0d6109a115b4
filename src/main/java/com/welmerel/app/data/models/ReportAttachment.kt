/*
 * Serializable report attachment whose five string fields all default to empty.
 */
package com.welmerel.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ReportAttachment(val type: String = "", val url: String = "", val path: String = "", val name: String = "", val contentType: String = "")
