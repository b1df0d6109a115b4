// Stands for okio's Timeout under its renamed name (io.buffer.RoomDatabase): a deadline and timeout a source or sink
// honours; all of it is okio.Timeout's.
package io.buffer;

public class RoomDatabase extends okio.Timeout {
}
