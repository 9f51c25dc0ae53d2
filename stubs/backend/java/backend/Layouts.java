/*
 * Stand-in for the marketplace backend: the home and landing page layouts (sections filled from the
 * catalog and the user's state: products, categories, deals with their discount tokens, bundles,
 * wishlist, Plus box, agreements), promo pages, the deal calendar and widget, the reward games
 * (fortune wheel, bonus box, Plus box), VAT MOSS rates and the analytics events the app sends.
 */
package backend;

import backend.Catalog.Deal;
import backend.Catalog.Offer;
import backend.Catalog.Product;
import backend.MarketplaceBackend.Call;
import backend.MarketplaceBackend.HttpError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.UUID;

final class Layouts {
    private final Catalog catalog;
    private final Random random = new Random();
    final List<JsonObject> events = new ArrayList<>();

    Layouts(Catalog catalog) {
        this.catalog = catalog;
    }

    // ---------------------------------------------------------------- helpers

    private static Instant hours(double h) {
        return Instant.now().plusSeconds((long) (h * 3600)).truncatedTo(ChronoUnit.SECONDS);
    }

    /** A hot deal on [p]'s best offer at [percent] off its price until [endsAt], with its discount token. */
    private Deal deal(Product p, double percent, Instant endsAt) {
        Offer offer = p.best();
        String token = "deal-" + Integer.toHexString((offer.id + endsAt.truncatedTo(ChronoUnit.HOURS)).hashCode());
        Deal deal = new Deal(token, offer, Json.round(offer.price * (100 - percent) / 100), endsAt);
        catalog.dealTokens.put(token, deal);
        return deal;
    }

    private List<Product> products(JsonObject source) {
        List<Product> list = new ArrayList<>();
        if (source.has("ids")) {
            for (JsonElement id : Json.arrOf(source, "ids")) list.add(catalog.products.get(id.getAsLong()));
        } else {
            long category = Json.num(source, "category", -1);
            catalog.products.values().stream().filter(p -> category < 0 || catalog.inCategory(p, category))
                    .filter(p -> !Json.bool(source, "bestsellers") || Json.bool(p.json, "bestseller"))
                    .filter(p -> !Json.bool(source, "preorders") || p.preorder())
                    .sorted("newest".equals(Json.str(source, "sort"))
                            ? Comparator.comparing((Product p) -> Json.str(p.json, "releaseDate", "")).reversed()
                            : Comparator.comparingDouble((Product p) -> -p.best().discountPercent()))
                    .forEach(list::add);
        }
        int limit = (int) Json.num(source, "limit", 20);
        return list.size() > limit ? list.subList(0, limit) : list;
    }

    private JsonObject pricing(Deal d, String currency) {
        Offer o = d.offer();
        double saved = o.suggestedPrice - d.price();
        return Json.obj("currency", currency, "basePrice", Json.money(d.price()), "price", Json.money(catalog.convert(d.price(), currency)),
                "baseMaxPrice", Json.money(o.suggestedPrice), "maxPrice", Json.money(catalog.convert(o.suggestedPrice, currency)),
                "discountUnit", false, "baseDiscountAmount", Json.money(saved), "discountAmount", Json.money(catalog.convert(saved, currency)),
                "discountPercent", String.valueOf(Math.round(saved / o.suggestedPrice * 100)));
    }

    // ---------------------------------------------------------------- sections

