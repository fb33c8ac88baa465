package U0;

/**
 * Stand-in for the string-format helper the app was built with: formats a template with its
 * arguments, as String.format does.
 */
public final class a_2 {
    public static String a(String format, Object... args) {
        return String.format(format, args);
    }
}
