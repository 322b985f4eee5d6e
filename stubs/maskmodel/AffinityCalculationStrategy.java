package maskmodel;

/**
 * Stand-in for the input-mask library's strategy that rates how well a text fits a mask.
 * WHOLE_STRING compares the whole text.
 */
public enum AffinityCalculationStrategy {
    WHOLE_STRING
}
