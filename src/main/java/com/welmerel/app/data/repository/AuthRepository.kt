package com.welmerel.app.data.repository

import com.google.firebase.firestore.FirebaseFirestore
import com.welmerel.app.utils.crash.CrashReporter
import kotlinx.coroutines.tasks.await

class AuthRepository {
    suspend fun updateUserInFirestore(userId: String, updates: Map<String, Any>) {
        try {
            val db = FirebaseFirestore.getInstance()
            // update() changes only the listed fields and fails if the user document does not
            // exist.
            db.collection("users").document(userId).update(updates).await()
        } catch (e: Exception) {
            val originalMessage = e.message
            CrashReporter.recordException(null, e, "AuthRepository", "updateUserInFirestore")
            // Rethrown after reporting so callers still see the failure.
            throw e
        }
    }
}
