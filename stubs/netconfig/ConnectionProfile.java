// Stand-in for OkHttp's ConnectionSpec (okhttp3.ConnectionSpec) under its renamed name: whether it is TLS,
// its cipher suites and TLS versions by Java name, and whether it supports TLS extensions.
package netconfig;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.TlsVersion;

import java.util.List;

public final class ConnectionProfile {
    public final boolean cleartextPermitted;
    public final String[] cipherSuites;
    public final String[] tlsVersions;
    public final boolean fallbackEnabled;

    public ConnectionProfile(ConnectionSpec spec) {
        cleartextPermitted = spec.isTls();
        List<CipherSuite> suites = spec.cipherSuites();
        cipherSuites = suites == null ? null : suites.stream().map(CipherSuite::javaName).toArray(String[]::new);
        List<TlsVersion> versions = spec.tlsVersions();
        tlsVersions = versions == null ? null : versions.stream().map(TlsVersion::javaName).toArray(String[]::new);
        fallbackEnabled = spec.supportsTlsExtensions();
    }
}
