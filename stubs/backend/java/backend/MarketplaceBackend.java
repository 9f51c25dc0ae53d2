/*
 * Stand-in for the marketplace backend that the app talks to: the mobile API (MobileAPI,
 * CountryAPI, CurrenciesAPI, PlusAPI, PayAPI, AuthorizationAPI) and the web pages of the id, pay and
 * www servers, all on one local port. It keeps its state in memory and reads its seeded catalog
 * from stubs/backend/catalog.json at start. The sign-in and payment web pages are plain pages whose
 * links lead to the redirects the app catches.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;

public final class MarketplaceBackend {

    /** What GET api/v1/settings/country answers (US: a buyer in the US, where VAT MOSS asks for the tax state). */
    public enum CountrySettings { NORMAL, FAIL, BLOCKED, US }

    private final HttpServer server;
    private final ExecutorService executor;
    private final String url;
    private final CountrySettings countrySettings;
    private final List<Route> routes = new ArrayList<>();
    final Catalog catalog;
    final Accounts accounts;
    final Shop shop;
    final Layouts layouts;

    private MarketplaceBackend(int port, CountrySettings countrySettings) throws IOException {
        this.countrySettings = countrySettings;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        catalog = new Catalog(JsonParser.parseString(Files.readString(catalogFile().toPath())).getAsJsonObject(), url);
        accounts = new Accounts(catalog);
        shop = new Shop(catalog, accounts);
        layouts = new Layouts(catalog);
        routes();
        accounts.routes(this);
        shop.routes(this);
        layouts.routes(this);
        catalog.routes(this);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
    }

    public static MarketplaceBackend start(int port) {
        return start(port, CountrySettings.NORMAL);
    }

    /** Starts the backend on [port] (0 picks a free one) with the given country settings answer. */
    public static MarketplaceBackend start(int port, CountrySettings countrySettings) {
        try {
            return new MarketplaceBackend(port, countrySettings);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /** http://127.0.0.1:port, the value of the app's marketplace.backend.url setting. */
    public String url() {
        return url;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The analytics events the app has posted to api/v1/events, oldest first. */
    public synchronized List<JsonObject> receivedEvents() {
        return new ArrayList<>(layouts.events);
    }

    /** Ends the lifetime of the access token [token] now, as its hour running out does; its refresh token stays valid. */
    public synchronized void expire(String token) {
        accounts.expire(token);
    }

    /** The code that the last Google Pay phone verification sent to the buyer's phone (null before one). */
    public synchronized String verificationCode() {
        return shop.verificationCode;
    }

    /** --port N (default 8089), --country normal|fail|blocked|us. */
    public static void main(String[] args) {
        int port = 8089;
        CountrySettings country = CountrySettings.NORMAL;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port" -> port = Integer.parseInt(args[i + 1]);
                case "--country" -> country = CountrySettings.valueOf(args[i + 1].toUpperCase());
                default -> throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        MarketplaceBackend backend = start(port, country);
        System.out.println("Marketplace backend stand-in listening on " + backend.url());
    }

    /** stubs/backend/catalog.json, from the project folder or from the test classes' place in it. */
    private static File catalogFile() {
        String setting = System.getProperty("marketplace.backend.catalog");
        if (setting != null) return new File(setting);
        File here = new File("stubs/backend/catalog.json");
        if (here.isFile()) return here;
        try {
            File classes = new File(MarketplaceBackend.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            return new File(classes, "../../stubs/backend/catalog.json");
        } catch (Exception e) {
            return here;
        }
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    private record Route(String method, String[] segments, Handler handler) {
    }

    void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), handler));
    }

    private void routes() {
        on("GET", "api/v1/settings/country", call -> switch (countrySettings) {
            case FAIL -> throw new HttpError(500, Json.obj("error", Json.obj("code", "internal-error", "status", 500,
                    "message", "country settings unavailable")));
            case BLOCKED -> Json.data(catalog.countrySettings(true));
            case NORMAL -> Json.data(catalog.countrySettings(false));
            case US -> Json.data(Json.obj("countryCode", "US", "vatmossInfo", Json.obj("enabled", true)));
        });
        on("GET", "img/{name}", call -> image(call.var("name")));
    }

    private void handle(HttpExchange exchange) {
        Call call = null;
        Reply reply;
        try {
            call = new Call(this, exchange);
            Object result;
            synchronized (this) {
                result = dispatch(call);
            }
            reply = result instanceof Reply r ? r : new Reply(200, "application/json", Json.of(result).toString());
        } catch (HttpError e) {
            reply = new Reply(e.status, "application/json", e.body.toString());
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "application/json",
                    Json.obj("error", Json.obj("code", "internal-error", "status", 500, "message", String.valueOf(e))).toString());
        }
        try {
            send(exchange, call, reply);
        } catch (IOException ignored) {
            // the client went away
        } finally {
            exchange.close();
        }
    }

    private Object dispatch(Call call) throws Exception {
        String[] path = call.path.isEmpty() ? new String[] {""} : call.path.split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> vars = match(route.segments, path);
            if (vars == null) continue;
            pathKnown = true;
            if (!route.method.equals(call.method)) continue;
            call.vars = vars;
            return route.handler.handle(call);
        }
        if (!pathKnown && call.method.equals("GET") && !call.path.startsWith("api/")) {
            // Other pages of the web site (help, terms, seller pages, ...): a plain page.
            return Reply.page(call.path, "<p>Page /" + escape(call.path) + " of the marketplace site.</p>", null);
        }
        throw new HttpError(pathKnown ? 405 : 404, Json.obj("error", Json.obj("code", "not-found", "status", pathKnown ? 405 : 404,
                "message", call.method + " /" + call.path)));
    }

    private static Map<String, String> match(String[] pattern, String[] path) {
        if (pattern.length != path.length) return null;
        Map<String, String> vars = new LinkedHashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{") && p.endsWith("}")) {
                vars.put(p.substring(1, p.length() - 1), path[i]);
            } else if (!p.equals(path[i])) {
                return null;
            }
        }
        return vars;
    }

    private void send(HttpExchange exchange, Call call, Reply reply) throws IOException {
        var headers = exchange.getResponseHeaders();
        headers.set("Content-Type", reply.contentType + (reply.contentType.startsWith("image") ? "" : "; charset=utf-8"));
        headers.set("User-Country", catalog.countryCode());
        if (call != null && call.cookie("skc") == null) {
            headers.add("Set-Cookie", "skc=" + UUID.randomUUID().toString().replace("-", "") + "; Path=/");
        }
        reply.headers.forEach(headers::set);
        byte[] body = reply.bytes != null ? reply.bytes : reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** A plain placeholder picture: one solid colour taken from the name. */
    private static Reply image(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        var g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.5f, 0.8f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        Reply reply = new Reply(200, "image/png", "");
        reply.bytes = out.toByteArray();
        return reply;
    }

    // ---------------------------------------------------------------- request and reply

    /** One request: method, path without the leading slash, query, headers, JSON body, path values. */
    static final class Call {
        final MarketplaceBackend backend;
        final String method;
        final String path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        private final HttpExchange exchange;
        private final byte[] rawBody;
        Map<String, String> vars = Map.of();

        Call(MarketplaceBackend backend, HttpExchange exchange) throws IOException {
            this.backend = backend;
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            String raw = exchange.getRequestURI().getRawPath();
            List<String> segments = new ArrayList<>();
            for (String s : raw.split("/")) {
                if (!s.isEmpty()) segments.add(decode(s));
            }
            this.path = String.join("/", segments);
            String q = exchange.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
                }
            }
            this.rawBody = exchange.getRequestBody().readAllBytes();
        }

        String var(String name) {
            return vars.get(name);
        }

        String q(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() || values.get(0).isEmpty() ? null : values.get(0);
        }

        List<String> qs(String name) {
            return query.getOrDefault(name, List.of());
        }

        int qi(String name, int fallback) {
            String v = q(name);
            return v == null ? fallback : (int) Double.parseDouble(v);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String cookie(String name) {
            String cookies = header("Cookie");
            if (cookies == null) return null;
            for (String part : cookies.split(";")) {
                String p = part.trim();
                if (p.startsWith(name + "=")) return p.substring(name.length() + 1);
            }
            return null;
        }

        JsonObject body() {
            if (rawBody.length == 0) return new JsonObject();
            JsonElement e = JsonParser.parseString(new String(rawBody, StandardCharsets.UTF_8));
            if (!e.isJsonObject()) throw HttpError.badRequest("validation-error", "a JSON object is expected");
            return e.getAsJsonObject();
        }

        /** The currency the prices are shown in: the User-Currency header when the catalog has it. */
        String currency() {
            return backend.catalog.currency(header("User-Currency"));
        }

        /** The signed-in user, or null for a guest; a token that is not (or no longer) valid is a 401. */
        Accounts.User user() {
            return backend.accounts.authenticate(header("Authorization"));
        }

        Accounts.User requireUser() {
            Accounts.User user = user();
            if (user == null) throw HttpError.unauthorized();
            return user;
        }

        /** The www/pay/id server address of this stand-in, for links. */
        String base() {
            return backend.url;
        }
    }

    static final class Reply {
        final int status;
        final String contentType;
        final String body;
        final Map<String, String> headers = new LinkedHashMap<>();
        byte[] bytes;

        Reply(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, Object body) {
            return new Reply(status, "application/json", Json.of(body).toString());
        }

        /** A small web page; with [location], a redirect whose page shows the same link. */
        static Reply page(String title, String bodyHtml, String location) {
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title)
                    + "</title></head><body><h1>" + escape(title) + "</h1>" + bodyHtml + "</body></html>";
            Reply reply = new Reply(location == null ? 200 : 302, "text/html", html);
            if (location != null) reply.headers.put("Location", location);
            return reply;
        }
    }

    static final class HttpError extends RuntimeException {
        final int status;
        final JsonElement body;

        HttpError(int status, JsonElement body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }

        static HttpError of(int status, String code, String message) {
            return new HttpError(status, Json.obj("error", Json.obj("code", code, "status", status, "message", message)));
        }

        static HttpError badRequest(String code, String message) {
            return of(400, code, message);
        }

        static HttpError notFound(String message) {
            return of(404, "not-found", message);
        }

        static HttpError unauthorized() {
            return of(401, "unauthorized", "a valid access token is required");
        }
    }

    /** A path segment: "+" stays a plus. */
    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** [base] with [params] appended to its query, e.g. app redirects "scheme://host?failure=0". */
    static String withParams(String base, Map<String, String> params) {
        StringBuilder sb = new StringBuilder(base);
        for (var e : params.entrySet()) {
            if (e.getValue() == null) continue;
            sb.append(sb.indexOf("?") < 0 ? '?' : '&').append(e.getKey()).append('=').append(encode(e.getValue()));
        }
        return sb.toString();
    }

    static <T> List<T> page(List<T> all, int page, int perPage, Function<T, T> map) {
        int from = Math.max(0, (page - 1) * perPage);
        List<T> out = new ArrayList<>();
        for (int i = from; i < Math.min(all.size(), from + perPage); i++) out.add(map.apply(all.get(i)));
        return out;
    }
}
