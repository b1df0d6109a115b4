// Stand-in: the same renamed helper base of the ad-quality SDK as BridgeBase, under the name some files give it.
package ads.bridge;

public abstract class StringUtils extends BridgeBase {
    public StringUtils(int type) {
        super(type);
    }
}
