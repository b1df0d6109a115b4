// Stand-in for Firebase In-App Messaging's renamed in-app message (not served here).
package message;

public class MessageModel {
}
