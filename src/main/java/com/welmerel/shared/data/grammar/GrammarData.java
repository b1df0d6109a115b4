/*
 * Holds fixed English word lists and lookup tables for classifying and normalizing single words
 * and short word sequences: part-of-speech lists, maps that lead an irregular form back to its
 * base, contraction expansions, and labels for abbreviations, transitions and punctuation. All
 * data is built once, in the static initializer, when the class is first used. Static initializers
 * run top to bottom, so each combined list (prepositions, conjunctions, negation) can only be
 * built after the lists it reads have been assigned. Callers read the data through the public
 * static fields or the static getters, which return those same objects. Map keys and list entries
 * are lowercase, so a lookup only matches a lowercase token.
 */
package com.welmerel.shared.data.grammar;

import collections.MapFactory;
import collections.ListUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import util.CollectionUtils;

import pairs.GuideQuestionEntryFactory;

/**
 * Declares no constructor and no instance fields, so an instance carries no state of its own; all
 * data lives in static fields.
 */
public final class GrammarData {

    /**
     * Keys keep every period, including the trailing one (for example "ph.d." or "u.s.a."), so a
     * token only matches when its periods are intact and it is lowercase. Each value is one of
     * three labels: "Title", "Proper" or "Misc".
     */
    public static final Map<String, String> abbreviations;
    private static final List<String> adjectives;
    private static final List<String> adverbs;
    private static final List<String> allPrepositions;
    private static final List<String> articles;
    /**
     * Each entry is a sequence of words, not one string, so matching it means comparing
     * consecutive tokens, e.g. ["a","lot","of"] against three tokens in a row.
     */
    private static final List<List<String>> phrasalDeterminers;

    private static final List<String> auxiliaryVerbs;

    private static final List<String> beVerbs;
    private static final List<String> commonNouns;
    /**
     * Base verb forms only; "runs" or "ran" match nothing here, and the irregular maps below lead
     * such forms back to a base.
     */
    public static final List<String> commonVerbs;
    /**
     * Assigned before every data field except $stable. The class declares no constructor, so
     * building this instance reads none of the static data that is still null at this point.
     */
    public static final GrammarData INSTANCE;
    private static final List<String> conjunctions;
    private static final List<String> coordinatingConjunctions;
    /**
     * Each value is the list of words the contraction stands for, in order, e.g. "won't" maps to
     * ["will","not"].
     */
    public static final Map<String, List<String>> contractions;
    /**
     * The "'s" suffix can stand for "is" or "has", and each value keeps only the word before it,
     * e.g. "it's" maps to "it". The map itself does not record which verb the suffix means.
     */
    public static final Map<String, String> contractionsIsHas;
    /**
     * The "'d" suffix can stand for "would" or "had", and each value keeps only the word before
     * it, e.g. "they'd" maps to "they".
     */
    public static final Map<String, String> contractionsWouldHad;
    private static final List<String> correlativeFirstPart;
    private static final List<String> determiners;
    /**
     * Adjectives ending in "ed", such as "bored", held in a list of their own apart from the verb
     * maps that hold "ed"-like forms.
     */
    public static final List<String> edAdjectives;
    /**
     * Words ending in "ed" that this class lists as nouns, e.g. "bed".
     */
    public static final List<String> edNouns;
    private static final List<String> extendedNouns;
    /**
     * Words ending in "ing" that this class lists as nouns, e.g. "morning" or "king".
     */
    public static final List<String> ingNouns;
    private static final List<String> ingVerbTakers;
    private static final List<String> interjections;
    /**
     * Every value is the same label, "Interrogative", so only whether a key is present carries
     * information. "who" is also in relativePronouns, so membership here alone does not settle its
     * role.
     */
    private static final Map<String, String> interrogatives;
    public static final Map<String, String> irregularComparatives;
    /**
     * Maps an irregular plural to its singular, e.g. "leaves" to "leaf". Regular plurals such as
     * "cats" have no entry, and Map.get returns null for them.
     */
    public static final Map<String, String> irregularPlurals;
    /**
     * Only four entries; a regular third-person form such as "walks" has no key here.
     */
    public static final Map<String, String> irregularVerbs3rd;
    /**
     * Past participle to base form. Several keys ("left", "met", "found") are also in
     * irregularVerbsPast, and a lookup in one map does not consult the other.
     */
    public static final Map<String, String> irregularVerbsPP;
    public static final Map<String, String> irregularVerbsPast;
    private static final List<String> linkingVerbs;
    private static final List<String> mannerWords;
    private static final List<String> modalVerbs;
    private static final List<String> negation;
    private static final List<String> negationAdverbs;
    private static final List<String> negativeDeterminers;
    /**
     * Words this class treats as both noun and verb, e.g. "book" or "plan".
     */
    private static final List<String> nounVerbDuals;
    private static final List<String> numberWords;
    /**
     * Word to numeral-with-suffix, e.g. "third" to "3rd".
     */
    private static final Map<String, String> ordinalNumbers;
    /**
     * Each value is "Possessive". possessiveDeterminers holds five of these seven words; "his" and
     * "her" appear only here, and pronouns lists them again under other labels.
     */
    private static final Map<String, String> possessives;
    private static final List<String> possessiveDeterminers;
    /**
     * Labels each pronoun with one of four kinds: subject, object, reflexive or possessive.
     */
    private static final Map<String, String> pronouns;
    /**
     * Lowercase name words; a capitalized token only matches after it is lowercased.
     */
    public static final List<String> properNames;
    /**
     * Keys are single characters except "...", which is three periods. Each value is an English
     * name followed by a gloss in Arabic script in parentheses.
     */
    public static final Map<String, String> punctuationMarks;
    private static final List<String> relativePronouns;
    private static final List<String> sNouns;
    private static final List<String> subordinatingConjunctions;
    public static final int $stable;
    private static final List<String> prepositionsDirection;
    private static final List<String> prepositionsPlace;
    private static final List<String> prepositionsSimple;
    private static final List<String> prepositionsTime;
    /**
     * Each value is one of five labels: "Addition", "Contrast", "Cause/Effect", "Time/Sequence" or
     * "Emphasis".
     */
    private static final Map<String, String> transitionWords;
    /**
     * Multi-word transitions, stored as word sequences like phrasalDeterminers, so they are
     * matched token by token.
     */
    private static final List<List<String>> transitionPhrases;

