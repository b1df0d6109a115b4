// Stand-in for the SuperAwesome SDK: AwesomeAds (tv.superawesome.sdk.publisher.AwesomeAds); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package tv.superawesome.sdk.publisher;

public class AwesomeAds {
}
