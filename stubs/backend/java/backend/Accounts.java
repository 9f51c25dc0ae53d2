/*
 * Stand-in for the marketplace backend: accounts and sign-in. Token pairs issued by the web login
 * page and by the social sign-in (native init code, then the connect page), token refresh and
 * logout; the user's profile, Plus status and points, agreements and marketing consents, and
 * wishlists (a guest's too, which becomes the user's at sign-in). The login pages are plain pages
 * whose link is the redirect the app catches.
 */
package backend;

import backend.MarketplaceBackend.Call;
import backend.MarketplaceBackend.HttpError;
import backend.MarketplaceBackend.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Accounts {
    static final Duration TOKEN_LIFETIME = Duration.ofHours(1);

    private final Catalog catalog;
    private final Map<String, User> usersByEmail = new LinkedHashMap<>();
    private final Map<String, Session> accessTokens = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    /** One-time codes of the native social sign-in: code -> e-mail of the account. */
    private final Map<String, String> socialCodes = new HashMap<>();
    /** Wishlists that guests made (their id is all they have of them). */
    private final List<Wishlist> guestWishlists = new ArrayList<>();

    static final class User {
        final String id = UUID.randomUUID().toString();
        final String email;
        final String name;
        /** Plus subscription end, null without Plus. */
        Instant plusUntil;
        boolean plusRecurring;
        boolean plusFreeMember;
        int points;
        int reservedPoints;
        double balance;
        final List<JsonObject> pointsHistory = new ArrayList<>();
        final Map<String, Set<String>> agreements = new HashMap<>();
        final List<Wishlist> wishlists = new ArrayList<>();
        Instant lastSeen;
        /** Reward games: the next fortune wheel spin, plus box reward, bonus box state. */
        Instant nextSpin;
        JsonObject wheelCode;
        Instant nextPlusBoxReward;
        JsonObject plusBoxReward;
        JsonObject quateVelCode;

        User(String email, String name) {
            this.email = email;
            this.name = name;
        }

        boolean hasPlus() {
            return plusUntil != null && plusUntil.isAfter(Instant.now());
        }

        void addPoints(String type, int value) {
            pointsHistory.add(0, Json.obj("id", UUID.randomUUID().toString(), "type", type, "value", value,
                    "createdAt", Instant.now(), "expiresAt", "EARNED".equals(type) ? Instant.now().plus(Duration.ofDays(365)) : null));
        }
    }

    static final class Wishlist {
        final String id = UUID.randomUUID().toString();
        final String name;
        final JsonObject source;
        final Instant createdAt = Instant.now();
        Instant updatedAt = createdAt;
        /** productId -> entry (source, createdAt, price when added), in the order they were added. */
        final Map<String, JsonObject> products = new LinkedHashMap<>();

        Wishlist(String name, JsonObject source) {
            this.name = name;
            this.source = source;
        }
    }

    private record Session(User user, String access, String refresh, Instant expiresAt) {
    }

    Accounts(Catalog catalog) {
        this.catalog = catalog;
        for (JsonElement e : Json.arrOf(catalog.data, "users")) {
            JsonObject u = e.getAsJsonObject();
            User user = user(Json.str(u, "email"), Json.str(u, "name"));
            long plusDays = Json.num(u, "plusDays", 0);
            if (plusDays > 0) user.plusUntil = Instant.now().plus(Duration.ofDays(plusDays));
            user.plusRecurring = Json.bool(u, "plusRecurring");
            user.plusFreeMember = Json.bool(u, "plusFreeMember");
            user.balance = Json.dbl(u, "balance", 0);
            // A box opened earlier, its reward used: the next one comes in plusBoxNextInHours.
            if (u.has("plusBoxNextInHours")) user.nextPlusBoxReward = Instant.now().plus(Duration.ofHours(Json.num(u, "plusBoxNextInHours", 0)));
            for (JsonElement h : Json.arrOf(u, "pointsHistory")) {
                JsonObject entry = h.getAsJsonObject();
                int value = (int) Json.num(entry, "value", 0);
                Instant at = Instant.now().minus(Duration.ofDays(Json.num(entry, "daysAgo", 0)));
                String type = Json.str(entry, "type");
                user.points += "EARNED".equals(type) ? value : "USED".equals(type) || "EXPIRED".equals(type) ? -value : 0;
                user.pointsHistory.add(Json.obj("id", UUID.randomUUID().toString(), "type", type, "value", value, "createdAt", at,
                        "expiresAt", "EARNED".equals(type) ? at.plus(Duration.ofDays(365)) : null));
            }
        }
    }

    /** The account of [email], made on first sign-in. */
    User user(String email, String name) {
        return usersByEmail.computeIfAbsent(email.toLowerCase(Locale.ROOT),
                e -> new User(e, name != null ? name : e.substring(0, e.indexOf('@') < 0 ? e.length() : e.indexOf('@'))));
    }

    boolean registered(String email) {
        return email != null && usersByEmail.containsKey(email.toLowerCase(Locale.ROOT));
    }

    /** The user of a "Bearer <token>" header; null without the header; a 401 for an unknown or expired token. */
    User authenticate(String authorization) {
        if (authorization == null || authorization.isBlank()) return null;
        String token = authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : authorization.trim();
        Session session = accessTokens.get(token);
        if (session == null || session.expiresAt.isBefore(Instant.now())) throw HttpError.unauthorized();
        session.user.lastSeen = Instant.now();
        return session.user;
    }

    private Session issue(User user) {
        Session session = new Session(user, "at-" + UUID.randomUUID(), "rt-" + UUID.randomUUID(), Instant.now().plus(TOKEN_LIFETIME));
        accessTokens.put(session.access, session);
        refreshTokens.put(session.refresh, session);
        return session;
    }

    void expire(String access) {
        Session s = accessTokens.get(access);
        if (s != null) accessTokens.put(access, new Session(s.user, s.access, s.refresh, Instant.now()));
    }

    private void end(Session session) {
        accessTokens.remove(session.access);
        refreshTokens.remove(session.refresh);
    }

    /** The app's redirect with a fresh token pair, the form LoginTokensParser reads. */
    private String tokenRedirect(String redirect, User user) {
        Session s = issue(user);
        return redirect + (redirect.contains("?") ? "&" : "?") + "token=" + s.access + "&refresh=" + s.refresh;
    }

    /** The innermost redirect_uri of a login URL (the web login chains logout -> login -> app). */
    private static String innermostRedirect(Call call) {
        String redirect = call.q("redirect_uri");
        while (redirect != null) {
            int at = redirect.lastIndexOf("redirect_uri=");
            if (at < 0) break;
            String inner = MarketplaceBackend.decode(redirect.substring(at + "redirect_uri=".length()).split("&")[0]);
            if (inner.equals(redirect)) break;
            redirect = inner;
        }
        return redirect;
    }

    // ---------------------------------------------------------------- shapes

    JsonObject plusStatus(User u) {
        JsonObject current = u.hasPlus() ? Json.obj("subscriptionEndDate", u.plusUntil, "nextPaymentDate", u.plusRecurring ? u.plusUntil : null,
                "isRecurringSubscription", u.plusRecurring, "subscriptionPeriod", "month", "frequency", 1, "disabled", false,
                "subscriptionId", "plus-" + u.id.substring(0, 8)) : null;
        return Json.obj("current", current, "upcoming", Json.arr(),
                "points", Json.obj("id", u.id, "type", "user", "email", u.email, "member", u.plusFreeMember || u.hasPlus(), "banned", false,
                        "coins", Json.obj("available", u.points, "processing", 0, "reserved", u.reservedPoints, "used", used(u), "canceled", 0,
                                "expired", 0, "refunded", 0),
                        "joinedAt", Json.isoMillis(Instant.now().minus(Duration.ofDays(90)))));
    }

    private static int used(User u) {
        return u.pointsHistory.stream().filter(h -> "USED".equals(Json.str(h, "type"))).mapToInt(h -> (int) Json.num(h, "value", 0)).sum();
    }

    private JsonObject agreements(User u, String type) {
        JsonObject config = Json.objOf(catalog.data, "agreements");
        Set<String> accepted = u.agreements.getOrDefault(type, Set.of());
        JsonArray mine = new JsonArray();
        for (JsonElement a : Json.arrOf(config, "list")) {
            if (accepted.contains(Json.str(a.getAsJsonObject(), "code"))) mine.add(a);
        }
        return Json.obj("show_agreements", accepted.isEmpty(), "agreements", Json.arrOf(config, "list"), "user_agreements", mine,
                "agreement_copies", Json.objOf(config, "copies"));
    }

    private JsonObject wishlistProduct(String productId, JsonObject entry, String currency) {
        Catalog.Product p = catalog.product(productId);
        JsonObject o = catalog.unibox(p, currency, null);
        o.addProperty("_id", productId);
        o.addProperty("productId", productId);
        o.addProperty("originalBasePrice", Json.str(entry, "basePrice"));
        o.add("source", entry.get("source"));
        o.add("createdAt", entry.get("createdAt"));
        o.add("updatedAt", entry.get("createdAt"));
        return o;
    }

    private JsonObject wishlist(Wishlist w, String currency) {
        JsonArray products = new JsonArray();
        w.products.forEach((id, entry) -> products.add(wishlistProduct(id, entry, currency)));
        return Json.obj("name", w.name, "source", w.source, "products", products, "wishlistId", w.id, "isShared", false,
                "createdAt", w.createdAt, "updatedAt", w.updatedAt);
    }

    /**
     * The wishlist [id] of the caller: the user's, or a guest's (made without a user), which becomes the user's when a
     * signed-in user first reaches it (the guest signed in).
     */
    private Wishlist wishlist(User u, String id) {
        Wishlist w = (u == null ? guestWishlists : u.wishlists).stream().filter(x -> x.id.equals(id)).findFirst()
                .or(() -> guestWishlists.stream().filter(x -> x.id.equals(id)).findFirst())
                .orElseThrow(() -> HttpError.of(404, "wishlist-does-not-exist", "wishlist " + id + " does not exist"));
        if (u != null && guestWishlists.remove(w)) u.wishlists.add(w);
        return w;
    }

    private void addProducts(Wishlist w, JsonArray products) {
        for (JsonElement e : products) {
            JsonObject item = e.getAsJsonObject();
            String productId = Json.str(item, "productId");
            Catalog.Product p = catalog.product(productId);
            if (!w.products.containsKey(productId)) {
                w.products.put(productId, Json.obj("source", item.get("source"), "createdAt", Instant.now(),
                        "basePrice", Json.money(p.best().price)));
            }
        }
        w.updatedAt = Instant.now();
    }

    // ---------------------------------------------------------------- routes

    void routes(MarketplaceBackend b) {
        b.on("POST", "api/v1/user/native/social/init", call -> {
            JsonObject body = call.body();
            String type = Json.str(body, "type");
            String token = Json.str(body, "token");
            if (type == null || token == null || token.isBlank()) throw HttpError.badRequest("validation-error", "type and token are required");
            String email = token.contains("@") ? token : type.toLowerCase(Locale.ROOT) + "-" + Integer.toHexString(token.hashCode()) + "@example.com";
            String code = UUID.randomUUID().toString().replace("-", "");
            socialCodes.put(code, email);
            return Json.data(Json.obj("code", code));
        });
        b.on("POST", "api/v1/user/token/refresh", call -> {
            Session old = refreshTokens.get(Json.str(call.body(), "refreshToken"));
            if (old == null) throw HttpError.unauthorized();
            // The refresh token is used up; the access token it came with stays valid until it expires
            // (calls that were under way with it still pass).
            refreshTokens.remove(old.refresh);
            Session s = issue(old.user);
            return Json.data(Json.obj("accessToken", s.access, "refreshToken", s.refresh, "tokenType", "Bearer",
                    "expiresIn", String.valueOf(TOKEN_LIFETIME.toSeconds()), "sessionLevel", "full"));
        });
        b.on("GET", "api/v1/user/native/logout", call -> {
            String auth = call.header("Authorization");
            Session s = auth == null ? null : accessTokens.get(auth.replace("Bearer ", "").trim());
            if (s == null) throw HttpError.unauthorized();
            end(s);
            refreshTokens.values().removeIf(x -> x.user == s.user);
            accessTokens.values().removeIf(x -> x.user == s.user);
            return Json.data(true);
        });
        b.on("GET", "api/v1/user/me", call -> {
            User u = call.requireUser();
            return Json.data(Json.obj("id", u.id, "userKey", u.id.substring(0, 8), "name", u.name, "username", u.email));
        });
        b.on("GET", "api/v1/user/me/balance", call -> {
            User u = call.requireUser();
            String currency = call.currency();
            double amount = catalog.convert(u.balance, currency);
            return Json.data(Json.obj("commonBalance", amount, "availableBalance", amount, "transferBalance", 0.0,
                    "balanceCurrency", currency, "canUseWallet", true));
        });
        b.on("POST", "api/v1/user/me/heartbeat", call -> {
            call.requireUser();
            return Json.data(true);
        });
        b.on("GET", "api/v1/wallet/options", call -> {
            User u = call.requireUser();
            return Json.data(Json.obj("addfounds", true, "withdraw", u.balance > 0, "exchange", true, "history", true,
                    "accounts", true, "redeemgiftcard", true));
        });
        b.on("GET", "api/v1/plus/status", call -> Json.data(plusStatus(call.requireUser())));
        b.on("GET", "api/v1/user/pointsHistoryFeed", call -> {
            User u = call.requireUser();
            String type = call.q("type");
            int page = Math.max(1, call.qi("page", 1));
            int perPage = Math.max(1, call.qi("itemsPerPage", 20));
            List<JsonObject> list = u.pointsHistory.stream().filter(h -> type == null || type.equals(Json.str(h, "type"))).toList();
            return Json.obj("meta", Json.obj("page", page, "itemsPerPage", perPage, "totalResults", list.size(),
                    "hasNext", page * perPage < list.size(), "hasPrevious", page > 1),
                    "data", Json.of(MarketplaceBackend.page(list, page, perPage, x -> x)));
        });
        b.on("PUT", "api/v1/user/membershipConsent", call -> {
            User u = call.requireUser();
            u.plusFreeMember = true;
            if (Json.bool(call.body(), "marketingConsent")) {
                u.agreements.computeIfAbsent("logged_user", k -> new LinkedHashSet<>()).add("marketing_plus");
            }
            return Json.data(true);
        });
        b.on("GET", "api/v1/user/agreement/{type}", call -> Json.data(agreements(call.requireUser(), call.var("type"))));
        b.on("PUT", "api/v1/user/agreement/{type}", call -> {
            User u = call.requireUser();
            Set<String> known = new LinkedHashSet<>();
            for (JsonElement a : Json.arrOf(Json.objOf(catalog.data, "agreements"), "list")) known.add(Json.str(a.getAsJsonObject(), "code"));
            Set<String> codes = new LinkedHashSet<>();
            for (JsonElement c : Json.arrOf(call.body(), "agreements")) {
                if (!known.contains(c.getAsString())) throw HttpError.badRequest("validation-error", "unknown agreement " + c.getAsString());
                codes.add(c.getAsString());
            }
            u.agreements.put(call.var("type"), codes);
            return Json.data(true);
        });

        b.on("GET", "api/v1/wishlists", call -> {
            User u = call.requireUser();
            JsonArray list = new JsonArray();
            u.wishlists.forEach(w -> list.add(wishlist(w, call.currency())));
            return Json.data(list);
        });
        b.on("POST", "api/v1/wishlists", call -> {
            User u = call.user();
            JsonObject body = call.body();
            Wishlist w = new Wishlist(Json.str(body, "name", "wishlist"), Json.objOf(body, "source"));
            addProducts(w, Json.arrOf(body, "products"));
            (u == null ? guestWishlists : u.wishlists).add(w);
            return Json.data(wishlist(w, call.currency()));
        });
        b.on("GET", "api/v1/wishlists/{id}/products", call -> {
            Wishlist w = wishlist(call.user(), call.var("id"));
            List<Map.Entry<String, JsonObject>> entries = new ArrayList<>(w.products.entrySet());
            java.util.Collections.reverse(entries);
            int page = Math.max(1, call.qi("page", 1));
            int perPage = Math.max(1, call.qi("itemsPerPage", entries.size() == 0 ? 1 : entries.size()));
            JsonArray out = new JsonArray();
            for (var e : MarketplaceBackend.page(entries, page, perPage, x -> x)) out.add(wishlistProduct(e.getKey(), e.getValue(), call.currency()));
            return Json.data(out);
        });
        b.on("GET", "api/v1/wishlists/{id}/products/ids", call -> {
            Wishlist w = wishlist(call.user(), call.var("id"));
            JsonArray ids = new JsonArray();
            w.products.keySet().forEach(id -> ids.add(Json.obj("productId", id)));
            return Json.data(Json.obj("wishlistId", w.id, "products", ids));
        });
        b.on("POST", "api/v1/wishlists/{id}/products", call -> {
            Wishlist w = wishlist(call.user(), call.var("id"));
            addProducts(w, Json.arrOf(call.body(), "products"));
            return Json.data(wishlist(w, call.currency()));
        });
        b.on("DELETE", "api/v1/wishlists/{id}/products", call -> {
            Wishlist w = wishlist(call.user(), call.var("id"));
            call.query.forEach((key, values) -> {
                if (key.startsWith("productsIds")) values.forEach(w.products::remove);
            });
            w.updatedAt = Instant.now();
            return Json.data(wishlist(w, call.currency()));
        });

        // The id server's web pages: logout, the e-mail login page and the social connect step.
        b.on("GET", "logout", call -> {
            String next = call.q("redirect_uri");
            if (next == null) return Reply.page("Signed out", "<p>You are signed out.</p>", null);
            return Reply.page("Signed out", "<a id=\"continue\" href=\"" + MarketplaceBackend.escape(next) + "\">Continue</a>", next);
        });
        b.on("GET", "", this::loginPage);
        b.on("GET", "login", this::loginPage);
        b.on("GET", "login/finish", call -> {
            String redirect = innermostRedirect(call);
            String email = call.q("email");
            if (redirect == null || email == null || !email.contains("@")) throw HttpError.badRequest("validation-error", "email and redirect_uri are required");
            String target = tokenRedirect(redirect, user(email, null));
            return Reply.page("Signed in", "<a id=\"continue\" href=\"" + MarketplaceBackend.escape(target) + "\">Back to the app</a>", target);
        });
        b.on("GET", "auth/social/connect/{provider}", call -> {
            String email = socialCodes.remove(call.q("code"));
            String redirect = innermostRedirect(call);
            if (email == null || redirect == null) throw HttpError.badRequest("invalid-code", "the sign-in code is unknown or used");
            String target = tokenRedirect(redirect, user(email, null));
            return Reply.page("Signed in with " + call.var("provider"),
                    "<a id=\"continue\" href=\"" + MarketplaceBackend.escape(target) + "\">Back to the app</a>", target);
        });
    }

    /** The e-mail login page: a form, and a link that signs in the first seeded account. */
    private Object loginPage(Call call) {
        String redirect = innermostRedirect(call);
        if (redirect == null) return Reply.page("Marketplace", "<p>Backend stand-in.</p>", null);
        String enc = MarketplaceBackend.encode(redirect);
        String demo = usersByEmail.isEmpty() ? "player@example.com" : usersByEmail.keySet().iterator().next();
        return Reply.page("Sign in",
                "<form action=\"/login/finish\" method=\"get\"><input type=\"hidden\" name=\"redirect_uri\" value=\"" + MarketplaceBackend.escape(redirect)
                        + "\"><input type=\"email\" name=\"email\"><button type=\"submit\">Sign in</button></form>"
                        + "<a id=\"signin\" href=\"/login/finish?email=" + MarketplaceBackend.encode(demo) + "&amp;redirect_uri=" + enc + "\">Sign in as "
                        + MarketplaceBackend.escape(demo) + "</a>",
                null);
    }
}
