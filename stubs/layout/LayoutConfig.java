// Stand-in for Firebase In-App Messaging's renamed layout config of a message view (not served here).
package layout;

public class LayoutConfig {
}
