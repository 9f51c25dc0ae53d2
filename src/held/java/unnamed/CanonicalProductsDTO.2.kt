package unnamed

/**
 * A null variants list stays null rather than becoming empty. Each element goes through toVariant,
 * which takes a nullable receiver.
 */
fun CanonicalProductsDTO?.toCanonicalProducts() = CanonicalProducts(
    variants = this?.variants?.map { variantDTO -> variantDTO.toVariant() }
)

fun CanonicalProductsDTO.VariantDTO.ImageDTO?.toImage() = CanonicalProducts.Variant.Image(
    height = this?.height,
    storageId = this?.storageId,
    width = this?.width,
    url = this?.url
)

fun CanonicalProductsDTO.VariantDTO.OfferDTO.PricesDTO.NormalDTO?.toNormal() =
    CanonicalProducts.Variant.Offer.Prices.Normal(
        basePrice = this?.basePrice,
        baseSuggestedPrice = this?.baseSuggestedPrice,
        discountAmount = this?.discountAmount,
        discountPercent = this?.discountPercent,
        price = this?.price,
        savedAmount = this?.savedAmount,
        savedPercent = this?.savedPercent,
        suggestedPrice = this?.suggestedPrice
    )

/**
 * The nested prices and seller objects are always created, even when this offer is null.
 */
fun CanonicalProductsDTO.VariantDTO.OfferDTO?.toOffer() = CanonicalProducts.Variant.Offer(
    currency = this?.currency,
    offerUUID = this?.offerUUID,
    prices = this?.prices.toPrices(),
    productId = this?.productId,
    seller = this?.seller.toSeller()
)

fun CanonicalProductsDTO.VariantDTO.VariantParameterDTO.ParameterValueDTO?.toParameterValue() =
    CanonicalProducts.Variant.VariantParameter.ParameterValue(
        isDisabled = this?.isDisabled,
        isSelected = this?.isSelected,
        matchedId = this?.matchedId,
        matchedIdSlug = this?.matchedIdSlug,
        originalValue = this?.originalValue,
        staticIcon = this?.staticIcon.toStaticIcon(),
        value = this?.value,
        valueId = this?.valueId
    )

fun CanonicalProductsDTO.VariantDTO.OfferDTO.PricesDTO.PlusDTO?.toPlus() =
    CanonicalProducts.Variant.Offer.Prices.Plus(
        basePrice = this?.basePrice,
        baseSuggestedPrice = this?.baseSuggestedPrice,
        discountAmount = this?.discountAmount,
        discountPercent = this?.discountPercent,
        price = this?.price,
        savedAmount = this?.savedAmount,
        savedPercent = this?.savedPercent,
        suggestedPrice = this?.suggestedPrice
    )

fun CanonicalProductsDTO.VariantDTO.PreorderDTO?.toPreorder() =
    CanonicalProducts.Variant.Preorder(
        isPreorder = this?.isPreorder,
        releaseDate = this?.releaseDate
    )

/**
 * Normal and plus are mapped field for field by two separate functions. A field added to one price
 * tier must also be added to the other.
 */
fun CanonicalProductsDTO.VariantDTO.OfferDTO.PricesDTO?.toPrices() =
    CanonicalProducts.Variant.Offer.Prices(
        normal = this?.normal.toNormal(),
        plus = this?.plus.toPlus()
    )

fun CanonicalProductsDTO.VariantDTO.OfferDTO.SellerDTO.RatingDTO?.toRating() =
    CanonicalProducts.Variant.Offer.Seller.Rating(
        down = this?.down,
        neutral = this?.neutral,
        positiveFeedbackRatio = this?.positiveFeedbackRatio,
        up = this?.up
    )

fun CanonicalProductsDTO.VariantDTO.RegionActivationDTO?.toRegionActivation() =
    CanonicalProducts.Variant.RegionActivation(
        canActivate = this?.canActivate,
        name = this?.name
    )

fun CanonicalProductsDTO.VariantDTO.OfferDTO.SellerDTO?.toSeller() =
    CanonicalProducts.Variant.Offer.Seller(
        avatarUrl = this?.avatarUrl,
        deliveryTime = this?.deliveryTime,
        id = this?.id,
        initials = this?.initials,
        issueInvoices = this?.issueInvoices,
        name = this?.name,
        ordersCount = this?.ordersCount,
        rating = this?.rating.toRating(),
        type = this?.type
    )

/**
 * The DTO's iconUrl is stored as url. A null icon DTO gives a StaticIcon whose url is null, not a
 * null icon.
 */
fun CanonicalProductsDTO.VariantDTO.VariantParameterDTO.ParameterValueDTO.StaticIconDTO?.toStaticIcon() =
    CanonicalProducts.Variant.VariantParameter.ParameterValue.StaticIcon(
        url = this?.iconUrl
    )

/**
 * The domain description comes from the DTO's extraDescription, not from shortDescription, which
 * is copied under its own name. A null DTO still yields a Variant whose fields are all null, and
 * each nested object is still built, so offer, image, preorder and regionActivation are never null
 * here.
 */
fun CanonicalProductsDTO.VariantDTO?.toVariant() = CanonicalProducts.Variant(
    description = this?.extraDescription,
    image = this?.image.toImage(),
    isCurrent = this?.isCurrent,
    isGiftCard = this?.isGiftCard,
    name = this?.name,
    normalizedName = this?.normalizedName,
    normalizedTitle = this?.normalizedTitle,
    activationGuideUrl = this?.activationGuideUrl,
    offer = this?.offer.toOffer(),
    preorder = this?.preorder.toPreorder(),
    productTypeName = this?.productTypeName,
    regionActivation = this?.regionActivation.toRegionActivation(),
    shortDescription = this?.shortDescription,
    slug = this?.slug,
    title = this?.title,
    variantId = this?.variantId,
    variantParameters = this?.variantParameters?.map { parameterDTO -> parameterDTO.toVariantParameter() }
)

/**
 * A null parameterValues list stays null. A present list keeps its size and order, one
 * ParameterValue per element.
 */
fun CanonicalProductsDTO.VariantDTO.VariantParameterDTO?.toVariantParameter() =
    CanonicalProducts.Variant.VariantParameter(
        parameterCode = this?.parameterCode,
        parameterId = this?.parameterId,
        parameterLabel = this?.parameterLabel,
        parameterValues = this?.parameterValues?.map { parameterValueDTO -> parameterValueDTO.toParameterValue() }
    )
