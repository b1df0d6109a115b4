// Stand-in for Firebase In-App Messaging's renamed click handler of a message view (not served here).
package display;

public interface ClickHandler {
}
