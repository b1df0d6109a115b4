package com.welmerel.shared.data.pocketbase

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.content.TextContent
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * The app's PocketBase client: one session (token + auth record, kept in [SettingsStorage]),
 * records, RPCs (`/api/welmerel/rpc/{name}`), sign-in and file upload against the base URL of
 * [runtimeConfig]. The request bodies live in the `*Block.kt` / `*Body.kt` files beside it.
 */
object PocketBaseClient {
    private const val KEY_TOKEN = "token"
    private const val KEY_RECORD = "record"

    @Volatile
    var runtimeConfig: PocketBaseRuntimeConfig = PocketBaseRuntimeConfig(baseUrl = "")
        private set

    @Volatile private var http: HttpClient? = null
    @Volatile private var guestInstallIdProvider: (() -> String)? = null
    private val storage = SettingsStorage("pocketbase_auth", encryptValues = true)
    private val lock = PlatformLock()
    @Volatile private var loaded = false
    @Volatile private var token: String? = null
    @Volatile private var record: JsonObject? = null

    /** When auth-refresh last ran; set by the token refresh scheduler. */
    @Volatile var lastRefreshAtMillis: Long = 0L

    fun setRuntimeConfig(config: PocketBaseRuntimeConfig) {
        synchronized(this) {
            runtimeConfig = config
            http?.close()
            http = null
        }
    }

    fun config(): PocketBaseRuntimeConfig = runtimeConfig

    /** Gives the install id a guest signs in with when a request finds no session. */
    fun setGuestInstallIdProvider(provider: () -> String) {
        guestInstallIdProvider = provider
    }

    @JvmStatic
    fun getBaseUrl(): String = runtimeConfig.baseUrl.trimEnd('/')

    fun baseUrl(): String = getBaseUrl()

    @JvmStatic
    fun getJsonContentType(): ContentType = ContentType.Application.Json

    fun contentType(): ContentType = getJsonContentType()

    fun authError(): ContentType = getJsonContentType()

    private fun client(): HttpClient = http ?: synchronized(this) {
        http ?: runtimeConfig.engineFactory().also { http = it }
    }

    // ─── Session ──────────────────────────────────────────────────────

    private fun ensureLoaded() {
        if (loaded) return
        lock.runSynchronized {
            if (!loaded) {
                token = storage.getValue(KEY_TOKEN)?.takeIf { it.isNotBlank() }
                record = storage.getValue(KEY_RECORD)?.let {
                    runCatching { WelmeRelJson.parseToJsonElement(it).jsonObject }.getOrNull()
                }
                loaded = true
            }
        }
    }

    fun getToken(): String? {
        ensureLoaded()
        return token
    }

    /** Stores the session of a sign-in or refresh; a response without a token is a failed sign-in. */
    fun saveSession(token: String?, record: JsonObject) {
        if (token.isNullOrBlank()) throw PocketBaseException(401, "لم يُرجع الخادم رمز جلسة.")
        lock.runSynchronized {
            this.token = token
            this.record = record
            loaded = true
            storage.putValue(KEY_TOKEN, token)
            storage.putValue(KEY_RECORD, record.toString())
        }
    }

    /**
     * Saves the answer of a request sent under [sentToken] only while that is still the session's
     * token, so a refresh or guest sign-in ending after another sign-in or a sign-out keeps that one.
     */
    fun saveSessionIfUnchanged(sentToken: String?, token: String?, record: JsonObject) {
        lock.runSynchronized { if (getToken() == sentToken) saveSession(token, record) }
    }

    /** Replaces the token only, e.g. after an e-mail or password change issued a new one. */
    fun updateToken(token: String) {
        lock.runSynchronized {
            ensureLoaded()
            this.token = token
            storage.putValue(KEY_TOKEN, token)
        }
    }

    fun clearSession() {
        lock.runSynchronized {
            token = null
            record = null
            loaded = true
            storage.removeValue(KEY_TOKEN)
            storage.removeValue(KEY_RECORD)
        }
    }

    /** The signed-in user's record, or null without a session. */
    fun getCurrentRecord(): JsonObject? {
        ensureLoaded()
        return if (token == null) null else record
    }

