package app.adapter;

/**
 * Maps one double to another (a transfer step of a value pipeline).
 */
public interface FlowConfigMapper {
    double map(double value);
}