    /** The data of one section, computed from its "source" and merged over its seeded "data". */
    private JsonElement sectionData(JsonObject section, Call call, Accounts.User user) {
        JsonElement seeded = catalog.resolve(section.get("data"));
        JsonObject source = Json.objOf(section, "source");
        if (source == null) return seeded;
        String currency = call.currency();
        JsonObject data = seeded != null && seeded.isJsonObject() ? seeded.getAsJsonObject() : new JsonObject();
        switch (Json.str(source, "kind")) {
            case "products" -> {
                JsonArray items = new JsonArray();
                products(source).forEach(p -> items.add(catalog.horizonProduct(p, currency)));
                data.add("items", items);
            }
            case "productGroups" -> {
                JsonArray items = new JsonArray();
                products(source).forEach(p -> items.add(catalog.unibox(p, currency, null)));
                data.add("items", items);
            }
            case "wishlist" -> {
                JsonArray items = new JsonArray();
                for (var e : call.query.entrySet()) {
                    if (!e.getKey().startsWith("wishIds")) continue;
                    for (String id : e.getValue()) {
                        Product p = catalog.products.get(Long.parseLong(id));
                        if (p != null) items.add(catalog.horizonProduct(p, currency));
                    }
                }
                if (items.isEmpty() && user != null) {
                    user.wishlists.forEach(w -> w.products.keySet().forEach(id -> items.add(catalog.horizonProduct(catalog.product(id), currency))));
                }
                if (items.isEmpty()) return null;
                data.add("items", items);
            }
            case "categories" -> {
                JsonArray list = new JsonArray();
                long order = 0;
                for (JsonElement c : Json.arrOf(catalog.data, "categories")) {
                    JsonObject cat = c.getAsJsonObject();
                    list.add(Json.obj("id", cat.get("id"), "name", Json.str(cat, "name"), "defaultName", Json.str(cat, "name"),
                            "sortOrder", order++, "parentId", null, "categorySlug", Json.str(cat, "slug"),
                            "deeplink", catalog.baseUrl + "/category/" + cat.get("id").getAsLong()));
                }
                return list;
            }
            case "dealOfTheDay" -> {
                Product p = catalog.products.get(Json.num(source, "product", 0));
                Instant start = Instant.now().truncatedTo(ChronoUnit.DAYS);
                Deal d = deal(p, Json.dbl(source, "discountPercent", 20), start.plus(Duration.ofDays(1)));
                JsonObject pricing = pricing(d, currency);
                pricing.remove("basePrice");
                pricing.remove("baseMaxPrice");
                pricing.remove("baseDiscountAmount");
                pricing.remove("discountUnit");
                data.addProperty("slug", "deal-of-the-day");
                data.add("product", Json.obj("endDate", Json.isoMillis(d.endsAt()), "startDate", Json.isoMillis(start),
                        "verticalProductImageUrl", p.image(), "outOfStock", !p.inStock(), "pricing", pricing,
                        "productId", String.valueOf(p.id), "productName", p.name(), "offerId", d.offer().id,
                        "url", catalog.baseUrl + p.path(), "stockLimit", Json.num(source, "stockLimit", 100),
                        "stockAvailable", Math.min(d.offer().stock, Json.num(source, "stockLimit", 100)),
                        "discountToken", d.token(), "isWishListed", false));
            }
            case "happyHours" -> {
                JsonArray deals = new JsonArray();
                double offsetHours = Json.dbl(source, "startsInHours", 0);
                double length = Json.dbl(source, "hours", 2);
                for (JsonElement id : Json.arrOf(source, "ids")) {
                    Product p = catalog.products.get(id.getAsLong());
                    Instant start = hours(offsetHours - (offsetHours == 0 ? length / 2 : 0));
                    Instant end = start.plusSeconds((long) (length * 3600));
                    Deal d = deal(p, Json.dbl(source, "discountPercent", 30), end);
                    boolean active = offsetHours == 0;
                    deals.add(Json.obj("id", d.token(), "status", active ? "active" : "upcoming", "startDate", Json.isoMillis(start),
                            "endDate", Json.isoMillis(end), "productId", String.valueOf(p.id), "offerId", d.offer().id, "productName", p.name(),
                            "discountToken", active ? d.token() : null,
                            "pricing", Json.obj("price", catalog.convert(d.price(), currency), "maxPrice", catalog.convert(d.offer().suggestedPrice, currency),
                                    "currency", currency, "discountPercent", (int) Math.round((1 - d.price() / d.offer().suggestedPrice) * 100)),
                            "stockLimit", 50, "stockAvailable", Math.min(50, d.offer().stock), "outOfStock", !p.inStock(),
                            "layout", Json.obj("backgroundImage", p.image())));
                    offsetHours += length;
                }
                data.add("items", Json.arr(Json.obj("deals", deals)));
            }
            case "bundles" -> {
                JsonArray items = new JsonArray();
                catalog.bundles.values().forEach(b -> items.add(catalog.bundle(b, currency)));
                data.add("items", items);
            }
            case "promoCalendar" -> {
                return calendar(Json.str(source, "slug"), currency);
            }
            case "productBanner" -> {
                Product p = catalog.products.get(Json.num(source, "product", 0));
                Offer o = p.best();
                return Json.obj("catalogId", String.valueOf(p.id), "name", p.name(),
                        "image", Json.obj("url", p.image(), "height", "800", "width", "600"), "currency", currency,
                        "prices", Json.obj("discountAmount", Json.money(catalog.convert(o.suggestedPrice - o.price, currency)),
                                "discountPercent", String.valueOf(o.discountPercent()), "price", Json.money(catalog.convert(o.price, currency)),
                                "suggestedPrice", Json.money(catalog.convert(o.suggestedPrice, currency)), "basePrice", Json.money(o.price),
                                "baseSuggestedPrice", Json.money(o.suggestedPrice)),
                        "url", catalog.baseUrl + p.path());
            }
            case "plusBox" -> data = plusBox(user, currency, data);
            case "userAgreements" -> {
                JsonObject config = Json.objOf(catalog.data, "agreements");
                JsonArray mine = new JsonArray();
                if (user != null) {
                    var accepted = user.agreements.getOrDefault("logged_user", java.util.Set.of());
                    Json.arrOf(config, "list").forEach(a -> {
                        if (accepted.contains(Json.str(a.getAsJsonObject(), "code"))) mine.add(a);
                    });
                }
                data.add("agreements", Json.obj("show_agreements", mine.isEmpty(), "agreements", Json.arrOf(config, "list"), "user_agreements", mine));
            }
            default -> throw new IllegalStateException("unknown section source " + source);
        }
        return data;
    }

