/*
 * A three-argument callback that holds a long fixed set of screen values and, each time it is
 * invoked, forwards all of them, followed by its own three arguments, to
 * ProfileScreenKt.ProfileContent. The constructor only stores what it is given, and invoke only
 * casts its arguments and makes the call, so the values are captured once and reused on every
 * invocation. Nothing here is read or changed between calls; any change of state happens through
 * the MutableState objects and view models it passes on.
 */
package com.welmerel.app.ui.screens;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.welmerel.app.viewmodel.AuthViewModel;
import com.welmerel.app.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class ProfileContentRenderer implements Function3 {
    public final o8.l navController;
    public final MutableState stateW;
    public final MutableState stateX;
    public final MutableState stateY;
    public final CoroutineScope coroutineScope;
    public final MutableState stateZ;
    /**
     * Typed as AuthViewModel despite its name; viewModel below is the MainViewModel, and
     * ProfileContent receives them in that order.
     */
    public final AuthViewModel mainViewModel;
    public final MainViewModel viewModel;
    public final Context context;
    public final MutableState primaryState;
    public final boolean clearDuplicates;
    public final String item;
    public final d.l permissionLauncher;
    public final p2.a_2 onEvent;
    /**
     * Holds a Function0 callback, not a MutableState, and is forwarded as such.
     */
    public final Function0 mediaTypeState;
    public final MutableState stateA0;
    public final MutableState stateB0;
    public final MutableState stateC0;
    /**
     * stateD0 and stateF are both long and sit next to each other in the constructor and in the
     * call, so swapping them still compiles; the same holds for the many neighbouring MutableState
     * parameters.
     */
    public final long stateD0;
    public final long stateF;
    public final boolean stateE0;
    public final Function0 stateF0;
    public final MutableState stateH0;
    public final MutableState stateI0;
    public final String stateJ0;
    public final MutableState stateK0;
    public final String stateL0;
    public final MutableState stateM0;
    public final MutableState stateN0;
    public final MutableState stateO0;
    public final MutableState stateP0;
    public final MutableState stateQ0;
    public final MutableState stateR0;
    public final MutableState stateS0;
    public final MutableState stateT0;
    public final MutableState stateU0;
    public final MutableState stateV0;

    /**
     * Each parameter is stored unchanged in the field of the same name; invoke passes the fields
     * in this same order, which matters because Java matches ProfileContent's parameters by
     * position.
     */
    public ProfileContentRenderer(o8.l navController, MutableState stateW, MutableState stateX, MutableState stateY, CoroutineScope coroutineScope, MutableState stateZ, AuthViewModel mainViewModel, MainViewModel viewModel, Context context, MutableState primaryState, boolean clearDuplicates, String item, d.l permissionLauncher, p2.a_2 onEvent, Function0 mediaTypeState, MutableState stateA0, MutableState stateB0, MutableState stateC0, long stateD0, long stateF, boolean stateE0, Function0 stateF0, MutableState stateH0, MutableState stateI0, String stateJ0, MutableState stateK0, String stateL0, MutableState stateM0, MutableState stateN0, MutableState stateO0, MutableState stateP0, MutableState stateQ0, MutableState stateR0, MutableState stateS0, MutableState stateT0, MutableState stateU0, MutableState stateV0) {
        this.navController = navController;
        this.stateW = stateW;
        this.stateX = stateX;
        this.stateY = stateY;
        this.coroutineScope = coroutineScope;
        this.stateZ = stateZ;
        this.mainViewModel = mainViewModel;
        this.viewModel = viewModel;
        this.context = context;
        this.primaryState = primaryState;
        this.clearDuplicates = clearDuplicates;
        this.item = item;
        this.permissionLauncher = permissionLauncher;
        this.onEvent = onEvent;
        this.mediaTypeState = mediaTypeState;
        this.stateA0 = stateA0;
        this.stateB0 = stateB0;
        this.stateC0 = stateC0;
        this.stateD0 = stateD0;
        this.stateF = stateF;
        this.stateE0 = stateE0;
        this.stateF0 = stateF0;
        this.stateH0 = stateH0;
        this.stateI0 = stateI0;
        this.stateJ0 = stateJ0;
        this.stateK0 = stateK0;
        this.stateL0 = stateL0;
        this.stateM0 = stateM0;
        this.stateN0 = stateN0;
        this.stateO0 = stateO0;
        this.stateP0 = stateP0;
        this.stateQ0 = stateQ0;
        this.stateR0 = stateR0;
        this.stateS0 = stateS0;
        this.stateT0 = stateT0;
        this.stateU0 = stateU0;
        this.stateV0 = stateV0;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        f0.v1_2 scope;
        int changed;
        Composer $composer;
        // The casts fix the expected argument types: a first argument that is not an f0.v1_2, a
        // second that is not a Composer or a third that is not a Number throws ClassCastException
        // before ProfileContent is reached.
        scope = (f0.v1_2)object;
        $composer = (Composer)object2;
        changed = ((Number)object3).intValue();
        // The fields come first in declaration order, then scope, the composer and the int read
        // from the third argument.
        ProfileScreenKt.ProfileContent(
            this.navController,
            this.stateW,
            this.stateX,
            this.stateY,
            this.coroutineScope,
            this.stateZ,
            this.mainViewModel,
            this.viewModel,
            this.context,
            this.primaryState,
            this.clearDuplicates,
            this.item,
            this.permissionLauncher,
            this.onEvent,
            this.mediaTypeState,
            this.stateA0,
            this.stateB0,
            this.stateC0,
            this.stateD0,
            this.stateF,
            this.stateE0,
            this.stateF0,
            this.stateH0,
            this.stateI0,
            this.stateJ0,
            this.stateK0,
            this.stateL0,
            this.stateM0,
            this.stateN0,
            this.stateO0,
            this.stateP0,
            this.stateQ0,
            this.stateR0,
            this.stateS0,
            this.stateT0,
            this.stateU0,
            this.stateV0,
            scope,
            $composer,
            (int)changed
        );
        // The Function3 contract needs an Object result, so Unit.INSTANCE is returned after the
        // call completes.
        return Unit.INSTANCE;
    }
}
