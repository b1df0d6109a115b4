package com.welmerel.app.platform;

import com.welmerel.shared.parsers.XmlPullParserPort;

import org.xmlpull.v1.XmlPullParser;

/**
 * XmlPullParserPort holding an org.xmlpull XmlPullParser field.
 */
public final class AndroidXmlPullParser implements XmlPullParserPort {
    private XmlPullParser parser;
}