    val authRecord: JsonObject? get() = getCurrentRecord()

    @get:JvmName("currentUserId")
    val userId: String? get() = getCurrentRecord().getString("id")?.takeIf { it.isNotBlank() }

    /** The signed-in user's id, "" without a session. */
    fun getUserId(): String = userId.orEmpty()

    val isAuthenticated: Boolean get() = getToken() != null

    @JvmName("isAuthenticatedNow")
    fun isAuthenticated(): Boolean = isAuthenticated

    val isGuest: Boolean get() = getCurrentRecord().getBoolean("isGuest")

    @JvmName("isGuestNow")
    fun isGuest(): Boolean = isGuest

    val isVerified: Boolean get() = getCurrentRecord().getBoolean("verified")

    @JvmName("isVerifiedNow")
    fun isVerified(): Boolean = isVerified

    /** Sends the session token as PocketBase expects it: the bare token in Authorization. */
    @JvmStatic
    fun applyAuthorizationHeader(builder: HttpRequestBuilder) {
        getToken()?.let { builder.header(HttpHeaders.Authorization, it) }
    }

    // ─── Requests ─────────────────────────────────────────────────────

    /**
     * Sends the request [block] builds (paths are taken against the base URL) and returns the JSON
     * answer, an empty object for an empty body. A non-2xx answer throws [PocketBaseException] with
     * the server's message.
     */
    suspend fun execute(block: HttpRequestBuilder.() -> Unit): JsonElement {
        val builder = HttpRequestBuilder()
        builder.url.takeFrom(getBaseUrl())
        builder.block()
        // A JSON value set as the body goes out as its JSON text.
        (builder.body as? JsonElement)?.let { builder.setBody(TextContent(it.toString(), getJsonContentType())) }
        val response = client().request(builder)
        val text = response.bodyAsText()
        val code = response.status.value
        if (code !in 200..299) {
            val message = runCatching { WelmeRelJson.parseToJsonElement(text).jsonObject.getString("message") }
                .getOrNull()
            throw PocketBaseException(code, message?.takeIf { it.isNotBlank() } ?: "HTTP $code")
        }
        if (text.isBlank()) return JsonObject(emptyMap())
        return WelmeRelJson.parseToJsonElement(text)
    }

    /**
     * One request to [path] under the base URL. A [body] goes out as JSON; methods other than GET
     * and DELETE get an empty JSON body when none is given. [isAuth] sends the session token.
     */
    suspend fun request(method: String, path: String, body: JsonObject?, isAuth: Boolean = true): JsonObject =
        execute {
            this.method = HttpMethod.parse(method)
            url(getBaseUrl() + path)
            if (isAuth) applyAuthorizationHeader(this)
            if (body != null) setBody(TextContent(body.toString(), getJsonContentType()))
            else if (method != "GET" && method != "DELETE") setBody(TextContent("", getJsonContentType()))
        } as JsonObject

    /** An authenticated request that recovers the session once if the server refuses the token. */
    suspend fun send(method: String, path: String, body: JsonObject? = null): JsonObject =
        withAuthRecovery(path) { request(method, path, body, true) }

    /**
     * Runs [block]; when it fails with 401 (token expired or revoked), the session is refreshed, or
     * a guest signs in again with the install id, and [block] runs once more. Sign-in paths are
     * not retried.
     */
    suspend fun <T> withAuthRecovery(path: String, block: suspend () -> T): T {
        try {
            return block()
        } catch (e: PocketBaseException) {
            if (e.httpCode != 401 || path.contains("/auth-")) throw e
            val recovered = runCatching { authRefresh() }.isSuccess || runCatching {
                val installId = guestInstallIdProvider?.invoke()
                if (installId == null || (getToken() != null && !isGuest)) error("no guest")
                guestSignIn(installId)
            }.isSuccess
            if (!recovered) throw e
            return block()
        }
    }

    /**
     * True when a session exists or a guest session could be opened with the install id.
     */
    suspend fun ensureAuthenticated(): Boolean {
        if (getToken() != null) return true
        val installId = guestInstallIdProvider?.invoke() ?: return false
        return runCatching { guestSignIn(installId) }.isSuccess
    }

