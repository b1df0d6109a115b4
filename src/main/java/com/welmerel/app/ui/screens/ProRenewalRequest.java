package com.welmerel.app.ui.screens;

/**
 * Transient, in-memory (non-persisted) signal that a Pro renewal is pending.
 */
public final class ProRenewalRequest {
   public static final int $stable = 8;
   /**
    * Whether a renewal hand-off is currently pending. Volatile and in-memory
    * only — never persisted.
    */
   private static volatile boolean pending;
   public static final ProRenewalRequest INSTANCE = new ProRenewalRequest();

   public static boolean getPending() {
      return pending;
   }

   /**
    * Last write wins. Volatile makes each write visible to later reads on any thread.
    */
   public static void setPending(boolean pending) {
      ProRenewalRequest.pending = pending;
   }
}
