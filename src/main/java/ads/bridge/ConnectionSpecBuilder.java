/*
 * Holds four connection settings, either copied from a ConnectionProfile or left at defaults, and
 * lets cipher suites and TLS versions be replaced by arrays of their javaName strings.
 */
package ads.bridge;

import netconfig.CipherOption;
import netconfig.ConnectionProfile;
import netconfig.ProtocolVersion;

public final class ConnectionSpecBuilder {
    public boolean cleartextPermitted;

    public Object cipherSuites;

    public Object tlsVersions;

    public boolean fallbackEnabled;

    /**
     * Shares the profile's cipher and version objects by reference, so the setters later replace
     * these fields rather than alter the profile.
     */
    public ConnectionSpecBuilder(ConnectionProfile connectionSpec) {
        this.cleartextPermitted = connectionSpec.cleartextPermitted;
        this.cipherSuites = connectionSpec.cipherSuites;
        this.tlsVersions = connectionSpec.tlsVersions;
        this.fallbackEnabled = connectionSpec.fallbackEnabled;
    }

    public ConnectionSpecBuilder() {
    }

    public void setCipherSuites(CipherOption... cipherSuites) {
        if (!this.cleartextPermitted) {
            throw new IllegalStateException("no cipher suites for cleartext connections");
        }
        // An empty argument is accepted here and gives an empty array, unlike in setTlsVersions.
        String[] strings = new String[cipherSuites.length];
        for (int i = 0; i < cipherSuites.length; i++)
            strings[i] = cipherSuites[i].javaName;
        this.cipherSuites = strings;
    }

    public void setTlsVersions(ProtocolVersion... tlsVersions) {
        if (!this.cleartextPermitted)
            throw new IllegalStateException("no TLS versions for cleartext connections");
        if (tlsVersions.length == 0)
            throw new IllegalArgumentException("At least one TlsVersion is required");
        // For example, two versions give a two-element String array of their javaName values, in
        // argument order.
        String[] strings = new String[tlsVersions.length];
        for (int i = 0; i < tlsVersions.length; i++)
            strings[i] = (tlsVersions[i]).javaName;
        this.tlsVersions = strings;
    }
}
