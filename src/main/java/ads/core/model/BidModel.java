package ads.core.model;

/**
 * The model an adapter is configured from.
 */
public class BidModel {
}
