package td;

import java.util.List;

/** R8-merged CollectionsKt part: E(elements) = listOf(*elements) */
public final class e_2 {
    private e_2() {}
    @SafeVarargs
    public static <T> List<T> E(T... elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
    /** GridItemSpan(currentLineSpan) packed (the line span as a long; i0.b_2 holds it) */
    public static long b(int currentLineSpan) { return currentLineSpan; }
    /** D(element) = listOf(element) */
    public static <T> List<T> D(T element) { return kotlin.collections.CollectionsKt.listOf(element); }

    /** B() = Icons.Filled.Translate (R8 merged the icon getter here): the show/hide Arabic translation button */
    public static n2.f_2 B() {
        return new n2.f_2(androidx.compose.material.icons.filled.TranslateKt.getTranslate(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** l_2: the lazily built Icons.Rounded.School vector R8 kept here (its callers build and store it) */
    public static n2.f_2 l_2;

    /** L() = throwIndexOverflow(): an indexed loop's index went past Int.MAX_VALUE */
    public static void L() { kotlin.collections.CollectionsKt.throwIndexOverflow(); }

    /** s() = Icons.Filled.AutoAwesome (R8 merged the icon getter here): beside the AI-writing caption and "copy the final text" (GUESS) */
    public static n2.f_2 s() {
        return new n2.f_2(androidx.compose.material.icons.filled.AutoAwesomeKt.getAutoAwesome(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** K() = throwCountOverflow(): a count went past Int.MAX_VALUE */
    public static void K() { kotlin.collections.CollectionsKt.throwCountOverflow(); }

    /** z() = Icons.Filled.Quiz (GUESS; R8 merged the icon getter here): the lesson video's "start the quiz" button */
    public static n2.f_2 z() {
        return new n2.f_2(androidx.compose.material.icons.filled.QuizKt.getQuiz(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** A() = Icons.Filled.Store (GUESS): the button that opens or downloads AppGallery */
    public static n2.f_2 A() {
        return new n2.f_2(androidx.compose.material.icons.filled.StoreKt.getStore(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
