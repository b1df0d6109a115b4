// Stands for Compose runtime's ComposableLambda under a readable package name (composables.*), as ComposeViewHelper names it.
package composables

/** ComposableLambda alias (the content handed to ComposeHostView.setContent) */
interface ComposableLambda : compose.ComposableLambda
