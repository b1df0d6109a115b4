// Stand-in for OkHttp's CipherSuite (okhttp3.CipherSuite) under its renamed name: hands on its Java name.
package netconfig;

import okhttp3.CipherSuite;

public final class CipherOption {
    public final CipherSuite suite;
    public final String javaName;

    public CipherOption(CipherSuite suite) {
        this.suite = suite;
        this.javaName = suite.javaName();
    }
}
