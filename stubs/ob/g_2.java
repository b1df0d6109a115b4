package ob;

import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

/** R8-merged class; s(statement, name) = Room's getColumnIndexOrThrow */
public final class g_2 {
    private g_2() {}
    public static int s(Object statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow((SQLiteStatement) statement, name);
    }

    /** Icons.Filled.PlayArrow: play while not playing */
    public static n2.f_2 x() {
        return new n2.f_2(androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Headphones: the listening sections (GUESS) */
    public static n2.f_2 t() {
        return new n2.f_2(androidx.compose.material.icons.filled.HeadphonesKt.getHeadphones(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** PdfBox-Android's LosslessFactory.createFromImage (com.tom-roush:pdfbox-android), merged here by R8 */
    public static com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject i(Object document, android.graphics.Bitmap bitmap) throws java.io.IOException {
        return com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory.createFromImage((com.tom_roush.pdfbox.pdmodel.PDDocument) document, bitmap);
    }

    /** Icons.Filled.Schedule: the clock of the focus-time card and of today's study time (GUESS) */
    public static n2.f_2 p() {
        return new n2.f_2(androidx.compose.material.icons.filled.ScheduleKt.getSchedule(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Description: a lesson label row's icon when the lesson has no picture of its own (GUESS) */
    public static n2.f_2 v() {
        return new n2.f_2(androidx.compose.material.icons.filled.DescriptionKt.getDescription(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Star: the icon before a one-line label on a gold button (GUESS) */
    public static androidx.compose.ui.graphics.vector.ImageVector z() {
        return androidx.compose.material.icons.filled.StarKt.getStar(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** the cached built vector of the error mark (the "!" drawn in the danger colour beside a wrong word) */
    public static n2.f_2 e;
}
