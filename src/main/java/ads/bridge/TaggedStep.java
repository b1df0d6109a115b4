/*
 * Content source that evaluates an inner source, stores the resulting value in the context under
 * the tag's URL, and returns the inner result unchanged.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TaggedStep extends ContentSource {
    public final UrlContentSource tag;
    public final ContentSource inner;

    public TaggedStep(UrlContentSource tag, ContentSource inner) {
        this.tag = tag;
        this.inner = inner;
    }

    @Override
    public final ContentResult evaluate(AdContext ctx, PathInfo adManager) {
        // The inner source runs first. Its value is then written to ctx with tag.url as the key,
        // so later steps that read that key see this result.
        ContentResult result = this.inner.execute(ctx, adManager);
        ctx.setValue(result.value, this.tag.url);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }

        // This cast is reached only after super.equals returned true, so it depends on that check
        // having matched the type.
        TaggedStep taggedStep = (TaggedStep) obj;
        UrlContentSource urlSource1 = this.tag;
        UrlContentSource urlSource2 = taggedStep.tag;
        if (urlSource1 != null ? !urlSource1.equals(urlSource2) : urlSource2 != null) {
            return false;
        }
        ContentSource s1 = this.inner;
        ContentSource s2 = taggedStep.inner;
        return s1 != null ? s1.equals(s2) : s2 == null;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the tag hash plus the inner hash, with nulls counting as 0. A tag
        // hash of 1 and an inner hash of 2 give 33.
        final int prime = 31;
        int urlHash = this.tag != null ? this.tag.hashCode() : 0;
        int innerHash = this.inner != null ? this.inner.hashCode() : 0;
        return prime * urlHash + innerHash;
    }

    @Override
    public final String toString() {
        // The text is the tag, then a decoded separator, then the inner source.
        return this.tag + StringFog.decrypt("", "") + this.inner;
    }
}
