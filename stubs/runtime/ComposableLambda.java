// Stands for Compose runtime's ComposableLambda under a readable package name (runtime.*), as ItemDefinition names it.
package runtime;

public interface ComposableLambda extends compose.ComposableLambda {
}
