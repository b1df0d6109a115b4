package parse;

/**
 * Stands for a renamed parser operation of kotlinx-datetime's format parser: the literal text one
 * step expects. R8 merged its "Expected ... but got ..." message lambda into WordTestAction, which
 * reads only this description.
 */
public final class ParseExpectation {
    public final String description;

    public ParseExpectation(String description) {
        this.description = description;
    }
}