    private JsonObject layout(JsonObject page, Call call) {
        Accounts.User user = call.user();
        JsonArray sections = new JsonArray();
        for (JsonElement s : Json.arrOf(page, "sections")) sections.add(section(s.getAsJsonObject(), call, user));
        JsonArray slots = new JsonArray();
        for (JsonElement s : Json.arrOf(page, "slots")) slots.add(section(s.getAsJsonObject(), call, user));
        return Json.obj("id", Json.str(page, "id"), "sections", sections, "components", Json.arrOf(catalog.data, "components"),
                "slots", slots, "meta", Json.objOf(page, "meta"));
    }

    private JsonObject section(JsonObject s, Call call, Accounts.User user) {
        return Json.obj("id", Json.str(s, "id"), "componentId", Json.str(s, "componentId"), "staticProps", catalog.resolve(s.get("staticProps")),
                "data", sectionData(s, call, user), "slots", s.get("slots"));
    }

    /** A deal calendar: one item per day from its start; today's deal is active and carries its token. */
    private JsonObject calendar(String slug, String currency) {
        JsonObject config = Json.objOf(Json.objOf(catalog.data, "dealCalendars"), slug);
        if (config == null) throw HttpError.notFound("deal calendar " + slug + " does not exist");
        LocalDate first = LocalDate.now(ZoneOffset.UTC).minusDays(Json.num(config, "startedDaysAgo", 0));
        JsonArray deals = new JsonArray();
        int day = 0;
        for (JsonElement id : Json.arrOf(config, "ids")) {
            Product p = catalog.products.get(id.getAsLong());
            Instant start = first.plusDays(day).atStartOfDay(ZoneOffset.UTC).toInstant();
            Instant end = start.plus(Duration.ofDays(1));
            Instant now = Instant.now();
            String status = now.isBefore(start) ? "upcoming" : now.isBefore(end) ? "active" : "ended";
            Deal d = deal(p, Json.dbl(config, "discountPercent", 25), end);
            deals.add(Json.obj("id", slug + "-" + (day + 1), "distributionSlug", slug, "productId", String.valueOf(p.id), "productName", p.name(),
                    "productHref", catalog.baseUrl + p.path(), "productCanActivate", p.activatableIn(catalog.countryCode()),
                    "productRegion", p.tag("regions"), "productType", p.tag("productKind"), "productPlatform", p.tag("drmGaming"),
                    "offerId", d.offer().id, "startDate", Json.isoMillis(start), "endDate", Json.isoMillis(end), "status", status,
                    "itemType", "product", "mainImage", p.image(), "verticalProductImageUrl", p.image(), "horizontalProductImageUrl", p.image(),
                    "outOfStock", !p.inStock(), "pricing", pricing(d, currency),
                    "layout", Json.obj("backgroundImage", catalog.abs(Json.str(config, "background")),
                            "calendarOpenImage", catalog.abs(Json.str(config, "openImage")), "calendarClosedImage", catalog.abs(Json.str(config, "closedImage"))),
                    "discountToken", "active".equals(status) ? d.token() : null));
            day++;
        }
        return Json.obj("items", Json.arr(Json.obj("id", slug, "slug", slug, "deals", deals)));
    }

