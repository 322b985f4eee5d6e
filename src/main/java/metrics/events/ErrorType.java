package metrics.events;

/** The kinds of error the metrics client reports. */
public enum ErrorType {
    NETWORK_ERROR
}
