// Stand-in for Cronet's UploadDataSink (org.chromium.net; Cronet is not in the lock): what an UploadDataProvider tells
// when a read or a rewind has finished.
package org.chromium.net;

public abstract class UploadDataSink {
    public abstract void onReadSucceeded(boolean finalChunk);

    public abstract void onRewindSucceeded();
}
