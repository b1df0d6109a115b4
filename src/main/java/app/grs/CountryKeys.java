/*
 * Holds an unmodifiable set of four country-related key names, built once in a static initializer
 * from a SizedHashSet with capacity 16.
 */
package app.grs;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class CountryKeys {
    public static final Set countryKeys;

    static {
        HashSet sizedHashSet = new SizedHashSet(16);
        sizedHashSet.add("ser_country");
        sizedHashSet.add("reg_country");
        sizedHashSet.add("issue_country");
        sizedHashSet.add("geo_ip");
        countryKeys = Collections.unmodifiableSet(sizedHashSet);
    }
}