    // ---------------------------------------------------------------- reward games

    private JsonObject plusBoxProduct(Deal d, String currency) {
        Product p = d.offer().product;
        JsonObject u = catalog.unibox(p, currency, d);
        JsonObject meta = u.getAsJsonObject("meta");
        meta.addProperty("productBaseId", Json.str(p.json, "baseId"));
        meta.addProperty("baseDiscountAmount", Json.money(d.offer().suggestedPrice - d.price()));
        JsonArray media = new JsonArray();
        for (JsonElement m : Json.arrOf(u, "media")) {
            JsonObject mo = m.getAsJsonObject();
            media.add(Json.obj("type", "image", "id", Json.str(mo, "id"), "originalWidth", 600, "originalHeight", 800, "imageUrl", Json.str(mo, "imageUrl")));
        }
        u.add("media", media);
        u.getAsJsonObject("price").getAsJsonObject("discount").addProperty("source", "plus-box");
        u.add("itemSource", Json.obj("type", "marketplace", "sellersCount", p.sellersInStock()));
        u.add("activationCountry", null);
        u.addProperty("isContextItem", false);
        u.getAsJsonObject("cartItem").addProperty("context", "PLUS");
        return u;
    }

    private JsonObject plusBox(Accounts.User user, String currency, JsonObject data) {
        JsonObject config = Json.objOf(catalog.data, "plusBox");
        boolean member = user != null && user.hasPlus();
        JsonObject reward = member ? reward(user, currency) : null;
        data.addProperty("plusBoxEnable", true);
        data.addProperty("rewardAvailable", member && (user.nextPlusBoxReward == null || user.nextPlusBoxReward.isBefore(Instant.now())));
        data.add("rewardAvailableUntil", reward == null ? null : reward.get("rewardAvailableUntil"));
        data.add("addToCart", reward == null ? null : reward.get("addToCart"));
        data.add("discountCode", reward == null ? null : reward.get("discountCode"));
        data.addProperty("nextReward", member && user.nextPlusBoxReward != null ? Json.isoMillis(user.nextPlusBoxReward) : null);
        data.addProperty("rewardAddToCartPrice", Json.money(catalog.convert(Json.dbl(config, "rewardPrice", 1), currency)));
        data.addProperty("rewardToValue", Json.str(config, "maxDiscount"));
        data.addProperty("rewardAddToCartCurrency", currency);
        return data;
    }

