// Stand-in for the ad-quality SDK's renamed type of a value found by reflecting over an object
// (ReflectiveValue is the one kind); request filters test it (RequestFilter).
package ads.bridge;

public interface AdResponse2 {
}
