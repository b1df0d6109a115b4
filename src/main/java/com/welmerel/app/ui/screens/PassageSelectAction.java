/*
 * Action that tells the listening test view model to select the stored passage and returns the
 * zp.f0_2.a value. kind is stored, but both branches make the same selectPassage call, so every
 * kind behaves the same.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.ListenPassage;
import com.welmerel.app.viewmodel.ListenTestViewModel;

public final class PassageSelectAction implements pq.a_2 {
    public final int kind;
    public final ListenTestViewModel model;
    public final ListenPassage passage;

    public PassageSelectAction(ListenTestViewModel model, ListenPassage passage, int kind) {
        this.kind = kind;
        this.model = model;
        this.passage = passage;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                model.selectPassage(passage);
                break;
            default:
                model.selectPassage(passage);
                break;
        }
        return zp.f0_2.a;
    }
}
