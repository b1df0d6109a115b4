/*
 * Turns a list of typed tokens into a tree of expression and statement nodes by recursive descent.
 * parseStatement and parseBlock handle statements. parseExpression descends through parseLogical,
 * parseComparison, parseAdditive, parseMultiplicative, parsePostfix and parsePrimary, one level
 * per binding strength, with parseMember and parseList handling member access and delimited lists.
 * All of these share the mutable position cursor, read through next and ahead, so an instance
 * parses one token list at a time and each method leaves the cursor just past what it used. New
 * nodes go through internExpression or internStatement, which share equal nodes through two static
 * maps common to all instances, and errors surface as CodedException carrying statementIndex.
 */
package ads.bridge;

import android.util.Pair;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.dispatch.Dispatcher;
import signin.ValueHolder;
import support.TypeArgumentParser;

/**
 * Holds per-parse state in three instance fields; position starts at zero and is never reset here,
 * so each token list needs a fresh instance.
 */
public final class ExprParser {
    /**
     * Keyword and opener constants are set once in the static initializer. parseStatement and
     * parsePrimary first switch on a fixed hashCode and only then call equals against these, so a
     * value whose hash differs from its case label can never match.
     */
    public static final String IF_KEYWORD;
    public static final String ELSE_KEYWORD;
    public static final String FOR_KEYWORD;
    public static final String WHILE_KEYWORD;
    public static final String RETURN_KEYWORD;
    public static final String BREAK_KEYWORD;
    public static final String CONTINUE_KEYWORD;
    public static final String BLOCK_OPEN;
    public static final String TRY_KEYWORD;
    public static final String CATCH_KEYWORD;
    public static final String NULL_KEYWORD;
    public static final String SUPER_KEYWORD;
    public static final String VAR_KEYWORD;
    // Interned expression nodes, so equal nodes are shared
    public static final HashMap EXPRESSION_CACHE;
    // Interned statement nodes, so equal nodes are shared
    public static final HashMap STATEMENT_CACHE;
    // Index of the next token to read
    public int position = 0;
    /**
     * Counts statements and block ends as parseBlock proceeds; it is not a token index, but it is
     * the code stored in each CodedException this parser raises.
     */
    public int statementIndex = 0;
    /**
     * Current block nesting, raised on entry to parseBlock and lowered on exit. Because it is a
     * byte, more than 127 nested blocks wrap it to negative values, which are then stored in
     * Sequence and IfNode.
     */
    public byte depth = 0;

    static {
        StringFog.decrypt("", "");
        IF_KEYWORD = StringFog.decrypt("", "");
        ELSE_KEYWORD = StringFog.decrypt("", "");
        FOR_KEYWORD = StringFog.decrypt("", "");
        WHILE_KEYWORD = StringFog.decrypt("", "");
        RETURN_KEYWORD = StringFog.decrypt("", "");
        BREAK_KEYWORD = StringFog.decrypt("", "");
        CONTINUE_KEYWORD = StringFog.decrypt("", "");
        BLOCK_OPEN = StringFog.decrypt("", "");
        TRY_KEYWORD = StringFog.decrypt("", "");
        CATCH_KEYWORD = StringFog.decrypt("", "");
        NULL_KEYWORD = StringFog.decrypt("", "");
        SUPER_KEYWORD = StringFog.decrypt("", "");
        VAR_KEYWORD = StringFog.decrypt("", "");
        EXPRESSION_CACHE = new HashMap<>();
        STATEMENT_CACHE = new HashMap<>();
    }

    /**
     * Uses the node as both key and value. The first node to arrive is stored and returned, and
     * any later node equal to it gets that stored instance back instead, so sharing rests on how
     * the node classes define equals and hashCode.
     */
    public static CommandNode internStatement(CommandNode node) {
        HashMap cache = ExprParser.STATEMENT_CACHE;
        CommandNode entry = (CommandNode) cache.get(node);
        if (entry == null) {
            cache.put(node, node);
            return node;
        }
        return entry;
    }

    /**
     * Same interning as internStatement but over EXPRESSION_CACHE; callers must keep the returned
     * node, because on a hit the argument is dropped.
     */
    public static ContentSource internExpression(ContentSource expr) {
        HashMap cache = ExprParser.EXPRESSION_CACHE;
        ContentSource entry = (ContentSource) cache.get(expr);
        if (entry == null) {
            cache.put(expr, expr);
            return expr;
        }
        return entry;
    }

