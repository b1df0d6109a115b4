package ok;

import java.util.AbstractList;
import java.util.List;

/**
 * R8-merged class; v(values) = EnumEntriesKt.enumEntries(values) as the alias hq.a_2; y() = an icon,
 * Icons.Filled.CloudDownload (GUESS: it leads the "loading content from the cloud" rows).
 */
public final class q_2 {
    private q_2() {}

    public static n2.f_2 y() {
        return new n2.f_2(androidx.compose.material.icons.filled.CloudDownloadKt.getCloudDownload(
            androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static <E extends Enum<E>> hq.a_2<E> v(E[] values) {
        List<E> real = kotlin.enums.EnumEntriesKt.enumEntries(values);
        return new Entries<>(real);
    }

    private static final class Entries<E> extends AbstractList<E> implements hq.a_2<E> {
        private final List<E> real;
        Entries(List<E> real) { this.real = real; }
        @Override public E get(int index) { return real.get(index); }
        @Override public int size() { return real.size(); }
    }

    /** Icons.Filled.BookmarkBorder: an item not saved (the outline of qt.c_2.n) */
    public static n2.f_2 x() {
        return new n2.f_2(androidx.compose.material.icons.filled.BookmarkBorderKt.getBookmarkBorder(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.AutoMirrored.Filled.VolumeUp: the "listen to the native pronunciation" button */
    public static n2.f_2 J() {
        return new n2.f_2(androidx.compose.material.icons.automirrored.filled.VolumeUpKt.getVolumeUp(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** Icons.AutoMirrored.Filled.ArrowForward: after "start the test now" (points left in RTL) */
    public static n2.f_2 E() {
        return new n2.f_2(androidx.compose.material.icons.automirrored.filled.ArrowForwardKt.getArrowForward(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** Icons.Filled.AutoAwesome (GUESS): the gold sparkle of the Pro sheet */
    public static n2.f_2 w() {
        return com.bumptech.glide.c_2.t();
    }

    /** Icons.Filled.Newspaper (GUESS): the large news header icon */
    public static n2.f_2 G() {
        return new n2.f_2(androidx.compose.material.icons.filled.NewspaperKt.getNewspaper(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Send (GUESS): the dictionary search button's icon (its caller mirrors it for right-to-left) */
    public static n2.f_2 I() {
        return new n2.f_2(androidx.compose.material.icons.filled.SendKt.getSend(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
