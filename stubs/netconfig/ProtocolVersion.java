// Stand-in for OkHttp's TlsVersion (okhttp3.TlsVersion) under its renamed name: hands on its Java name.
package netconfig;

import okhttp3.TlsVersion;

public final class ProtocolVersion {
    public final TlsVersion version;
    public final String javaName;

    public ProtocolVersion(TlsVersion version) {
        this.version = version;
        this.javaName = version.javaName();
    }
}
