/*
 * An empty holder class that declares no members.
 */
package com.welmerel.app.ui.screens;

public final class CertPreviewKt {}
