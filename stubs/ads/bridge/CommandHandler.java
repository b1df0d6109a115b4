// Stand-in for the ad-quality SDK's renamed marker of web clients a script can ask for their parts
// (handed with web events).
package ads.bridge;

public interface CommandHandler {
}
