/*
 * An immutable value of four floats with getters, equality, hashing and a text form. The
 * constructor takes only x, width and height and always sets y to 6.0f, so every instance built
 * here has the same y.
 */
package com.welmerel.shared.documents;

public final class PdfRect {
    public static final int $stable = 0;
    private final float height;
    private final float width;
    private final float x;
    private final float y;

    public PdfRect(float x, float width, float height) {
        this.x = x;
        // y is not a parameter, so any two rects built with equal x, width and height are equal,
        // and getY returns 6.0f for every one of them.
        this.y = 6.0f;
        this.width = width;
        this.height = height;
    }

    public final float getHeight() {
        return this.height;
    }

    public final float getWidth() {
        return this.width;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfRect)) {
            return false;
        }
        PdfRect pdfRect = (PdfRect) other;
        return Float.compare(this.x, pdfRect.x) == 0 && Float.compare(this.y, pdfRect.y) == 0 && Float.compare(this.width, pdfRect.width) == 0 && Float.compare(this.height, pdfRect.height) == 0;
    }

    public final int hashCode() {
        // Works out to ((x*31 + y)*31 + width)*31 + height over each Float.hashCode; since y is
        // fixed, its term is the same in every instance's hash.
        return Float.hashCode(this.height) + ((Float.hashCode(this.x) * 31 + Float.hashCode(this.y)) * 31 + Float.hashCode(this.width)) * 31;
    }

    public final String toString() {
        return "PdfRect(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
