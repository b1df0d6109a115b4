/*
 * Turns one state holder plus an index into a no-argument action that writes into that holder and
 * returns zp.f0_2.a. Most indexes write a constant: TRUE, FALSE, null, or the Integer 1 for index
 * 11. Indexes 0, 18, 22 and 24 flip a Boolean, 21 steps through a string cycle, and 20 goes
 * through ListeningLessonA2ScreenKt. The holder's value type must match the index, because the
 * reading cases cast without checks.
 */
package com.welmerel.app.ui.screens;

public final class ToggleStateAction3 implements pq.a_2 {
    /**
     * Indexes 0 to 28 have their own cases. Any other value, including negatives, falls to default
     * and writes FALSE.
     */
    public final int index;
    public final k1.z0_2 state;

    public ToggleStateAction3(k1.z0_2 stateHolder, int idx) {
        this.index = idx;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        zp.f0_2 unitValue = zp.f0_2.a;
        k1.z0_2 holder = this.state;

        switch (i) {
            case 0: {
                int stepMarker = InteractiveConversationScreenKt.DEFAULT_STEP;
                // The value must be a non-null Boolean. True maps to 1 and is written back as
                // false; false is written back as true.
                int current = ((Boolean) holder.getValue()).booleanValue() ? 1 : 0;
                holder.setValue(Boolean.valueOf(current == 0));
                return unitValue;
            }
            case 1: {
                int stepMarker = InteractiveConversationScreenKt.DEFAULT_STEP;
                holder.setValue(Boolean.TRUE);
                return unitValue;
            }
            case 2: {
                int stepMarker = InteractiveConversationScreenKt.DEFAULT_STEP;
                holder.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 3: {
                holder.setValue(null);
                return unitValue;
            }
            case 4: {
                holder.setValue(null);
                return unitValue;
            }
            case 5: {
                holder.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 6: {
                holder.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 7: {
                holder.setValue(null);
                return unitValue;
            }
            case 8: {
                holder.setValue(Boolean.TRUE);
                return unitValue;
            }
            case 9: {
                holder.setValue(Boolean.TRUE);
                return unitValue;
            }
            case 10: {
                holder.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 11: {
                // Writes the Integer 1 rather than a Boolean, so a holder used with this index
                // would fail the Boolean casts in the toggle cases.
                holder.setValue(1);
                return unitValue;
            }
            case 12:
                holder.setValue(Boolean.FALSE);
                return unitValue;
            case 13:
                holder.setValue(Boolean.FALSE);
                return unitValue;
            case 14:
                holder.setValue(null);
                return unitValue;
            case 15:
                holder.setValue(Boolean.FALSE);
                return unitValue;
            case 16:
                holder.setValue(Boolean.FALSE);
                return unitValue;
            case 17:
                holder.setValue(Boolean.FALSE);
                return unitValue;
            case 18:
                // Same flip as index 0, done directly with negation; a null value throws
                // NullPointerException on unboxing.
                boolean split = ((Boolean) holder.getValue()).booleanValue();
                holder.setValue(Boolean.valueOf(!split));
                return unitValue;
            case 19:
                holder.setValue(Boolean.FALSE);
                return unitValue;
            case 20: {
                // Unlike the other FALSE writes, this one passes the holder to
                // ListeningLessonA2ScreenKt instead of calling setValue here.
                ListeningLessonA2ScreenKt.setShowQuizStartScreen(holder, false);
                return unitValue;
            }
            case 21: {
                // Cycle through subtitle modes: AR -> NONE -> BOTH -> EN -> AR...
                String prev = (String) holder.getValue();
                String next;
                if (prev.equals("AR")) {
                    next = "NONE";
                } else if (prev.equals("EN")) {
                    next = "AR";
                } else if (prev.equals("BOTH")) {
                    next = "EN";
                } else {
                    next = "BOTH";
                }
                holder.setValue(next);
                return unitValue;
            }
            case 22: {
                int followed = ((Boolean) holder.getValue()).booleanValue() ? 1 : 0;
                holder.setValue(Boolean.valueOf(followed == 0));
                return unitValue;
            }
            case 23:
                holder.setValue(Boolean.FALSE);
                return unitValue;
            case 24: {
                // The flag is read through LoginScreenKt.isSignUpMode on the holder rather than
                // getValue, and its inverse is written back.
                int signupMode = LoginScreenKt.isSignUpMode(holder) ? 1 : 0;
                holder.setValue(Boolean.valueOf(signupMode == 0));
                return unitValue;
            }
            case 25:
                holder.setValue(Boolean.TRUE);
                return unitValue;
            case 26:
                holder.setValue(Boolean.FALSE);
                return unitValue;
            case 27:
                holder.setValue(Boolean.FALSE);
                return unitValue;
            case 28:
                holder.setValue(Boolean.FALSE);
                return unitValue;
            default:
                holder.setValue(Boolean.FALSE);
                return unitValue;
        }
    }
}
