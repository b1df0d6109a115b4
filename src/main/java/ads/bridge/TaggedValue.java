package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Pairs a token type with a string; toString joins the two.
public final class TaggedValue {
    public final TokenType head;
    public final String tail;

    public TaggedValue(TokenType head, String tail) {
        this.head = head;
        this.tail = tail;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.head + StringFog.decrypt("", "") + this.tail;
    }
}