    /**
     * Builds an error text from fixed pieces plus expected, actual and hint. The context is
     * appended by string concatenation only when non-null, and the hint likewise, so either can be
     * passed as null to leave it out.
     */
    public static String formatError(String expected, String actual, Object context, String hint) {
        String detail = context != null ? StringFog.decrypt("", "") + context : "";
        StringBuilder builder = new StringBuilder();
        builder.append(StringFog.decrypt("", ""));
        builder.append(expected);
        builder.append(detail);
        StringUtils.appendAround("", "", actual, builder);
        return builder.append(hint != null ? BridgeBase.concat("", "", hint) : "").toString();
    }

    /**
     * Peeks at the token under the cursor without moving it. Past the end it returns null rather
     * than throwing, so callers that dereference the result need a token to remain; other
     * failures, such as an element that is not a TaggedValue, are rethrown as CodedException.
     */
    public final TaggedValue ahead(ArrayList list) {
        try {
            if (position < list.size()) {
                return (TaggedValue) list.get(position);
            }
            return null;
        } catch (Exception ex) {
            String message = StringFog.decrypt("", "");
            throw new CodedException(statementIndex, ex, message);
        }
    }

    /**
     * Parses a run of multiplicative operands joined by the two operators recognised as kinds 1
     * and 2. The previous operand and its operator wait in before and operator and are folded only
     * when the next operator arrives or the loop ends. Trace for three operands joined by kind 2:
     * left=a; then before=a, left=b; then left=Binary(a,b), before=that, left=c; after the loop
     * the result is Binary(Binary(a,b),c).
     */
    public final ContentSource parseAdditive(ArrayList list) {
        // + and - group from the left: a - b - c is (a - b) - c; a ++ or -- takes the operand just before it
        ContentSource before = null;
        int operator = 0;
        ContentSource left = parseMultiplicative(list);
        while (position < list.size()) {
            // The loop runs only while tokens remain, so next cannot hit the end here; the token
            // is consumed and given back below when it is not an operator.
            String text = next(list).tail;
            int hashCode = text.hashCode();
            int kind = 0;
            // The hash test is only a cheap filter; equals on the constant decides, and kind stays
            // 0 for any other token.
            if (hashCode != 43) {
                if (hashCode != 45) {
                    if (hashCode != 1376) {
                        if (hashCode == 1440 && text.equals(StringFog.decrypt("", ""))) {
                            // Wraps the current operand and ends the chain with the token left
                            // consumed; the cast succeeds only when that operand is a plain name
                            // node, otherwise a ClassCastException escapes.
                            left = internExpression(new ChainedStep((UrlContentSource) left));
                            break;
                        }
                    } else if (text.equals(StringFog.decrypt("", ""))) {
                        left = internExpression(new NegateNode((UrlContentSource) left));
                        break;
                    }
                } else if (text.equals(StringFog.decrypt("", ""))) {
                    kind = 2;
                }
            } else if (text.equals(StringFog.decrypt("", ""))) {
                kind = 1;
            }
            if (kind == 0) {
                // Returns the non-operator token to the stream so the caller can read it.
                position--;
                break;
            }
            if (before != null) {
                // Folds the pending operand with the one just finished, using the operator seen
                // before it: kind 2 gives BinaryNode code 2, kind 1 gives ShiftNode code 1.
                left = operator == 2 ? internExpression(new BinaryNode(before, left, 2)) : internExpression(new ShiftNode(before, left, 1));
            }
            before = left;
            operator = kind;
            left = parseMultiplicative(list);
        }
        // Folds the last pending pair, which the loop leaves open whether it ended by running out
        // of tokens, meeting a non-operator or wrapping a name.
        if (before != null) {
            left = operator == 2 ? internExpression(new BinaryNode(before, left, 2)) : internExpression(new ShiftNode(before, left, 1));
        }
        return left;
    }

