package com.welmerel.app.data.content

import java.io.InputStream
import okio.Source

// The names the content readers use for SourceBridgeKt.jvmStream: an InputStream over a content source.
fun Source.toInputStream(): InputStream = SourceBridgeKt.jvmStream(this)

fun Source.asInputStream(): InputStream = SourceBridgeKt.jvmStream(this)

fun openInputStream(source: Source): InputStream = SourceBridgeKt.jvmStream(source)