    /** The user's current Plus box reward (PlusBoxDetailsDTO), null when none was drawn yet. */
    private JsonObject reward(Accounts.User user, String currency) {
        JsonObject r = user.plusBoxReward;
        if (r == null) return null;
        Instant until = Instant.parse(Json.str(r, "until"));
        JsonObject out = Json.obj("rewardAvailable", until.isAfter(Instant.now()),
                "discountCode", null, "addToCart", null, "nextReward", Json.isoMillis(user.nextPlusBoxReward),
                "rewardAvailableUntil", Json.isoMillis(until));
        if (r.has("code")) {
            out.add("discountCode", Json.obj("code", Json.str(r, "code"), "discount", Json.obj("discountPercent", Json.str(r, "percent"))));
        } else {
            Deal d = catalog.dealTokens.get(Json.str(r, "token"));
            if (d != null) out.add("addToCart", Json.obj("product", plusBoxProduct(d, currency)));
        }
        return out;
    }

    private JsonObject drawPlusBoxReward(Accounts.User user) {
        JsonObject config = Json.objOf(catalog.data, "plusBox");
        JsonArray rewards = Json.arrOf(config, "rewards");
        int roll = random.nextInt(100);
        JsonObject chosen = rewards.get(rewards.size() - 1).getAsJsonObject();
        int sum = 0;
        for (JsonElement e : rewards) {
            sum += (int) Json.num(e.getAsJsonObject(), "chance", 0);
            if (roll < sum) {
                chosen = e.getAsJsonObject();
                break;
            }
        }
        Instant until = Instant.now().plus(Duration.ofDays(7));
        JsonObject r = Json.obj("until", until.toString());
        if ("product".equals(Json.str(chosen, "type"))) {
            JsonArray ids = Json.arrOf(config, "products");
            Product p = catalog.products.get(ids.get(random.nextInt(ids.size())).getAsLong());
            Deal d = new Deal("plusbox-" + UUID.randomUUID(), p.best(), Json.dbl(config, "rewardPrice", 1), until);
            catalog.dealTokens.put(d.token(), d);
            r.addProperty("token", d.token());
        } else {
            long from = Json.num(chosen, "fromValue", 5);
            long to = Json.num(chosen, "toValue", 10);
            r.addProperty("code", "PLUSBOX-" + UUID.randomUUID().toString().substring(0, 6).toUpperCase());
            r.addProperty("percent", String.valueOf(from + random.nextInt((int) (to - from + 1))));
            registerCoupon(Json.str(r, "code"), Json.num(r, "percent", 5));
        }
        user.nextPlusBoxReward = until;
        user.plusBoxReward = r;
        return r;
    }

    /** A discount code won in a game becomes a coupon the cart accepts. */
    private void registerCoupon(String code, long percent) {
        JsonArray coupons = catalog.data.getAsJsonArray("coupons");
        coupons.add(Json.obj("code", code, "percent", percent, "campaign", "rewards"));
    }

    private JsonObject wheelDiscount(JsonObject code) {
        Instant validTo = Instant.parse(Json.str(code, "validTo"));
        return Json.obj("code", Json.str(code, "code"), "validTo", Json.isoMillis(validTo),
                "remainingTTL", String.valueOf(Math.max(0, Duration.between(Instant.now(), validTo).toSeconds())),
                "discount", Json.obj("id", Json.str(code, "id"), "unit", Json.str(code, "unit"), "value", Json.str(code, "value")),
                "campaign", Json.obj("id", Json.str(code, "campaign")));
    }

    private JsonObject spin(JsonArray discounts, String campaign) {
        List<JsonObject> visible = new ArrayList<>();
        discounts.forEach(d -> {
            if (!Json.bool(Json.objOf(d.getAsJsonObject(), "params"), "hidden")) visible.add(d.getAsJsonObject());
        });
        JsonObject won = visible.get(random.nextInt(visible.size()));
        String code = campaign.toUpperCase() + "-" + UUID.randomUUID().toString().substring(0, 6).toUpperCase();
        registerCoupon(code, Json.num(won, "value", 5));
        return Json.obj("code", code, "id", Json.str(won, "id"), "unit", Json.str(won, "unit"), "value", Json.str(won, "value"),
                "campaign", campaign, "validTo", Instant.now().plus(Duration.ofDays(1)).truncatedTo(ChronoUnit.SECONDS).toString());
    }

    // ---------------------------------------------------------------- routes

