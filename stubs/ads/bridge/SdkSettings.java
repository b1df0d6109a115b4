// Stand-in for the ad-quality SDK's renamed script tokenizer settings: one instance, whether tokens are
// shared from caches, the caches by text, and the builtin names and keywords of its script language
// (hidden in the SDK and not rebuilt: none are known here).
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SdkSettings {
    public static SdkSettings instance;
    public static final String primaryBuiltin = StringFog.decrypt("", "");
    public static final String secondaryBuiltin = StringFog.decrypt("", "");
    public static final Set<String> keywords = new HashSet<>();

    public boolean useCache;
    public final TaggedValue[] singleCharTokens = new TaggedValue[128];
    public final HashMap<String, TaggedValue> literalCache = new HashMap<>();
    public final HashMap<String, TaggedValue> stringCache = new HashMap<>();
    public final HashMap<String, TaggedValue> identifierCache = new HashMap<>();

    public SdkSettings() {
        for (char c = 0; c < singleCharTokens.length; c++) {
            singleCharTokens[c] = new TaggedValue(TokenType.OPERATOR, String.valueOf(c));
        }
    }

    public TaggedValue pairToken(char first, char second) {
        return new TaggedValue(TokenType.OPERATOR, "" + first + second);
    }

    public TaggedValue intern(HashMap<String, TaggedValue> cache, TokenType type, String text) {
        TaggedValue token = cache.get(text);
        if (token == null || token.head != type) {
            token = new TaggedValue(type, text);
            cache.put(text, token);
        }
        return token;
    }
}
