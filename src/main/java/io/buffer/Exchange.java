/*
 * Pairs an outgoing sink and an incoming source with a cancel that may throw IOException.
 */
package io.buffer;

import java.io.IOException;

public interface Exchange {

   Sink sink();

   Source source();

   void cancel() throws IOException;
}
