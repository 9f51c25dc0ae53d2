/*
 * Immutable description of one Plus benefit: display texts, link, type and value strings, pricing,
 * promo code, stock flag, images, display size and catalog id. The constructor takes all sixteen
 * values in field order and stores them with no checks.
 */
package com.g2a.plus.models;

import com.g2a.common.models.Price;

public final class PlusBenefit {
    /**
     * The only primitive field, so it cannot be null; every other field may be.
     */
    public final long id;
    public final String displayName;
    public final String description;
    public final String link;
    /**
     * Type is kept as a free-form String; nothing here checks it against a fixed set of values.
     */
    public final String benefitType;
    public final String value;
    public final String discount;
    public final String displaySubtitle;
    public final Price priceNetto;
    public final String promoCode;
    /**
     * Boxed Boolean, so it has three states: true, false, or null. Unboxing a null value in a
     * condition throws NullPointerException.
     */
    public final Boolean outOfStock;
    public final String backgroundImage;
    public final String productBackgroundImage;
    public final String logoImage;
    /**
     * Display size is a String and is not checked against any enum in this class.
     */
    public final String elementDisplaySize;
    /**
     * Boxed Long, so null is distinct from 0, and unboxing a null catalogId throws
     * NullPointerException.
     */
    public final Long catalogId;

    public PlusBenefit(long id, String displayName, String description, String link,
                       String benefitType, String value, String discount, String displaySubtitle,
                       Price priceNetto, String promoCode, Boolean outOfStock,
                       String backgroundImage, String productBackgroundImage,
                       String logoImage, String elementDisplaySize, Long catalogId) {
        this.id = id;
        this.displayName = displayName;
        this.description = description;
        this.link = link;
        this.benefitType = benefitType;
        this.value = value;
        this.discount = discount;
        this.displaySubtitle = displaySubtitle;
        this.priceNetto = priceNetto;
        this.promoCode = promoCode;
        this.outOfStock = outOfStock;
        this.backgroundImage = backgroundImage;
        this.productBackgroundImage = productBackgroundImage;
        this.logoImage = logoImage;
        this.elementDisplaySize = elementDisplaySize;
        this.catalogId = catalogId;
    }

    public final String getBackgroundImage() { return this.backgroundImage; }

    public final String getBenefitType() { return this.benefitType; }

    public final Long getCatalogId() { return this.catalogId; }

    public final String getDescription() { return this.description; }

    public final String getDiscount() { return this.discount; }

    public final String getDisplayName() { return this.displayName; }

    public final String getDisplaySubtitle() { return this.displaySubtitle; }

    public final String getElementDisplaySize() { return this.elementDisplaySize; }

    public final long getId() { return this.id; }

    public final String getLink() { return this.link; }

    public final String getLogoImage() { return this.logoImage; }

    public final Boolean getOutOfStock() { return this.outOfStock; }

    public final Price getPriceNetto() { return this.priceNetto; }

    public final String getProductBackgroundImage() { return this.productBackgroundImage; }

    public final String getPromoCode() { return this.promoCode; }

    public final String getValue() { return this.value; }
}
