// Stands for Cronet's UploadDataProviders.FileChannelProvider under its renamed name (org.chromium.net.d_2): opens the
// file channel a file upload reads (Cronet is not in the lock).
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface d_2 {
    FileChannel i() throws IOException;
}
