package com.welmerel.shared.data.pocketbase

/**
 * Certificate pins for the hosts used by the app.
 *
 * Each pin pairs a hostname pattern (exact match or wildcard prefix like
 * "*.r2.cloudflarestorage.com") with a "sha256/<base64>" fingerprint of the
 * certificate's SubjectPublicKeyInfo (SPKI).
 */
object CertificatePins {

    /**
     * Hosts repeat, one entry per fingerprint. A pattern's pins are every line that names it, so
     * deleting a line drops that key for the host.
     */
    val pins: List<Pin> = listOf(
        Pin("pb-server.example", "sha256/sG36zHvro4+FchFyKybqVt8Tx0e6lgBSU6OhN4DbdCU="),
        Pin("pb-server.example", "sha256/brzvtCELCIZUo4sD/qPX0ccRtPsd3DY6RfmxpOU9oB4="),
        Pin("pb-server.example", "sha256/sCkq5UWXjg+7mKu9lMhhYF5bGLsy7VI/UNW3tccdR7w="),
        Pin("pb-server.example", "sha256/diGVwiVYbubAI3RW4hB9xU8e/CH2GnkuvVFZE8zmgzI="),

        Pin("public-bucket.example", "sha256/cRfrer163/r9LK+kWoN2jvRoIWKihOI2dQfW5fNY+zg="),
        Pin("public-bucket.example", "sha256/brzvtCELCIZUo4sD/qPX0ccRtPsd3DY6RfmxpOU9oB4="),
        Pin("public-bucket.example", "sha256/sCkq5UWXjg+7mKu9lMhhYF5bGLsy7VI/UNW3tccdR7w="),
        Pin("public-bucket.example", "sha256/diGVwiVYbubAI3RW4hB9xU8e/CH2GnkuvVFZE8zmgzI="),

        Pin("*.r2.cloudflarestorage.com", "sha256/7cgtzorJdtuvnk2RONEBxrc9Fa+Dh+3+3TRefAYP8Ac="),
        Pin("*.r2.cloudflarestorage.com", "sha256/kIdp6NNEd8wsugYyyIYFsi1ylMCED3hZbSR8ZFsa/A4="),
        Pin("*.r2.cloudflarestorage.com", "sha256/YPtHaftLw6/0vnc2BnNKGF54xiCA28WFcccjkA4ypCM="),
        Pin("*.r2.cloudflarestorage.com", "sha256/mEflZT5enoR1FuXLgYYGqnVEoZvmf9c2bVBpiOjYQ0c="),
    )

    /**
     * The pattern is an exact hostname or a "*." wildcard prefix. The fingerprint keeps its
     * "sha256/" prefix before the base64 digest.
     */
    data class Pin(
        val pattern: String,
        val fingerprint: String,
    )
}
