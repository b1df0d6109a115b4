package tracker

/** Renamed Room InvalidationTracker.Observer (the observer a tracker's wrapper holds). */
typealias TableObserver = androidx.room.InvalidationTracker.Observer
