/*
 * Holds one platform id; a new instance starts with platId 0.
 */
package ads.core.model;

public class BidPlatConfig {
    public int platId;
}
