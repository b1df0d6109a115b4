// Stands for Room's RoomOpenDelegateMarker under its renamed name (app.coroutines.support.s0_2): the marker that
// RoomOpenDelegate, Room's open delegate, implements.
package app.coroutines.support;

public interface s0_2 extends androidx.room.RoomOpenDelegateMarker {
}
