/*
 * Callbacks that each write one fixed value into the captured state, chosen by id. Ids 7 and 26
 * write null; ids 2, 3, 5, 9, 12, 15 to 18, 28 and any id not listed write Boolean.TRUE; every
 * other id from 0 to 27 writes Boolean.FALSE. Nothing is read from the state, so calling one twice
 * leaves the same value.
 */
package com.welmerel.app.ui.screens;

public final class StateSetters implements pq.a_2 {
    // Selects which of the merged lambda bodies runs in invoke().
    public final int id;
    public final k1.z0_2 state;

    /**
     * id is not range-checked: 29, 100 or -1 all reach default and write TRUE.
     */
    public StateSetters(k1.z0_2 state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        zp.f0_2 unit = zp.f0_2.a;
        k1.z0_2 state = this.state;
        // Several ids write the same value, for example 0, 1 and 4 all write FALSE, so the id
        // alone does not tell what the value is for.
        switch (id) {
            case 0:
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                state.setValue(Boolean.TRUE);
                return unit;
            case 3:
                state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(Boolean.TRUE);
                return unit;
            case 6:
                state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                {
                    int start = SentenceLearningScreenKt.zero;
                    // This case stores null, not FALSE, so after it the state holds neither
                    // Boolean.
                    state.setValue(null);
                    return unit;
                }
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                state.setValue(Boolean.TRUE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                state.setValue(Boolean.FALSE);
                return unit;
            case 12:
                state.setValue(Boolean.TRUE);
                return unit;
            case 13:
                state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                state.setValue(Boolean.TRUE);
                return unit;
            case 16:
                state.setValue(Boolean.TRUE);
                return unit;
            case 17:
                state.setValue(Boolean.TRUE);
                return unit;
            case 18:
                state.setValue(Boolean.TRUE);
                return unit;
            case 19:
                state.setValue(Boolean.FALSE);
                return unit;
            case 20:
                state.setValue(Boolean.FALSE);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                {
                    int result = StatsScreenKt.DEFAULT_INDEX;
                    // Ids 22 to 25 and 27 write FALSE.
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 23:
                {
                    int result = StatsScreenKt.DEFAULT_INDEX;
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 24:
                {
                    int result = StatsScreenKt.DEFAULT_INDEX;
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 25:
                {
                    int result = StatsScreenKt.DEFAULT_INDEX;
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 26:
                {
                    int result = StatsScreenKt.DEFAULT_INDEX;
                    // Like id 7, this writes null instead of a Boolean.
                    state.setValue(null);
                    return unit;
                }
            case 27:
                {
                    int result = StatsScreenKt.DEFAULT_INDEX;
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 28:
                {
                    int result = StatsScreenKt.DEFAULT_INDEX;
                    // Id 28 writes TRUE, the same as default.
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            // Any id above 28 or below 0 ends here.
            default:
                {
                    int result = StatsScreenKt.DEFAULT_INDEX;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
        }
    }
}