    static {
        $stable = 8;
        INSTANCE = new GrammarData();
        // A map keeps one value per key, so each word gets one label. For example, "you" is
        // labelled only "Subject Pronoun" and "her" only "Object Pronoun", though both also serve
        // in other roles.
        pronouns = MapFactory.of(GuideQuestionEntryFactory.create("i", "Subject Pronoun"), GuideQuestionEntryFactory.create("he", "Subject Pronoun"), GuideQuestionEntryFactory.create("she", "Subject Pronoun"), GuideQuestionEntryFactory.create("it", "Subject Pronoun"), GuideQuestionEntryFactory.create("we", "Subject Pronoun"), GuideQuestionEntryFactory.create("they", "Subject Pronoun"), GuideQuestionEntryFactory.create("you", "Subject Pronoun"), GuideQuestionEntryFactory.create("me", "Object Pronoun"), GuideQuestionEntryFactory.create("him", "Object Pronoun"), GuideQuestionEntryFactory.create("her", "Object Pronoun"), GuideQuestionEntryFactory.create("us", "Object Pronoun"), GuideQuestionEntryFactory.create("them", "Object Pronoun"), GuideQuestionEntryFactory.create("myself", "Reflexive Pronoun"), GuideQuestionEntryFactory.create("himself", "Reflexive Pronoun"), GuideQuestionEntryFactory.create("herself", "Reflexive Pronoun"), GuideQuestionEntryFactory.create("itself", "Reflexive Pronoun"), GuideQuestionEntryFactory.create("ourselves", "Reflexive Pronoun"), GuideQuestionEntryFactory.create("themselves", "Reflexive Pronoun"), GuideQuestionEntryFactory.create("yourself", "Reflexive Pronoun"), GuideQuestionEntryFactory.create("yourselves", "Reflexive Pronoun"), GuideQuestionEntryFactory.create("mine", "Possessive Pronoun"), GuideQuestionEntryFactory.create("yours", "Possessive Pronoun"), GuideQuestionEntryFactory.create("his", "Possessive Pronoun"), GuideQuestionEntryFactory.create("hers", "Possessive Pronoun"), GuideQuestionEntryFactory.create("ours", "Possessive Pronoun"), GuideQuestionEntryFactory.create("theirs", "Possessive Pronoun"));
        // Examples traced: "let's" gives ["let","us"], "y'all" gives ["you","all"], and "cannot",
        // which has no apostrophe, gives ["can","not"]. No "'s" or "'d" form is a key here; those
        // are in the two maps that follow.
        contractions = MapFactory.of(GuideQuestionEntryFactory.create("i'm", CollectionUtils.asList("i", "am")), GuideQuestionEntryFactory.create("we're", CollectionUtils.asList("we", "are")), GuideQuestionEntryFactory.create("they're", CollectionUtils.asList("they", "are")), GuideQuestionEntryFactory.create("you're", CollectionUtils.asList("you", "are")), GuideQuestionEntryFactory.create("what're", CollectionUtils.asList("what", "are")), GuideQuestionEntryFactory.create("i've", CollectionUtils.asList("i", "have")), GuideQuestionEntryFactory.create("you've", CollectionUtils.asList("you", "have")), GuideQuestionEntryFactory.create("we've", CollectionUtils.asList("we", "have")), GuideQuestionEntryFactory.create("they've", CollectionUtils.asList("they", "have")), GuideQuestionEntryFactory.create("i'll", CollectionUtils.asList("i", "will")), GuideQuestionEntryFactory.create("you'll", CollectionUtils.asList("you", "will")), GuideQuestionEntryFactory.create("he'll", CollectionUtils.asList("he", "will")), GuideQuestionEntryFactory.create("she'll", CollectionUtils.asList("she", "will")), GuideQuestionEntryFactory.create("it'll", CollectionUtils.asList("it", "will")), GuideQuestionEntryFactory.create("we'll", CollectionUtils.asList("we", "will")), GuideQuestionEntryFactory.create("they'll", CollectionUtils.asList("they", "will")), GuideQuestionEntryFactory.create("that'll", CollectionUtils.asList("that", "will")), GuideQuestionEntryFactory.create("there'll", CollectionUtils.asList("there", "will")), GuideQuestionEntryFactory.create("who'll", CollectionUtils.asList("who", "will")), GuideQuestionEntryFactory.create("what'll", CollectionUtils.asList("what", "will")), GuideQuestionEntryFactory.create("isn't", CollectionUtils.asList("is", "not")), GuideQuestionEntryFactory.create("aren't", CollectionUtils.asList("are", "not")), GuideQuestionEntryFactory.create("wasn't", CollectionUtils.asList("was", "not")), GuideQuestionEntryFactory.create("weren't", CollectionUtils.asList("were", "not")), GuideQuestionEntryFactory.create("don't", CollectionUtils.asList("do", "not")), GuideQuestionEntryFactory.create("doesn't", CollectionUtils.asList("does", "not")), GuideQuestionEntryFactory.create("didn't", CollectionUtils.asList("did", "not")), GuideQuestionEntryFactory.create("haven't", CollectionUtils.asList("have", "not")), GuideQuestionEntryFactory.create("hasn't", CollectionUtils.asList("has", "not")), GuideQuestionEntryFactory.create("hadn't", CollectionUtils.asList("had", "not")), GuideQuestionEntryFactory.create("can't", CollectionUtils.asList("can", "not")), GuideQuestionEntryFactory.create("cannot", CollectionUtils.asList("can", "not")), GuideQuestionEntryFactory.create("won't", CollectionUtils.asList("will", "not")), GuideQuestionEntryFactory.create("wouldn't", CollectionUtils.asList("would", "not")), GuideQuestionEntryFactory.create("shouldn't", CollectionUtils.asList("should", "not")), GuideQuestionEntryFactory.create("couldn't", CollectionUtils.asList("could", "not")), GuideQuestionEntryFactory.create("mustn't", CollectionUtils.asList("must", "not")), GuideQuestionEntryFactory.create("mightn't", CollectionUtils.asList("might", "not")), GuideQuestionEntryFactory.create("mayn't", CollectionUtils.asList("may", "not")), GuideQuestionEntryFactory.create("shan't", CollectionUtils.asList("shall", "not")), GuideQuestionEntryFactory.create("needn't", CollectionUtils.asList("need", "not")), GuideQuestionEntryFactory.create("oughtn't", CollectionUtils.asList("ought", "not")), GuideQuestionEntryFactory.create("daren't", CollectionUtils.asList("dare", "not")), GuideQuestionEntryFactory.create("let's", CollectionUtils.asList("let", "us")), GuideQuestionEntryFactory.create("y'all", CollectionUtils.asList("you", "all")));
        // Covers pronouns and question words before "'s", e.g. "where's" maps to "where"; "she's"
        // and "who's" resolve the same way.
        contractionsIsHas = MapFactory.of(GuideQuestionEntryFactory.create("he's", "he"), GuideQuestionEntryFactory.create("she's", "she"), GuideQuestionEntryFactory.create("it's", "it"), GuideQuestionEntryFactory.create("that's", "that"), GuideQuestionEntryFactory.create("there's", "there"), GuideQuestionEntryFactory.create("here's", "here"), GuideQuestionEntryFactory.create("where's", "where"), GuideQuestionEntryFactory.create("when's", "when"), GuideQuestionEntryFactory.create("how's", "how"), GuideQuestionEntryFactory.create("why's", "why"), GuideQuestionEntryFactory.create("what's", "what"), GuideQuestionEntryFactory.create("who's", "who"));
        // Covers the same kind of words before "'d", e.g. "how'd" maps to "how".
        contractionsWouldHad = MapFactory.of(GuideQuestionEntryFactory.create("i'd", "i"), GuideQuestionEntryFactory.create("you'd", "you"), GuideQuestionEntryFactory.create("he'd", "he"), GuideQuestionEntryFactory.create("she'd", "she"), GuideQuestionEntryFactory.create("it'd", "it"), GuideQuestionEntryFactory.create("we'd", "we"), GuideQuestionEntryFactory.create("they'd", "they"), GuideQuestionEntryFactory.create("that'd", "that"), GuideQuestionEntryFactory.create("there'd", "there"), GuideQuestionEntryFactory.create("who'd", "who"), GuideQuestionEntryFactory.create("what'd", "what"), GuideQuestionEntryFactory.create("where'd", "where"), GuideQuestionEntryFactory.create("when'd", "when"), GuideQuestionEntryFactory.create("how'd", "how"));
        edAdjectives = CollectionUtils.asList("tired", "bored", "interested", "excited", "surprised", "confused", "worried", "scared", "frightened", "delighted", "amazed", "astonished", "exhausted", "crowded", "married", "pleased", "satisfied", "disappointed", "relaxed", "amused", "alarmed", "embarrassed", "thrilled", "puzzled", "shocked", "dedicated", "educated", "experienced", "qualified");
        // Titles, then proper names and degrees, then miscellaneous; "st." is labelled "Title"
        // only, because a key holds one label.
        abbreviations = MapFactory.of(GuideQuestionEntryFactory.create("mr.", "Title"), GuideQuestionEntryFactory.create("mrs.", "Title"), GuideQuestionEntryFactory.create("ms.", "Title"), GuideQuestionEntryFactory.create("dr.", "Title"), GuideQuestionEntryFactory.create("prof.", "Title"), GuideQuestionEntryFactory.create("capt.", "Title"), GuideQuestionEntryFactory.create("rev.", "Title"), GuideQuestionEntryFactory.create("hon.", "Title"), GuideQuestionEntryFactory.create("pres.", "Title"), GuideQuestionEntryFactory.create("gov.", "Title"), GuideQuestionEntryFactory.create("sen.", "Title"), GuideQuestionEntryFactory.create("rep.", "Title"), GuideQuestionEntryFactory.create("sgt.", "Title"), GuideQuestionEntryFactory.create("col.", "Title"), GuideQuestionEntryFactory.create("gen.", "Title"), GuideQuestionEntryFactory.create("lt.", "Title"), GuideQuestionEntryFactory.create("jr.", "Title"), GuideQuestionEntryFactory.create("sr.", "Title"), GuideQuestionEntryFactory.create("st.", "Title"), GuideQuestionEntryFactory.create("u.s.a.", "Proper"), GuideQuestionEntryFactory.create("u.s.", "Proper"), GuideQuestionEntryFactory.create("u.k.", "Proper"), GuideQuestionEntryFactory.create("u.a.e.", "Proper"), GuideQuestionEntryFactory.create("e.u.", "Proper"), GuideQuestionEntryFactory.create("b.a.", "Proper"), GuideQuestionEntryFactory.create("m.a.", "Proper"), GuideQuestionEntryFactory.create("b.sc.", "Proper"), GuideQuestionEntryFactory.create("m.sc.", "Proper"), GuideQuestionEntryFactory.create("ph.d.", "Proper"), GuideQuestionEntryFactory.create("inc.", "Proper"), GuideQuestionEntryFactory.create("ltd.", "Proper"), GuideQuestionEntryFactory.create("co.", "Proper"), GuideQuestionEntryFactory.create("corp.", "Proper"), GuideQuestionEntryFactory.create("etc.", "Misc"), GuideQuestionEntryFactory.create("e.g.", "Misc"), GuideQuestionEntryFactory.create("i.e.", "Misc"), GuideQuestionEntryFactory.create("vs.", "Misc"), GuideQuestionEntryFactory.create("a.m.", "Misc"), GuideQuestionEntryFactory.create("p.m.", "Misc"), GuideQuestionEntryFactory.create("fig.", "Misc"), GuideQuestionEntryFactory.create("dept.", "Misc"), GuideQuestionEntryFactory.create("univ.", "Misc"), GuideQuestionEntryFactory.create("approx.", "Misc"), GuideQuestionEntryFactory.create("min.", "Misc"), GuideQuestionEntryFactory.create("max.", "Misc"), GuideQuestionEntryFactory.create("vol.", "Misc"));
        // Covers "first" through "tenth" only; "eleventh" has no entry and Map.get returns null.
        ordinalNumbers = MapFactory.of(GuideQuestionEntryFactory.create("first", "1st"), GuideQuestionEntryFactory.create("second", "2nd"), GuideQuestionEntryFactory.create("third", "3rd"), GuideQuestionEntryFactory.create("fourth", "4th"), GuideQuestionEntryFactory.create("fifth", "5th"), GuideQuestionEntryFactory.create("sixth", "6th"), GuideQuestionEntryFactory.create("seventh", "7th"), GuideQuestionEntryFactory.create("eighth", "8th"), GuideQuestionEntryFactory.create("ninth", "9th"), GuideQuestionEntryFactory.create("tenth", "10th"));
        // Includes f-to-ves plurals ("wolves" to "wolf"), -oes plurals ("heroes" to "hero") and
        // Latin or Greek forms ("criteria" to "criterion").
        irregularPlurals = MapFactory.of(GuideQuestionEntryFactory.create("children", "child"), GuideQuestionEntryFactory.create("men", "man"), GuideQuestionEntryFactory.create("women", "woman"), GuideQuestionEntryFactory.create("feet", "foot"), GuideQuestionEntryFactory.create("teeth", "tooth"), GuideQuestionEntryFactory.create("people", "person"), GuideQuestionEntryFactory.create("mice", "mouse"), GuideQuestionEntryFactory.create("geese", "goose"), GuideQuestionEntryFactory.create("oxen", "ox"), GuideQuestionEntryFactory.create("leaves", "leaf"), GuideQuestionEntryFactory.create("lives", "life"), GuideQuestionEntryFactory.create("knives", "knife"), GuideQuestionEntryFactory.create("wolves", "wolf"), GuideQuestionEntryFactory.create("shelves", "shelf"), GuideQuestionEntryFactory.create("halves", "half"), GuideQuestionEntryFactory.create("loaves", "loaf"), GuideQuestionEntryFactory.create("thieves", "thief"), GuideQuestionEntryFactory.create("wives", "wife"), GuideQuestionEntryFactory.create("potatoes", "potato"), GuideQuestionEntryFactory.create("tomatoes", "tomato"), GuideQuestionEntryFactory.create("heroes", "hero"), GuideQuestionEntryFactory.create("echoes", "echo"), GuideQuestionEntryFactory.create("crises", "crisis"), GuideQuestionEntryFactory.create("analyses", "analysis"), GuideQuestionEntryFactory.create("diagnoses", "diagnosis"), GuideQuestionEntryFactory.create("criteria", "criterion"), GuideQuestionEntryFactory.create("phenomena", "phenomenon"), GuideQuestionEntryFactory.create("bacteria", "bacterium"), GuideQuestionEntryFactory.create("curricula", "curriculum"), GuideQuestionEntryFactory.create("stimuli", "stimulus"));
        // Maps "is", "has", "does" and "goes" to their bases.
        irregularVerbs3rd = MapFactory.of(GuideQuestionEntryFactory.create("is", "be"), GuideQuestionEntryFactory.create("has", "have"), GuideQuestionEntryFactory.create("does", "do"), GuideQuestionEntryFactory.create("goes", "go"));
        // Comparative and superlative both map to one base, e.g. "better" and "best" both give
        // "good", and all four of "farther", "further", "farthest" and "furthest" give "far".
        irregularComparatives = MapFactory.of(GuideQuestionEntryFactory.create("better", "good"), GuideQuestionEntryFactory.create("worse", "bad"), GuideQuestionEntryFactory.create("best", "good"), GuideQuestionEntryFactory.create("worst", "bad"), GuideQuestionEntryFactory.create("more", "much"), GuideQuestionEntryFactory.create("most", "much"), GuideQuestionEntryFactory.create("less", "little"), GuideQuestionEntryFactory.create("least", "little"), GuideQuestionEntryFactory.create("farther", "far"), GuideQuestionEntryFactory.create("further", "far"), GuideQuestionEntryFactory.create("farthest", "far"), GuideQuestionEntryFactory.create("furthest", "far"));
        // The same eight forms open auxiliaryVerbs, and six of them open linkingVerbs. Each list
        // is written out again rather than built from this one, so an edit here does not carry
        // over to the others.
        beVerbs = CollectionUtils.asList("am", "is", "are", "was", "were", "be", "been", "being");
        // Besides cardinal words this holds "several" and "couple"; a cardinal word that is not
        // written in the list, such as "fourteen", is not matched.
        numberWords = CollectionUtils.asList("one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fifteen", "twenty", "thirty", "fifty", "hundred", "thousand", "million", "several", "couple");
        // Base verbs only, e.g. "enjoy" and "avoid"; inflected forms like "enjoys" are not
        // entries.
        ingVerbTakers = CollectionUtils.asList("like", "love", "hate", "enjoy", "prefer", "start", "begin", "finish", "stop", "mind", "practice", "practise", "suggest", "avoid", "consider", "keep", "imagine", "miss", "quit", "recommend", "want", "need");
        relativePronouns = CollectionUtils.asList("who", "whom", "whose", "which", "that");
        interrogatives = MapFactory.of(GuideQuestionEntryFactory.create("what", "Interrogative"), GuideQuestionEntryFactory.create("who", "Interrogative"), GuideQuestionEntryFactory.create("where", "Interrogative"), GuideQuestionEntryFactory.create("when", "Interrogative"), GuideQuestionEntryFactory.create("why", "Interrogative"), GuideQuestionEntryFactory.create("how", "Interrogative"));
        possessives = MapFactory.of(GuideQuestionEntryFactory.create("my", "Possessive"), GuideQuestionEntryFactory.create("your", "Possessive"), GuideQuestionEntryFactory.create("his", "Possessive"), GuideQuestionEntryFactory.create("her", "Possessive"), GuideQuestionEntryFactory.create("its", "Possessive"), GuideQuestionEntryFactory.create("our", "Possessive"), GuideQuestionEntryFactory.create("their", "Possessive"));
        possessiveDeterminers = CollectionUtils.asList("my", "your", "its", "our", "their");
        // The eight be forms, then "will", "shall", the have forms and the do forms. "shall" is
        // also in modalVerbs, so a check on both lists finds it twice.
        auxiliaryVerbs = CollectionUtils.asList("am", "is", "are", "was", "were", "be", "been", "being", "will", "shall", "have", "has", "had", "do", "does", "did");
        modalVerbs = CollectionUtils.asList("can", "could", "must", "should", "may", "might", "would", "shall");
        // Mixes be forms with sense verbs such as "look" and "feel"; "look", "feel" and "turn" are
        // also in commonVerbs.
        linkingVerbs = CollectionUtils.asList("am", "is", "are", "was", "were", "be", "become", "seem", "look", "feel", "smell", "taste", "sound", "appear", "turn", "stay", "remain");
        nounVerbDuals = CollectionUtils.asList("book", "water", "run", "love", "play", "work", "drink", "paint", "dance", "answer", "call", "dream", "email", "fish", "walk", "talk", "cook", "clean", "help", "watch", "visit", "study", "snow", "rain", "wave", "face", "hand", "place", "plant", "point", "light", "train", "plan", "change", "end", "start", "move", "test", "check", "jump", "kick", "catch", "throw", "draw", "wish", "land", "judge", "matter", "deal", "question");
        // "fast", "late" and "early" are also in adverbs, so membership here does not exclude the
        // adverb list.
        mannerWords = CollectionUtils.asList("fast", "hard", "late", "early", "high");
        // Singular forms only. "wife" and "child" are also the singular values in
        // irregularPlurals, so mapping a plural there leads to a word found here.
        extendedNouns = CollectionUtils.asList("dog", "cat", "bird", "horse", "cow", "sheep", "apple", "banana", "orange", "bread", "rice", "meat", "milk", "tea", "coffee", "sugar", "salt", "egg", "desk", "chair", "table", "window", "kitchen", "bathroom", "garden", "park", "shop", "market", "mall", "office", "hospital", "hotel", "airport", "bridge", "beach", "sea", "river", "mountain", "tree", "flower", "grass", "sky", "sun", "moon", "star", "wind", "fire", "earth", "world", "country", "village", "road", "corner", "center", "family", "mother", "father", "parent", "brother", "sister", "son", "daughter", "baby", "husband", "wife", "uncle", "aunt", "cousin", "student", "doctor", "nurse", "engineer", "farmer", "driver", "manager", "police", "boy", "girl", "child", "money", "job", "homework", "lesson", "course", "exam", "university", "college", "library", "museum", "zoo", "cinema", "theater", "party", "holiday", "vacation", "trip", "ticket", "letter", "message", "story", "song", "music", "movie", "film", "photo", "picture", "game", "sport", "team", "match", "player", "winner", "prize", "idea", "problem", "example", "reason", "result", "way", "part", "case", "moment", "minute", "hour", "week", "month", "year", "night", "afternoon", "weather", "color", "blue", "black", "size", "price", "age", "heart", "head", "eye", "mouth", "hair", "back", "leg", "arm", "body", "mind", "voice");
        articles = CollectionUtils.asList("a", "an", "the");
        // "that" is also a relative pronoun, and "either", "neither" and "both" are also in
        // correlativeFirstPart, so these words sit in more than one list.
        determiners = CollectionUtils.asList("some", "any", "all", "many", "much", "few", "little", "both", "each", "every", "this", "that", "these", "those", "either", "neither");
        // "a few" and "a little" begin with the article "a" and end with words that are also
        // single determiners, so a token-by-token match sees "few" or "little" in both places.
        phrasalDeterminers = CollectionUtils.asList(CollectionUtils.asList("a", "lot", "of"), CollectionUtils.asList("a", "few"), CollectionUtils.asList("a", "little"), CollectionUtils.asList("plenty", "of"), CollectionUtils.asList("a", "bit", "of"));
        coordinatingConjunctions = CollectionUtils.asList("and", "but", "or", "nor", "for", "yet", "so");
        // "since", "until" and "after" are also prepositions in allPrepositions, and "as" is in
        // the extra particles, so the same word can appear as conjunction and preposition.
        subordinatingConjunctions = CollectionUtils.asList("because", "although", "though", "while", "whereas", "if", "unless", "provided", "whether", "since", "as", "until", "once", "before", "after", "whenever", "wherever");
        // "not only" is one string with a space, unlike the split sequences in phrasalDeterminers,
        // so it only matches text that has not been split into single words.
        correlativeFirstPart = CollectionUtils.asList("either", "neither", "both", "not only", "whether");
        // "for" is in this list and in prepositionsSimple, so it reaches allPrepositions through
        // both.
        prepositionsTime = CollectionUtils.asList("since", "for", "during", "until", "throughout");
        prepositionsPlace = CollectionUtils.asList("under", "over", "between", "among", "beside", "behind", "near", "opposite", "above", "below");
        prepositionsDirection = CollectionUtils.asList("into", "onto", "towards", "through", "across", "along", "past");
        prepositionsSimple = CollectionUtils.asList("in", "on", "at", "by", "from", "with", "of", "about", "to", "for");
        // All prepositions: simple, time, place and direction groups plus further particles.
        List<String> prepositionSimple = prepositionsSimple;
        // Reads prepositionsTime and prepositionsSimple, both assigned above; moving either
        // assignment below this line would pass null, since static initializers run in textual
        // order.
        ArrayList timeAndSimple = ListUtils.plus((Iterable) prepositionsTime, (Collection) prepositionSimple);
        ArrayList placeAndTimeAndSimple = ListUtils.plus((Iterable) prepositionsPlace, (Collection) timeAndSimple);
        ArrayList directionPlaceTimeSimple = ListUtils.plus((Iterable) prepositionsDirection, (Collection) placeAndTimeAndSimple);
        // The extra particles go in as a list built inline; the four group lists still keep their
        // own fields alongside this combined list.
        allPrepositions = ListUtils.plus((Iterable) CollectionUtils.asList("off", "up", "down", "out", "after", "away", "back", "as", "like", "than", "without", "within"), (Collection) directionPlaceTimeSimple);
        List<String> coordinatingList = coordinatingConjunctions;
        // Reads both conjunction lists, which must already be assigned above this line.
        conjunctions = ListUtils.plus((Iterable) subordinatingConjunctions, (Collection) coordinatingList);
        negationAdverbs = CollectionUtils.asList("not", "never");
        negativeDeterminers = CollectionUtils.single("no");
        List<String> inlineNegationAdverbs = negationAdverbs;
        // Built from negativeDeterminers and negationAdverbs, both assigned just above; reordering
        // these three statements would pass null.
        negation = ListUtils.plus((Iterable) negativeDeterminers, (Collection) inlineNegationAdverbs);
        adjectives = CollectionUtils.asList("good", "nice", "fine", "bad", "happy", "sad", "big", "small", "hot", "cold", "ready", "busy", "free", "great", "wonderful");
        // "never" is also in negationAdverbs, and "well" is also in interjections, so a caller
        // that checks several lists can get more than one match.
        adverbs = CollectionUtils.asList("very", "always", "often", "usually", "never", "well", "fast", "now", "today", "here", "quite", "rather", "really", "already", "soon", "late", "early", "there", "sometimes", "seldom", "maybe", "perhaps", "actually", "fortunately");
        // Base forms only. "find" appears twice, which matters only to code that counts entries or
        // depends on their positions.
        commonVerbs = CollectionUtils.asList("go", "see", "come", "do", "eat", "drink", "write", "read", "take", "give", "find", "know", "think", "get", "make", "play", "speak", "meet", "thank", "turn", "want", "like", "love", "run", "walk", "work", "look", "feel", "call", "try", "ask", "need", "start", "use", "become", "let", "swim", "dance", "cook", "paint", "clean", "jump", "smile", "bark", "fly", "sleep", "rain", "ring", "rise", "win", "teach", "build", "hear", "find", "sell", "sing", "learn", "open", "visit", "happen");
        interjections = CollectionUtils.asList("wow", "oh", "oops", "ouch", "alas", "hey", "hi", "hello", "hurray", "bravo", "bingo", "eh", "ah", "ha", "yuck", "yippee", "shh", "psst", "um", "uh", "well");
        // Single-word transitions, each with one category label.
        transitionWords = MapFactory.of(GuideQuestionEntryFactory.create("furthermore", "Addition"), GuideQuestionEntryFactory.create("moreover", "Addition"), GuideQuestionEntryFactory.create("additionally", "Addition"), GuideQuestionEntryFactory.create("besides", "Addition"), GuideQuestionEntryFactory.create("however", "Contrast"), GuideQuestionEntryFactory.create("nevertheless", "Contrast"), GuideQuestionEntryFactory.create("nonetheless", "Contrast"), GuideQuestionEntryFactory.create("conversely", "Contrast"), GuideQuestionEntryFactory.create("instead", "Contrast"), GuideQuestionEntryFactory.create("therefore", "Cause/Effect"), GuideQuestionEntryFactory.create("consequently", "Cause/Effect"), GuideQuestionEntryFactory.create("thus", "Cause/Effect"), GuideQuestionEntryFactory.create("hence", "Cause/Effect"), GuideQuestionEntryFactory.create("accordingly", "Cause/Effect"), GuideQuestionEntryFactory.create("meanwhile", "Time/Sequence"), GuideQuestionEntryFactory.create("subsequently", "Time/Sequence"), GuideQuestionEntryFactory.create("simultaneously", "Time/Sequence"), GuideQuestionEntryFactory.create("finally", "Time/Sequence"), GuideQuestionEntryFactory.create("indeed", "Emphasis"), GuideQuestionEntryFactory.create("certainly", "Emphasis"), GuideQuestionEntryFactory.create("notably", "Emphasis"), GuideQuestionEntryFactory.create("namely", "Emphasis"));
        // Several phrases start with a word that is also a simple preposition, e.g. "in" in
        // ["in","addition","to"], so the first token alone does not decide which list applies.
        transitionPhrases = CollectionUtils.asList(CollectionUtils.asList("on", "the", "other", "hand"), CollectionUtils.asList("in", "addition", "to"), CollectionUtils.asList("as", "a", "result"), CollectionUtils.asList("in", "spite", "of"), CollectionUtils.asList("due", "to"), CollectionUtils.asList("for", "example"), CollectionUtils.asList("for", "instance"), CollectionUtils.asList("in", "conclusion"), CollectionUtils.asList("to", "sum", "up"), CollectionUtils.asList("in", "other", "words"));
        // "(" and ")" share the English name "Parenthesis" and differ only in the gloss; "—" and
        // "–" are distinct keys with different names.
        punctuationMarks = MapFactory.of(GuideQuestionEntryFactory.create(".", "Full Stop (نقطة نهاية الجملة)"), GuideQuestionEntryFactory.create(",", "Comma (فاصلة)"), GuideQuestionEntryFactory.create("?", "Question Mark (علامة استفهام)"), GuideQuestionEntryFactory.create("!", "Exclamation Mark (علامة تعجب)"), GuideQuestionEntryFactory.create(":", "Colon (نقطتان)"), GuideQuestionEntryFactory.create(";", "Semicolon (فاصلة منقوطة)"), GuideQuestionEntryFactory.create("\"", "Quotation Marks (علامات تنصيص)"), GuideQuestionEntryFactory.create("'", "Apostrophe (أبوستروف)"), GuideQuestionEntryFactory.create("(", "Parenthesis (بداية قوس)"), GuideQuestionEntryFactory.create(")", "Parenthesis (نهاية قوس)"), GuideQuestionEntryFactory.create("-", "Hyphen (شرطة)"), GuideQuestionEntryFactory.create("...", "Ellipsis (علامة القطع)"), GuideQuestionEntryFactory.create("—", "Em Dash (شرطة طويلة)"), GuideQuestionEntryFactory.create("–", "En Dash (شرطة متوسطة)"), GuideQuestionEntryFactory.create("_", "Underscore (شرطة سفلية)"), GuideQuestionEntryFactory.create("¿", "Inverted Question Mark (علامة استفهام مقلوبة)"), GuideQuestionEntryFactory.create("¡", "Inverted Exclamation Mark (علامة تعجب مقلوبة)"), GuideQuestionEntryFactory.create("«", "Opening Guillemet (علامة تنصيص مفتوحة)"), GuideQuestionEntryFactory.create("»", "Closing Guillemet (علامة تنصيص مغلقة)"), GuideQuestionEntryFactory.create("*", "Asterisk (نجمة)"), GuideQuestionEntryFactory.create("/", "Slash (شرطة مائلة)"));
        properNames = CollectionUtils.asList("ahmed", "mohamed", "ali", "sara", "john", "mary", "michael", "green");
        ingNouns = CollectionUtils.asList("morning", "evening", "building", "meeting", "wedding", "king", "thing", "spring");
        edNouns = CollectionUtils.asList("bed", "red", "ahmed");
        // Nouns that do not take a plural reading from a final "s", e.g. "bus" and "news".
        sNouns = CollectionUtils.asList("bus", "glass", "class", "news", "address", "business", "physics", "maths", "morning", "alarm");
        // Past form to base form, e.g. "went" to "go". Both "was" and "were" give "be", and both
        // "forgot" and "forgotten" give "forget".
        irregularVerbsPast = MapFactory.of(GuideQuestionEntryFactory.create("left", "leave"), GuideQuestionEntryFactory.create("forgotten", "forget"), GuideQuestionEntryFactory.create("lay", "lie"), GuideQuestionEntryFactory.create("went", "go"), GuideQuestionEntryFactory.create("saw", "see"), GuideQuestionEntryFactory.create("did", "do"), GuideQuestionEntryFactory.create("ate", "eat"), GuideQuestionEntryFactory.create("wrote", "write"), GuideQuestionEntryFactory.create("took", "take"), GuideQuestionEntryFactory.create("came", "come"), GuideQuestionEntryFactory.create("gave", "give"), GuideQuestionEntryFactory.create("found", "find"), GuideQuestionEntryFactory.create("made", "make"), GuideQuestionEntryFactory.create("said", "say"), GuideQuestionEntryFactory.create("told", "tell"), GuideQuestionEntryFactory.create("ran", "run"), GuideQuestionEntryFactory.create("was", "be"), GuideQuestionEntryFactory.create("were", "be"), GuideQuestionEntryFactory.create("met", "meet"), GuideQuestionEntryFactory.create("got", "get"), GuideQuestionEntryFactory.create("felt", "feel"), GuideQuestionEntryFactory.create("kept", "keep"), GuideQuestionEntryFactory.create("meant", "mean"), GuideQuestionEntryFactory.create("built", "build"), GuideQuestionEntryFactory.create("sent", "send"), GuideQuestionEntryFactory.create("spent", "spend"), GuideQuestionEntryFactory.create("brought", "bring"), GuideQuestionEntryFactory.create("bought", "buy"), GuideQuestionEntryFactory.create("thought", "think"), GuideQuestionEntryFactory.create("caught", "catch"), GuideQuestionEntryFactory.create("taught", "teach"), GuideQuestionEntryFactory.create("lost", "lose"), GuideQuestionEntryFactory.create("heard", "hear"), GuideQuestionEntryFactory.create("held", "hold"), GuideQuestionEntryFactory.create("paid", "pay"), GuideQuestionEntryFactory.create("sold", "sell"), GuideQuestionEntryFactory.create("sat", "sit"), GuideQuestionEntryFactory.create("stood", "stand"), GuideQuestionEntryFactory.create("understood", "understand"), GuideQuestionEntryFactory.create("wore", "wear"), GuideQuestionEntryFactory.create("drove", "drive"), GuideQuestionEntryFactory.create("flew", "fly"), GuideQuestionEntryFactory.create("grew", "grow"), GuideQuestionEntryFactory.create("knew", "know"), GuideQuestionEntryFactory.create("threw", "throw"), GuideQuestionEntryFactory.create("chose", "choose"), GuideQuestionEntryFactory.create("broke", "break"), GuideQuestionEntryFactory.create("spoke", "speak"), GuideQuestionEntryFactory.create("woke", "wake"), GuideQuestionEntryFactory.create("fell", "fall"), GuideQuestionEntryFactory.create("sang", "sing"), GuideQuestionEntryFactory.create("drank", "drink"), GuideQuestionEntryFactory.create("swam", "swim"), GuideQuestionEntryFactory.create("began", "begin"), GuideQuestionEntryFactory.create("rang", "ring"), GuideQuestionEntryFactory.create("won", "win"), GuideQuestionEntryFactory.create("hung", "hang"), GuideQuestionEntryFactory.create("led", "lead"), GuideQuestionEntryFactory.create("fed", "feed"), GuideQuestionEntryFactory.create("hid", "hide"), GuideQuestionEntryFactory.create("rode", "ride"), GuideQuestionEntryFactory.create("stole", "steal"), GuideQuestionEntryFactory.create("forgot", "forget"), GuideQuestionEntryFactory.create("shook", "shake"), GuideQuestionEntryFactory.create("slept", "sleep"), GuideQuestionEntryFactory.create("lent", "lend"));
        // A key written twice adds no second entry, since a map holds one value per key; "known"
        // and "drawn" each map to one base.
        irregularVerbsPP = MapFactory.of(GuideQuestionEntryFactory.create("left", "leave"), GuideQuestionEntryFactory.create("forgotten", "forget"), GuideQuestionEntryFactory.create("known", "know"), GuideQuestionEntryFactory.create("stolen", "steal"), GuideQuestionEntryFactory.create("hidden", "hide"), GuideQuestionEntryFactory.create("held", "hold"), GuideQuestionEntryFactory.create("paid", "pay"), GuideQuestionEntryFactory.create("drawn", "draw"), GuideQuestionEntryFactory.create("gone", "go"), GuideQuestionEntryFactory.create("seen", "see"), GuideQuestionEntryFactory.create("done", "do"), GuideQuestionEntryFactory.create("eaten", "eat"), GuideQuestionEntryFactory.create("taken", "take"), GuideQuestionEntryFactory.create("been", "be"), GuideQuestionEntryFactory.create("met", "meet"), GuideQuestionEntryFactory.create("broken", "break"), GuideQuestionEntryFactory.create("given", "give"), GuideQuestionEntryFactory.create("found", "find"), GuideQuestionEntryFactory.create("made", "make"), GuideQuestionEntryFactory.create("said", "say"), GuideQuestionEntryFactory.create("told", "tell"), GuideQuestionEntryFactory.create("written", "write"), GuideQuestionEntryFactory.create("got", "get"), GuideQuestionEntryFactory.create("spoken", "speak"), GuideQuestionEntryFactory.create("chosen", "choose"), GuideQuestionEntryFactory.create("driven", "drive"), GuideQuestionEntryFactory.create("fallen", "fall"), GuideQuestionEntryFactory.create("known", "know"), GuideQuestionEntryFactory.create("grown", "grow"), GuideQuestionEntryFactory.create("thrown", "throw"), GuideQuestionEntryFactory.create("blown", "blow"), GuideQuestionEntryFactory.create("flown", "fly"), GuideQuestionEntryFactory.create("drawn", "draw"), GuideQuestionEntryFactory.create("shown", "show"), GuideQuestionEntryFactory.create("worn", "wear"), GuideQuestionEntryFactory.create("torn", "tear"), GuideQuestionEntryFactory.create("bought", "buy"), GuideQuestionEntryFactory.create("brought", "bring"), GuideQuestionEntryFactory.create("thought", "think"), GuideQuestionEntryFactory.create("caught", "catch"), GuideQuestionEntryFactory.create("taught", "teach"), GuideQuestionEntryFactory.create("fought", "fight"), GuideQuestionEntryFactory.create("built", "build"), GuideQuestionEntryFactory.create("sent", "send"), GuideQuestionEntryFactory.create("spent", "spend"), GuideQuestionEntryFactory.create("lent", "lend"), GuideQuestionEntryFactory.create("bent", "bend"), GuideQuestionEntryFactory.create("felt", "feel"), GuideQuestionEntryFactory.create("kept", "keep"), GuideQuestionEntryFactory.create("lost", "lose"), GuideQuestionEntryFactory.create("heard", "hear"), GuideQuestionEntryFactory.create("sold", "sell"), GuideQuestionEntryFactory.create("stood", "stand"), GuideQuestionEntryFactory.create("understood", "understand"), GuideQuestionEntryFactory.create("swum", "swim"), GuideQuestionEntryFactory.create("begun", "begin"), GuideQuestionEntryFactory.create("sung", "sing"), GuideQuestionEntryFactory.create("drunk", "drink"));
        // Assigned last, and nothing in this block reads it, so its position is free.
        commonNouns = CollectionUtils.asList("man", "woman", "house", "car", "book", "pen", "city", "friend", "football", "name", "alarm", "time", "day", "pool", "station", "gold", "chicken", "door", "room", "street");
    }

