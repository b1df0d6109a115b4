package com.welmerel.app.utils.crash

import com.google.firebase.Timestamp

/**
 * Mutable snapshot of one crash with device, screen, network and user context; timestamp holds a
 * Timestamp value rather than a string.
 */
data class CrashReport(
    var crashId: String,
    var errorType: String,
    var screen: String,
    var file: String,
    var line: Int,
    var usersAffected: Int,
    var appVersion: String,
    var androidVersion: String,
    var devices: List<String>,
    var firstSeen: String,
    var lastSeen: String,
    var status: String,
    var screenDimensions: String,
    var screenInch: String,
    var screenDp: String,
    var screenDpi: Int,
    var crashTime: String,
    var userCountry: String,
    var userProvince: String,
    var connectionType: String,
    var userId: String,
    var affectedUsers: List<AffectedUser>,
    var lessonName: String,
    var timestamp: Timestamp
)
