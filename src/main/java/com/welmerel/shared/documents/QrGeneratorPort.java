package com.welmerel.shared.documents;

public interface QrGeneratorPort {

    // Renders with a margin of 4; the size is 300 when bit 2 of the mask is set, otherwise 400.
    static String renderDefault(QrGeneratorPort qrGeneratorPort, String content, int mask) {
        // Tests the value-2 bit: mask 3 gives size 300, mask 1 or 4 gives 400.
        return qrGeneratorPort.render((mask & 2) != 0 ? 300 : 400, 4, content);
    }

    final class DefaultImpls {
    }

    String render(int size, int margin, String content);
}