    suspend fun rpc(functionName: String, data: JsonObject = JsonObject(emptyMap())): JsonObject =
        rpcBody(functionName, data)

    suspend fun rpcNoArgs(functionName: String): JsonObject = rpc(functionName)

    suspend fun callFunction(functionName: String, data: JsonObject = JsonObject(emptyMap())): JsonObject =
        rpc(functionName, data)

    // ─── Records ──────────────────────────────────────────────────────

    /** One page of a collection as PocketBase returns it (items, page, totalPages, totalItems). */
    suspend fun listRecords(
        collection: String,
        page: Int,
        perPage: Int,
        filter: String? = null,
        sort: String? = null,
        fields: String? = null,
    ): JsonObject = listRecordsBody(collection, page, perPage, fields, filter, sort) as JsonObject

    /** The items of one page of a collection. */
    suspend fun list(
        collection: String,
        filter: String? = null,
        sort: String? = null,
        perPage: Int = 30,
        page: Int = 1,
    ): List<JsonObject> = listBody(filter, sort, perPage, page, collection)

    suspend fun getFirstByFilter(collection: String, filter: String): JsonObject? =
        com.welmerel.shared.data.pocketbase.getFirstByFilter(collection, filter)

    suspend fun getUserRecord(userId: String): JsonObject? = getRecord("users", userId)

    /** Writes [fields] into the signed-in user's own record and keeps the session record current. */
    suspend fun updateOwnRecord(fields: JsonObject): JsonObject {
        val updated = send("PATCH", "/api/collections/users/records/${getUserId()}", fields)
        getToken()?.let { saveSession(it, updated) }
        return updated
    }

    suspend fun uploadFile(
        collection: String,
        recordId: String?,
        fileField: String,
        fileName: String,
        bytes: ByteArray,
        mimeType: String,
        fields: JsonObject = JsonObject(emptyMap()),
        onProgress: ((Float) -> Unit)? = null,
    ): JsonObject = com.welmerel.shared.data.pocketbase.uploadFile(
        collection, recordId, fileField, fileName, mimeType, bytes, fields, onProgress,
    )

    fun buildFileUrl(collection: String, recordId: String, fileName: String): String =
        "${getBaseUrl()}/api/files/$collection/$recordId/${encodeUriComponent(fileName)}"

    /** The public record that anchors the offline dictionary (its manifest and database sha256). */
    suspend fun fetchDictAnchorRecord(): JsonObject? = getFirstPublicByFilter("dictAnchor", null)

    suspend fun contentUrls(paths: List<String>): JsonObject = fetchContentUrls(paths)

    suspend fun updateCheck(version: String, guestUid: String?, authenticated: Boolean): JsonObject =
        com.welmerel.shared.data.pocketbase.updateCheck(version, guestUid, authenticated)

    // ─── Accounts ─────────────────────────────────────────────────────

    suspend fun authWithPassword(email: String, password: String): JsonObject =
        com.welmerel.shared.data.pocketbase.authWithPassword(email, password)

    suspend fun authRefresh(): JsonObject = authRefreshRecord()

    suspend fun createAuthUser(email: String, password: String, userName: String): JsonObject =
        com.welmerel.shared.data.pocketbase.createAuthUser(email, password, userName)

    suspend fun checkAccountExists(email: String): Boolean =
        com.welmerel.shared.data.pocketbase.checkAccountExists(email)

    suspend fun hasAccount(email: String): Boolean = checkAccountExists(email)

    suspend fun guestSignIn(installId: String): JsonObject = guestSignInBody(installId)

    suspend fun googleSignIn(idToken: String, displayName: String?, isSignUp: Boolean): JsonObject =
        googleSignInBody(idToken, isSignUp, displayName)

    /**
     * Deletes the signed-in user's account. A given [password] is checked first by signing in
     * with it, so a wrong password deletes nothing; the session ends after the delete.
     */
    suspend fun deleteOwnAccount(userId: String, password: String?) {
        val email = getCurrentRecord().getString("email")
        if (!password.isNullOrBlank() && !email.isNullOrBlank()) authWithPassword(email, password)
        send("DELETE", "/api/collections/users/records/$userId")
        clearSession()
    }
}
