/*
 * Manages the signed-in account against a PocketBase backend through PocketBaseClient, with a few
 * Firebase Auth and Firestore paths, and publishes the result in one process-wide StateFlow. Most
 * sign-in and profile methods call PocketBaseClient, read the current record back, map it with
 * PbMappers.toUser and write it to _currentUser. Sign-out and account deletion set that flow to
 * null. The flow lives in the companion object, so every AuthRepository instance reads and writes
 * the same user, and the first instance built seeds it from any session PocketBaseClient already
 * holds. Most methods catch exceptions and return them as Result failures, some after reporting
 * them to CrashReporter.
 */
package com.welmerel.app.data.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.welmerel.app.data.datastore.ProgressDataStore
import com.welmerel.app.data.models.User
import com.welmerel.app.data.pocketbase.PbMappers
import com.welmerel.app.utils.BackendConfig
import com.welmerel.app.utils.SecureLog
import com.welmerel.app.utils.crash.CrashReporter
import com.welmerel.app.utils.crash.DeviceInfoHelper
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketBaseException
import com.welmerel.shared.data.pocketbase.optBoolean
import com.welmerel.shared.data.pocketbase.optString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.ByteArrayOutputStream

class AuthRepository(
    private val appContext: Context,
    private val progressDataStore: ProgressDataStore
) {
    /**
     * Used here only by rollbackIncompleteSignUp, which signs out of Firebase.
     */
    private val auth: FirebaseAuth = FirebaseAuth.getInstance()

    private val storage: FirebaseStorage = FirebaseStorage.getInstance()

    /**
     * Called to publish an uploaded avatar and to restore the Google photo; both callers refresh
     * the session afterwards.
     */
    private val secureProfileClient = SecureProfileClient()

    init {
        AuthRepository.ensureBackendConfig()
        // Double-checked locking on the volatile flag: the second check inside the lock means two
        // instances built at the same time seed the shared flow only once per process.
        if (!sharedStateReady) {
            synchronized(AuthRepository::class.java) {
                if (!sharedStateReady) {
                    FirebaseAuth.getInstance()
                    // With no authenticated PocketBase session, the flow keeps its initial null.
                    if (PocketBaseClient.isAuthenticated) {
                        _currentUser.value = PocketBaseClient.getCurrentRecord()?.let { PbMappers.toUser(it) }
                    }
                    sharedStateReady = true
                }
            }
        }
    }

    // Signed-out and guest sessions both map to the shared "guest" id.
    fun currentUserId(): String {
        // Unlike getCurrentUserId, this returns the literal "guest" instead of null, so callers
        // always get a usable key.
        ensureBackendConfig()
        return if (PocketBaseClient.isAuthenticated && !PocketBaseClient.isGuest) {
            PocketBaseClient.getUserId()
        } else {
            "guest"
        }
    }

    companion object {
        @Volatile
        private var sharedStateReady = false

        /**
         * The single backing flow for currentUser. It is written by sign-in, profile, reload,
         * sign-out and delete methods across all instances.
         */
        val _currentUser: MutableStateFlow<User?> = MutableStateFlow(null)

        /** The signed-in user, or null when signed out; every instance shares it. */
        @JvmStatic
        val currentUser: StateFlow<User?> get() = _currentUser

        /** The signed-in account's id, or null for a guest or when signed out. */
        fun getCurrentUserId(): String? =
            if (PocketBaseClient.isAuthenticated && !PocketBaseClient.isGuest) PocketBaseClient.getUserId() else null

        // Maps a Firebase user to the app's User model.
        internal fun fromFirebaseUser(firebaseUser: FirebaseUser): User {
            // An anonymous user gets uid "guest" and a fixed display name, and its real Firebase
            // uid moves to the sixth argument, which is null for registered users. A blank photo
            // URL becomes null.
            val photoUrl = firebaseUser.photoUrl?.toString()
            return User(
                if (firebaseUser.isAnonymous) "guest" else firebaseUser.uid,
                firebaseUser.email,
                firebaseUser.phoneNumber,
                if (firebaseUser.isAnonymous) "طالبنا المبدع" else firebaseUser.displayName,
                photoUrl?.takeIf { it.isNotBlank() },
                if (firebaseUser.isAnonymous) firebaseUser.uid else null,
                firebaseUser.isAnonymous,
                firebaseUser.isEmailVerified
            )
        }

        /**
         * Reading BackendConfig.INSTANCE forces that object to initialize if it has not yet. Most
         * methods here call this before touching PocketBaseClient.
         */
        private fun ensureBackendConfig() {
            BackendConfig.INSTANCE
        }
    }

    suspend fun resetPassword(email: String): Result<Unit> {
        ensureBackendConfig()
        return try {
            // Sent with isAuth = false and a trimmed email. Any exception is reported under the
            // reset screen's tag and returned as a failure.
            PocketBaseClient.request(
                "POST",
                "/api/collections/users/request-password-reset",
                buildJsonObject { put("email", email.trim()) },
                isAuth = false,
            )
            Result.success(Unit)
        } catch (e: Exception) {
            CrashReporter.reportException(null, e, "ResetPasswordScreen")
            Result.failure(e)
        }
    }

    suspend fun sendEmailVerification(): Result<Unit> {
        ensureBackendConfig()
        return try {
            // With no current record, this fails without a request. An already verified record
            // succeeds without a request. A missing email field sends "".
            val record = PocketBaseClient.getCurrentRecord()
                ?: return Result.failure(Exception("لم يتم تسجيل الدخول"))
            if (!record.optBoolean("verified")) {
                val email = record.optString("email") ?: ""
                PocketBaseClient.request(
                    "POST",
                    "/api/collections/users/request-verification",
                    buildJsonObject { put("email", email) },
                    isAuth = false,
                )
            }
            Result.success(Unit)
        } catch (e: Exception) {
            CrashReporter.reportException(null, e, "VerifyEmailScreen")
            Result.failure(e)
        }
    }

    suspend fun signInAnonymously(): Result<User> {
        ensureBackendConfig()
        return try {
            // The device id from DeviceInfoHelper becomes the guest id. Failures here are returned
            // without a CrashReporter report.
            val guestUserId = DeviceInfoHelper.getDeviceId(appContext)
            PocketBaseClient.guestSignIn(guestUserId)
            val record = PocketBaseClient.getCurrentRecord()
                ?: return Result.failure(Exception("Failed to sign in anonymously"))
            val user = PbMappers.toUser(record)
            _currentUser.value = user
            Result.success(user)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun signUpWithEmail(email: String, password: String, name: String): Result<User> {
        val cleanName = name.trim()
        val cleanEmail = email.trim()
        ensureBackendConfig()
        try {
            PocketBaseClient.createAuthUser(
                email = cleanEmail,
                password = password,
                userName = cleanName,
            )
            // Creating the account does not sign in, so a password sign-in follows to get the
            // session whose record is read next.
            PocketBaseClient.authWithPassword(cleanEmail, password)

            val record = PocketBaseClient.getCurrentRecord()
                ?: return Result.failure(Exception("Failed to sign up"))
            val user = PbMappers.toUser(record)

            // Migration failure, including any Throwable, is only logged and does not fail the
            // sign-up. The user is published only after the attempt.
            try {
                progressDataStore.migrateGuestProgressTo(user.uid)
            } catch (e: Throwable) {
                SecureLog.logError("Guest progress migration failed: ${e.message}")
            }

            _currentUser.value = user
            return Result.success(user)
        } catch (e: Exception) {
            CrashReporter.reportException(null, e, "AuthScreen")
            return Result.failure(e)
        }
    }

    suspend fun signInWithEmail(email: String, password: String): Result<User> {
        val cleanEmail = email.trim()
        try {
            ensureBackendConfig()
            PocketBaseClient.authWithPassword(cleanEmail, password)

            val record = PocketBaseClient.getCurrentRecord()
                ?: return Result.failure(Exception("Failed to sign in"))
            val user = PbMappers.toUser(record)
            _currentUser.value = user
            return Result.success(user)
        } catch (e: Exception) {
            CrashReporter.reportException(null, e, "LoginScreen")
            // The returned failure is a new plain Exception holding only the refined message, not
            // the original exception.
            val friendly = refineLoginErrorMessage(cleanEmail, e)
            return Result.failure(Exception(friendly))
        }
    }

    suspend fun signInWithGoogle(
        idToken: String,
        isNewAccountAllowed: Boolean,
        displayName: String?,
    ): Result<Pair<User, Boolean>> {
        return try {
            ensureBackendConfig()
            val response = PocketBaseClient.googleSignIn(idToken, displayName, isNewAccountAllowed)
            val record = PocketBaseClient.getCurrentRecord()
                ?: return Result.failure(Exception("Failed to sign in with Google"))
            // Guest progress is migrated only when the backend marks the account as new. An
            // existing Google account keeps its own progress untouched.
            val isNewUser = response.optBoolean("isNew")
            val user = PbMappers.toUser(record)

            if (isNewUser) {
                try {
                    progressDataStore.migrateGuestProgressTo(user.uid)
                } catch (e: Throwable) {
                    SecureLog.logError("Guest progress migration failed: ${e.message}")
                }
            }

            _currentUser.value = user
            Result.success(user to isNewUser)
        } catch (e: Exception) {
            CrashReporter.reportException(null, e, "LoginScreen")
            Result.failure(e)
        }
    }

    suspend fun rollbackIncompleteSignUp(firebaseUser: FirebaseUser, error: Exception) {
        try {
            // Works on Firebase Auth, not PocketBase. A failed delete is reported with the
            // original sign-up error as context, and the finally block still signs out and clears
            // the shared user either way.
            firebaseUser.delete().await()
        } catch (deleteError: Exception) {
            CrashReporter.reportException(null, deleteError, "AuthRepository", "signup rollback after: ${error.message}")
        } finally {
            auth.signOut()
            _currentUser.value = null
        }
    }

    // Checks whether an account exists for this identifier. A lookup error
    // defaults to "assume it exists".
    internal suspend fun checkUserExistsInFirestore(identifier: String): Boolean {
        // The shared guest id is never a real account, so it is answered without a lookup.
        if (identifier == "guest") return false
        AuthRepository.ensureBackendConfig()
        return try {
            // any non-null response means the account exists
            PocketBaseClient.checkAccountExists(identifier) != null
        } catch (e: Exception) {
            val msg = "Could not verify user existence (${e.javaClass.simpleName}), assuming exists: $identifier"
            SecureLog.logError(msg, null)
            true // Fail safe — assume the account exists
        }
    }

    // Maps a raw sign-in exception to a user-facing Arabic message, distinguishing
    // a wrong password on an existing account from a nonexistent account from a
    // backend throttle.
    private suspend fun refineLoginErrorMessage(identifier: String, e: Exception): String {
        val msg = e.message ?: ""
        return when {
            // For example, "Failed to authenticate." triggers an account lookup. Any other
            // non-blank message is shown as is, and a blank one gets the generic retry text.
            msg.contains("authenticate", ignoreCase = true) -> {
                val exists = try {
                    PocketBaseClient.hasAccount(identifier)
                } catch (checkErr: PocketBaseException) {
                    when {
                        // HTTP 429 makes the whole function return the throttle message at once.
                        // Any other PocketBaseException counts as "account exists", so the user
                        // sees the wrong-password text.
                        checkErr.httpCode == 429 ->
                            return "محاولات كثيرة في الوقت الحالي. يرجى الانتظار قليلاً ثم إعادة المحاولة."
                        else -> true
                    }
                }
                if (exists) {
                    "كلمة المرور غير صحيحة. جرّب مجدداً أو اضغط «نسيت كلمة المرور؟»."
                } else {
                    "لا يوجد حساب بهذا البريد الإلكتروني. اختر «إنشاء حساب جديد» للبدء."
                }
            }
            msg.isNotBlank() -> msg
            else -> "تعذر تسجيل الدخول. يرجى المحاولة مجدداً."
        }
    }

    /** Refreshes the session token and republishes the user; with no session it succeeds doing nothing. */
    suspend fun refreshSession(): Result<Unit> = reloadUser().map { }

    /**
     * An alias for refreshSession; both go through reloadUser.
     */
    suspend fun validateSession(): Result<Unit> = refreshSession()

    /**
     * A guest or signed-out session makes getCurrentUserId null, so this is false for every uid.
     */
    fun isAuthenticated(uid: String): Boolean = getCurrentUserId() == uid

    fun clearSession() = signOut()

    fun signOut() {
        AuthRepository.ensureBackendConfig()
        // Only the PocketBase session is cleared here; Firebase Auth is left as it is.
        PocketBaseClient.clearSession()
        _currentUser.value = null
    }

    suspend fun updateEmail(newEmail: String): Result<Unit> {
        ensureBackendConfig()
        return try {
            val user = _currentUser.value
            // A null or verified user takes the standard email-change request. An unverified user
            // goes through the requestMyEmailChange RPC, and a non-blank token from it replaces
            // the current one.
            if (user == null || user.isEmailVerified) {
                PocketBaseClient.request(
                    "POST",
                    "/api/collections/users/request-email-change",
                    buildJsonObject { put("newEmail", newEmail.trim()) },
                )
            } else {
                val result = PocketBaseClient.rpc(
                    "requestMyEmailChange",
                    buildJsonObject { put("newEmail", newEmail.trim()) },
                )
                result.optString("token")?.takeIf { it.isNotBlank() }?.let { PocketBaseClient.updateToken(it) }
            }
            Result.success(Unit)
        } catch (e: Exception) {
            CrashReporter.reportException(null, e, "ProfileScreen")
            Result.failure(e)
        }
    }

    suspend fun updateProfile(name: String?, photoUri: Uri?): Result<Unit> {
        AuthRepository.ensureBackendConfig()

        try {
            // Used only as a signed-in check. Without a record, nothing is changed.
            PocketBaseClient.getCurrentRecord()
                ?: return Result.failure(Exception("لم يتم تسجيل الدخول"))

            // A null or blank name skips the rename. If both the RPC and the direct record write
            // throw, the method fails before any photo work.
            if (!name.isNullOrBlank()) {
                try {
                    PocketBaseClient.rpc("updateMyProfileName", buildJsonObject { put("userName", name.trim()) })
                } catch (e: Exception) {
                    // Falls back to writing the record's name field directly.
                    PocketBaseClient.updateOwnRecord(buildJsonObject { put("name", name.trim()) })
                }
            }
        } catch (e: Exception) {
            CrashReporter.reportException(null, e, "ProfileScreen")
            return Result.failure(e)
        }

        try {
            // An http or https Uri is treated as an already hosted photo and not uploaded. Any
            // other Uri, such as a content or file Uri, is compressed and uploaded.
            if (photoUri != null && photoUri.scheme != "http" && photoUri.scheme != "https") {
                val bytes = compressAsJpeg(photoUri, 800)
                PocketBaseClient.uploadFile(
                    collection = "users",
                    recordId = PocketBaseClient.getUserId(),
                    fileField = "avatar",
                    fileName = "avatar_${System.currentTimeMillis()}.jpg",
                    bytes = bytes,
                    mimeType = "image/jpeg",
                    fields = JsonObject(emptyMap()),
                )
                secureProfileClient.publishUploadedPhoto()
            }
            // Runs even with no photo, so a rename alone is also republished. If a photo step
            // throws, an already applied rename stays in place while the method returns failure.
            PocketBaseClient.authRefresh()
            _currentUser.value = PocketBaseClient.getCurrentRecord()?.let { PbMappers.toUser(it) }
            return Result.success(Unit)
        } catch (e: Exception) {
            CrashReporter.reportException(null, e, "ProfileScreen")
            return Result.failure(e)
        }
    }

    suspend fun reloadUser(): Result<FirebaseUser?> {
        ensureBackendConfig()
        return try {
            // With no session, this succeeds with null and sends no refresh request.
            val record = PocketBaseClient.getCurrentRecord() ?: return Result.success(null)
            PocketBaseClient.authRefresh()
            // If the refresh leaves no record, the pre-refresh record is published instead. On
            // success the returned value is always null.
            val updated = PocketBaseClient.getCurrentRecord() ?: record
            _currentUser.value = PbMappers.toUser(updated)
            Result.success(null)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun changePassword(currentPassword: String, newPassword: String): Result<Unit> {
        AuthRepository.ensureBackendConfig()
        return try {
            val result = PocketBaseClient.rpc(
                "changeMyPassword",
                buildJsonObject {
                    put("currentPassword", currentPassword)
                    put("newPassword", newPassword)
                },
            )
            val newToken = result.optString("token")
            // Any non-null token replaces the stored one.
            if (newToken != null) PocketBaseClient.updateToken(newToken)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun deleteAccount(userId: String, password: String): Result<Unit> {
        AuthRepository.ensureBackendConfig()
        return deleteCurrentAuthUser(userId, password)
    }

    suspend fun deleteCurrentAuthUser(userId: String, password: String): Result<Unit> {
        AuthRepository.ensureBackendConfig()
        return try {
            PocketBaseClient.deleteOwnAccount(userId, password)
            // The shared user is cleared only after the delete call returns. On failure it keeps
            // its value.
            _currentUser.value = null
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private suspend fun createInitialFirestoreProfile(firebaseUser: FirebaseUser, userName: String) {
        check(firebaseUser.isEmailVerified) { "لا يمكن إنشاء ملف قبل تأكيد البريد الإلكتروني" }
        val docRef = FirebaseFirestore.getInstance().collection("users").document(firebaseUser.uid)
        val snapshot = docRef.get().await()
        if (snapshot.exists()) return

        val initialData = mapOf(
            "uid" to firebaseUser.uid,
            "userName" to userName,
            "displayName" to userName,
            "email" to (firebaseUser.email ?: ""),
            "totalXp" to 0,
            "weeklyXp" to 0,
            "currentLeague" to "البرونزية",
            "isMagicSelectionEnabled" to false,
            "createdAt" to System.currentTimeMillis()
        )

        docRef.set(initialData).await()
    }

    suspend fun deleteProfilePhoto(): Result<Unit> {
        return try {
            ensureBackendConfig()
            PocketBaseClient.rpc("deleteMyProfilePhoto", buildJsonObject {})
            PocketBaseClient.authRefresh()
            // If the refresh leaves no current record, ?.let yields null and the shared user
            // becomes null.
            _currentUser.value = PocketBaseClient.getCurrentRecord()?.let { PbMappers.toUser(it) }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun restoreGooglePhoto(): Result<Unit> {
        ensureBackendConfig()
        return try {
            secureProfileClient.restoreGooglePhoto()
            PocketBaseClient.authRefresh()
            // As in deleteProfilePhoto, a missing record after the refresh sets the shared user to
            // null.
            _currentUser.value = PocketBaseClient.getCurrentRecord()?.let { PbMappers.toUser(it) }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun ensureFreshVerifiedToken() {
        AuthRepository.ensureBackendConfig()
        try {
            // Returns normally whether or not the refresh worked, so callers cannot tell which
            // happened.
            PocketBaseClient.authRefresh()
        } catch (e: Exception) {
            // Refresh failures are ignored.
        }
    }

    // Scales the image down to fit maxDimension and encodes it as JPEG.
    suspend fun compressAsJpeg(uri: Uri, maxDimension: Int): ByteArray = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO. If the stream cannot be decoded into a bitmap, checkNotNull
        // throws IllegalStateException.
        val source = appContext.contentResolver.openInputStream(uri).use { input ->
            checkNotNull(BitmapFactory.decodeStream(input))
        }
        // The longer side is scaled to maxDimension, and images are never enlarged. For example,
        // 4000×3000 with 800 gives 0.2 and 800×600, while 600×400 gives min(1, 1.33) = 1 and stays
        // as is.
        val scale = minOf(1f, maxDimension.toFloat() / maxOf(source.width, source.height))
        val bitmap = if (scale < 1f) {
            Bitmap.createScaledBitmap(
                source,
                (source.width * scale).toInt(),
                (source.height * scale).toInt(),
                true
            )
        } else {
            source
        }
        ByteArrayOutputStream().use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
            out.toByteArray()
        }
    }

    suspend fun updateUserInFirestore(userId: String, updates: Map<String, Any>) {
        try {
            val db = FirebaseFirestore.getInstance()
            // A Firestore update fails when the document does not exist. That error, like any
            // other, is recorded and then rethrown to the caller.
            db.collection("users").document(userId).update(updates).await()
        } catch (e: Exception) {
            val originalMessage = e.message
            CrashReporter.recordException(null, e, "AuthRepository", "updateUserInFirestore")
            throw e
        }
    }
}
