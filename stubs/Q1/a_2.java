package Q1;

/**
 * Stand-in for the activity-result contract type that ActivityResultPair holds.
 */
public abstract class a_2 {
}
