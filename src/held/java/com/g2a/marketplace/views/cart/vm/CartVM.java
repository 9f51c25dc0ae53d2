/*
 * Holds an immutable snapshot of a shopping cart for the view layer: its prices, line items,
 * shipping and payment data and the plus-related savings and texts. It can be passed between
 * Android components through a Parcel. totalQuantity adds up the item quantities, and canAddItems
 * compares that sum with maxItemsAllowed. The mask constructor replaces the selected arguments
 * with defaults and then hands all seventeen values to the full constructor, which the no-argument
 * constructor and DEFAULT reach with every bit set. writeToParcel and
 * ParcelCreator.createFromParcel must handle the fields in exactly the same order, including the
 * 1/0 presence markers that come before each nullable tail value.
 */
package com.g2a.marketplace.views.cart.vm;

import android.os.Parcel;
import android.os.Parcelable;

import com.g2a.common.models.Price;

import app.core.data.cart.model.source.CartSource;
import g.h.a.g.w.v;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import t0.p.l;
import t0.t.b.j;

public final class CartVM implements Parcelable {
    /**
     * Holds null, so code that compares against NONE is comparing against null.
     */
    public static final CartVM NONE = null;
    /**
     * Built in the static block with every default bit set: currency "EUR", zero product and total
     * prices, a limit of 5 and CartSource.MP.
     */
    public static final CartVM DEFAULT;
    public static final Parcelable.Creator CREATOR;

    public final String cartUuid;
    public final String currency;
    public final String baseCountry;
    public final Price totalPriceProducts;
    public final Price totalPriceShippingFees;
    public final Price totalPrice;
    /**
     * Read by totalQuantity, compared in equals and written to the Parcel as a count followed by
     * each item.
     */
    public final List<CartItemVM> items;
    public final boolean taxRatesChanged;
    public final String message;
    /**
     * Upper bound on the summed item quantities, checked with a strict less-than in canAddItems.
     */
    public final int maxItemsAllowed;
    public final CartSource source;
    public final boolean requiresShipping;
    public final String paymentMethod;
    public final boolean activatePlus;
    public final Double youSavedPrice;
    public final Double baseYouSavedPrice;
    public final CartPlusTextsVM cartPlusTextsVM;
    
    // Defaults constructor: a set bit in defaultsMask selects the default value of that parameter
    public CartVM(final String cartUuid, final String currency, final String baseCountry, final Price totalPriceProducts, final Price totalPriceShippingFees, final Price totalPrice, final List items, final boolean taxRatesChanged, final String message, final int maxItemsAllowed, final CartSource source, final boolean requiresShipping, final String paymentMethod, final boolean activatePlus, final Double youSavedPrice, final Double baseYouSavedPrice, final CartPlusTextsVM cartPlusTextsVM, final int defaultsMask) {
        // Only the bits for currency, both required prices, items, taxRatesChanged,
        // maxItemsAllowed, source, requiresShipping and activatePlus pick a default here. These
        // give "EUR", zero prices, a limit of 5 and CartSource.MP. All the other parameters
        // default to null. A parameter whose bit is clear is passed on as supplied.
        this((defaultsMask & 1) != 0 ? null : cartUuid, (defaultsMask & 2) != 0 ? "EUR" : currency, (defaultsMask & 4) != 0 ? null : baseCountry, (defaultsMask & 8) != 0 ? Price.Companion.getZERO() : totalPriceProducts, (defaultsMask & 0x10) != 0 ? null : totalPriceShippingFees,
                (defaultsMask & 0x20) != 0 ? Price.Companion.getZERO() : totalPrice, (defaultsMask & 0x40) != 0 ? (List) l.a_5 : items,
                (defaultsMask & 0x80) != 0 ? false : taxRatesChanged, (defaultsMask & 0x100) != 0 ? null : message, (defaultsMask & 0x200) != 0 ? 5 : maxItemsAllowed,
                (defaultsMask & 0x400) != 0 ? CartSource.MP : source, (defaultsMask & 0x800) != 0 ? false : requiresShipping, (defaultsMask & 0x1000) != 0 ? null : paymentMethod,
                (defaultsMask & 0x2000) == 0 ? activatePlus : false, (defaultsMask & 0x4000) != 0 ? null : youSavedPrice, (defaultsMask & 0x8000) != 0 ? null : baseYouSavedPrice, (defaultsMask & 0x10000) != 0 ? null : cartPlusTextsVM);
        int cartUuidBit = defaultsMask & 1;
        int baseCountryBit = defaultsMask & 4;
        int shippingFeesBit = defaultsMask & 0x10;
        int messageBit = defaultsMask & 0x100;
        int paymentMethodBit = defaultsMask & 0x1000;
        int youSavedPriceBit = defaultsMask & 0x4000;
        int baseYouSavedPriceBit = defaultsMask & 0x8000;
        int cartPlusTextsBit = defaultsMask & 0x10000;
    }
    
