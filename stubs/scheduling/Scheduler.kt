// Stands for Firebase's Timestamp (com.google.firebase.Timestamp) under its renamed name: the time a crash report
// record carries (GUESS, from the field's name and type).
package scheduling

typealias Scheduler = com.google.firebase.Timestamp
