package o1;

/**
 * Stand-in for an ad SDK value that ads.ll hands on; it carries nothing of its own.
 */
public final class d_2 {
}