    /**
     * Parses a comparison and, if the next token is one of two logical operators, recurses for the
     * right side. A chain x op y op z therefore becomes x op (y op z), grouping from the right
     * unlike parseAdditive. Kind 0 yields ShiftNode code 0 and kind 1 ShiftNode code 2; anything
     * else is put back.
     */
    public final ContentSource parseLogical(ArrayList list) {
        ContentSource left = parseComparison(list);
        if (position < list.size()) {
            String text = next(list).tail;
            int hashCode = text.hashCode();
            int kind;
            if (hashCode != 1216) {
                if (hashCode == 3968 && text.equals(StringFog.decrypt("", ""))) {
                    kind = 1;
                } else {
                    kind = -1;
                }
            } else if (text.equals(StringFog.decrypt("", ""))) {
                kind = 0;
            } else {
                kind = -1;
            }
            if (kind != 0) {
                if (kind != 1) {
                    position--;
                    return left;
                }
                return internExpression(new ShiftNode(left, parseLogical(list), 2));
            }
            return internExpression(new ShiftNode(left, parseLogical(list), 0));
        }
        return left;
    }

    /**
     * Applies any number of postfix forms to a primary, left to right. Kind 0 hands over to
     * parseMember for a named member or call, and kind 1 starts a bracket form with an index
     * expression.
     */
    public final ContentSource parsePostfix(ArrayList list) {
        ContentSource result = parsePrimary(list);
        while (position < list.size()) {
            String text = next(list).tail;
            int hashCode = text.hashCode();
            int kind;
            if (hashCode != 46) {
                if (hashCode == 91 && text.equals(StringFog.decrypt("", ""))) {
                    kind = 1;
                } else {
                    kind = -1;
                }
            } else if (text.equals(StringFog.decrypt("", ""))) {
                kind = 0;
            } else {
                kind = -1;
            }
            if (kind != 0) {
                if (kind != 1) {
                    position--;
                    return result;
                }
                // After the index and its closing token, one more token is read. If it is the
                // separator, a second expression becomes the end of a SliceNode; otherwise it is
                // put back and a JsonPathResolver node is built. That extra read needs a token
                // after the bracket, since next throws at the end of the list.
                ContentSource index = parseExpression(list);
                String expected = StringFog.decrypt("", "");
                String hint = StringFog.decrypt("", "");
                assertToken(next(list), expected, index, hint);
                TaggedValue token = next(list);
                String separator = StringFog.decrypt("", "");
                if (token.tail.equals(separator)) {
                    ContentSource end = parseExpression(list);
                    result = internExpression(new SliceNode(result, index, end));
                    continue;
                }
                position--;
                result = internExpression(new JsonPathResolver(result, index));
                continue;
            }
            result = parseMember(result, list);
        }
        return result;
    }

