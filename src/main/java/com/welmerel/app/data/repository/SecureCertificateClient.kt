/*
 * Issues a certificate for a level through the PocketBase rpc issueCertificate and caches results
 * per user in a shared CertificateStore. issue first checks the store for a certificate the
 * signed-in, non-guest user already holds at that level. A stored certificate is returned at once,
 * after its verify URL is rewritten and saved again if it differs. Otherwise the server reply
 * becomes an IssuedCertificate, which is merged into that user's stored map before it is returned.
 * While the companion's store is null, each call goes to the server and nothing is cached.
 */
package com.welmerel.app.data.repository

import com.google.firebase.functions.FirebaseFunctions
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.getString
import com.welmerel.shared.storage.CertificateStore
import com.welmerel.shared.storage.IssuedCertificate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class SecureCertificateClient {
  private val functions: FirebaseFunctions = FirebaseFunctions.getInstance()

  suspend fun issue(certLevel: String): IssuedCertificate =
    withContext(Dispatchers.IO) {
      // Guests and signed-out users get a null uid, which skips both the cache lookup and the
      // save, so each of their calls reaches the server.
      val uid = PocketBaseClient.userId?.takeIf { !PocketBaseClient.isGuest }
      // The volatile store is read once into a local, so a reassignment during the call cannot
      // swap stores between the lookup and the save.
      val cachedStore = store
      if (cachedStore != null && uid != null) {
        cachedStore.loadRecordLocked()?.let { record ->
          if (record.uid == uid) {
            record.certs[certLevel]?.let { cached ->
              // A cached certificate is returned with the current verify URL, re-saved if it changed.
              val refreshedUrl = "https://portal.example/verify-certificate.html?id=${cached.certId}"
              if (cached.verifyUrl == refreshedUrl) return@withContext cached
              val refreshed = cached.withVerifyUrl(refreshedUrl)
              cachedStore.save(
                CertificateStore.Record(
                  uid = uid,
                  certs = record.certs + (certLevel to refreshed),
                  syncedAtMillis = record.syncedAtMillis,
                ),
              )
              return@withContext refreshed
            }
          }
        }
      }
      val payload =
        buildJsonObject {
          put("certLevel", certLevel)
        }

      val response = PocketBaseClient.rpc("issueCertificate", payload)
      val certId = response.getString("certId").orEmpty()
      // A missing or blank certId fails the call with IllegalStateException; other missing fields
      // become empty strings, and a blank verifyUrl is built from the id.
      if (certId.isBlank()) error("Certificate ID was not returned")
      val cert =
        IssuedCertificate(
          certId = certId,
          studentName = response.getString("studentName").orEmpty(),
          certTitleAr = response.getString("certTitleAr").orEmpty(),
          issueDate = response.getString("issueDate").orEmpty(),
          verifyUrl =
            response.getString("verifyUrl").orEmpty().ifBlank {
              "https://portal.example/verify-certificate.html?id=$certId"
            },
        )

      cachedStore?.let { certificateStore ->
        if (uid != null) {
          // Earlier certificates are kept only when the stored record belongs to this uid;
          // otherwise the saved record holds just this level, dropping the other user's entries.
          val previous =
            certificateStore.loadRecordLocked()
              .takeIf { it?.uid == uid }
              ?.certs
              .orEmpty()
          // syncedAtMillis is set to now here, while the cached-refresh path keeps the old value.
          certificateStore.save(
            CertificateStore.Record(
              uid = uid,
              certs = previous + (certLevel to cert),
              syncedAtMillis = System.currentTimeMillis(),
            ),
          )
        }
      }
      cert
    }

  companion object {
    @Volatile
    private var instance: SecureCertificateClient? = null

    @Volatile
    var store: CertificateStore? = null

    private const val REGION: kotlin.String = "europe-west10"
  }
}
