/*
 * Defines a serializable user report that holds the report text, device and screen details,
 * attachments, a message thread and presence state in one value. Every field has a default, so a
 * report can be built or decoded even when some keys are missing.
 */
package com.welmerel.app.data.models

import com.welmerel.app.data.serialization.GsonCompatAnySerializer
import kotlinx.serialization.Serializable

/**
 * A new report's status starts as "Pending" and its currentPage as "offline". timestamp takes the
 * current epoch milliseconds whenever no value is supplied, so two such reports can differ.
 * fcmToken and telegramMsgId default to null rather than empty. presenceUpdatedAt and
 * reportPageSeenAt are typed Any? and go through GsonCompatAnySerializer, so that serializer
 * decides their runtime type.
 */
@Serializable
data class UserReport(val reportId: String = "", val userId: String = "", val userName: String = "",
                      val page: String = "", val part: String = "", val device: String = "", val description: String = "",
                      val status: String = "Pending", val canUserReply: Boolean = false, val appVersion: String = "", val userEmail: String = "",
                      val fcmToken: String? = null, val timestamp: Long = System.currentTimeMillis(),
                      val attachments: List<ReportAttachment> = emptyList(), val telegramMsgId: Long? = null,
                      val messages: List<ReportMessage> = emptyList(),
                     // Detailed hardware specs
                      val screenResolution: String = "", // e.g., "1080x2400px"
                      val screenInches: String = "",     // e.g., "6.10 inches"
                      val screenDPI: String = "",        // e.g., "390dpi"
                      val screenDP: String = "",         // e.g., "360x800dp"
                      val screenDensity: String = "",    // e.g., "Density 2.75"
                      val androidVersion: String = "",   // e.g., "Android 15 (API 35)"
                    // Presence tracking
val userOnline: Boolean = false,
                    val userInChat: Boolean = false,
                    val currentPage: String = "offline",
                    // Untyped values, serialized through a Gson-compatible serializer
                    @Serializable(with = GsonCompatAnySerializer::class)
                    val presenceUpdatedAt: Any? = null,
                    @Serializable(with = GsonCompatAnySerializer::class)
                    val reportPageSeenAt: Any? = null)
