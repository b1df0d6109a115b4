package com.welmerel.shared.audio;

/**
 * Declares no members, so implementers take on no obligations from it.
 */
public interface VadPort {
}