    /**
     * Returns the same map as the public field, not a copy. The raw Map return type means callers
     * get untyped keys and values and must cast them.
     */
    public static Map getAbbreviations() {
        return abbreviations;
    }

    /**
     * Returns the same list object as commonVerbs, as a raw List.
     */
    public static List getCommonVerbs() {
        return commonVerbs;
    }

    /**
     * The values are lists of words, but the raw return type hides this; callers cast each value
     * before reading it.
     */
    public static Map getContractions() {
        return contractions;
    }

    /**
     * Values are only the subject word; the expanded verb is not part of this map.
     */
    public static Map getContractionsIsHas() {
        return contractionsIsHas;
    }

    /**
     * Same shape as getContractionsIsHas, for "'d" forms.
     */
    public static Map getContractionsWouldHad() {
        return contractionsWouldHad;
    }

    public static List getEdAdjectives() {
        return edAdjectives;
    }

    public static List getEdNouns() {
        return edNouns;
    }

    public static List getIngNouns() {
        return ingNouns;
    }

    /**
     * Lookups go from comparative or superlative to base, never the other way.
     */
    public static Map getIrregularComparatives() {
        return irregularComparatives;
    }

    /**
     * Returns null for any regular plural, since only irregular forms are keys.
     */
    public static Map getIrregularPlurals() {
        return irregularPlurals;
    }

    public static Map getIrregularVerbs3rd() {
        return irregularVerbs3rd;
    }

    /**
     * Participle-to-base lookups; some keys are shared with the past map returned below.
     */
    public static Map getIrregularVerbsPP() {
        return irregularVerbsPP;
    }

    /**
     * Past-to-base lookups, e.g. "bought" gives "buy".
     */
    public static Map getIrregularVerbsPast() {
        return irregularVerbsPast;
    }

    public static List getProperNames() {
        return properNames;
    }

    /**
     * Keys are the punctuation strings themselves, so a token must match exactly, including "..."
     * as one three-character key.
     */
    public static Map getPunctuationMarks() {
        return punctuationMarks;
    }
}