    /**
     * Passes mask 131071 (0x1FFFF), which sets all 17 bits, one for each value parameter. Every
     * call therefore builds a fresh object with the same field values as DEFAULT.
     */
    public CartVM() {
        this(null, null, null, null, null, null, null, false, null, 0, null, false, null, false, null, null, null, 131071);
    }
    
    /**
     * Copies each item's quantity into a new list and then adds the copies up, so an empty cart
     * gives 0. For quantities 2 and 3 the result is 5. A null quantity throws NullPointerException
     * at intValue(), and a sum above Integer.MAX_VALUE wraps around.
     */
    public final int totalQuantity() {
        final Iterable<CartItemVM> items = (Iterable<CartItemVM>)this.items;
        final Collection quantities = new ArrayList(v.x((Iterable)items, 10));
        for (final CartItemVM item : items) {
            final Integer quantity = item.quantity;
            quantities.add(quantity);
        }
        final Iterable quantityList = (Iterable) quantities;
        int sum = 0;
        for (final Object o : quantityList) {
            sum += ((Number) o).intValue();
        }
        return sum;
    }
    
    /**
     * Strict comparison: with the default limit of 5, a total of 4 allows another item but a total
     * of 5 does not. A limit of 0 or less never allows one.
     */
    public final boolean canAddItems() {
        return this.totalQuantity() < this.maxItemsAllowed;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public boolean equals(final Object o) {
        // Only a different reference goes on to the field-by-field check; the same reference
        // returns true at once.
        if (this != o) {
            if (o instanceof CartVM) {
                final CartVM cartVM = (CartVM)o;
                // All 17 fields take part. The booleans and maxItemsAllowed are compared with ==,
                // and every reference field goes through j.a. Any field added here must also be
                // added to hashCode so that equal objects keep equal hashes.
                if (j.a(this.cartUuid, cartVM.cartUuid) && j.a(this.currency, cartVM.currency) && j.a(this.baseCountry, cartVM.baseCountry) && j.a(this.totalPriceProducts, cartVM.totalPriceProducts) && j.a(this.totalPriceShippingFees, cartVM.totalPriceShippingFees) && j.a(this.totalPrice, cartVM.totalPrice) && j.a(this.items, cartVM.items) && this.taxRatesChanged == cartVM.taxRatesChanged && j.a(this.message, cartVM.message) && this.maxItemsAllowed == cartVM.maxItemsAllowed && j.a(this.source, cartVM.source) && this.requiresShipping == cartVM.requiresShipping && j.a(this.paymentMethod, cartVM.paymentMethod) && this.activatePlus == cartVM.activatePlus && j.a(this.youSavedPrice, cartVM.youSavedPrice) && j.a(this.baseYouSavedPrice, cartVM.baseYouSavedPrice) && j.a(this.cartPlusTextsVM, cartVM.cartPlusTextsVM)) {
                    return true;
                }
            }
            // Reached when o is not a CartVM, including when o is null, or when any field differs.
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        final String cartUuid = this.cartUuid;
        int cartUuidHash;
        if (cartUuid != null) {
            cartUuidHash = cartUuid.hashCode();
        }
        else {
            cartUuidHash = 0;
        }
        final int cartUuidPart = cartUuidHash * 31;
        final String currency = this.currency;
        int currencyHash;
        if (currency != null) {
            currencyHash = currency.hashCode();
        }
        else {
            currencyHash = 0;
        }
        final int currencyPart = (cartUuidPart + currencyHash) * 31;
        final String baseCountry = this.baseCountry;
        int baseCountryHash;
        if (baseCountry != null) {
            baseCountryHash = baseCountry.hashCode();
        }
        else {
            baseCountryHash = 0;
        }
        final int baseCountryPart = (currencyPart + baseCountryHash) * 31;
        final Price totalPriceProducts = this.totalPriceProducts;
        int productsHash;
        if (totalPriceProducts != null) {
            productsHash = totalPriceProducts.hashCode();
        }
        else {
            productsHash = 0;
        }
        final int productsPart = (baseCountryPart + productsHash) * 31;
        final Price totalPriceShippingFees = this.totalPriceShippingFees;
        int shippingFeesHash;
        if (totalPriceShippingFees != null) {
            shippingFeesHash = totalPriceShippingFees.hashCode();
        }
        else {
            shippingFeesHash = 0;
        }
        final int shippingFeesPart = (productsPart + shippingFeesHash) * 31;
        final Price totalPrice = this.totalPrice;
        int totalPriceHash;
        if (totalPrice != null) {
            totalPriceHash = totalPrice.hashCode();
        }
        else {
            totalPriceHash = 0;
        }
        final int totalPricePart = (shippingFeesPart + totalPriceHash) * 31;
        final List<CartItemVM> items = this.items;
        int itemsHash;
        if (items != null) {
            itemsHash = items.hashCode();
        }
        else {
            itemsHash = 0;
        }
        final int itemsPart = (totalPricePart + itemsHash) * 31;
        // The boolean already maps to 1 or 0, so the branch that follows leaves the value
        // unchanged; true contributes 1 to the hash.
        final int taxRatesChanged = this.taxRatesChanged ? 1 : 0;
        int taxRatesChangedHash = taxRatesChanged;
        if (taxRatesChanged != 0) {
            taxRatesChangedHash = 1;
        }
        int cartPlusTextsHash = 0;
        int messageHash;
        if (this.message != null) {
            messageHash = this.message.hashCode();
        }
        else {
            messageHash = 0;
        }
        // Adds taxRatesChanged, message and maxItemsAllowed in one expression, keeping the same
        // times-31 step between each field.
        final int maxItemsPart = (((itemsPart + taxRatesChangedHash) * 31 + messageHash) * 31 + this.maxItemsAllowed) * 31;
        int sourceHash;
        if (this.source != null) {
            sourceHash = this.source.hashCode();
        }
        else {
            sourceHash = 0;
        }
        final int sourcePart = (maxItemsPart + sourceHash) * 31;
        final int requiresShipping = this.requiresShipping ? 1 : 0;
        int requiresShippingHash = requiresShipping;
        if (requiresShipping != 0) {
            requiresShippingHash = 1;
        }
        int paymentMethodHash;
        if (this.paymentMethod != null) {
            paymentMethodHash = this.paymentMethod.hashCode();
        }
        else {
            paymentMethodHash = 0;
        }
        final int activatePlus = this.activatePlus ? 1 : 0;
        int activatePlusHash = activatePlus;
        if (activatePlus != 0) {
            activatePlusHash = 1;
        }
        int youSavedPriceHash;
        if (this.youSavedPrice != null) {
            youSavedPriceHash = this.youSavedPrice.hashCode();
        }
        else {
            youSavedPriceHash = 0;
        }
        int baseYouSavedPriceHash;
        if (this.baseYouSavedPrice != null) {
            baseYouSavedPriceHash = this.baseYouSavedPrice.hashCode();
        }
        else {
            baseYouSavedPriceHash = 0;
        }
        if (this.cartPlusTextsVM != null) {
            cartPlusTextsHash = this.cartPlusTextsVM.hashCode();
        }
        // The last six fields are folded in the same way; cartPlusTextsHash stays 0 when
        // cartPlusTextsVM is null.
        return (((((sourcePart + requiresShippingHash) * 31 + paymentMethodHash) * 31 + activatePlusHash) * 31 + youSavedPriceHash) * 31 + baseYouSavedPriceHash) * 31 + cartPlusTextsHash;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // The order of the writes below is the wire format. ParcelCreator.createFromParcel reads
        // the same sequence back, so any reordering or new field has to be made in both places.
        j.e(parcel, "parcel");
        parcel.writeString(this.cartUuid);
        parcel.writeString(this.currency);
        parcel.writeString(this.baseCountry);
        // Each Price is written together with its class name so that readParcelable can rebuild
        // it; the shipping-fee price may be null here.
        parcel.writeParcelable(this.totalPriceProducts, flags);
        parcel.writeParcelable(this.totalPriceShippingFees, flags);
        parcel.writeParcelable(this.totalPrice, flags);
        final Collection<CartItemVM> items = this.items;
        // The size goes first so the reader knows how many CartItemVM records follow and can size
        // its list in advance.
        parcel.writeInt(items.size());
        final Iterator<CartItemVM> iterator = items.iterator();
        while (iterator.hasNext()) {
            // Each item writes itself inline with flags 0, whatever flags this call was given.
            iterator.next().writeToParcel(parcel, 0);
        }
        parcel.writeInt(this.taxRatesChanged ? 1 : 0);
        parcel.writeString(this.message);
        parcel.writeInt(this.maxItemsAllowed);
        // Writes the enum constant's name. This throws NullPointerException if source is null, and
        // the reader resolves the name again with Enum.valueOf.
        parcel.writeString(this.source.name());
        parcel.writeInt(this.requiresShipping ? 1 : 0);
        parcel.writeString(this.paymentMethod);
        parcel.writeInt(this.activatePlus ? 1 : 0);
        final Double youSavedPrice = this.youSavedPrice;
        if (youSavedPrice != null) {
            // The marker 1 means a double follows and 0 means nothing follows, so null survives
            // the round trip. The reader checks the marker before it reads the double.
            parcel.writeInt(1);
            parcel.writeDouble(youSavedPrice);
        }
        else {
            parcel.writeInt(0);
        }
        final Double baseYouSavedPrice = this.baseYouSavedPrice;
        if (baseYouSavedPrice != null) {
            parcel.writeInt(1);
            parcel.writeDouble(baseYouSavedPrice);
        }
        else {
            parcel.writeInt(0);
        }
        final CartPlusTextsVM cartPlusTextsVM = this.cartPlusTextsVM;
        // The same presence-marker scheme applies: a 1 followed by the nested object's own fields,
        // or a lone 0 for null.
        if (cartPlusTextsVM != null) {
            parcel.writeInt(1);
            cartPlusTextsVM.writeToParcel(parcel, 0);
        }
        else {
            parcel.writeInt(0);
        }
    }
    
    @Override
    public String toString() {
        // Produces "CartVM(field=value, ...)" with the fields in declaration order; null fields
        // print as "null".
        final StringBuilder sb = new StringBuilder();
        sb.append("CartVM(cartUuid=");
        sb.append(this.cartUuid);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", baseCountry=");
        sb.append(this.baseCountry);
        sb.append(", totalPriceProducts=");
        sb.append(this.totalPriceProducts);
        sb.append(", totalPriceShippingFees=");
        sb.append(this.totalPriceShippingFees);
        sb.append(", totalPrice=");
        sb.append(this.totalPrice);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", taxRatesChanged=");
        sb.append(this.taxRatesChanged);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", maxItemsAllowed=");
        sb.append(this.maxItemsAllowed);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", requiresShipping=");
        sb.append(this.requiresShipping);
        sb.append(", paymentMethod=");
        sb.append(this.paymentMethod);
        sb.append(", activatePlus=");
        sb.append(this.activatePlus);
        sb.append(", youSavedPrice=");
        sb.append(this.youSavedPrice);
        sb.append(", baseYouSavedPrice=");
        sb.append(this.baseYouSavedPrice);
        sb.append(", cartPlusTextsVM=");
        sb.append(this.cartPlusTextsVM);
        sb.append(")");
        return sb.toString();
    }
    
    static {
        DEFAULT = new CartVM(null, null, null, null, null, null, null, false, null, 0, null, false, null, false, null, null, null, 131071);
        // The Android framework looks up this field by name to rebuild CartVM instances from a
        // Parcel.
        CREATOR = new ParcelCreator();
    }
    
    /**
     * Stores every argument as given, including the items list reference. Before that, currency,
     * totalPriceProducts, totalPrice, items and source are each passed to j.e along with their
     * parameter name. The other reference fields may be null, and equals, hashCode and the parcel
     * code all handle that.
     */
    public CartVM(final String cartUuid, final String currency, final String baseCountry, final Price totalPriceProducts, final Price totalPriceShippingFees, final Price totalPrice, final List<CartItemVM> items, final boolean taxRatesChanged, final String message, final int maxItemsAllowed, final CartSource source, final boolean requiresShipping, final String paymentMethod, final boolean activatePlus, final Double youSavedPrice, final Double baseYouSavedPrice, final CartPlusTextsVM cartPlusTextsVM) {
        j.e(currency, "currency");
        j.e(totalPriceProducts, "totalPriceProducts");
        j.e(totalPrice, "totalPrice");
        j.e(items, "items");
        j.e(source, "source");
        this.cartUuid = cartUuid;
        this.currency = currency;
        this.baseCountry = baseCountry;
        this.totalPriceProducts = totalPriceProducts;
        this.totalPriceShippingFees = totalPriceShippingFees;
        this.totalPrice = totalPrice;
        this.items = items;
        this.taxRatesChanged = taxRatesChanged;
        this.message = message;
        this.maxItemsAllowed = maxItemsAllowed;
        this.source = source;
        this.requiresShipping = requiresShipping;
        this.paymentMethod = paymentMethod;
        this.activatePlus = activatePlus;
        this.youSavedPrice = youSavedPrice;
        this.baseYouSavedPrice = baseYouSavedPrice;
        this.cartPlusTextsVM = cartPlusTextsVM;
    }
    
    public static final class ParcelCreator implements Creator
    {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            j.e(parcel, "parcel");
            // Reads the three strings in the order writeToParcel wrote them; writeString and
            // readString preserve null.
            final String cartUuid = parcel.readString();
            final String currency = parcel.readString();
            final String baseCountry = parcel.readString();
            // Uses CartVM's class loader, so readParcelable can find the Price class named in the
            // Parcel.
            final Price totalPriceProducts = (Price) parcel.readParcelable(CartVM.class.getClassLoader());
            final Price totalPriceShippingFees = (Price) parcel.readParcelable(CartVM.class.getClassLoader());
            final Price totalPrice = (Price) parcel.readParcelable(CartVM.class.getClassLoader());
            // The count written by writeToParcel; the loop below rebuilds exactly that many items
            // through CartItemVM.CREATOR.
            int i = parcel.readInt();
            final Collection<CartItemVM> destination = new ArrayList<CartItemVM>(i);
            while (i != 0) {
                destination.add((CartItemVM) CartItemVM.CREATOR.createFromParcel(parcel));
                --i;
            }
            // Java evaluates the constructor arguments from left to right, so the reads inside
            // this call consume the Parcel in the written order. Each nullable tail value is read
            // only when its marker is nonzero. A source name that does not match any CartSource
            // constant makes Enum.valueOf throw IllegalArgumentException.
            return new CartVM(cartUuid, currency, baseCountry, totalPriceProducts, totalPriceShippingFees, totalPrice, (List<CartItemVM>)destination, parcel.readInt() != 0, parcel.readString(), parcel.readInt(), Enum.valueOf(CartSource.class, parcel.readString()), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, (parcel.readInt() != 0) ? Double.valueOf(parcel.readDouble()) : null, (parcel.readInt() != 0) ? Double.valueOf(parcel.readDouble()) : null, (parcel.readInt() != 0) ? (CartPlusTextsVM) CartPlusTextsVM.CREATOR.createFromParcel(parcel) : null);
        }
        
        @Override
        public final Object[] newArray(final int size) {
            // Supplies a typed array of the requested size, with every slot null, for the
            // Parcelable framework to fill.
            return new CartVM[size];
        }
    }
}
