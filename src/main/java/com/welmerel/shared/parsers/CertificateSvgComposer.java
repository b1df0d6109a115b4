package com.welmerel.shared.parsers;

import com.welmerel.shared.content.ContentActionFunction;

import yq.i_2;
import yq.j_2;

public final class CertificateSvgComposer {
    public static final int $stable = 0;
    public static final CertificateSvgComposer INSTANCE = new CertificateSvgComposer();

    /**
     * The lazy content match ends each replacement at the first </text> after its marker, not the
     * last one in the file.
     */
    public static String replaceTextElement(String svg, String id, String newInner) {
        // Groups: the marker with the opening <text> tag, the element's content, the closing tag.
        i_2 pattern = new i_2("(" + id + "\\s*<text[^>]*>)(.*?)(</text>)", j_2.DOT_MATCHES_ALL);

        return pattern.g(svg, new ContentActionFunction(newInner, 20));
    }
}
