// Stand-in for Google User Messaging Platform (UMP, consent), which no registry here serves: called
// members only. Offline, a consent update fails and ads may not be requested.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
