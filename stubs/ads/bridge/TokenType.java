// Stand-in for the ad-quality SDK's renamed token kinds, read by its script tokenizer and parser.
package ads.bridge;

public enum TokenType {
    IDENTIFIER,
    VARIABLE,
    QUALIFIED_NAME,
    CLASS_NAME,
    KEYWORD,
    BUILTIN,
    OPERATOR,
    STRING,
    NUMBER,
    INTEGER,
    DOUBLE,
    BOOLEAN
}