    /**
     * Loops over three operators of equal strength, each folding the result so far with the next
     * postfix operand into a BinaryNode: kind 0 uses code 0, kind 1 code 3 and kind 2 code 1. A
     * non-operator token is put back and ends the loop.
     */
    public final ContentSource parseMultiplicative(ArrayList list) {
        ContentSource left = parsePostfix(list);
        // operators of one level group from the left: a / b / c is (a / b) / c
        while (position < list.size()) {
            String text = next(list).tail;
            int hashCode = text.hashCode();
            int kind;
            if (hashCode != 37) {
                if (hashCode != 42) {
                    if (hashCode == 47 && text.equals(StringFog.decrypt("", ""))) {
                        kind = 1;
                    } else {
                        kind = -1;
                    }
                } else if (text.equals(StringFog.decrypt("", ""))) {
                    kind = 0;
                } else {
                    kind = -1;
                }
            } else if (text.equals(StringFog.decrypt("", ""))) {
                kind = 2;
            } else {
                kind = -1;
            }
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        position--;
                        return left;
                    }
                    left = internExpression(new BinaryNode(left, parsePostfix(list), 1));
                    continue;
                }
                left = internExpression(new BinaryNode(left, parsePostfix(list), 3));
                continue;
            }
            left = internExpression(new BinaryNode(left, parsePostfix(list), 0));
        }
        return left;
    }

    /**
     * Parses the conditional form on top of parseLogical. If the token after the condition is the
     * marker, it reads a branch, requires a separator token, then reads the other branch. Both
     * branches recurse into parseExpression, so a further conditional in the second branch is
     * absorbed into it and nests to the right.
     */
    public final ContentSource parseExpression(ArrayList list) {
        ContentSource condition = parseLogical(list);
        if (position < list.size()) {
            TaggedValue token = ahead(list);
            String marker = StringFog.decrypt("", "");
            if (token.tail.equals(marker)) {
                // The marker was only peeked by ahead, so it is consumed explicitly before the
                // branch.
                position++;
                ContentSource whenTrue = parseExpression(list);
                String expected = StringFog.decrypt("", "");
                String hint = StringFog.decrypt("", "");
                assertToken(next(list), expected, whenTrue, hint);
                ContentSource whenFalse = parseExpression(list);
                return internExpression(new TernaryNode(condition, whenTrue, whenFalse));
            }
        }
        return condition;
    }

    /**
     * Reads one token and dispatches on its TokenType: names, literals, class names, two keywords
     * and five operator tokens each yield a node, and any other token raises a CodedException
     * through fail.
     */
    public final ContentSource parsePrimary(ArrayList list) {
        TaggedValue token = next(list);
        TokenType type = token.head;
        TokenType identifier = TokenType.IDENTIFIER;
        int kind = -1;
        int index = 0;
        if (type == identifier) {
            String name = token.tail;
            // An identifier needs a following token, which picks assignment (kind 0), call (kind
            // 1) or a plain name, in which case the token is put back.
            String following = next(list).tail;
            int hashCode = following.hashCode();
            if (hashCode != 40) {
                if (hashCode == 61 && following.equals(StringFog.decrypt("", ""))) {
                    kind = 0;
                }
            } else if (following.equals(StringFog.decrypt("", ""))) {
                kind = 1;
            }
            if (kind != 0) {
                if (kind != 1) {
                    this.position--;
                    return internExpression(new UrlContentSource(name));
                }
                return internExpression(new CallNode(name, parseList(list, StringFog.decrypt("", ""), new ArgumentParser(this))));
            }
            // The value side is a whole parseExpression, so an assignment whose value is itself an
            // assignment nests to the right.
            UrlContentSource target = (UrlContentSource) internExpression(new UrlContentSource(name));
            ContentSource value = parseExpression(list);
            return internExpression(new TaggedStep(target, value));
        }
        if (type == TokenType.STRING || (type == TokenType.INTEGER || (type == TokenType.DOUBLE || type == TokenType.BOOLEAN))) {
            // Integer tokens try int first, then long, each tagged with its own code. For example,
            // 3000000000 is above 2147483647, so parseInt fails and it becomes a Long with code 2;
            // a value too large even for long falls through to a text literal with code 4.
            if (type == TokenType.INTEGER) {
                try {
                    Integer integer = Integer.parseInt(token.tail);
                    return internExpression(new LiteralNode(integer, 1));
                } catch (Exception ex) {
                    try {
                        Long number = Long.parseLong(token.tail);
                        return internExpression(new LiteralNode(number, 2));
                    } catch (Exception ex1) {
                        // not a number; kept as text below
                    }
                }
            } else {
                // A malformed DOUBLE token is not caught here, so its NumberFormatException leaves
                // this method as is rather than as a CodedException.
                if (type == TokenType.DOUBLE) {
                    Double number = Double.parseDouble(token.tail);
                    return internExpression(new LiteralNode(number, 3));
                }
                if (type == TokenType.BOOLEAN) {
                    // Boolean.parseBoolean gives true only for the text true in any letter case;
                    // any other text gives false rather than an error.
                    Boolean flag = Boolean.parseBoolean(token.tail);
                    return internExpression(new LiteralNode(flag, 0));
                }
            }
            // STRING tokens, and integers that failed both parses, are interned and stored as code
            // 4 literals.
            String text = InternPool.intern(token.tail);
            return internExpression(new LiteralNode(text, 4));
        }
        if (type == TokenType.CLASS_NAME) {
            String name = token.tail;
            return internExpression(new ClassReferenceSpec(name));
        }
        if (type == TokenType.KEYWORD) {
            String word = token.tail;
            int hashCode = word.hashCode();
            // The hash is only a filter. SUPER_KEYWORD requires one following token and is then
            // parsed as a member of a name node built from that keyword text; any other keyword
            // makes this method return null.
            if (hashCode != 3392903) {
                if (hashCode == 109801339 && word.equals(ExprParser.SUPER_KEYWORD)) {
                    kind = 1;
                }
            } else if (word.equals(NULL_KEYWORD)) {
                kind = 0;
            }
            if (kind != 0) {
                if (kind != 1) {
                    return null;
                }
                String expected = StringFog.decrypt("", "");
                String hint = StringFog.decrypt("",
                        "");
                assertToken(next(list), expected, token, hint);
                String superKeyword = ExprParser.SUPER_KEYWORD;
                return parseMember(internExpression(new UrlContentSource(superKeyword)), list);
            }
            synchronized (NullNode.class) {}
            // The null keyword returns one shared instance that is not placed in the expression
            // cache.
            return NullNode.INSTANCE;
        }
        if (type != TokenType.OPERATOR) {
            fail(StringFog.decrypt("", "") + token);
            throw null;
        }
        // Operator tokens open five forms, each matched by hash and then equals; a symbol matching
        // none of them reaches the fail call at the end.
        String symbol = token.tail;
        int hashCode = symbol.hashCode();
        if (hashCode != 33) {
            if (hashCode != 40) {
                if (hashCode != 45) {
                    if (hashCode != 91) {
                        if (hashCode == 123 && symbol.equals(BLOCK_OPEN)) {
                            // Object form: the element parser yields Pairs of key text and value
                            // node, which are copied into a HashMap, so a repeated key keeps only
                            // its last value.
                            HashMap map = new HashMap<>();
                            ArrayList entries = parseList(list, StringFog.decrypt("", ""),
                                    new Dispatcher(this, 17));
                            int size = entries.size();
                            while (index < size) {
                                Object entry = entries.get(index);
                                index++;
                                Pair pair = (Pair) entry;
                                map.put((String) pair.first, (ContentSource) pair.second);
                            }
                            return internExpression(new JsonObjectBuilder(map));
                        }
                    } else if (symbol.equals(StringFog.decrypt("", ""))) {
                        ArrayList elements = parseList(list, StringFog.decrypt("", ""), new ArgumentParser(this));
                        return internExpression(new ListNode(elements));
                    }
                } else if (symbol.equals(StringFog.decrypt("", ""))) {
                    // Builds the same BinaryNode code 2 that parseAdditive uses, with an int 0
                    // literal on the left. The operand comes from parsePrimary alone, so postfix
                    // forms after it are applied by the caller to the whole node.
                    Integer integer = 0;
                    ContentSource zero = internExpression(new LiteralNode(integer, 1));
                    ContentSource operand = parsePrimary(list);
                    return internExpression(new BinaryNode(zero, operand, 2));
                }
            } else if (symbol.equals(StringFog.decrypt("", ""))) {
                // Grouped form: the inner expression is wrapped in GroupNode, and the closing
                // token is checked after wrapping so the error message can show the group.
                ContentSource inner = parseExpression(list);
                ContentSource group = internExpression(new GroupNode(inner));
                String expected = StringFog.decrypt("", "");
                String hint = StringFog.decrypt("", "");
                assertToken(next(list), expected, group, hint);
                return group;
            }
        } else if (symbol.equals(StringFog.decrypt("", ""))) {
            // This prefix form takes a full postfix operand, so member and bracket access bind
            // before the UnaryNode wraps it.
            ContentSource operand = parsePostfix(list);
            return internExpression(new UnaryNode(operand));
        }
        fail(StringFog.decrypt("", "") + token.tail);
        throw null;
    }

    /**
     * Reads the first token and, when its hash and text match a statement keyword, the empty
     * statement or the block opener, parses that form. Otherwise the token is put back and the
     * statement is an expression that must end with the expected token. Hash cases are
     * pre-filters, so each keyword constant must keep the hash its case label expects.
     */
    public final CommandNode parseStatement(ArrayList list) {
        String text = next(list).tail;
        int hashCode = text.hashCode();
        String blockOpen = ExprParser.BLOCK_OPEN;
        ContentSource update = null;
        CommandNode elseBranch = null;
        switch (hashCode) {
            case -934396624:
                if (text.equals(RETURN_KEYWORD)) {
                    // The terminator is only peeked; both paths leave it in place, and the shared
                    // assertToken below consumes it.
                    TaggedValue token = ahead(list);
                    String terminator = StringFog.decrypt("", "");
                    CommandNode statement;
                    if (token.tail.equals(terminator)) {
                        statement = internStatement(new TracedResult(null));
                    } else {
                        statement = internStatement(new TracedResult(parseExpression(list)));
                    }
                    String expected = StringFog.decrypt("", "");
                    String hint = StringFog.decrypt("",
                            "");
                    assertToken(next(list), expected, statement, hint);
                    return statement;
                }
                break;
            case -567202649:
                if (text.equals(CONTINUE_KEYWORD)) {
                    expectNext(StringFog.decrypt("", ""),
                            StringFog.decrypt("",
                            ""), list);
                    // CONTINUE_KEYWORD and BREAK_KEYWORD both become ConstantResult nodes, told
                    // apart only by their code: 1 here and 0 for BREAK_KEYWORD.
                    return internStatement(new ConstantResult(1));
                }
                break;
            case 59:
                if (text.equals(StringFog.decrypt("", ""))) {
                    // A lone terminator is an empty statement, held as an OptionalWrapper with no
                    // expression.
                    return internStatement(new OptionalWrapper(null));
                }
                break;
            case 123:
                if (text.equals(blockOpen)) {
                    // The opener was already consumed by next above, which is what parseBlock
                    // expects.
                    return parseBlock(list);
                }
                break;
            case 3357:
                if (text.equals(IF_KEYWORD)) {
                    expectNext(StringFog.decrypt("", ""),
                            StringFog.decrypt("",
                            ""), list);
                    ContentSource condition = parseExpression(list);
                    String expected = StringFog.decrypt("", "");
                    String hint = StringFog.decrypt("",
                            "");
                    assertToken(next(list), expected, condition, hint);
                    // The else branch is optional and taken only if tokens remain and the next
                    // token is ELSE_KEYWORD, so a nested conditional takes the first else that
                    // follows it. The node records depth, the nesting of the enclosing block.
                    CommandNode thenBranch = parseStatement(list);
                    if (position < list.size()) {
                        TaggedValue token = ahead(list);
                        String elseKeyword = ExprParser.ELSE_KEYWORD;
                        if (token.tail.equals(elseKeyword)) {
                            position++;
                            elseBranch = parseStatement(list);
                        }
                    }
                    return internStatement(new IfNode(condition, thenBranch, elseBranch, this.depth));
                }
                break;
            case 101577:
                if (text.equals(FOR_KEYWORD)) {
                    expectNext(StringFog.decrypt("", ""),
                            StringFog.decrypt("",
                            ""), list);
                    String separator = StringFog.decrypt("", "");
                    ContentSource init;
                    // The first header part may be empty, in which case the separator is skipped
                    // and init is null. The condition part has no empty case, and the update part
                    // may be empty before the closer, which is then skipped.
                    if (!ahead(list).tail.equals(separator)) {
                        init = parseExpression(list);
                        String hint = BridgeBase.concat("", "", separator);
                        assertToken(next(list), separator, init, hint);
                    } else {
                        init = null;
                        position++;
                    }
                    ContentSource condition = parseExpression(list);
                    String expected = StringFog.decrypt("", "");
                    String hint = StringFog.decrypt("", "");
                    assertToken(next(list), expected, condition, hint);
                    String closer = StringFog.decrypt("", "");
                    if (!ahead(list).tail.equals(closer)) {
                        update = parseExpression(list);
                        String closerHint = BridgeBase.concat("", "", closer);
                        assertToken(next(list), closer, update, closerHint);
                    } else {
                        position++;
                    }
                    return internStatement(new ForNode(init, condition, update, parseStatement(list)));
                }
                break;
            case 115131:
                if (text.equals(TRY_KEYWORD)) {
                    expectNext(blockOpen, StringFog.decrypt("",
                            ""), list);
                    // Each block opener is consumed by expectNext before parseBlock runs, since
                    // parseBlock starts on the first statement. The catch header must hold exactly
                    // one identifier, which becomes the name node passed with both blocks.
                    Sequence tryBlock = parseBlock(list);
                    String hint = StringFog.decrypt("",
                            "");
                    expectNext(CATCH_KEYWORD, hint, list);
                    expectNext(StringFog.decrypt("", ""),
                            StringFog.decrypt("",
                            ""), list);
                    TaggedValue token = next(list);
                    TokenType identifier = TokenType.IDENTIFIER;
                    String message = StringFog.decrypt("", "");
                    if (!token.head.equals(identifier)) {
                        // formatError gets the parsed try block as context, so the message shows
                        // what came before the bad token.
                        fail(formatError(identifier.toString(), token.head.toString(), tryBlock, message));
                        throw null;
                    }
                    UrlContentSource variable = (UrlContentSource) internExpression(new UrlContentSource(token.tail));
                    expectNext(StringFog.decrypt("", ""),
                            StringFog.decrypt("",
                            ""), list);
                    expectNext(blockOpen, StringFog.decrypt("",
                            ""), list);
                    Sequence catchBlock = parseBlock(list);
                    return internStatement(new TryCatchExpression(tryBlock, catchBlock, variable));
                }
                break;
            case 116519:
                if (text.equals(VAR_KEYWORD)) {
                    // Declarations form a list ended by the terminator token, with each element
                    // read by a ValueHolder built on this parser.
                    ArrayList declarations = parseList(list, StringFog.decrypt("", ""), new ValueHolder(this, 14));
                    return internStatement(new DeclarationNode(declarations));
                }
                break;
            case 94001407:
                if (text.equals(BREAK_KEYWORD)) {
                    expectNext(StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""),
                            list);
                    return internStatement(new ConstantResult(0));
                }
                break;
            case 113101617:
                if (text.equals(WHILE_KEYWORD)) {
                    expectNext(StringFog.decrypt("", ""),
                            StringFog.decrypt("",
                            ""), list);
                    ContentSource condition = parseExpression(list);
                    expectNext(StringFog.decrypt("", ""),
                            StringFog.decrypt("",
                            ""), list);
                    // Unlike IF_KEYWORD, this form checks its closing token with expectNext, so a
                    // mismatch reports no parsed context.
                    return internStatement(new WhileNode(condition, parseStatement(list)));
                }
                break;
            default:
                break;
        }
        // No statement form matched, so the first token is given back and re-read as the start of
        // an expression statement.
        position--;
        ContentSource expression = parseExpression(list);
        String expected = StringFog.decrypt("", "");
        String hint = StringFog.decrypt("", "");
        assertToken(next(list), expected, expression, hint);
        return internStatement(new OptionalWrapper(expression));
    }

    /**
     * Parses one additive operand and at most one of six comparison operators, then recurses for
     * the right side, so chains group to the right. Four operators map to RelationalNode codes 0
     * to 3 and two to ComparisonNode codes 0 and 1; a token matching none is put back.
     */
    public final ContentSource parseComparison(ArrayList list) {
        ContentSource left = parseAdditive(list);
        if (position < list.size()) {
            String text = next(list).tail;
            int hashCode = text.hashCode();
            if (hashCode != 60) {
                if (hashCode != 62) {
                    if (hashCode != 1084) {
                        if (hashCode != 1921) {
                            if (hashCode != 1952) {
                                if (hashCode == 1983 && text.equals(StringFog.decrypt("", ""))) {
                                    return internExpression(new RelationalNode(left, parseComparison(list), 1));
                                }
                            } else if (text.equals(StringFog.decrypt("", ""))) {
                                return internExpression(new ComparisonNode(left, parseComparison(list), 1));
                            }
                        } else if (text.equals(StringFog.decrypt("", ""))) {
                            return internExpression(new RelationalNode(left, parseComparison(list), 0));
                        }
                    } else if (text.equals(StringFog.decrypt("", ""))) {
                        return internExpression(new ComparisonNode(left, parseComparison(list), 0));
                    }
                } else if (text.equals(StringFog.decrypt("", ""))) {
                    return internExpression(new RelationalNode(left, parseComparison(list), 2));
                }
            } else if (text.equals(StringFog.decrypt("", ""))) {
                return internExpression(new RelationalNode(left, parseComparison(list), 3));
            }
            position--;
        }
        return left;
    }

    /**
     * Returns the token under the cursor and advances. At the end of the list the CodedException
     * thrown inside the try is caught by the same catch, so callers receive a CodedException whose
     * cause is that first one.
     */
    public final TaggedValue next(List list) {
        try {
            if (position >= list.size()) {
                String message = StringFog.decrypt("", "");
                throw new CodedException(statementIndex, null, message);
            }
            return (TaggedValue) list.get(position++);
        } catch (Exception ex) {
            String message = StringFog.decrypt("", "");
            throw new CodedException(statementIndex, ex, message);
        }
    }

    /**
     * Expects the cursor just after an opener and parses statements until the closer is peeked,
     * then consumes it. statementIndex rises once per statement and once for the closer. depth is
     * raised for the whole block, so the outermost block gets depth 1 when parsing starts at 0,
     * and statements inside see that value.
     */
    public final Sequence parseBlock(ArrayList list) {
        ArrayList statements = new ArrayList<>();
        byte blockDepth = ++depth;
        TaggedValue token = ahead(list);
        while (true) {
            String closer = StringFog.decrypt("", "");
            if (token.tail.equals(closer)) {
                break;
            }
            this.statementIndex++;
            statements.add(parseStatement(list));
            token = ahead(list);
        }
        position++;
        this.statementIndex++;
        depth--;
        return (Sequence) internStatement(new Sequence(statements, blockDepth));
    }

    /**
     * Called just after the member operator and requires an identifier. With the type-argument
     * marker it reads a type list, then a required fixed token, then arguments; with the open
     * token it reads arguments directly and typeArguments stays null. Otherwise the token is put
     * back and only a MemberNode is built.
     */
    public final ContentSource parseMember(ContentSource target, ArrayList list) {
        TaggedValue token = next(list);
        TokenType type = token.head;
        TokenType identifier = TokenType.IDENTIFIER;
        ArrayList typeArguments = null;
        if (type != identifier) {
            String message = StringFog.decrypt("", "") + token;
            throw new CodedException(this.statementIndex, null, message);
        }
        String name = token.tail;
        TaggedValue following = next(list);
        String marker = StringFog.decrypt("", "");
        if (following.tail.equals(marker)) {
            typeArguments = parseList(list, StringFog.decrypt("", ""), new TypeArgumentParser(this));
            String expected = StringFog.decrypt("", "");
            String hint = StringFog.decrypt("",
                    "");
            assertToken(next(list), expected, typeArguments, hint);
        } else {
            String open = StringFog.decrypt("", "");
            if (!following.tail.equals(open)) {
                this.position--;
                return internExpression(new MemberNode(target, name));
            }
        }
        ArrayList arguments = parseList(list, StringFog.decrypt("", ""), new ArgumentParser(this));
        return internExpression(new IndexNode(target, name, typeArguments, arguments));
    }

    /**
     * Expects the caller to have consumed the opening token. If the first token is the closer, the
     * list is empty and that closer is consumed; otherwise the token is put back and elements are
     * parsed while each is followed by the separator. For a, separator, b, closer it returns [a,
     * b]; any other token after an element raises an error with the partial list as context.
     */
    public final ArrayList parseList(ArrayList list, String closer, ElementParser elementParser) {
        ArrayList items = new ArrayList<>();
        if (!next(list).tail.equals(closer)) {
            position--;
            items.add(elementParser.parse(list));
            TaggedValue token = next(list);
            while (true) {
                String separator = StringFog.decrypt("", "");
                if (!token.tail.equals(separator)) {
                    break;
                }
                items.add(elementParser.parse(list));
                token = next(list);
            }
            StringBuilder builder = new StringBuilder();
            StringUtils.appendAround("", "", closer, builder);
            assertToken(token, closer, items, StringUtils.appendAndBuild(builder, "", ""));
            return items;
        }
        return items;
    }

    /**
     * Compares the token text with expected using equals and throws through fail on a mismatch;
     * the token is consumed either way, and callers pass the node just built as context for the
     * message.
     */
    public final void assertToken(TaggedValue token, String expected, Object context, String hint) {
        if (!token.tail.equals(expected)) {
            StringBuilder builder = new StringBuilder();
            StringUtils.appendAround("", "", expected, builder);
            fail(formatError(StringUtils.appendAndBuild(builder, "", ""),
                    StringUtils.appendAndBuild(new StringBuilder().append(StringFog.decrypt("", "")).append(token.tail),
                    "", ""), context, hint));
            throw null;
        }
    }

    /**
     * Always throws, so code after a call to it does not run.
     */
    public final void fail(String message) {
        throw new CodedException(statementIndex, null, message);
    }

    /**
     * Consumes one token and requires its text to equal expected, with no context for the message.
     */
    public final void expectNext(String expected, String hint, ArrayList list) {
        assertToken(next(list), expected, null, hint);
    }
}
