/*
 * Pairs the fixed SDK name UnityAds with a string value supplied at construction.
 */
package unnamed;

public class UnityAdsInfo {
    public String value = null;
    public UnityAdsInfo(String value) {
        this.value = value;
    }

    public String getSdkName() {
        return "UnityAds";
    }

    public String getValue() {
        return value;
    }
}
