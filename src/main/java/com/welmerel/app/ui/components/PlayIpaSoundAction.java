/*
 * Plays an IPA sound through IpaSoundPlayer.INSTANCE when invoked as a no-argument pq.a_2 action,
 * using the Context and optional sound id captured at construction. Both switch branches run the
 * same code, so caseIndex does not change the result.
 */
package com.welmerel.app.ui.components;

import android.content.Context;

import com.welmerel.app.utils.audio.IpaSoundPlayer;

    public final class PlayIpaSoundAction implements pq.a_2 {
        public final int caseIndex;
        /**
         * A null id turns invoke into a no-op that still returns zp.f0_2.a.
         */
        public final Integer value;
        public final Context context;

        public PlayIpaSoundAction(Integer soundId, Context context, int caseIndex) {
            this.caseIndex = caseIndex;
            this.value = soundId;
            this.context = context;
        }

        @Override
        public final Object invoke() {
            switch (this.caseIndex) {
                case 0:
                    // The null check must come before intValue, which would throw
                    // NullPointerException on a null Integer.
                    if (this.value != null) {
                        int soundId = this.value.intValue();
                        IpaSoundPlayer.INSTANCE.getClass();
                        IpaSoundPlayer.INSTANCE.playSound(this.context, soundId);
                    }
                    return zp.f0_2.a;
                default:
                    if (this.value != null) {
                        int soundId = this.value.intValue();
                        IpaSoundPlayer.INSTANCE.getClass();
                        IpaSoundPlayer.INSTANCE.playSound(this.context, soundId);
                    }
                    return zp.f0_2.a;
            }
        }
    }
