package app.parse;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import stubrt.B;

/**
 * TextStyle holder (readable alias). new TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
 * textDirection, lineHeight, mask) is the compiled default-arguments constructor with the arguments R8 kept; the mask
 * keeps the bits of the original positions, so it is passed on unchanged with the dropped positions filled with null/0.
 */
public class TextStyle extends stubrt.Hold<androidx.compose.ui.text.TextStyle> {
    private static final MethodHandle CTOR;
    static {
        try {
            Class<?> c = androidx.compose.ui.text.TextStyle.class;
            CTOR = MethodHandles.publicLookup().findConstructor(c, MethodType.fromMethodDescriptorString(
                "(JJLandroidx/compose/ui/text/font/FontWeight;Landroidx/compose/ui/text/font/FontStyle;"
                + "Landroidx/compose/ui/text/font/FontSynthesis;Landroidx/compose/ui/text/font/FontFamily;Ljava/lang/String;J"
                + "Landroidx/compose/ui/text/style/BaselineShift;Landroidx/compose/ui/text/style/TextGeometricTransform;"
                + "Landroidx/compose/ui/text/intl/LocaleList;JLandroidx/compose/ui/text/style/TextDecoration;"
                + "Landroidx/compose/ui/graphics/Shadow;Landroidx/compose/ui/graphics/drawscope/DrawStyle;IIJ"
                + "Landroidx/compose/ui/text/style/TextIndent;Landroidx/compose/ui/text/PlatformTextStyle;"
                + "Landroidx/compose/ui/text/style/LineHeightStyle;IILandroidx/compose/ui/text/style/TextMotion;I"
                + "Lkotlin/jvm/internal/DefaultConstructorMarker;)V", c.getClassLoader()));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public TextStyle(androidx.compose.ui.text.TextStyle real) { super(real); }

    public TextStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign,
                     int textDirection, long lineHeight, int mask) {
        this(make(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, textDirection, lineHeight, mask));
    }

    private static androidx.compose.ui.text.TextStyle make(long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, int textAlign, int textDirection, long lineHeight, int mask) {
        try {
            // Positions the alias constructor lacks are fixed here at null or 0. Compose's
            // default-arguments constructor uses its own default only where a mask bit is set, so
            // a dropped position whose mask bit is clear takes this null or 0 as its real value.
            return (androidx.compose.ui.text.TextStyle) CTOR.invoke(color, fontSize, B.u(fontWeight), null, null,
                B.u(fontFamily), null, letterSpacing, null, null, null, 0L, null, null, null, textAlign, textDirection,
                lineHeight, null, null, null, 0, 0, null, mask, null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** TextStyle.copy$default with the arguments R8 kept (as l3.n0_2.a) */
    public static TextStyle copy(Object style, long color, long fontSize, Object fontWeight, Object unused1,
                                 long letterSpacing, Object unused2, int textAlign, int textDirection, long lineHeight,
                                 Object platformStyle, Object lineHeightStyle, int mask) {
        return new TextStyle((androidx.compose.ui.text.TextStyle) l3.n0_2.a(style, color, fontSize, fontWeight, unused1,
            letterSpacing, unused2, textAlign, textDirection, lineHeight, platformStyle, lineHeightStyle, mask).real);
    }
}
