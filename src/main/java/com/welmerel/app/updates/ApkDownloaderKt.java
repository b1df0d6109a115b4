package com.welmerel.app.updates;

import java.util.Arrays;
import java.util.Locale;

public final class ApkDownloaderKt {
    /**
     * Formats [sizeBytes] as megabytes (1 MB = 1_048_576 bytes) with one
     * decimal place; negative sizes are shown as zero.
     */
    public static final String formatSizeMb(long sizeBytes) {
        long safeSizeBytes = sizeBytes < 0L ? 0L : sizeBytes;
        Object[] object = new Object[1];
        // Locale.US fixes '.' as the decimal separator, e.g. 1_572_864 bytes gives "1.5".
        Locale locale = Locale.US;
        double mb = (double)safeSizeBytes / 1.048576E6D;
        object[0] = Double.valueOf(mb);
        String text = String.format(locale, "%.1f", Arrays.copyOf(object, 1));
        return text;
    }
}
