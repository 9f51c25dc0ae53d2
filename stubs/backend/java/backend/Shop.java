/*
 * Stand-in for the marketplace backend: carts (items, bundles, quantity, coupon, Plus activation and
 * points, gifts, clone), checkout and the pay flow (preorder, payment methods, intention, selected
 * method, checkout, BLIK and Google Pay, the payment wall and gateway pages with their redirects),
 * orders with their transactions and keys, and rating purchased items.
 */
package backend;

import backend.Catalog.Bundle;
import backend.Catalog.Deal;
import backend.Catalog.Offer;
import backend.Catalog.Product;
import backend.MarketplaceBackend.Call;
import backend.MarketplaceBackend.HttpError;
import backend.MarketplaceBackend.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class Shop {
    private static final int MAX_ITEMS = 20;
    private static final int MAX_QUANTITY = 10;

    private final Catalog catalog;
    private final Accounts accounts;
    private final Map<String, Cart> carts = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Intention> intentions = new HashMap<>();
    /** Open payment pages: id -> the order they pay and where they send the app back to. */
    private final Map<String, PaySession> paySessions = new HashMap<>();
    private final Random random = new Random();
    /** The last code sent for a Google Pay phone verification. */
    String verificationCode;
    private long nextOrderNumber = 100_000_001L;
    private long nextItemNumber = 5_000_001L;

    // ---------------------------------------------------------------- state

    final class Cart {
        final String id = UUID.randomUUID().toString();
        Accounts.User owner;
        final List<Item> items = new ArrayList<>();
        String couponCode;
        boolean activatePlus;
        boolean useCoins;
        boolean complete;
        String email;
        String paymentMethod;
        String lastZip;
        Order order;
        int nextItem = 1;
    }

    final class Item {
        final String id;
        final String type;
        final Offer offer;
        final Bundle bundle;
        int quantity;
        String context;
        String discountToken;
        JsonObject gift;

        Item(Cart cart, String type, Offer offer, Bundle bundle, int quantity) {
            this.id = cart.id.substring(0, 8) + "-" + cart.nextItem++;
            this.type = type;
            this.offer = offer;
            this.bundle = bundle;
            this.quantity = quantity;
        }

        Deal deal() {
            Deal d = discountToken == null ? null : catalog.dealTokens.get(discountToken);
            return d != null && d.offer() == offer && d.endsAt().isAfter(Instant.now()) ? d : null;
        }
    }

    final class Order {
        final String id = String.valueOf(nextOrderNumber++);
        final Cart cart;
        final Accounts.User user;
        final String email;
        final String currency;
        final Instant createdAt = Instant.now();
        final List<OrderItem> items = new ArrayList<>();
        final Map<String, String> transactionIds = new LinkedHashMap<>();
        String state = "pending_payment";
        String payment = "PAYMENT_WAITING_FOR_PAYMENT";
        String method;
        double feePercent;
        double subtotal;
        double discount;
        double plusFee;
        int points;
        int paymentAttempts;
        String verificationCode;

        Order(Cart cart, String email, String currency) {
            this.cart = cart;
            this.user = cart.owner;
            this.email = email;
            this.currency = currency;
        }

        double total() {
            return Json.round((subtotal - discount + plusFee) * (1 + feePercent / 100));
        }

        double fee() {
            return Json.round(total() - (subtotal - discount + plusFee));
        }

        String status() {
            return switch (state) {
                case "complete" -> "complete";
                case "canceled" -> "canceled";
                default -> "pending";
            };
        }

        String transactionOf(OrderItem item) {
            return transactionIds.computeIfAbsent(item.offer.seller.id, s -> UUID.randomUUID().toString());
        }
    }

    static final class OrderItem {
        final String id;
        final Offer offer;
        final int quantity;
        final double unit;
        final List<String[]> keys = new ArrayList<>();
        final List<Boolean> received = new ArrayList<>();
        boolean rated;

        OrderItem(String id, Offer offer, int quantity, double unit) {
            this.id = id;
            this.offer = offer;
            this.quantity = quantity;
            this.unit = unit;
        }

        boolean keysReady(Order order) {
            return "complete".equals(order.state) && !offer.product.preorder();
        }
    }

    /** A payment intention of the pay flow: a cart, the e-mail and the app's return links. */
    private record Intention(String id, Cart cart, String email, String returnUrl, String failUrl) {
    }

    private record PaySession(String id, Order order, String returnUrl, String failUrl, String intentionId) {
    }

    Shop(Catalog catalog, Accounts accounts) {
        this.catalog = catalog;
        this.accounts = accounts;
    }

    // ---------------------------------------------------------------- cart rules

    private static JsonObject cartError(int status, String code, String message, String invalidationCode, JsonObject cart) {
        JsonArray errors = new JsonArray();
        if (invalidationCode != null) {
            errors.add(Json.obj("message", message, "code", invalidationCode,
                    "data", Json.obj("invalidationCodes", Json.arr(invalidationCode), "errorDetails", Json.arr(message), "cart", cart)));
        }
        return Json.obj("error", Json.obj("code", code, "status", status, "message", message, "errors", errors));
    }

    private static HttpError invalid(String invalidationCode, String message) {
        return new HttpError(400, cartError(400, "validation-error", message, invalidationCode, null));
    }

    /** The cart [id] as [user] may see it: a guest cart is taken over by the user who opens it. */
    private Cart cart(String id, Accounts.User user) {
        Cart cart = carts.get(id);
        if (cart == null || cart.owner != null && cart.owner != user) {
            throw new HttpError(404, cartError(404, "cart-does-not-exist", "cart " + id + " does not exist", null, null));
        }
        if (cart.owner == null && user != null) cart.owner = user;
        return cart;
    }

    private Cart modifiable(String id, Accounts.User user) {
        Cart cart = cart(id, user);
        if (cart.complete) throw HttpError.badRequest("cant-modify-completed-cart-error", "the cart is completed and can't be modified");
        return cart;
    }

    /** The user's open cart, or a new one. */
    private Cart openCart(Accounts.User user) {
        if (user != null) {
            for (Cart c : carts.values()) if (c.owner == user && !c.complete) return c;
        }
        Cart cart = new Cart();
        cart.owner = user;
        carts.put(cart.id, cart);
        return cart;
    }

    private void checkSize(Cart cart) {
        if (cart.items.size() > MAX_ITEMS || cart.items.stream().anyMatch(i -> i.quantity > MAX_QUANTITY)) {
            throw HttpError.badRequest("cart-items-quantity", "too many items in the cart");
        }
    }

    private void addItem(Cart cart, JsonObject body, boolean duplicatedItem) {
        for (JsonElement e : Json.arrOf(body, "items")) {
            JsonObject req = e.getAsJsonObject();
            int quantity = (int) Json.num(req, "quantity", 1);
            if ("bundle".equals(Json.str(req, "type"))) {
                Bundle bundle = catalog.bundles.get(Json.str(req, "bundleId"));
                if (bundle == null) throw invalid("BUNDLE_NOT_AVAILABLE", "bundle is not available");
                if (quantity != 1 || cart.items.stream().anyMatch(i -> i.bundle == bundle)) throw invalid("BUNDLE_INVALID_QUANTITY", "a bundle can be bought once");
                if (bundle.items.stream().anyMatch(p -> !p.inStock())) throw invalid("BUNDLE_NOT_AVAILABLE", "bundle is not available");
                Item item = new Item(cart, "bundle", null, bundle, 1);
                item.context = Json.str(req, "context", "STANDARD");
                cart.items.add(item);
                continue;
            }
            Offer offer = catalog.offers.get(Json.str(req, "offerId"));
            if (offer == null) throw invalid("AUCTION_NOT_AVAILABLE", "offer is not available");
            String token = Json.str(req, "discountToken");
            Item existing = cart.items.stream().filter(i -> i.offer == offer).findFirst().orElse(null);
            if (existing != null && !duplicatedItem) throw HttpError.badRequest("cart-item-duplicated", "the item is already in the cart");
            if (token != null) {
                Deal deal = catalog.dealTokens.get(token);
                if (deal == null || deal.offer() != offer || deal.endsAt().isBefore(Instant.now())) throw invalid("HOT_DEAL_ERROR", "the deal has ended");
                if (cart.items.stream().anyMatch(i -> token.equals(i.discountToken)) || quantity > 1) throw invalid("DOD_LIMIT_EXCEEDED", "one deal item per cart");
            }
            int wanted = quantity + (existing == null ? 0 : existing.quantity);
            if (offer.stock < wanted) throw invalid("AUCTION_INVALID_QUANTITY", "not enough keys in stock");
            if (existing != null) {
                existing.quantity = wanted;
            } else {
                Item item = new Item(cart, "simple", offer, null, quantity);
                item.context = Json.str(req, "context", "STANDARD");
                item.discountToken = token;
                cart.items.add(item);
            }
        }
        checkSize(cart);
    }

    /** The base-currency price of one unit of a simple item. */
    private double unitPrice(Cart cart, Item item) {
        Deal deal = item.deal();
        if (deal != null) return deal.price();
        boolean plus = cart.activatePlus || (item.context != null && item.context.startsWith("PLUS")) || cart.owner != null && cart.owner.hasPlus();
        return plus ? item.offer.plusPrice : item.offer.price;
    }

    private double rowPrice(Cart cart, Item item) {
        return item.bundle != null ? item.bundle.price() : Json.round(unitPrice(cart, item) * item.quantity);
    }

    private double subtotal(Cart cart) {
        return Json.round(cart.items.stream().mapToDouble(i -> rowPrice(cart, i)).sum());
    }

    private JsonObject coupon(String code) {
        for (JsonElement c : Json.arrOf(catalog.data, "coupons")) {
            if (Json.str(c.getAsJsonObject(), "code").equalsIgnoreCase(code)) return c.getAsJsonObject();
        }
        return null;
    }

    private double couponDiscount(Cart cart) {
        JsonObject coupon = cart.couponCode == null ? null : coupon(cart.couponCode);
        double subtotal = subtotal(cart);
        if (coupon == null || subtotal < Json.dbl(coupon, "minTotal", 0)) return 0;
        return Json.round(subtotal * Json.dbl(coupon, "percent", 0) / 100);
    }

    private double plusFee(Cart cart) {
        return cart.activatePlus && (cart.owner == null || !cart.owner.hasPlus()) ? Json.dbl(Json.objOf(catalog.data, "plus"), "price", 0) : 0;
    }

    /** Points spent on the cart: all the user has, up to the amount to pay (1 point = 0.01). */
    private int coinsUsed(Cart cart) {
        if (!cart.useCoins || cart.owner == null) return 0;
        double toPay = subtotal(cart) - couponDiscount(cart);
        return (int) Math.max(0, Math.min(cart.owner.points, Math.floor(toPay * 100)));
    }

    private List<String> invalidation(Item item) {
        List<String> codes = new ArrayList<>();
        if (item.offer != null && item.offer.stock < item.quantity) codes.add("AUCTION_INVALID_QUANTITY");
        if (item.bundle != null && item.bundle.items.stream().anyMatch(p -> !p.inStock())) codes.add("BUNDLE_NOT_AVAILABLE");
        if (item.discountToken != null && item.deal() == null) codes.add("HOT_DEAL_ERROR");
        return codes;
    }

    private double taxRate(String zip) {
        if (zip == null) return 0;
        for (JsonElement r : Json.arrOf(Json.objOf(catalog.data, "vatMoss"), "rates")) {
            if (zip.equals(Json.str(r.getAsJsonObject(), "zipCode"))) return Json.dbl(r.getAsJsonObject(), "value", 0);
        }
        return 0;
    }

    // ---------------------------------------------------------------- cart shape (NLCart)

    private JsonObject cartItem(Cart cart, Item item, String currency, double couponShare, double taxRate) {
        if (item.bundle != null) {
            Bundle b = item.bundle;
            double row = b.price();
            JsonArray children = new JsonArray();
            double ratio = b.regularPrice() == 0 ? 1 : row / b.regularPrice();
            for (Product p : b.items) {
                Offer o = p.best();
                double unit = Json.round(o.price * ratio);
                children.add(itemJson(item.id + "-" + p.id, p, o, 1, unit, o.price, currency, 0, 0, null, "simple", null, null));
            }
            JsonObject json = itemJson(item.id, b.items.get(0), b.items.get(0).best(), 1, row, b.regularPrice(), currency, couponShare, taxRate,
                    item.context, "bundle", children, invalidation(item));
            json.add("bundle", Json.obj("id", b.id, "name", Json.str(b.json, "name"), "publicName", Json.str(b.json, "publicName"),
                    "description", Json.str(b.json, "description")));
            return json;
        }
        JsonObject json = itemJson(item.id, item.offer.product, item.offer, item.quantity, unitPrice(cart, item), item.offer.price, currency,
                couponShare, taxRate, item.context, "simple", null, invalidation(item));
        json.add("giveAsGift", item.gift == null ? Json.obj("allowed", true, "id", null, "templateId", null, "attributes", null) : item.gift);
        return json;
    }

    private JsonObject itemJson(String id, Product p, Offer o, int quantity, double unit, double regular, String currency,
                                double couponShare, double taxRate, String context, String type, JsonArray children, List<String> invalidation) {
        double row = Json.round(unit * quantity);
        double rowWithDiscount = Json.round(row - couponShare);
        double tax = Json.round(rowWithDiscount * taxRate / 100);
        double suggested = Math.max(o.suggestedPrice, regular);
        JsonArray tags = new JsonArray();
        Json.objOf(p.json, "tags").entrySet().forEach(t -> tags.add(Json.obj("parameterId", null, "code", t.getKey(), "type", "text",
                "value", t.getValue().getAsString())));
        return Json.obj(
                "id", id,
                "product", Json.obj("id", p.id, "slug", p.slug(), "name", p.name(), "sku", "SKU-" + p.id,
                        "type", p.physical() ? "PHYSICAL" : "EGOODS", "isPreorder", p.preorder(),
                        "preorderReleaseDate", p.preorder() ? Json.str(p.json, "releaseDate") : null, "image", p.image(),
                        "productTypeCode", p.typeCode(), "tags", tags),
                "auction", Json.obj("offerId", o.id, "seller", Json.obj("id", o.seller.id, "issuesInvoices", Json.bool(o.seller.json, "issueInvoices"),
                        "name", o.seller.name())),
                "items", children,
                "quantity", quantity,
                "price", Json.money(catalog.convert(regular, currency)),
                "finalPrice", Json.money(catalog.convert(unit, currency)),
                "netRowTotal", Json.money(catalog.convert(rowWithDiscount, currency)),
                "rowTotal", Json.money(catalog.convert(row, currency)),
                "rowTotalWithDiscount", Json.money(catalog.convert(rowWithDiscount, currency)),
                "invalidationCodes", invalidation,
                "basePrice", Json.money(unit),
                "baseFinalPrice", Json.money(unit),
                "baseNetRowTotal", Json.money(rowWithDiscount),
                "baseRowTotal", Json.money(row),
                "rowTaxFeeTotal", Json.money(catalog.convert(tax, currency)),
                "suggestedPrice", catalog.convert(suggested, currency),
                "youSavedPercent", suggested > unit ? (int) Math.round((1 - unit / suggested) * 100) : 0,
                "globalDiscount", couponShare > 0,
                "context", context,
                "type", type,
                "discount", null,
                "discountAmount", couponShare > 0 ? catalog.convert(couponShare, currency) : null,
                "discountType", couponShare > 0 ? "coupon" : null,
                "youSavedPrice", catalog.convert(Math.max(0, suggested * quantity - rowWithDiscount), currency),
                "isProductEnableForMobile", p.mobile());
    }

    JsonObject cartJson(Cart cart, Call call) {
        String currency = call.currency();
        String zip = call.cookie("zipCode");
        boolean taxRatesChanged = zip != null && cart.lastZip != null && !zip.equals(cart.lastZip);
        if (zip != null) cart.lastZip = zip;
        double taxRate = taxRate(zip);
        double subtotal = subtotal(cart);
        double coupon = couponDiscount(cart);
        int coins = coinsUsed(cart);
        double discount = Json.round(coupon + coins / 100.0);
        double plusFee = plusFee(cart);
        JsonArray items = new JsonArray();
        double tax = 0;
        for (Item i : cart.items) {
            double share = subtotal == 0 ? 0 : Json.round(coupon * rowPrice(cart, i) / subtotal);
            items.add(cartItem(cart, i, currency, share, taxRate));
            tax += Json.round((rowPrice(cart, i) - share) * taxRate / 100);
        }
        double total = Json.round(subtotal - discount + plusFee + tax);
        List<String> invalidation = new ArrayList<>();
        cart.items.forEach(i -> invalidation.addAll(invalidation(i)));
        if (cart.couponCode != null && coupon == 0) invalidation.add("COUPON_CODE_ERROR");
        JsonArray totals = Json.arr(
                Json.obj("code", "subtotal", "price", Json.money(catalog.convert(subtotal, currency)), "basePrice", Json.money(subtotal)),
                Json.obj("code", "discount", "price", Json.money(catalog.convert(discount, currency)), "basePrice", Json.money(discount)),
                Json.obj("code", "tax", "price", Json.money(catalog.convert(tax, currency)), "basePrice", Json.money(tax)),
                Json.obj("code", "grandtotal", "price", Json.money(catalog.convert(total, currency)), "basePrice", Json.money(total)));
        JsonArray alerts = new JsonArray();
        Accounts.User u = cart.owner;
        if (u != null) {
            JsonArray simulation = new JsonArray();
            int earn = 0;
            for (Item i : cart.items) {
                int points = (int) Math.round(rowPrice(cart, i) * 10);
                earn += points;
                simulation.add(Json.obj("id", i.id, "coins", points));
            }
            alerts.add(Json.obj("coinDetails", Json.obj(
                    "user", Json.obj("member", u.plusFreeMember || u.hasPlus(), "coins", Json.obj("available", u.points)),
                    "simulation", Json.obj("total", earn, "items", simulation),
                    "reservation", Json.obj("coins", coins),
                    "canCoinsBeUsed", u.points > 0 && !cart.items.isEmpty(),
                    "joinProgram", Json.obj("render", !u.plusFreeMember && !u.hasPlus(), "marketingConsent", false))));
        }
        if (cart.couponCode != null && coupon > 0) {
            JsonObject c = coupon(cart.couponCode);
            JsonObject details = Json.obj("couponValue", Json.obj("used", true, "discount", Json.obj("discountFixed", null,
                    "discountFixedCurrency", null, "discountPercent", Json.str(c, "percent"))));
            if (c.has("minTotal")) {
                details.add("minCartValue", Json.obj("currency", currency, "required", Json.money(catalog.convert(Json.dbl(c, "minTotal", 0), currency))));
            }
            alerts.add(Json.obj("code", Json.obj("withPlus", false, "campaign", Json.obj("slug", Json.str(c, "campaign"),
                    "termsAndConditionUrl", catalog.baseUrl + "/terms-and-conditions", "details", details), "code", Json.str(c, "code"), "rejectReason", null)));
        }
        JsonObject plus = Json.objOf(catalog.data, "plus");
        JsonArray subscriptions = new JsonArray();
        if (plusFee > 0) {
            subscriptions.add(Json.obj("type", "plus", "plusAvailability", "available", "amount", Json.money(catalog.convert(plusFee, currency)),
                    "amountEur", Json.money(plusFee), "currency", currency, "frequency", "1", "period", "month",
                    "name", Json.str(plus, "name"), "externalId", "plus-monthly"));
        }
        double saved = cart.items.stream().mapToDouble(i -> i.bundle != null ? i.bundle.regularPrice() - i.bundle.price()
                : Math.max(0, i.offer.suggestedPrice - unitPrice(cart, i)) * i.quantity).sum() + discount;
        return Json.obj(
                "id", cart.id,
                "currencyCode", currency,
                "currencyRate", String.valueOf(catalog.convert(1, currency)),
                "itemsCount", cart.items.size(),
                "itemsQuantity", cart.items.stream().mapToInt(i -> i.quantity).sum(),
                "items", items,
                "user", Json.obj("id", u == null ? null : u.id, "basePrice", null, "shippingAddress", null, "billingAddress", null),
                "status", cart.complete ? "COMPLETE" : invalidation.isEmpty() ? "VALID" : "INVALID",
                "paymentMethod", cart.order == null ? cart.paymentMethod : cart.order.method,
                "totals", totals,
                "shippingMethods", Json.arr(),
                "baseCountryCode", catalog.countryCode(),
                "baseCurrencyCode", catalog.baseCurrency,
                "taxRatesChanged", taxRatesChanged,
                "activatePlus", cart.activatePlus,
                "youSavedPrice", catalog.convert(saved, currency),
                "baseYouSavedPrice", Json.round(saved),
                "plusTexts", Json.obj("switchTitleColorPart", Json.str(plus, "name"), "switchTitleWhitePart", Json.str(plus, "switchTitle"),
                        "switchSubtitle", Json.str(plus, "switchSubtitle"), "totalSubtitle", Json.str(plus, "totalSubtitle")),
                "couponCode", cart.couponCode,
                "invalidationCodes", invalidation,
                "alerts", alerts,
                "discount", null,
                "subscriptions", subscriptions);
    }

    private JsonObject reply(Cart cart, Call call) {
        return Json.data(cartJson(cart, call));
    }

    // ---------------------------------------------------------------- orders

    /** Places the order of [cart] (once), pricing it as the cart is now; the cart is completed. */
    private Order placeOrder(Cart cart, String email, String currency) {
        if (cart.order != null) return cart.order;
        if (cart.items.isEmpty()) throw HttpError.badRequest("invalid-cart-error", "the cart is empty");
        if (cart.items.stream().anyMatch(i -> !invalidation(i).isEmpty())) throw HttpError.badRequest("invalid-cart-error", "the cart is invalid");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw HttpError.badRequest("validation-error", "validation-error: email is not valid");
        }
        Order order = new Order(cart, email, currency);
        order.subtotal = subtotal(cart);
        order.discount = Json.round(couponDiscount(cart) + coinsUsed(cart) / 100.0);
        order.points = coinsUsed(cart);
        order.plusFee = plusFee(cart);
        for (Item i : cart.items) {
            if (i.bundle != null) {
                double ratio = i.bundle.regularPrice() == 0 ? 1 : i.bundle.price() / i.bundle.regularPrice();
                for (Product p : i.bundle.items) {
                    order.items.add(new OrderItem(String.valueOf(nextItemNumber++), p.best(), 1, Json.round(p.best().price * ratio)));
                }
            } else {
                order.items.add(new OrderItem(String.valueOf(nextItemNumber++), i.offer, i.quantity, unitPrice(cart, i)));
            }
        }
        order.items.forEach(order::transactionOf);
        if (order.user != null && order.points > 0) {
            order.user.points -= order.points;
            order.user.reservedPoints += order.points;
            order.user.addPoints("RESERVED", order.points);
        }
        cart.complete = true;
        cart.order = order;
        orders.put(order.id, order);
        return order;
    }

    /** Ends the payment of [order]: paid makes its keys, takes stock and settles points; else it is canceled. */
    private void settle(Order order, boolean paid) {
        if (!"pending_payment".equals(order.state)) return;
        Accounts.User u = order.user;
        if (u != null && order.points > 0) {
            u.reservedPoints -= order.points;
            if (paid) {
                u.addPoints("USED", order.points);
            } else {
                u.points += order.points;
                u.addPoints("CANCELED", order.points);
            }
        }
        if (!paid) {
            order.state = "canceled";
            order.payment = "PAYMENT_CANCELED";
            return;
        }
        order.state = "complete";
        order.payment = "PAYMENT_COMPLETED";
        for (OrderItem item : order.items) {
            item.offer.stock = Math.max(0, item.offer.stock - item.quantity);
            for (int k = 0; k < item.quantity; k++) {
                item.keys.add(new String[] {item.id + "-" + (k + 1), keyCode()});
                item.received.add(false);
            }
        }
        if (u != null) {
            if (order.plusFee > 0) {
                u.plusUntil = Instant.now().plus(java.time.Duration.ofDays(30));
                u.plusRecurring = true;
            }
            if (u.plusFreeMember || u.hasPlus()) {
                int earned = (int) Math.round((order.subtotal - order.discount) * 10);
                u.points += earned;
                u.addPoints("EARNED", earned);
            }
        }
    }

    private String keyCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 15; i++) {
            if (i > 0 && i % 5 == 0) sb.append('-');
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    private Order order(String id) {
        Order order = orders.get(id);
        if (order == null) throw HttpError.notFound("order " + id + " does not exist");
        return order;
    }

    private Order orderOfTransaction(String transactionId) {
        return orders.values().stream().filter(o -> o.transactionIds.containsValue(transactionId)).findFirst()
                .orElseThrow(() -> HttpError.notFound("transaction " + transactionId + " does not exist"));
    }

    /** [order] as the caller may see it: a guest order by anyone who knows it, a user's order by that user only. */
    private Order access(Order order, Call call) {
        if (order.user == null) return order;
        Accounts.User user = call.requireUser();
        if (order.user != user) throw HttpError.notFound("order " + order.id + " does not exist");
        return order;
    }

    private OrderItem orderItem(Order order, String itemId) {
        return order.items.stream().filter(i -> i.id.equals(itemId)).findFirst()
                .orElseThrow(() -> HttpError.notFound("item " + itemId + " does not exist"));
    }

    private String money(Order order, double base) {
        return Json.money(catalog.convert(base, order.currency));
    }

    private JsonObject paymentJson(Order order) {
        return Json.obj("paymentId", order.transactionIds.values().iterator().next(), "paymentFee", money(order, order.fee()),
                "discount", money(order, order.discount), "vat", "0.00", "shield", "0.00", "paymentMethod", order.method,
                "paymentStatus", order.payment, "totalOrderPrice", money(order, order.total()));
    }

    private JsonObject itemProduct(Product p, boolean image) {
        return Json.obj("platformId", 1, "platformName", p.tag("drmGaming"), "url", catalog.baseUrl + p.path(), "title", p.name(),
                "name", p.name(), "productCatalogId", p.id, "isPreorder", p.preorder(), "releaseDate", Json.str(p.json, "releaseDate"),
                "kindId", 1, "image", image ? Json.obj("url", p.image()) : p.image(), "isProductEnableForMobile", p.mobile(),
                "additionalInfo", null);
    }

    private int availableKeys(Order order, OrderItem item) {
        return item.keysReady(order) ? item.keys.size() : 0;
    }

    /** NLOrderReadyDetails: the thank-you page's order. */
    private JsonObject orderDetails(Order order) {
        Map<String, JsonArray> bySeller = new LinkedHashMap<>();
        for (OrderItem i : order.items) {
            bySeller.computeIfAbsent(i.offer.seller.id, s -> new JsonArray()).add(Json.obj("itemId", i.id,
                    "type", i.offer.product.physical() ? "physical" : "egoods", "purchasedKeys", i.quantity, "availableKeys", availableKeys(order, i),
                    "itemPrice", money(order, i.unit), "totalPrice", money(order, i.unit * i.quantity),
                    "product", itemProduct(i.offer.product, true),
                    "activationInstructionUrl", catalog.abs(Json.str(i.offer.product.json, "activationGuide"))));
        }
        JsonArray transactions = new JsonArray();
        bySeller.forEach((sellerId, items) -> {
            Catalog.Seller s = catalog.sellers.get(sellerId);
            transactions.add(Json.obj("transactionId", order.transactionIds.get(sellerId), "seller", Json.obj("customerId", s.uuid(),
                    "username", s.name()), "items", items));
        });
        return Json.obj("orderIncrementId", order.id, "createdAt", Json.isoOffset(order.createdAt), "currency", order.currency,
                "payment", paymentJson(order), "itemsTotal", order.items.stream().mapToInt(i -> i.quantity).sum(),
                "price", Json.obj("total", money(order, order.total()), "subtotal", money(order, order.subtotal), "shipping", "0.00"),
                "email", order.email, "shipping", null, "transactions", transactions, "transactionsBundle", Json.arr(),
                "cashback", null, "contributionMargins", null);
    }

    private JsonObject orderStatus(Order order, Call call) {
        JsonArray items = new JsonArray();
        for (OrderItem i : order.items) {
            JsonArray keys = new JsonArray();
            if (i.keysReady(order)) {
                for (String[] k : i.keys) {
                    keys.add(Json.obj("id", k[0], "receiveUrl", call.base() + "/api/v1/orders/" + order.id + "/items/" + i.id + "/keys/" + k[0]));
                }
            }
            items.add(Json.obj("type", i.offer.product.physical() ? "physical" : "egoods", "itemId", i.id,
                    "status", Json.obj("label", order.payment, "value", Json.arr(order.payment), "code", order.payment),
                    "shipping", null, "keys", keys, "items", null));
        }
        return Json.obj("orderId", order.id, "status", Json.obj("code", order.payment), "items", items);
    }

    /** One seller's part of an order (NLTransactionDetails); with [history], the order history's form. */
    private JsonObject transaction(Order order, String transactionId, boolean history) {
        String sellerId = order.transactionIds.entrySet().stream().filter(e -> e.getValue().equals(transactionId)).findFirst().orElseThrow().getKey();
        Catalog.Seller seller = catalog.sellers.get(sellerId);
        JsonArray items = new JsonArray();
        double total = 0;
        for (OrderItem i : order.items) {
            if (!i.offer.seller.id.equals(sellerId)) continue;
            total += i.unit * i.quantity;
            Product p = i.offer.product;
            JsonObject product = itemProduct(p, history);
            if (!history) {
                product.addProperty("type", p.physical() ? "physical" : "egoods");
                product.addProperty("platformId", "1");
                product.addProperty("kindId", "1");
            }
            JsonObject item = Json.obj("itemId", i.id, "purchasedKeys", i.quantity, "availableKeys", availableKeys(order, i),
                    "itemPrice", catalog.convert(i.unit, order.currency), "totalPrice", catalog.convert(i.unit * i.quantity, order.currency),
                    "product", product);
            if (history) {
                item.addProperty("type", p.physical() ? "physical" : "egoods");
                item.addProperty("ratingAvailability", "complete".equals(order.state) && !i.rated);
                item.addProperty("offerId", i.offer.id);
            } else {
                item.addProperty("orderIncrementId", order.id);
                item.add("contactSellerData", Json.obj("buyer", Json.obj("email", order.email, "uuid", order.user == null ? null : order.user.id,
                        "name", order.user == null ? null : order.user.name)));
            }
            items.add(item);
        }
        JsonObject out = Json.obj("transactionUuid", transactionId, "orderId", order.id, "createdAt", Json.isoOffset(order.createdAt),
                "status", order.status(), "currency", order.currency, "payment", paymentJson(order), "items", items,
                "cashback", null, "totalPrice", catalog.convert(total, order.currency));
        if (history) {
            out.addProperty("isCancelable", "pending_payment".equals(order.state));
        } else {
            out.add("shipping", null);
            out.add("seller", Json.obj("customerId", seller.uuid(), "username", seller.name()));
        }
        return out;
    }

    // ---------------------------------------------------------------- payment

    private JsonObject method(JsonObject m) {
        return Json.obj("actionsRequired", Json.arrOf(m, "actionsRequired"), "codeName", Json.str(m, "codeName"),
                "currencies", Json.arrOf(m, "currencies"), "fieldsRequired", Json.arrOf(m, "fieldsRequired"),
                "description", Json.str(m, "description"), "folderCodeName", Json.str(m, "folderCodeName"),
                "logoUrl", catalog.abs(Json.str(m, "logo")), "name", Json.str(m, "name"), "config", Json.objOf(m, "config"),
                "positionOrder", Json.num(m, "positionOrder", 0));
    }

    private JsonObject paymentMethod(String code) {
        for (JsonElement m : Json.arrOf(catalog.data, "paymentMethods")) {
            if (Json.str(m.getAsJsonObject(), "codeName").equals(code)) return m.getAsJsonObject();
        }
        throw HttpError.badRequest("payment-method-not-available", "payment method " + code + " is not available");
    }

    private boolean methodAllowed(JsonObject m, String currency) {
        JsonArray currencies = Json.arrOf(m, "currencies");
        if (currencies.isEmpty()) return true;
        for (JsonElement c : currencies) if (c.getAsString().equals(currency)) return true;
        return false;
    }

    private Intention intention(String id) {
        Intention intention = id == null ? null : intentions.get(id);
        if (intention == null) throw HttpError.notFound("payment intention " + id + " does not exist");
        return intention;
    }

    private boolean blikCodeAccepted(String code) {
        if (code == null || !code.matches("\\d{6}")) return false;
        for (JsonElement r : Json.arrOf(Json.objOf(catalog.data, "blik"), "rejectedCodes")) if (r.getAsString().equals(code)) return false;
        return true;
    }

    private String paymentPage(Call call, Order order, String returnUrl, String failUrl, String intentionId) {
        PaySession session = new PaySession(UUID.randomUUID().toString(), order, returnUrl, failUrl, intentionId);
        paySessions.put(session.id, session);
        return call.base() + "/payment/provider?session=" + session.id;
    }

    private Reply payPage(String title, String sessionId, Order order) {
        String pay = "/payment/finish?session=" + sessionId + "&amp;result=paid";
        String cancel = "/payment/finish?session=" + sessionId + "&amp;result=failed";
        return Reply.page(title, "<p>Order " + order.id + ": " + money(order, order.total()) + " " + order.currency + "</p>"
                + "<a id=\"pay\" href=\"" + pay + "\">Pay</a> <a id=\"cancel\" href=\"" + cancel + "\">Cancel</a>", null);
    }

    // ---------------------------------------------------------------- routes

    void routes(MarketplaceBackend b) {
        b.on("GET", "api/v1/carts", call -> {
            Accounts.User user = call.user();
            Cart cart = user == null ? null : carts.values().stream().filter(c -> c.owner == user && !c.complete).reduce((x, y) -> y).orElse(null);
            if (cart == null) throw new HttpError(404, cartError(404, "cart-does-not-exist", "there is no cart", null, null));
            return reply(cart, call);
        });
        b.on("GET", "api/v1/carts/{cartId}", call -> reply(cart(call.var("cartId"), call.user()), call));
        b.on("POST", "api/v1/carts", call -> {
            JsonObject body = call.body();
            Accounts.User user = call.user();
            String cartId = Json.str(body, "cartId");
            Cart cart = cartId == null ? openCart(user) : modifiable(cartId, user);
            addItem(cart, body, "true".equals(call.q("duplicatedItem")));
            return reply(cart, call);
        });
        b.on("POST", "api/v1/carts/add", call -> {
            Accounts.User user = call.user();
            Cart cart = openCart(user);
            JsonArray items = new JsonArray();
            for (JsonElement e : Json.arrOf(call.body(), "items")) {
                JsonObject i = e.getAsJsonObject().deepCopy();
                i.addProperty("type", "simple");
                items.add(i);
            }
            addItem(cart, Json.obj("items", items), true);
            return reply(cart, call);
        });
        b.on("PATCH", "api/v1/carts/{cartId}", call -> {
            JsonObject body = call.body();
            Cart cart = modifiable(call.var("cartId"), call.user());
            if (body.has("couponCode")) {
                String code = Json.str(body, "couponCode");
                if (code == null || code.isBlank()) {
                    cart.couponCode = null;
                } else {
                    JsonObject coupon = coupon(code);
                    if (coupon == null || subtotal(cart) < Json.dbl(coupon, "minTotal", 0)) {
                        throw new HttpError(400, cartError(400, "validation-error", "coupon code " + code + " can't be used",
                                "COUPON_CODE_ERROR", cartJson(cart, call)));
                    }
                    cart.couponCode = Json.str(coupon, "code");
                }
            }
            if (body.has("activatePlus")) cart.activatePlus = Json.bool(body, "activatePlus");
            if (body.has("coins")) {
                if (cart.owner == null) throw HttpError.unauthorized();
                cart.useCoins = Json.bool(body, "coins");
            }
            return reply(cart, call);
        });
        b.on("POST", "api/v1/carts/{cartId}/clone", call -> {
            Cart old = cart(call.var("cartId"), call.user());
            if (!old.complete) throw HttpError.badRequest("cant-clone-incomplete-cart-error", "only a completed cart can be cloned");
            Cart copy = new Cart();
            copy.owner = old.owner;
            copy.couponCode = old.couponCode;
            copy.activatePlus = old.activatePlus;
            for (Item i : old.items) {
                Item c = new Item(copy, i.type, i.offer, i.bundle, i.quantity);
                c.context = i.context;
                c.discountToken = i.discountToken;
                c.gift = i.gift;
                copy.items.add(c);
            }
            carts.put(copy.id, copy);
            return reply(copy, call);
        });
        b.on("DELETE", "api/v1/carts/{cartId}/items/{itemId}", call -> {
            Cart cart = modifiable(call.var("cartId"), call.user());
            if (!cart.items.removeIf(i -> i.id.equals(call.var("itemId")))) {
                throw HttpError.badRequest("cart-item-does-not-exist", "item " + call.var("itemId") + " is not in the cart");
            }
            return reply(cart, call);
        });
        b.on("PATCH", "api/v1/carts/{cartId}/items/{itemId}", call -> {
            JsonObject body = call.body();
            Cart cart = modifiable(call.var("cartId"), call.user());
            Item item = cart.items.stream().filter(i -> i.id.equals(call.var("itemId"))).findFirst()
                    .orElseThrow(() -> HttpError.badRequest("cart-item-does-not-exist", "item " + call.var("itemId") + " is not in the cart"));
            if (body.has("quantity") && !body.get("quantity").isJsonNull()) {
                int quantity = body.get("quantity").getAsInt();
                if (item.bundle != null && quantity != 1) throw invalid("BUNDLE_INVALID_QUANTITY", "a bundle can be bought once");
                if (item.discountToken != null && quantity > 1) throw invalid("DOD_LIMIT_EXCEEDED", "one deal item per cart");
                if (quantity < 1 || quantity > MAX_QUANTITY) throw HttpError.badRequest("cart-items-quantity", "quantity out of range");
                if (item.offer != null && item.offer.stock < quantity) throw invalid("AUCTION_INVALID_QUANTITY", "not enough keys in stock");
                item.quantity = quantity;
            }
            if (Json.bool(body, "disableGiveAsAGift")) {
                item.gift = null;
            } else if (Json.objOf(body, "giveAsGift") != null) {
                JsonObject gift = Json.objOf(body, "giveAsGift");
                String template = Json.str(gift, "templateId");
                boolean known = false;
                for (JsonElement t : Json.arrOf(catalog.data, "giftTemplates")) known |= Json.str(t.getAsJsonObject(), "uuid").equals(template);
                if (!known) throw HttpError.badRequest("validation-error", "unknown gift card template");
                JsonObject attributes = Json.objOf(gift, "attributes");
                item.gift = Json.obj("allowed", true, "id", UUID.randomUUID().toString(), "templateId", template,
                        "attributes", Json.obj("message", Json.str(attributes, "message"),
                                "method", Json.str(attributes, "method", "email"), "email", Json.str(attributes, "email")));
            }
            return reply(cart, call);
        });
        b.on("GET", "api/v1/giveasagift/template", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement t : Json.arrOf(catalog.data, "giftTemplates")) {
                list.add(Json.obj("imageUrl", catalog.abs(Json.str(t.getAsJsonObject(), "imageUrl")), "uuid", Json.str(t.getAsJsonObject(), "uuid")));
            }
            return Json.obj("data", list, "meta", Json.obj("hasNext", false, "hasPrevious", false, "itemsPerPage", list.size(), "page", 1,
                    "totalResults", list.size()));
        });

        // The older checkout: order, then the gateway page.
        b.on("POST", "api/v1/carts/order", call -> {
            JsonObject body = call.body();
            Cart cart = cart(Json.str(body, "cartId"), call.user());
            if (Json.str(body, "couponCode") != null && cart.couponCode == null && !cart.complete) cart.couponCode = Json.str(body, "couponCode");
            Order order = placeOrder(cart, Json.str(body, "email"), catalog.currency(Json.str(body, "currencyCode")));
            order.method = "gateway";
            PaySession session = new PaySession(UUID.randomUUID().toString(), order, Json.str(body, "successUrl"), Json.str(body, "failureUrl"), null);
            paySessions.put(session.id, session);
            return Json.data(Json.obj("order", Json.obj("incrementId", order.id),
                    "payment", Json.obj("url", call.base() + "/index/gateway?token=" + session.id)));
        });
        b.on("GET", "index/gateway", call -> {
            PaySession session = paySessions.get(call.q("token"));
            // The checkout's success and failure links land here too, as ?token=success|failure.
            if (session == null) return Reply.page("Checkout", "<p>" + MarketplaceBackend.escape(call.q("token")) + "</p>", null);
            return payPage("Checkout", session.id, session.order);
        });

        // The pay flow.
        b.on("POST", "api/v1/carts/preorderv3", call -> {
            JsonObject body = call.body();
            JsonObject preorder = Json.objOf(body, "preorder");
            Accounts.User user = call.user();
            // A completed cart (its payment begun) is not ordered again: it answers unsuccessful and the app goes on with a copy.
            Cart cart = cart(Json.str(preorder, "cartId"), user);
            String email = Json.str(preorder, "email", Json.str(body, "email"));
            boolean valid = email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
            boolean forceLogIn = valid && user == null && accounts.registered(email);
            boolean ok = valid && !forceLogIn && !cart.complete;
            if (ok) cart.email = email;
            boolean wantsPlus = Json.bool(Json.objOf(body, "plus"), "userConfirmed") && cart.activatePlus;
            return Json.obj("email", Json.obj("isEmailValid", valid, "forceLogIn", forceLogIn),
                    "plus", Json.obj("data", wantsPlus ? Json.obj("subscription", "plus-monthly") : null, "error", wantsPlus && user == null),
                    "isPreorderSuccess", ok && !cart.items.isEmpty());
        });
        b.on("POST", "api/v1/pay/init", call -> {
            JsonObject body = call.body();
            Cart cart = modifiable(Json.str(body, "cartId"), call.user());
            if (cart.items.isEmpty()) throw HttpError.badRequest("invalid-cart-error", "the cart is empty");
            Intention intention = new Intention(UUID.randomUUID().toString(), cart, Json.str(body, "email"), Json.str(body, "returnUrl"),
                    Json.str(body, "failUrl"));
            intentions.put(intention.id(), intention);
            String currency = call.currency();
            JsonObject available = new JsonObject();
            for (JsonElement m : Json.arrOf(catalog.data, "paymentMethods")) {
                JsonObject method = m.getAsJsonObject();
                if (methodAllowed(method, currency)) available.add(Json.str(method, "codeName"), method(method));
            }
            Accounts.User u = cart.owner;
            return Json.data(Json.obj("checksum", Integer.toHexString((intention.id() + currency).hashCode()),
                    "paymentIntentionAvailableMethods", available, "paymentIntentionFolders", new JsonObject(),
                    "paymentIntentionOtherMethods", new JsonObject(), "paymentIntentionId", intention.id(),
                    "cpsSavedCards", Json.arr(), "userId", u == null ? null : u.id));
        });
        b.on("POST", "api/v1/pay/selectMethod", call -> {
            JsonObject body = call.body();
            Intention intention = intention(Json.str(body, "id"));
            JsonObject method = paymentMethod(Json.str(body, "paymentMethodCode"));
            String currency = call.currency();
            if (!methodAllowed(method, currency)) throw HttpError.badRequest("payment-method-not-available", "not available in " + currency);
            Cart cart = intention.cart();
            cart.paymentMethod = Json.str(method, "codeName");
            double amount = Json.round(subtotal(cart) - couponDiscount(cart) - coinsUsed(cart) / 100.0 + plusFee(cart));
            double fee = Json.round(amount * Json.dbl(method, "feePercent", 0) / 100);
            String a = Json.money(catalog.convert(amount, currency));
            String f = Json.money(catalog.convert(fee, currency));
            String t = Json.money(catalog.convert(amount + fee, currency));
            return Json.data(Json.obj("intentionAmount", a, "intentionCurrency", currency, "intentionFee", f, "intentionTotalAmount", t,
                    "paymentAmount", a, "paymentCurrency", currency, "paymentFee", f, "paymentTotalAmount", t,
                    "paymentMethodCodeName", cart.paymentMethod, "paymentMethodCpsSavedCardId", null));
        });
        b.on("POST", "api/v1/pay/checkout", call -> {
            JsonObject body = call.body();
            Intention intention = intention(Json.str(body, "intentionId"));
            JsonObject method = paymentMethod(Json.str(body, "method"));
            Order order = placeOrder(intention.cart(), intention.cart().email != null ? intention.cart().email : intention.email(), call.currency());
            order.method = Json.str(method, "codeName");
            order.feePercent = Json.dbl(method, "feePercent", 0);
            String transactionId = order.transactionIds.values().iterator().next();
            if (Json.arrOf(method, "fieldsRequired").contains(Json.of("blikCode"))) {
                order.paymentAttempts++;
                if (!blikCodeAccepted(Json.str(body, "blikCode"))) {
                    throw new HttpError(400, Json.obj("error", Json.obj("code", "validation-error", "status", 400, "message", "incorrect BLIK code",
                            "errors", Json.arr(Json.obj("message", "incorrect BLIK code", "code", "PZEN0026",
                                    "data", Json.obj("orderId", order.id, "tid", transactionId, "transactionId", transactionId))))));
                }
                settle(order, true);
                return Json.data(Json.obj("paymentIntentionId", intention.id(), "data", Json.obj("orderId", order.id, "url", null,
                        "transactionId", transactionId)));
            }
            // Google Pay paid in the app ("payin") is authorized next by authorize/google; the web checkout
            // ("g2apay") of any method goes to the provider page.
            String url = "payin".equals(Json.str(body, "type")) && "checkout_googlepay".equals(order.method) ? null
                    : paymentPage(call, order, Json.str(body, "returnUrl", intention.returnUrl()), Json.str(body, "failureUrl", intention.failUrl()), intention.id());
            return Json.data(Json.obj("paymentIntentionId", intention.id(), "data", Json.obj("orderId", order.id, "url", url,
                    "transactionId", transactionId)));
        });
        b.on("POST", "api/v1/transactions/{id}/retry", call -> {
            Order order = orderOfTransaction(call.var("id"));
            if (!"pending_payment".equals(order.state)) return Json.data(Json.obj("status", "complete".equals(order.state), "canRetry", false));
            order.paymentAttempts++;
            boolean ok = blikCodeAccepted(Json.str(call.body(), "code"));
            if (ok) settle(order, true);
            else if (order.paymentAttempts >= 3) settle(order, false);
            return Json.data(Json.obj("status", ok, "canRetry", !ok && order.paymentAttempts < 3));
        });
        b.on("POST", "api/v1/transactions/{id}/authorize/google", call -> {
            Order order = orderOfTransaction(call.var("id"));
            JsonObject body = call.body();
            if (body.entrySet().isEmpty()) {
                settle(order, false);
                return Json.data(Json.obj("data", Json.obj("status", "rejected", "redirectUrl", null, "rejectReason", "missing payment data",
                        "realStatus", "rejected")));
            }
            if (order.total() <= Json.dbl(Json.objOf(catalog.data, "googlePay"), "verifyAbove", Double.MAX_VALUE)) settle(order, true);
            return Json.data(Json.obj("data", Json.obj("status", "complete".equals(order.state) ? "complete" : "new", "redirectUrl", null,
                    "rejectReason", null, "realStatus", order.payment)));
        });
        b.on("GET", "api/v1/pay/transaction/{id}", call -> {
            Order order = access(orderOfTransaction(call.var("id")), call);
            boolean complete = "complete".equals(order.state);
            return Json.data(Json.obj("transactionDetails", Json.obj("id", call.var("id"), "ssRequestId", complete ? null : "ss-" + order.id,
                    "status", complete ? "complete" : "canceled".equals(order.state) ? "cancelled" : "new",
                    "tokenVerificationRequired", !complete && "checkout_googlepay".equals(order.method))));
        });
        b.on("PUT", "api/v1/transactions/{id}/verifications/send", call -> {
            // The code goes to the buyer's phone; verificationCode() tells a test the last one.
            orderOfTransaction(call.var("id")).verificationCode = verificationCode = String.format("%06d", random.nextInt(1_000_000));
            return Json.data(Json.obj("decision", "token"));
        });
        b.on("PUT", "api/v1/transactions/{id}/verifications/verify-check", call -> {
            Order order = orderOfTransaction(call.var("id"));
            JsonObject body = call.body();
            String token = body.entrySet().stream().map(e -> e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "").filter(s -> !s.isEmpty())
                    .findFirst().orElse(null);
            if (token == null || !token.equals(order.verificationCode)) return Json.data(Json.obj("decision", "invalidToken"));
            settle(order, true);
            return Json.data(Json.obj("decision", "approve"));
        });

        // The payment wall the app opens in a custom tab, and the provider page of pay/checkout.
        b.on("GET", "payment", call -> {
            Intention intention = intention(call.q("intentionId"));
            if (call.q("cartId") != null && !call.q("cartId").equals(intention.cart().id)) throw HttpError.notFound("the cart does not match");
            Cart cart = intention.cart();
            Order order = placeOrder(cart, cart.email != null ? cart.email : intention.email(), call.currency());
            order.method = call.q("chosenPayment") != null ? call.q("chosenPayment") : cart.paymentMethod;
            for (JsonElement m : Json.arrOf(catalog.data, "paymentMethods")) {
                if (Json.str(m.getAsJsonObject(), "codeName").equals(order.method)) order.feePercent = Json.dbl(m.getAsJsonObject(), "feePercent", 0);
            }
            String page = paymentPage(call, order, intention.returnUrl(), intention.failUrl(), intention.id());
            return payPage("Payment", page.substring(page.indexOf("session=") + 8), order);
        });
        b.on("GET", "payment/provider", call -> {
            PaySession session = paySessions.get(call.q("session"));
            if (session == null) throw HttpError.notFound("unknown payment session");
            return payPage("Payment", session.id, session.order);
        });
        b.on("GET", "payment/finish", call -> {
            PaySession session = paySessions.get(call.q("session"));
            if (session == null) throw HttpError.notFound("unknown payment session");
            Order order = session.order;
            boolean paid = "paid".equals(call.q("result"));
            settle(order, paid);
            paid = "complete".equals(order.state);
            Map<String, String> params = new LinkedHashMap<>();
            params.put("orderId", order.id);
            params.put("transactionId", order.transactionIds.values().iterator().next());
            params.put("intentionId", session.intentionId);
            if (!paid) params.put("errorCode", "payment_canceled");
            String target = MarketplaceBackend.withParams(paid ? session.returnUrl : session.failUrl, params);
            return Reply.page(paid ? "Paid" : "Payment failed",
                    "<a id=\"continue\" href=\"" + MarketplaceBackend.escape(target) + "\">Back to the app</a>", target);
        });

        // Orders, transactions and keys.
        b.on("GET", "api/v1/carts/order/{orderId}/status", call -> {
            Order order = order(call.var("orderId"));
            String cartId = call.header("x-cart-id") != null ? call.header("x-cart-id") : call.q("cartId");
            if (!order.cart.id.equals(cartId)) throw HttpError.notFound("order " + order.id + " does not exist");
            return Json.data(orderStatus(order, call));
        });
        b.on("GET", "api/v1/orders/{orderId}", call -> {
            Order order = order(call.var("orderId"));
            if (!order.cart.id.equals(call.q("cartId"))) throw HttpError.notFound("order " + order.id + " does not exist");
            return Json.data(orderDetails(order));
        });
        b.on("GET", "api/v1/orders", call -> {
            Accounts.User user = call.requireUser();
            List<String> states = new ArrayList<>();
            call.query.forEach((k, v) -> {
                if (k.startsWith("filter[state]")) states.addAll(v);
            });
            Comparator<Order> byDate = Comparator.comparing(o -> o.createdAt);
            List<JsonObject> list = new ArrayList<>();
            orders.values().stream().filter(o -> o.user == user && (states.isEmpty() || states.contains(o.state)))
                    .sorted("latest".equals(call.q("sort[strategy]")) ? byDate.reversed() : byDate)
                    .forEach(o -> o.transactionIds.values().forEach(t -> list.add(transaction(o, t, true))));
            int page = Math.max(1, call.qi("page", 1));
            int perPage = Math.max(1, call.qi("itemsPerPage", 10));
            return Json.obj("data", Json.of(MarketplaceBackend.page(list, page, perPage, x -> x)),
                    "meta", Json.obj("page", page, "itemsPerPage", perPage, "totalResults", list.size(),
                            "hasNext", page * perPage < list.size(), "hasPrevious", page > 1));
        });
        b.on("GET", "api/v1/transactions/{id}", call -> {
            return Json.data(transaction(access(orderOfTransaction(call.var("id")), call), call.var("id"), false));
        });
        b.on("GET", "api/v1/orders/{orderId}/items/{itemId}/keys", call -> {
            Order order = access(order(call.var("orderId")), call);
            OrderItem item = orderItem(order, call.var("itemId"));
            JsonArray keys = new JsonArray();
            if (item.keysReady(order)) {
                for (int k = 0; k < item.keys.size(); k++) keys.add(key(item, k, item.received.get(k)));
            }
            return Json.data(Json.obj("keys", keys));
        });
        b.on("GET", "api/v1/orders/{orderId}/items/{itemId}/keys/{keyId}", call -> {
            Order order = access(order(call.var("orderId")), call);
            OrderItem item = orderItem(order, call.var("itemId"));
            for (int k = 0; k < item.keys.size() && item.keysReady(order); k++) {
                if (item.keys.get(k)[0].equals(call.var("keyId"))) {
                    item.received.set(k, true);
                    return Json.data(Json.obj("key", key(item, k, true)));
                }
            }
            throw HttpError.notFound("key does not exist");
        });
        b.on("GET", "api/v1/keys/{keyId}/scan", call -> Json.obj("imageKeyUrl", call.base() + "/img/key-" + call.var("keyId") + ".png"));

        // Rating purchased items.
        b.on("GET", "api/v1/rate/users/items-to-rate", call -> {
            Accounts.User user = call.requireUser();
            JsonArray list = new JsonArray();
            orders.values().stream().filter(o -> o.user == user && "complete".equals(o.state)).forEach(o -> o.items.stream()
                    .filter(i -> !i.rated).forEach(i -> list.add(Json.obj("orderId", o.id, "itemId", Long.parseLong(i.id), "hash", rateHash(o, i)))));
            return list;
        });
        b.on("GET", "api/v1/rate/items-to-rate/form/sales-details/{hash}/order-id/{orderId}/item-id/{itemId}", call -> {
            Order order = access(order(call.var("orderId")), call);
            OrderItem item = rateItem(order, call.var("itemId"), call.var("hash"));
            Product p = item.offer.product;
            Catalog.Seller s = item.offer.seller;
            return Json.obj("auctionId", item.offer.id, "catalogId", String.valueOf(p.id), "createdAt", Json.isoMillis(order.createdAt),
                    "itemQty", item.quantity, "offerId", item.offer.id, "orderStatus", order.state, "platformName", p.tag("drmGaming"),
                    "productId", String.valueOf(p.id), "productImage", p.image(), "productKind", p.tag("productKind"), "productName", p.name(),
                    "productUrl", catalog.baseUrl + p.path(), "rating", null, "ratingSummary", s.positiveRatio(),
                    "sellerAvatar", catalog.abs(Json.str(s.json, "avatar")), "sellerName", s.name(), "sellerUuid", s.uuid());
        });
        b.on("GET", "api/v1/rate/tags/{hash}/order-id/{orderId}/item-id/{itemId}", call -> {
            Order order = access(order(call.var("orderId")), call);
            rateItem(order, call.var("itemId"), call.var("hash"));
            return catalog.resolve(catalog.data.get("negativeTags"));
        });
        b.on("POST", "api/v1/rate/users/ratings", call -> {
            call.requireUser();
            JsonObject body = call.body();
            Order order = access(order(Json.str(body, "orderId")), call);
            OrderItem item = orderItem(order, Json.str(body, "itemId"));
            if (item.rated || !"complete".equals(order.state)) throw HttpError.badRequest("validation-error", "the item can't be rated");
            int rate = (int) Json.num(body, "rate", 0);
            if (rate < -1 || rate > 1) throw HttpError.badRequest("validation-error", "rate is -1, 0 or 1");
            item.rated = true;
            long id = item.offer.seller.comments.size() + 10_000L;
            item.offer.seller.comments.add(Json.obj("id", id, "seller", item.offer.seller.id, "rate", rate,
                    "comment", Json.str(body, "comment"), "product", item.offer.product.name(), "createdAt", Instant.now()));
            return Json.data(Json.obj("auctionId", null, "comment", Json.str(body, "comment"), "createdAt", Json.isoMillis(Instant.now()),
                    "id", id, "isGuest", false, "itemId", Long.parseLong(item.id), "orderId", order.id,
                    "productId", String.valueOf(item.offer.product.id), "productName", item.offer.product.name(),
                    "productUrl", catalog.baseUrl + item.offer.product.path(), "rate", rate, "weight", 1));
        });
    }

    private JsonObject key(OrderItem item, int index, boolean reveal) {
        boolean scan = "scan".equals(Json.str(item.offer.product.json, "keyForm"));
        String[] k = item.keys.get(index);
        // An eSIM comes as its profile's id and the activation code that a phone's settings take.
        boolean esim = "esim".equals(Json.str(item.offer.product.json, "keyForm"));
        // An account product comes as the account's login and password.
        boolean login = "account".equals(Json.str(item.offer.product.json, "kind"));
        String value = !reveal || esim || login ? null : scan ? catalog.baseUrl + "/api/v1/keys/" + k[0] + "/scan" : k[1];
        JsonObject account = !reveal ? null : esim ? Json.obj("type", "esim", "data", null, "esimUUID", k[0],
                "activationCode", "LPA:1$smdp.example$" + k[1], "appleUniversalLink", null)
                : login ? Json.obj("type", "account", "data", Json.obj("username", "player-" + k[0], "password", k[1])) : null;
        return Json.obj("id", k[0], "isFile", scan, "isReceived", item.received.get(index), "isRefunded", false, "key", value,
                "keyAccountData", account, "bundledKeys", null);
    }

    private static String rateHash(Order order, OrderItem item) {
        return Integer.toHexString((order.id + ":" + item.id).hashCode());
    }

    private OrderItem rateItem(Order order, String itemId, String hash) {
        OrderItem item = orderItem(order, itemId);
        if (!rateHash(order, item).equals(hash)) throw HttpError.notFound("nothing to rate");
        return item;
    }
}
