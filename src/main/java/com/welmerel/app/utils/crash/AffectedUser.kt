/*
 * Holds one affected user's name, id, device and time as mutable strings.
 */
package com.welmerel.app.utils.crash

data class AffectedUser(
    var name: String,
    var id: String,
    var device: String,
    var time: String
)
