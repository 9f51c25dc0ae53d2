/*
 * Stand-in for the marketplace backend: the seeded catalog (products with offers, sellers and their
 * ratings, bundles, categories, currencies, translations, country settings) read from
 * stubs/backend/catalog.json, the product shapes the mobile API answers with, and search computed
 * over the catalog.
 */
package backend;

import backend.MarketplaceBackend.Call;
import backend.MarketplaceBackend.HttpError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Catalog {
    final JsonObject data;
    final String baseUrl;
    final String baseCurrency;
    private final Map<String, Double> rates = new LinkedHashMap<>();
    final Map<Long, Product> products = new LinkedHashMap<>();
    final Map<String, Offer> offers = new HashMap<>();
    final Map<String, Seller> sellers = new LinkedHashMap<>();
    final Map<String, Bundle> bundles = new LinkedHashMap<>();
    private final Map<Long, JsonObject> categories = new LinkedHashMap<>();
    private final Map<Long, Long> categoryParents = new HashMap<>();
    /** Hot-deal discount tokens handed out with deals: token -> the deal it prices. */
    final Map<String, Deal> dealTokens = new HashMap<>();

    final class Product {
        final long id;
        final JsonObject json;
        final List<Offer> offers = new ArrayList<>();

        Product(JsonObject json) {
            this.json = json;
            this.id = json.get("id").getAsLong();
        }

        String name() {
            return Json.str(json, "name");
        }

        String slug() {
            return Json.str(json, "slug");
        }

        long category() {
            return Json.num(json, "category", 0);
        }

        String tag(String code) {
            return Json.str(Json.objOf(json, "tags"), code);
        }

        boolean preorder() {
            return Json.bool(json, "preorder");
        }

        String path() {
            return "/" + slug() + "-i" + id;
        }

        String image() {
            JsonArray images = Json.arrOf(json, "images");
            return images.isEmpty() ? null : abs(images.get(0).getAsString());
        }

        String typeCode() {
            return Json.str(json, "typeCode", "GAME");
        }

        boolean physical() {
            return "physical".equals(Json.str(json, "type"));
        }

        /** Whether the app may show the product's orders and sell it ("mobileEnabled": false in the catalog says no). */
        boolean mobile() {
            return !json.has("mobileEnabled") || Json.bool(json, "mobileEnabled");
        }

        /** The cheapest offer in stock, else the cheapest one. */
        Offer best() {
            return offers.stream().filter(o -> o.stock > 0).min(Comparator.comparingDouble(o -> o.price))
                    .orElse(offers.stream().min(Comparator.comparingDouble(o -> o.price)).orElse(null));
        }

        boolean inStock() {
            return offers.stream().anyMatch(o -> o.stock > 0);
        }

        int sellersInStock() {
            return (int) offers.stream().filter(o -> o.stock > 0).count();
        }

        boolean activatableIn(String country) {
            JsonElement regions = json.get("regions");
            if (country == null || regions == null || !regions.isJsonArray()) return true;
            for (JsonElement r : regions.getAsJsonArray()) if (r.getAsString().equalsIgnoreCase(country)) return true;
            return false;
        }
    }

    static final class Offer {
        final String id;
        final Product product;
        final Seller seller;
        final double price;
        final double suggestedPrice;
        final double plusPrice;
        int stock;

        Offer(JsonObject json, Product product, Seller seller) {
            this.id = Json.str(json, "id");
            this.product = product;
            this.seller = seller;
            this.price = Json.dbl(json, "price", 0);
            this.suggestedPrice = Json.dbl(json, "suggestedPrice", price);
            this.plusPrice = Json.dbl(json, "plusPrice", price);
            this.stock = (int) Json.num(json, "stock", 100);
        }

        int discountPercent() {
            return suggestedPrice > price ? (int) Math.round((1 - price / suggestedPrice) * 100) : 0;
        }
    }

    static final class Seller {
        final String id;
        final JsonObject json;
        final List<JsonObject> comments = new ArrayList<>();

        Seller(JsonObject json) {
            this.json = json;
            this.id = Json.str(json, "id");
        }

        String name() {
            return Json.str(json, "name");
        }

        String uuid() {
            return Json.str(json, "uuid");
        }

        long count(int rate) {
            return comments.stream().filter(c -> Json.num(c, "rate", 0) == rate).count();
        }

        int positiveRatio() {
            long all = comments.size();
            return all == 0 ? 100 : (int) (count(1) * 100 / all);
        }
    }

    final class Bundle {
        final String id;
        final JsonObject json;
        final List<Product> items = new ArrayList<>();

        Bundle(JsonObject json) {
            this.json = json;
            this.id = Json.str(json, "id");
            for (JsonElement p : Json.arrOf(json, "products")) items.add(products.get(p.getAsLong()));
        }

        double regularPrice() {
            return items.stream().mapToDouble(p -> p.best().price).sum();
        }

        double price() {
            return Json.round(regularPrice() * (100 - Json.num(json, "discountPercent", 0)) / 100.0);
        }
    }

    /** A discounted deal (deal of the day, happy hours, calendar): its offer at a lower price until it ends. */
    record Deal(String token, Offer offer, double price, Instant endsAt) {
    }

    Catalog(JsonObject data, String baseUrl) {
        this.data = data;
        this.baseUrl = baseUrl;
        this.baseCurrency = Json.str(data, "baseCurrency", "EUR");
        Json.objOf(data, "currencies").entrySet().forEach(e -> rates.put(e.getKey(), e.getValue().getAsDouble()));
        for (JsonElement s : Json.arrOf(data, "sellers")) {
            Seller seller = new Seller(s.getAsJsonObject());
            sellers.put(seller.id, seller);
        }
        for (JsonElement c : Json.arrOf(data, "comments")) {
            JsonObject comment = c.getAsJsonObject();
            sellers.get(Json.str(comment, "seller")).comments.add(comment);
        }
        for (JsonElement p : Json.arrOf(data, "products")) {
            Product product = new Product(p.getAsJsonObject());
            products.put(product.id, product);
            for (JsonElement o : Json.arrOf(product.json, "offers")) {
                JsonObject oj = o.getAsJsonObject();
                Offer offer = new Offer(oj, product, sellers.get(Json.str(oj, "seller")));
                product.offers.add(offer);
                offers.put(offer.id, offer);
            }
        }
        for (JsonElement b : Json.arrOf(data, "bundles")) {
            Bundle bundle = new Bundle(b.getAsJsonObject());
            bundles.put(bundle.id, bundle);
        }
        indexCategories(Json.arrOf(data, "categories"), null);
    }

    private void indexCategories(JsonArray list, Long parent) {
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            long id = c.get("id").getAsLong();
            categories.put(id, c);
            if (parent != null) categoryParents.put(id, parent);
            indexCategories(Json.arrOf(c, "children"), id);
        }
    }

    // ---------------------------------------------------------------- reference data

    String abs(String path) {
        return path == null || path.startsWith("http") ? path : baseUrl + path;
    }

    /** Copies seeded layout JSON: {"hoursFromNow": n} becomes a date, "/..." strings become links to this server. */
    JsonElement resolve(JsonElement e) {
        if (e == null || e.isJsonNull()) return e;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            return p.isString() && p.getAsString().startsWith("/") ? new JsonPrimitive(abs(p.getAsString())) : p;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            e.getAsJsonArray().forEach(x -> out.add(resolve(x)));
            return out;
        }
        JsonObject o = e.getAsJsonObject();
        if (o.has("hoursFromNow") && o.size() == 1) return new JsonPrimitive(Json.isoMillis(Instant.now().plusSeconds((long) (o.get("hoursFromNow").getAsDouble() * 3600))));
        JsonObject out = new JsonObject();
        o.entrySet().forEach(x -> out.add(x.getKey(), resolve(x.getValue())));
        return out;
    }

    String currency(String requested) {
        return requested != null && rates.containsKey(requested.toUpperCase(Locale.ROOT)) ? requested.toUpperCase(Locale.ROOT) : baseCurrency;
    }

    /** A base-currency amount in [currency]. */
    double convert(double base, String currency) {
        return Json.round(base * rates.getOrDefault(currency, 1.0));
    }

    String countryCode() {
        return Json.str(Json.objOf(data, "country"), "countryCode");
    }

    JsonObject countrySettings(boolean blocked) {
        JsonObject settings = Json.objOf(data, "country").deepCopy();
        if (blocked) settings.add("blockedInfo", resolve(data.get("blockedInfo")));
        return settings;
    }

    JsonObject category(long id) {
        return categories.get(id);
    }

    boolean inCategory(Product p, long category) {
        for (Long c = p.category(); c != null; c = categoryParents.get(c)) {
            if (c == category) return true;
        }
        return false;
    }

    /** The category tree in the shape of CategoryDto: categorySlug, id, childCategories. */
    private JsonArray categoryTree(JsonArray list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            out.add(Json.obj("label", Json.str(c, "name"), "name", Json.str(c, "name"), "defaultName", Json.str(c, "name"),
                    "categorySlug", Json.str(c, "slug"), "id", c.get("id"), "childCategories", categoryTree(Json.arrOf(c, "children"))));
        }
        return out;
    }

    // ---------------------------------------------------------------- product shapes

    /** The search/unibox product (ProductUniboxDTO). */
    JsonObject unibox(Product p, String currency, Deal deal) {
        Offer offer = deal != null ? deal.offer : p.best();
        double price = deal != null ? deal.price : offer.price;
        JsonArray media = new JsonArray();
        int i = 0;
        for (JsonElement img : Json.arrOf(p.json, "images")) {
            media.add(Json.obj("type", "image", "originalWidth", "600", "originalHeight", "800", "id", p.id + "-" + i++,
                    "imageUrl", abs(img.getAsString())));
        }
        JsonArray tags = new JsonArray();
        Json.objOf(p.json, "tags").entrySet().forEach(t -> tags.add(Json.obj("icon", null, "name", tagName(t.getKey()),
                "code", t.getKey(), "value", t.getValue().getAsString())));
        return Json.obj(
                "meta", Json.obj("productId", String.valueOf(p.id), "categorySlug", Json.str(category(p.category()), "slug"),
                        "offerId", offer.id, "sellerId", offer.seller.id, "basePrice", Json.money(price),
                        "productTypeCode", p.typeCode(), "specialKinds", Json.arrOf(p.json, "specialKinds"),
                        "events", null, "eventsExternal", null),
                "name", p.name(),
                "path", p.path(),
                "deeplink", null,
                "stockStatus", p.inStock() ? "IN_STOCK" : "OUT_OF_STOCK",
                "media", media,
                "tags", tags,
                "price", Json.obj("amount", Json.money(convert(price, currency)), "currency", currency,
                        "discount", offer.suggestedPrice > price ? Json.obj(
                                "beforeDiscountPrice", Json.money(convert(offer.suggestedPrice, currency)),
                                "amount", Json.money(convert(offer.suggestedPrice - price, currency)),
                                "percent", String.valueOf(Math.round((1 - price / offer.suggestedPrice) * 100))) : null),
                "itemSource", Json.obj("type", "marketplace", "sellerName", offer.seller.name(), "sellersCount", p.sellersInStock(),
                        "sellerCompanyName", Json.str(offer.seller.json, "companyName")),
                "cartItem", Json.obj("offerId", offer.id, "context", deal != null ? "HOT-DEAL" : "STANDARD",
                        "discountToken", deal != null ? deal.token : null),
                "originalProductName", p.name());
    }

    private String tagName(String code) {
        for (JsonElement t : Json.arrOf(data, "tags")) {
            if (code.equals(Json.str(t.getAsJsonObject(), "slug"))) return Json.str(t.getAsJsonObject(), "name");
        }
        return code;
    }

    /** The flat product of search aggregator, DLC and bestseller lists (SearchProductDTO). */
    JsonObject searchProduct(Product p, String currency) {
        Offer offer = p.best();
        return Json.obj(
                "id", p.id, "name", p.name(),
                "attributes", Json.obj("bestseller", Json.bool(p.json, "bestseller"), "preorder", p.preorder(),
                        "g2aPlus", offer.plusPrice < offer.price, "freeShipping", !p.physical(), "isAccount", "account".equals(Json.str(p.json, "kind"))),
                "image", image(p),
                "currency", currency,
                "price", convert(offer.price, currency),
                "basePrice", offer.price,
                "maxPrice", convert(offer.suggestedPrice, currency),
                "plusPrice", convert(offer.plusPrice, currency),
                "quantity", offer.stock,
                "releaseDate", Json.str(p.json, "releaseDate"),
                "slug", p.slug(),
                "type", p.physical() ? "physical" : "digital",
                "discount", String.valueOf(offer.discountPercent()),
                "offerId", offer.id,
                "sellerName", offer.seller.name(),
                "sellerCount", p.sellersInStock(),
                "soldOut", !p.inStock(),
                "adUnit", null);
    }

    /** The home feed product (HorizonProduct): the search product without plus/base prices of the seller. */
    JsonObject horizonProduct(Product p, String currency) {
        JsonObject o = searchProduct(p, currency);
        o.remove("basePrice");
        o.remove("soldOut");
        o.remove("adUnit");
        o.addProperty("plusPrice", (String) null);
        return o;
    }

    private JsonObject image(Product p) {
        String url = p.image();
        return Json.obj("sources", url == null ? Json.arr() : Json.arr(Json.obj("name", "cover", "url", url, "width", 300)),
                "defaultSource", "cover");
    }

    /** The product page (ProductDetailsDTO). */
    JsonObject productDetails(Product p, String currency) {
        Offer offer = p.best();
        JsonArray images = new JsonArray();
        for (JsonElement img : Json.arrOf(p.json, "images")) images.add(Json.obj("url", abs(img.getAsString()), "width", 600, "height", 800));
        JsonArray videos = new JsonArray();
        for (JsonElement v : Json.arrOf(p.json, "videos")) videos.add(Json.obj("url", v.getAsString(), "width", 1280, "height", 720));
        JsonArray pegi = new JsonArray();
        for (JsonElement r : Json.arrOf(p.json, "pegi")) pegi.add(Json.obj("url", abs(r.getAsString())));
        JsonObject tags = Json.objOf(p.json, "tags");
        return Json.obj(
                "catalogId", p.id, "name", p.name(),
                "media", Json.obj("backgroundImage", images.isEmpty() ? null : images.get(0), "images", images, "videos", videos),
                "preOrderMarker", p.preorder(),
                "price", Json.obj("basePrice", offer.price, "convertedPrice", convert(offer.price, currency), "currency", currency),
                "releaseDate", Json.str(p.json, "releaseDate"),
                "slug", p.slug(),
                "smallImage", p.image(),
                "type", Json.str(p.json, "type", "egoods"),
                "urlPath", p.path(),
                "sellerName", offer.seller.name(),
                "sellerCount", p.sellersInStock(),
                "offerId", offer.id,
                "discount", Json.obj("type", "standard", "price", convert(offer.price, currency),
                        "suggestedPrice", convert(offer.suggestedPrice, currency),
                        "discountPercent", String.valueOf(offer.discountPercent()), "discountText", null),
                "variant", Json.obj("drm", variantItem(tags, "drmGaming", 1), "kind", variantItem(tags, "productKind", 4),
                        "region", variantItem(tags, "regions", 9), "device", variantItem(tags, "device", 39)),
                "requirements", Json.objOf(p.json, "requirements"),
                "languages", Json.arrOf(p.json, "languages"),
                "ratings", Json.obj("esrb", Json.arr(), "usk", Json.arr(), "pegi", pegi),
                "translatable", Json.obj("description", Json.str(p.json, "description")),
                "extraDescriptions", Json.str(p.json, "extraDescription") == null ? null : Json.obj("content", Json.str(p.json, "extraDescription")),
                "productType", Json.obj("name", Json.str(category(p.category()), "name"), "kind", Json.str(p.json, "kind"), "lang", "en"),
                "attributes", Json.obj("sku", "SKU-" + p.id, "releaseData", Json.str(p.json, "releaseDate"), "preorder", p.preorder()),
                "isProductEnableForMobile", p.mobile(),
                "isProductProhibitedForMobile", false,
                "soldOut", !p.inStock(),
                "activationGuide", Json.obj("url", abs(Json.str(p.json, "activationGuide"))));
    }

    private static JsonObject variantItem(JsonObject tags, String code, int id) {
        String value = Json.str(tags, code);
        return value == null ? null : Json.obj("id", id, "value", value);
    }

    /** One offer of a product page's offer list (ProductOfferAuctionDTO). */
    JsonObject offer(Offer o, String currency) {
        Seller s = o.seller;
        return Json.obj(
                "id", o.id, "delay", !"instant".equals(Json.str(s.json, "deliveryTime")), "offerId", o.id,
                "prices", Json.obj("price", convert(o.price, currency), "boostPrice", null, "basePrice", o.price,
                        "basePriceWithTax", o.price),
                "user", Json.obj("id", s.id, "encodedUuid", Json.str(s.json, "encodedUuid"), "username", s.name(),
                        "rating", (float) s.positiveRatio(), "votes", s.comments.size(), "customerLogo", abs(Json.str(s.json, "avatar")),
                        "excellentSeller", Json.bool(s.json, "excellent")),
                "discount", Json.obj("price", convert(o.price, currency), "suggestedPrice", convert(o.suggestedPrice, currency),
                        "basePrice", o.price, "discountPercent", o.discountPercent()),
                "plusDiscount", o.plusPrice < o.price ? Json.obj("price", convert(o.plusPrice, currency),
                        "suggestedPrice", convert(o.suggestedPrice, currency), "basePrice", o.plusPrice,
                        "discountPercent", (int) Math.round((1 - o.plusPrice / o.suggestedPrice) * 100)) : null,
                "type", o.stock > 0 ? "instant" : "out_of_stock");
    }

    /** A bundle of the product page and home feed (HorizonBundleItemDTO). */
    JsonObject bundle(Bundle b, String currency) {
        JsonArray items = new JsonArray();
        for (Product p : b.items) items.add(unibox(p, currency, null));
        return Json.obj("id", b.id, "name", Json.str(b.json, "name"), "publicName", Json.str(b.json, "publicName"),
                "price", Json.money(convert(b.price(), currency)), "basePrice", Json.money(b.price()), "source", "bundle",
                "regularPrice", Json.money(convert(b.regularPrice(), currency)),
                "discountAmount", Json.money(convert(b.regularPrice() - b.price(), currency)),
                "currencyCode", currency, "items", items, "mainProductId", Json.str(b.json, "main"));
    }

    JsonObject sellerDetails(Seller s) {
        String name = s.name();
        return Json.obj("id", s.id, "name", name, "initials", name.substring(0, Math.min(2, name.length())).toUpperCase(Locale.ROOT),
                "type", Json.str(s.json, "type"), "avatarUrl", abs(Json.str(s.json, "avatar")),
                "aboutUrl", baseUrl + "/seller/" + s.uuid() + "/about", "termsUrl", baseUrl + "/seller/" + s.uuid() + "/terms",
                "ordersCount", Json.num(s.json, "ordersCount", 0),
                "rating", Json.obj("up", s.count(1), "neutral", s.count(0), "down", s.count(-1), "positiveFeedbackRatio", s.positiveRatio()));
    }

    Product product(String id) {
        Product p;
        try {
            p = products.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            p = null;
        }
        if (p == null) throw HttpError.notFound("product " + id + " does not exist");
        return p;
    }

    Seller sellerByUuid(String uuid) {
        return sellers.values().stream().filter(s -> uuid.equals(s.uuid()) || uuid.equals(s.id) || uuid.equals(Json.str(s.json, "encodedUuid")))
                .findFirst().orElseThrow(() -> HttpError.notFound("seller " + uuid + " does not exist"));
    }

    // ---------------------------------------------------------------- variants

    /** The variants of a product's base (CanonicalProductsDTO), with their region and the parameters that tell them apart. */
    private JsonObject variants(Product current, String currency, String country) {
        List<Product> group = products.values().stream()
                .filter(p -> current.json.has("baseId") && Json.num(p.json, "baseId", -1) == Json.num(current.json, "baseId", -2))
                .toList();
        if (group.isEmpty()) group = List.of(current);
        Set<String> codes = new LinkedHashSet<>();
        for (Product p : group) {
            for (Product q : group) {
                Json.objOf(p.json, "tags").keySet().forEach(code -> {
                    if (!String.valueOf(p.tag(code)).equals(String.valueOf(q.tag(code)))) codes.add(code);
                });
            }
        }
        // The region is given even where the whole group shares it: the page shows it.
        if (current.tag("regions") != null) codes.add("regions");
        JsonArray variants = new JsonArray();
        for (Product p : group) {
            JsonArray parameters = new JsonArray();
            for (String code : codes) {
                JsonArray values = new JsonArray();
                Set<String> seen = new LinkedHashSet<>();
                for (Product q : group) {
                    String value = q.tag(code);
                    if (value == null || !seen.add(value)) continue;
                    Product match = closest(group, p, code, value);
                    values.add(Json.obj("isDisabled", match == null, "isSelected", value.equals(p.tag(code)),
                            "matchedId", match == null ? null : String.valueOf(match.id), "matchedIdSlug", match == null ? null : match.slug(),
                            "originalValue", value, "staticIcon", null, "value", value, "valueId", Math.abs(value.hashCode() % 10000)));
                }
                parameters.add(Json.obj("parameterCode", code, "parameterId", tagId(code), "parameterLabel", tagName(code),
                        "parameterValues", values));
            }
            Offer offer = p.best();
            Seller s = offer.seller;
            JsonObject normal = Json.obj("basePrice", Json.money(offer.price), "discountAmount", Json.money(convert(offer.suggestedPrice - offer.price, currency)),
                    "discountPercent", String.valueOf(offer.discountPercent()), "price", Json.money(convert(offer.price, currency)),
                    "savedAmount", Json.money(convert(offer.suggestedPrice - offer.price, currency)), "savedPercent", String.valueOf(offer.discountPercent()),
                    "baseSuggestedPrice", Json.money(offer.suggestedPrice), "suggestedPrice", Json.money(convert(offer.suggestedPrice, currency)));
            JsonObject plus = normal.deepCopy();
            plus.addProperty("price", Json.money(convert(offer.plusPrice, currency)));
            plus.addProperty("basePrice", Json.money(offer.plusPrice));
            variants.add(Json.obj(
                    "extraDescription", Json.str(p.json, "extraDescription"),
                    "image", Json.obj("height", 800, "storageId", String.valueOf(p.id), "width", 600, "url", p.image()),
                    "isCurrent", p == current, "isGiftCard", "giftcard".equals(Json.str(p.json, "kind")),
                    "name", p.name(), "normalizedName", p.slug(), "normalizedTitle", p.name(),
                    "activationGuideUrl", abs(Json.str(p.json, "activationGuide")),
                    "offer", Json.obj("currency", currency, "offerUUID", offer.id,
                            "prices", Json.obj("normal", normal, "plus", plus), "productId", String.valueOf(p.id),
                            "seller", Json.obj("avatarUrl", abs(Json.str(s.json, "avatar")), "deliveryTime", Json.str(s.json, "deliveryTime"),
                                    "id", s.id, "initials", s.name().substring(0, 2).toUpperCase(Locale.ROOT),
                                    "issueInvoices", Json.bool(s.json, "issueInvoices"), "name", s.name(),
                                    "ordersCount", Json.num(s.json, "ordersCount", 0),
                                    "rating", Json.obj("down", s.count(-1), "neutral", s.count(0), "positiveFeedbackRatio", s.positiveRatio(), "up", s.count(1)),
                                    "type", Json.str(s.json, "type"))),
                    "preorder", Json.obj("isPreorder", p.preorder(), "releaseDate", Json.str(p.json, "releaseDate")),
                    "productTypeName", Json.str(category(p.category()), "name"),
                    "regionActivation", Json.obj("canActivate", p.activatableIn(country), "name", p.tag("regions")),
                    "shortDescription", Json.str(p.json, "description"),
                    "slug", p.slug(), "title", p.name(), "variantId", String.valueOf(p.id),
                    "variantParameters", parameters));
        }
        return Json.obj("variants", variants);
    }

    /** The group member with [code] = [value] that shares most other parameters with [from]. */
    private static Product closest(List<Product> group, Product from, String code, String value) {
        Product best = null;
        int bestScore = -1;
        for (Product q : group) {
            if (!value.equals(q.tag(code))) continue;
            int score = 0;
            for (String other : Json.objOf(from.json, "tags").keySet()) {
                if (String.valueOf(from.tag(other)).equals(String.valueOf(q.tag(other)))) score++;
            }
            if (score > bestScore) {
                best = q;
                bestScore = score;
            }
        }
        return best;
    }

    private int tagId(String slug) {
        for (JsonElement t : Json.arrOf(data, "tags")) {
            if (slug.equals(Json.str(t.getAsJsonObject(), "slug"))) return (int) Json.num(t.getAsJsonObject(), "id", 0);
        }
        return 0;
    }

    // ---------------------------------------------------------------- search

    /** Products matching the query of GET api/v1/search/productsUnibox, with the facets of the matches. */
    JsonObject search(Call call) {
        String currency = call.currency();
        String phrase = call.q("phrase");
        Long category = call.q("category") == null ? null : Long.parseLong(call.q("category"));
        Map<String, Set<Long>> facets = new LinkedHashMap<>();
        for (var e : call.query.entrySet()) {
            if (e.getKey().startsWith("f[")) {
                String slug = e.getKey().substring(2, e.getKey().indexOf(']'));
                for (String v : e.getValue()) facets.computeIfAbsent(slug, k -> new LinkedHashSet<>()).add(Long.parseLong(v));
            }
        }
        Double min = call.q("price[min]") == null ? null : Double.parseDouble(call.q("price[min]"));
        Double max = call.q("price[max]") == null ? null : Double.parseDouble(call.q("price[max]"));
        String country = call.q("activationCountry");
        boolean inStock = "inStock".equals(call.q("availability[0]"));
        List<String> attributes = call.qs("attributes");
        Long baseId = call.q("productBaseId") == null ? null : Long.parseLong(call.q("productBaseId"));
        String sort = call.q("sort") == null ? "best-match" : call.q("sort");
        int page = Math.max(1, call.qi("page", 1));
        int perPage = Math.max(1, call.qi("itemsPerPage", 24));

        Predicate<Product> filters = p -> (min == null || convert(p.best().price, currency) >= min)
                && (max == null || convert(p.best().price, currency) <= max)
                && (country == null || "null".equals(country) || p.activatableIn(country))
                && (!inStock || p.inStock())
                && (!attributes.contains("preorder") || p.preorder())
                && (!attributes.contains("latestRelease") || latestRelease(p))
                && (baseId == null || Json.num(p.json, "baseId", -1) == baseId);
        Predicate<Product> tagFilter = p -> facets.entrySet().stream().allMatch(f -> f.getValue().contains(facetId(f.getKey(), p.tag(f.getKey()))));
        boolean fuzzy = false;
        List<Product> byPhrase = products.values().stream().filter(p -> matches(p, phrase, true)).toList();
        if (byPhrase.isEmpty() && phrase != null) {
            byPhrase = products.values().stream().filter(p -> matches(p, phrase, false)).toList();
            fuzzy = !byPhrase.isEmpty();
        }
        List<Product> beforeCategory = byPhrase.stream().filter(filters).filter(tagFilter).toList();
        List<Product> results = new ArrayList<>(beforeCategory.stream().filter(p -> category == null || inCategory(p, category)).toList());
        Comparator<Product> order = switch (sort) {
            case "newest-first" -> Comparator.comparing((Product p) -> Json.str(p.json, "releaseDate", "")).reversed();
            case "price-lowest-first" -> Comparator.comparingDouble(p -> p.best().price);
            case "price-highest-first" -> Comparator.comparingDouble((Product p) -> p.best().price).reversed();
            default -> Comparator.comparing((Product p) -> !Json.bool(p.json, "bestseller"))
                    .thenComparing(p -> phrase == null ? 0 : p.name().toLowerCase(Locale.ROOT).indexOf(phrase.toLowerCase(Locale.ROOT).split("\\s+")[0]) < 0 ? 1 : 0)
                    .thenComparing(Product::name);
        };
        results.sort(order);

        JsonArray items = new JsonArray();
        int from = (page - 1) * perPage;
        for (int i = from; i < Math.min(results.size(), from + perPage); i++) items.add(unibox(results.get(i), currency, null));

        JsonObject filterData = Json.obj(
                "attributes", Json.arr(Json.obj("name", "preorder", "count", results.stream().filter(Product::preorder).count()),
                        Json.obj("name", "latestRelease", "count", results.stream().filter(this::latestRelease).count())),
                "availability", Json.arr(Json.obj("name", "inStock", "count", results.stream().filter(Product::inStock).count())),
                "category", searchCategory(category, beforeCategory, byPhrase.stream().filter(filters).toList(), results));
        return Json.obj("data", Json.obj("items", items, "filters", filterData),
                "meta", Json.obj("page", page, "itemsPerPage", perPage, "totalResults", results.size(),
                        "hasPrevious", page > 1, "hasNext", from + perPage < results.size(), "fuzzy", fuzzy));
    }

    private boolean latestRelease(Product p) {
        String date = Json.str(p.json, "releaseDate");
        if (date == null) return false;
        LocalDate released = LocalDate.parse(date);
        LocalDate today = LocalDate.now();
        return !released.isAfter(today) && released.isAfter(today.minusDays(120));
    }

    private static boolean matches(Product p, String phrase, boolean allWords) {
        if (phrase == null || phrase.isBlank()) return true;
        String name = p.name().toLowerCase(Locale.ROOT) + " " + p.slug();
        String[] words = phrase.toLowerCase(Locale.ROOT).trim().split("\\s+");
        int hits = 0;
        for (String w : words) if (name.contains(w)) hits++;
        return allWords ? hits == words.length : hits > 0;
    }

    private long facetId(String slug, String value) {
        for (JsonElement t : Json.arrOf(data, "tags")) {
            JsonObject tag = t.getAsJsonObject();
            if (!slug.equals(Json.str(tag, "slug"))) continue;
            for (JsonElement f : Json.arrOf(tag, "facets")) {
                if (Json.str(f.getAsJsonObject(), "name").equals(value)) return Json.num(f.getAsJsonObject(), "id", -1);
            }
        }
        return -1;
    }

    /** The filters' category block: the chosen category (or the whole tree), its children with counts, the tags' facets. */
    private JsonObject searchCategory(Long id, List<Product> beforeCategory, List<Product> beforeTags, List<Product> results) {
        JsonObject c = id == null ? null : category(id);
        JsonArray childList = c == null ? Json.arrOf(data, "categories") : Json.arrOf(c, "children");
        JsonArray children = new JsonArray();
        for (JsonElement e : childList) {
            JsonObject child = e.getAsJsonObject();
            long childId = child.get("id").getAsLong();
            long count = beforeCategory.stream().filter(p -> inCategory(p, childId)).count();
            children.add(Json.obj("id", childId, "name", Json.str(child, "name"), "slug", Json.str(child, "slug"), "count", count,
                    "translations", Json.arr(Json.obj("language", "en", "value", Json.str(child, "name")))));
        }
        JsonArray tags = new JsonArray();
        for (JsonElement t : Json.arrOf(data, "tags")) {
            JsonObject tag = t.getAsJsonObject();
            String slug = Json.str(tag, "slug");
            JsonArray facetList = new JsonArray();
            for (JsonElement f : Json.arrOf(tag, "facets")) {
                JsonObject facet = f.getAsJsonObject();
                long count = beforeTags.stream().filter(p -> id == null || inCategory(p, id))
                        .filter(p -> Json.str(facet, "name").equals(p.tag(slug))).count();
                facetList.add(Json.obj("id", facet.get("id"), "name", Json.str(facet, "name"), "count", count));
            }
            tags.add(Json.obj("id", tag.get("id"), "name", Json.str(tag, "name"), "slug", slug, "facets", facetList));
        }
        Long parentId = id == null ? null : categoryParents.get(id);
        JsonObject parent = parentId == null ? null : category(parentId);
        JsonArray siblings = new JsonArray();
        if (parent != null) {
            for (JsonElement e : Json.arrOf(parent, "children")) {
                JsonObject s = e.getAsJsonObject();
                siblings.add(Json.obj("id", s.get("id"), "name", Json.str(s, "name"), "slug", Json.str(s, "slug"),
                        "count", results.isEmpty() ? 0 : beforeCategory.stream().filter(p -> inCategory(p, s.get("id").getAsLong())).count(),
                        "translations", Json.arr()));
            }
        }
        return Json.obj("id", id, "name", c == null ? "All categories" : Json.str(c, "name"), "slug", c == null ? null : Json.str(c, "slug"),
                "children", children, "tags", tags,
                "parent", parent == null ? null : Json.obj("id", parentId, "name", Json.str(parent, "name"), "slug", Json.str(parent, "slug"),
                        "translations", Json.arr()),
                "siblings", siblings, "tagsFromCategory", id == null ? null : Json.obj("id", id));
    }

    // ---------------------------------------------------------------- routes

    void routes(MarketplaceBackend b) {
        b.on("GET", "api/v1/settings/currencies", call -> Json.data(Json.obj("currencies", Json.of(rates.keySet()))));
        b.on("GET", "api/v1/translations", call -> Json.data(Json.objOf(data, "translations")));
        b.on("GET", "api/v1/categories/tree", call -> Json.data(categoryTree(Json.arrOf(data, "categories"))));
        b.on("GET", "api/v1/categories/searchSegment", call -> Json.data(resolve(data.get("searchSegments"))));
        b.on("GET", "api/v1/search/productsUnibox", this::search);
        b.on("GET", "api/v1/bestsellers", call -> {
            JsonArray items = new JsonArray();
            products.values().stream().filter(p -> Json.bool(p.json, "bestseller"))
                    .forEach(p -> items.add(searchProduct(p, call.currency())));
            return Json.obj("data", Json.obj("items", items, "filters", Json.obj("attributes", Json.arr(), "availability", Json.arr(), "category", null)),
                    "meta", Json.obj("page", 1, "itemsPerPage", items.size(), "totalResults", items.size(), "hasPrevious", false,
                            "hasNext", false, "fuzzy", false));
        });
        b.on("GET", "api/v1/searchaggregator/products", call -> {
            JsonArray items = new JsonArray();
            for (String id : call.qs("catalogIds[]")) {
                Product p = products.get(Long.parseLong(id));
                if (p != null) items.add(searchProduct(p, call.currency()));
            }
            return Json.data(Json.obj("items", items));
        });
        b.on("GET", "api/v1/products/{id}", call -> Json.data(productDetails(product(call.var("id")), call.currency())));
        b.on("GET", "api/v1/products/{id}/offers", call -> {
            Product p = product(call.var("id"));
            String currency = call.currency();
            JsonArray list = new JsonArray();
            p.offers.stream().sorted(Comparator.comparingDouble(o -> o.price)).forEach(o -> list.add(offer(o, currency)));
            Offer selected = call.q("offerId") != null && offers.containsKey(call.q("offerId")) ? offers.get(call.q("offerId")) : p.best();
            Offer sponsored = call.q("suid") == null ? null : offers.get(call.q("suid"));
            return Json.data(Json.obj("offers", list, "selectedOffer", offer(selected, currency),
                    "sponsoredOffer", sponsored == null ? null : offer(sponsored, currency),
                    "lowestPrice", convert(p.best().price, currency)));
        });
        b.on("GET", "api/v1/products/{id}/points", call -> {
            Product p = product(call.var("id"));
            return Json.data(Json.obj("productId", String.valueOf(p.id), "coins", String.valueOf(Math.round(p.best().price * 10))));
        });
        b.on("GET", "api/v1/products/{id}/validate-region", call ->
                Json.data(Json.obj("isValid", product(call.var("id")).activatableIn(call.q("countryCode")))));
        b.on("GET", "api/v1/products/{id}/bundlesUnibox", call -> {
            Product p = product(call.var("id"));
            JsonArray list = new JsonArray();
            bundles.values().stream().filter(bd -> bd.items.contains(p)).forEach(bd -> list.add(bundle(bd, call.currency())));
            return Json.data(list);
        });
        b.on("GET", "api/v1/products/{id}/dlc", call -> {
            Product p = product(call.var("id"));
            JsonArray list = new JsonArray();
            products.values().stream().filter(d -> Json.num(d.json, "dlcOf", -1) == p.id).forEach(d -> list.add(searchProduct(d, call.currency())));
            return Json.data(list);
        });
        b.on("GET", "api/v1/products/{id}/activationGuide", call ->
                Json.data(Json.obj("activationGuide", Json.obj("url", abs(Json.str(product(call.var("id")).json, "activationGuide"))))));
        b.on("GET", "api/v1/products/{id}/variants", call ->
                Json.data(variants(product(call.var("id")), call.currency(), call.q("rid") != null ? call.q("rid") : countryCode())));
        b.on("GET", "api/v1/products/{id}/variants/summary", call ->
                Json.data(variants(product(call.var("id")), call.currency(), call.q("rid") != null ? call.q("rid") : countryCode())));
        b.on("GET", "api/v1/sellers/find", call -> {
            String id = call.q("filter[id]");
            String name = call.q("filter[name]");
            Seller seller = sellers.values().stream()
                    .filter(s -> id != null ? id.equals(s.id) || id.equals(s.uuid()) : name != null && name.equalsIgnoreCase(s.name()))
                    .findFirst().orElseThrow(() -> HttpError.notFound("seller not found"));
            return Json.data(sellerDetails(seller));
        });
        b.on("GET", "api/v1/users/{uuid}/comments", call -> {
            Seller seller = sellerByUuid(call.var("uuid"));
            int rate = call.qi("rate", 1);
            int page = Math.max(1, call.qi("page", 1));
            int limit = Math.max(1, call.qi("limit", 10));
            List<JsonObject> list = seller.comments.stream()
                    .filter(c -> Json.num(c, "rate", 0) == rate)
                    .sorted(Comparator.comparing((JsonObject c) -> Json.str(c, "createdAt")).reversed()).toList();
            JsonArray out = new JsonArray();
            for (JsonObject c : MarketplaceBackend.page(list, page, limit, x -> x)) {
                out.add(Json.obj("id", c.get("id"), "comment", Json.str(c, "comment"), "seller_comment", Json.str(c, "sellerComment"),
                        "product_name", Json.str(c, "product"), "created_at", Json.str(c, "createdAt")));
            }
            return Json.obj("data", out, "meta", Json.obj("pagination",
                    Json.obj("next", page * limit < list.size() ? page + 1 : null, "current", page)));
        });
    }
}