    void routes(MarketplaceBackend b) {
        b.on("GET", "api/v1/home/sections", call -> {
            JsonObject pages = Json.objOf(catalog.data, "landingPages");
            String context = call.q("contextId");
            JsonObject page = context != null && pages.has(context) ? Json.objOf(pages, context) : Json.objOf(catalog.data, "home");
            return Json.data(layout(page, call));
        });
        b.on("GET", "api/v1/lp/sections", call -> {
            JsonObject page = Json.objOf(Json.objOf(catalog.data, "landingPages"), call.q("contextId"));
            if (page == null) throw HttpError.notFound("landing page " + call.q("contextId") + " does not exist");
            return Json.data(layout(page, call));
        });
        b.on("GET", "api/v1/promo/{promo}/details", call -> {
            JsonObject promo = Json.objOf(Json.objOf(catalog.data, "promos"), call.var("promo"));
            if (promo == null) throw HttpError.notFound("promo " + call.var("promo") + " does not exist");
            String currency = call.currency();
            JsonArray items = new JsonArray();
            for (JsonElement id : Json.arrOf(promo, "ids")) {
                Product p = catalog.products.get(id.getAsLong());
                Offer o = p.best();
                Catalog.Seller s = o.seller;
                items.add(Json.obj("id", p.id, "catalogId", p.id, "name", p.name(), "image", p.image(), "platform", 1,
                        "region", p.tag("regions"), "type", Json.str(p.json, "type"), "inStock", p.inStock(), "offerId", o.id,
                        "isPreorder", p.preorder(), "productType", p.tag("productKind"),
                        "user", Json.obj("id", s.id, "username", s.name(), "rating", (float) s.positiveRatio(), "count", s.comments.size(),
                                "avatar", catalog.abs(Json.str(s.json, "avatar")), "encodedUuid", Json.str(s.json, "encodedUuid")),
                        "activationInstructionUrl", catalog.abs(Json.str(p.json, "activationGuide")), "currency", currency,
                        "displayDiscount", Json.obj("type", "standard", "price", Json.money(catalog.convert(o.price, currency)),
                                "maxPrice", Json.money(catalog.convert(o.suggestedPrice, currency)), "discountPercent", String.valueOf(o.discountPercent()))));
            }
            return Json.data(Json.obj("banner", catalog.abs(Json.str(promo, "banner")), "weeklySaleTitle", Json.str(promo, "title"),
                    "items", items, "dateEnd", Json.isoMillis(hours(Json.dbl(promo, "endsInHours", 72))), "shareText", Json.str(promo, "shareText"),
                    "url", catalog.baseUrl + "/customsale?promo=" + call.var("promo"), "discountCode", Json.str(promo, "discountCode"),
                    "discountCodeDescription", Json.str(promo, "discountCodeDescription")));
        });
        b.on("GET", "api/v1/dealCalendar", call -> Json.data(calendar(call.q("placementSlug"), call.currency())));
        b.on("GET", "api/v1/dealWidget", call -> {
            JsonObject widget = Json.objOf(catalog.data, "dealWidget");
            Product p = catalog.products.get(Json.num(widget, "product", 0));
            Instant start = Instant.now().truncatedTo(ChronoUnit.HOURS);
            Deal d = deal(p, Json.dbl(widget, "discountPercent", 30), start.plus(Duration.ofHours(Json.num(widget, "hours", 3))));
            return Json.data(Json.obj("deeplink", catalog.baseUrl + p.path(), "endDate", Json.isoMillis(d.endsAt()),
                    "pricing", pricing(d, call.currency()), "productId", String.valueOf(p.id), "productName", p.name(),
                    "startDate", Json.isoMillis(start), "title", Json.str(widget, "title"), "verticalProductImageUrl", p.image()));
        });
        b.on("GET", "api/v1/plusbox/landingpage", call -> {
            JsonObject config = Json.objOf(catalog.data, "plusBox");
            String currency = call.currency();
            JsonArray products = new JsonArray();
            for (JsonElement id : Json.arrOf(config, "products")) {
                Product p = catalog.products.get(id.getAsLong());
                products.add(plusBoxProduct(new Deal(null, p.best(), Json.dbl(config, "rewardPrice", 1), Instant.now()), currency));
            }
            return Json.data(Json.obj("rewardAddToCartPrice", (int) Math.ceil(catalog.convert(Json.dbl(config, "rewardPrice", 1), currency)),
                    "rewardAddToCartCurrency", currency, "discountMaxValue", Json.num(config, "maxDiscount", 50),
                    "productsToBeDrawn", products, "rewards", Json.arrOf(config, "rewards"), "termsURL", catalog.abs(Json.str(config, "terms"))));
        });
        b.on("POST", "api/v1/plusbonusbox/reward", call -> {
            Accounts.User user = call.requireUser();
            if (!user.hasPlus()) throw HttpError.of(403, "plus-required", "the Plus box is for Plus members");
            if (user.nextPlusBoxReward == null || user.nextPlusBoxReward.isBefore(Instant.now())) drawPlusBoxReward(user);
            return Json.data(reward(user, call.currency()));
        });
        b.on("GET", "api/v1/fortunewheel", call -> {
            Accounts.User user = call.requireUser();
            JsonObject wheel = Json.objOf(catalog.data, "fortuneWheel");
            JsonObject cached = null;
            if (user.wheelCode != null && Instant.parse(Json.str(user.wheelCode, "validTo")).isAfter(Instant.now())) {
                cached = Json.obj("name", Json.str(user.wheelCode, "code"),
                        "remainingTTL", (int) Duration.between(Instant.now(), Instant.parse(Json.str(user.wheelCode, "validTo"))).toSeconds(),
                        "pack", Json.obj("id", Json.str(user.wheelCode, "id"), "unit", Json.str(user.wheelCode, "unit"), "value", Json.str(user.wheelCode, "value")));
            }
            return Json.data(Json.obj("cachedCode", cached, "discounts", Json.arrOf(wheel, "discounts")));
        });
        b.on("POST", "api/v1/fortunewheel", call -> {
            Accounts.User user = call.requireUser();
            if (user.nextSpin == null || user.nextSpin.isBefore(Instant.now())) {
                user.wheelCode = spin(Json.arrOf(Json.objOf(catalog.data, "fortuneWheel"), "discounts"), "wheel");
                user.nextSpin = Instant.now().plus(Duration.ofDays(1));
            }
            return Json.data(wheelDiscount(user.wheelCode));
        });
        b.on("POST", "api/v1/quatevel", call -> {
            Accounts.User user = call.requireUser();
            if (user.quateVelCode == null) user.quateVelCode = spin(Json.arrOf(Json.objOf(catalog.data, "bonusBox"), "discounts"), "bonus");
            return Json.data(wheelDiscount(user.quateVelCode));
        });
        b.on("GET", "api/v2/vatMossStates", call -> Json.data(Json.arrOf(Json.objOf(catalog.data, "vatMoss"), "states")));
        b.on("GET", "api/v1/vatMossRates", call -> {
            String state = call.q("filterState");
            String query = call.q("filterQuery");
            int limit = call.qi("itemsPerPage", 10);
            JsonArray out = new JsonArray();
            for (JsonElement r : Json.arrOf(Json.objOf(catalog.data, "vatMoss"), "rates")) {
                JsonObject rate = r.getAsJsonObject();
                if (out.size() >= limit) break;
                if (state != null && !state.equals(Json.str(rate, "state"))) continue;
                if (query != null && !Json.str(rate, "zipCode").startsWith(query)
                        && !Json.str(rate, "city").toLowerCase().startsWith(query.toLowerCase())) continue;
                out.add(rate);
            }
            return Json.data(out);
        });
        b.on("POST", "api/v1/events", call -> {
            for (JsonElement e : Json.arrOf(call.body(), "events")) events.add(e.isJsonObject() ? e.getAsJsonObject() : Json.obj("value", e));
            return Json.obj("received", events.size());
        });
    }
}
