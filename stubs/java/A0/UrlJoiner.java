// Stand-in for a URL helper of an outside library (shrunk package A0, not served by any registry):
// joins a base URL and a path with exactly one slash between them.
package A0;

public final class UrlJoiner {
    private UrlJoiner() {
    }

    public static String join(String base, String path) {
        String left = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
        String right = path.startsWith("/") ? path.substring(1) : path;
        return left + "/" + right;
    }
}
