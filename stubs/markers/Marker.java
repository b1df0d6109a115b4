// Stands for SLF4J's Marker (org.slf4j.Marker) under its renamed name.
package markers;

public interface Marker extends org.slf4j.Marker {
}
