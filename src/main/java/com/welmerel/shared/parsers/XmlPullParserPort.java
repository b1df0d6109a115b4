/*
 * Declares an interface with no methods, only an empty nested DefaultImpls class.
 */
package com.welmerel.shared.parsers;

public interface XmlPullParserPort {

    final class DefaultImpls {
    }
}
