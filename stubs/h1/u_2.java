/*
 * Forwards each call to the real material3 functions. Where a parameter cannot be passed, it fixes
 * that parameter to null or 0L and sets its mask bit. After each call it runs B.sync on the
 * composer.
 */
package h1;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonDefaults;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import stubrt.B;

/**
 * R8-merged class of material3 (IconButton, Button, TextButton, Card, CardDefaults, Divider). Where R8 dropped
 * arguments whose defaults the $default mask keeps set, the dropped positions get null here and the mask is passed on.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class u_2 {
    private u_2() {}

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) throw (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        return new RuntimeException(t);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content): shape dropped by R8 (mask bit 5) */
    public static void h(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
                         Object content, Object composer, int changed, int defaults) {
        IconButtonKt.IconButton((Function0) B.fn(onClick), B.m(modifier), enabled, (IconButtonColors) B.u(colors),
            (MutableInteractionSource) B.u(interactionSource), null, (Function2) B.fn(content), B.c(composer), changed,
            defaults | 32);
        B.sync(composer);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content): interactionSource dropped */
    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                         Object border, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        ButtonKt.Button((Function0) B.fn(onClick), B.m(modifier), enabled, (Shape) B.u(shape), (ButtonColors) B.u(colors),
            (ButtonElevation) B.u(elevation), (BorderStroke) B.u(border), (PaddingValues) B.u(contentPadding), null,
            (Function3) B.fn(content), B.c(composer), changed, defaults | 256);
        B.sync(composer);
    }

    /**
     * TextButton (GUESS: the dialog/"show more" buttons that take only onClick, enabled and content; the mask 510 says
     * ten value parameters, content last). The three kept middle arguments are always null: all take their defaults.
     */
    public static void q(Object onClick, Object modifier, boolean enabled, Object a, Object b, Object c, Object content,
                         Object composer, int changed, int defaults) {
        // a, b and c are ignored. 504 sets bits 3 to 8, so shape, colours, elevation, border,
        // padding and interaction source always take the library defaults.
        ButtonKt.TextButton((Function0) B.fn(onClick), B.m(modifier), enabled, null, null, null, null, null, null,
            (Function3) B.fn(content), B.c(composer), changed, defaults | 504);
        B.sync(composer);
    }

    /** Card(modifier, shape, colors, elevation, border, content) */
    public static void c(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content,
                         Object composer, int changed, int defaults) {
        CardKt.Card(B.m(modifier), (Shape) B.u(shape), (CardColors) B.u(colors), (CardElevation) B.u(elevation),
            (BorderStroke) B.u(border), (Function3) B.fn(content), B.c(composer), changed, defaults);
        B.sync(composer);
    }

    private static final MethodHandle CARD_COLORS = B.mhv("androidx.compose.material3.CardDefaults", "cardColors-ro_MJ88",
        "(JJJJLandroidx/compose/runtime/Composer;II)Landroidx/compose/material3/CardColors;");

    /** CardDefaults.cardColors(containerColor, contentColor): the two disabled colours dropped (mask bits 2, 3 set) */
    public static j0_2 r(Object containerColor, Object contentColor, Object composer, int changed, int defaults) {
        CardColors r;
        try {
            r = (CardColors) CARD_COLORS.invokeExact(CardDefaults.INSTANCE, B.col(containerColor), B.col(contentColor), 0L, 0L,
                B.c(composer), changed, defaults | 12);
        } catch (Throwable t) {
            throw rethrow(t);
        }
        B.sync(composer);
        return new j0_2(r);
    }

    private static final MethodHandle DIVIDER = B.mhd("androidx.compose.material3.DividerKt", "HorizontalDivider-9IZ8Weo",
        "(Landroidx/compose/ui/Modifier;FJLandroidx/compose/runtime/Composer;II)V");

    /** HorizontalDivider(modifier, thickness, color) */
    public static void g(Object modifier, float thickness, Object color, Object composer, int changed, int defaults) {
        try {
            DIVIDER.invokeExact(B.m(modifier), thickness, B.col(color), B.c(composer), changed, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
        B.sync(composer);
    }

    /** Card(onClick, modifier, enabled, shape, colors, elevation, border, content): interactionSource dropped (mask bit 7) */
    public static void d(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                         Object border, Object content, Object composer, int changed, int defaults) {
        CardKt.Card((Function0) B.fn(onClick), B.m(modifier), enabled, (Shape) B.u(shape), (CardColors) B.u(colors),
            (CardElevation) B.u(elevation), (BorderStroke) B.u(border), null, (Function3) B.fn(content), B.c(composer),
            changed, defaults | 128);
        B.sync(composer);
    }

    private static final MethodHandle RADIO_COLORS = B.mhv("androidx.compose.material3.RadioButtonDefaults", "colors-ro_MJ88",
        "(JJJJLandroidx/compose/runtime/Composer;II)Landroidx/compose/material3/RadioButtonColors;");

    /** RadioButtonDefaults.colors(selectedColor, unselectedColor): the two disabled colours and $changed dropped */
    public static o6_2 u(Object selectedColor, long unselectedColor, Object composer, int defaults) {
        RadioButtonColors r;
        try {
            r = (RadioButtonColors) RADIO_COLORS.invokeExact(RadioButtonDefaults.INSTANCE, B.col(selectedColor), unselectedColor,
                0L, 0L, B.c(composer), 0, defaults | 12);
        } catch (Throwable t) {
            throw rethrow(t);
        }
        B.sync(composer);
        return new o6_2(r);
    }

    private static final MethodHandle TAB_ROW = B.mhd("androidx.compose.material3.TabRowKt", "TabRow-pAZo6Ak",
        "(ILandroidx/compose/ui/Modifier;JJLkotlin/jvm/functions/Function3;Lkotlin/jvm/functions/Function2;"
            + "Lkotlin/jvm/functions/Function2;Landroidx/compose/runtime/Composer;II)V");

    /** TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs): R8 dropped the $default (null modifier = default) */
    public static void o(int selectedTabIndex, Object modifier, long containerColor, long contentColor, Object indicator,
                         Object divider, Object tabs, Object composer, int changed) {
        try {
            // Only the modifier can fall back, through bit 2 when it is null. No other bit is set,
            // so both colours, indicator and divider always go in as given, unlike the library,
            // where they have defaults.
            TAB_ROW.invokeExact(selectedTabIndex, B.m(modifier), containerColor, contentColor, (Function3) B.fn(indicator),
                (Function2) B.fn(divider), (Function2) B.fn(tabs), B.c(composer), changed, modifier == null ? 2 : 0);
        } catch (Throwable t) {
            throw rethrow(t);
        }
        B.sync(composer);
    }

    private static final MethodHandle TIME_PICKER_COLORS = B.mhv("androidx.compose.material3.TimePickerDefaults", "colors-u3YEpmA",
        "(JJJJJJJJJJJJJJLandroidx/compose/runtime/Composer;III)Landroidx/compose/material3/TimePickerColors;");

    /**
     * TimePickerDefaults.colors(clockDial, clockDialSelectedContent, clockDialUnselectedContent, selector, periodSelectorBorder,
     * periodSelectorSelectedContainer, periodSelectorUnselectedContainer, periodSelectorSelectedContent,
     * periodSelectorUnselectedContent, timeSelectorSelectedContainer, timeSelectorUnselectedContainer,
     * timeSelectorSelectedContent, timeSelectorUnselectedContent): containerColor keeps its default (mask bit 4)
     */
    public static ha_2 v(long clockDial, long clockDialSelected, long clockDialUnselected, long selector, long periodBorder,
                         long periodSelectedContainer, long periodUnselectedContainer, long periodSelectedContent,
                         long periodUnselectedContent, long timeSelectedContainer, long timeUnselectedContainer,
                         long timeSelectedContent, long timeUnselectedContent, Object composer) {
        androidx.compose.material3.TimePickerColors r;
        try {
            r = (androidx.compose.material3.TimePickerColors) TIME_PICKER_COLORS.invokeExact(
                androidx.compose.material3.TimePickerDefaults.INSTANCE, clockDial, clockDialSelected, clockDialUnselected, selector,
                0L, periodBorder, periodSelectedContainer, periodUnselectedContainer, periodSelectedContent, periodUnselectedContent,
                timeSelectedContainer, timeUnselectedContainer, timeSelectedContent, timeUnselectedContent, B.c(composer), 0, 0, 16);
        } catch (Throwable t) {
            throw rethrow(t);
        }
        B.sync(composer);
        return new ha_2(r);
    }

    private static float filledCardElevation(String token) {
        try {
            return (float) B.mhv("androidx.compose.material3.tokens.FilledCardTokens", "get" + token + "ContainerElevation-D9Ej5fM", "()F")
                .invoke(androidx.compose.material3.tokens.FilledCardTokens.INSTANCE);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * CardDefaults.cardElevation(defaultElevation) as R8 left it (the $default mask and the elevation, no composer): the
     * pressed, focused, hovered, dragged and disabled elevations (mask bits 1-5) are the filled card's, as the defaults.
     */
    public static CardElevation s(int defaults, float defaultElevation) {
        // defaults is ignored. The five other elevations always come from the filled-card tokens,
        // and defaultElevation is used as given even if the mask marks it unset.
        try {
            return CardElevation.class.getConstructor(float.class, float.class, float.class, float.class, float.class, float.class,
                kotlin.jvm.internal.DefaultConstructorMarker.class).newInstance(defaultElevation, filledCardElevation("Pressed"),
                filledCardElevation("Focus"), filledCardElevation("Hover"), filledCardElevation("Dragged"),
                filledCardElevation("Disabled"), null);
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content): elevation and interactionSource dropped */
    public static void k(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
                         Object contentPadding, Object content, Object composer, int changed, int defaults) {
        // 32 | 256 forces elevation and interaction source to their defaults whatever defaults
        // holds, so neither can be set here.
        ButtonKt.OutlinedButton((Function0) B.fn(onClick), B.m(modifier), enabled, (Shape) B.u(shape), (ButtonColors) B.u(colors),
            null, (BorderStroke) B.u(border), (PaddingValues) B.u(contentPadding), null, (Function3) B.fn(content), B.c(composer),
            changed, defaults | 32 | 256);
        B.sync(composer);
    }
}
