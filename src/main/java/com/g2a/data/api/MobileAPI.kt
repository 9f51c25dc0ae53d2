/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface: shopping cart, checkout
 * and payment, orders and keys, transaction verification, product, search and landing-page data,
 * wishlists, ratings and points. Retrofit builds the implementation at runtime, and each call maps
 * its annotated arguments onto one request's method, path, query, headers and body. Most methods
 * return RxJava 1 Observable or Single values, which send the request on subscription; a few
 * return a Retrofit Call, which the caller must execute or enqueue. Many methods send an
 * Authorization-Required header, either fixed to true or passed per call, and these declarations
 * only attach it to the request.
 */
package com.g2a.data.api

import com.g2a.commons.model.QuateVelRequest
import com.g2a.commons.model.PlusBoxRequest
import com.g2a.commons.model.UserConsents
import com.g2a.commons.model.blik.RetryTransactionRequest
import com.g2a.commons.model.fortune_wheel.FortuneWheelRequest
import com.g2a.commons.model.id.Balance
import com.g2a.commons.model.id.NativeLoginInitResponse
import com.g2a.commons.model.id.User
import com.g2a.commons.model.nlModels.ApiCartActivatePlus
import com.g2a.commons.model.nlModels.ApiCartActivatePlusPints
import com.g2a.commons.model.nlModels.ApiCartAddBundleItemsRequest
import com.g2a.commons.model.nlModels.ApiCartAddBundleRequest
import com.g2a.commons.model.nlModels.ApiCartAddItemRequest
import com.g2a.commons.model.nlModels.ApiCartCouponCode
import com.g2a.commons.model.nlModels.ApiCartUpdateRequest
import com.g2a.commons.model.nlModels.ApiCartUserPlusFreeConsent
import com.g2a.commons.model.nlModels.NLCart
import com.g2a.commons.model.nlModels.NLCheckoutRequest
import com.g2a.commons.model.nlModels.NLCheckoutResponse
import com.g2a.commons.model.nlModels.NLKeyResponse
import com.g2a.commons.model.nlModels.NLKeysList
import com.g2a.commons.model.nlModels.NLOrderHistory
import com.g2a.commons.model.nlModels.NLOrderReadyDetails
import com.g2a.commons.model.nlModels.NLOrderReadyWithStatus
import com.g2a.commons.model.nlModels.NLTransactionDetails
import com.g2a.commons.model.payment_method.CheckoutRequest
import com.g2a.commons.model.payment_method.PaymentMethodInitRequest
import com.g2a.commons.model.payment_method.PreorderRequest
import com.g2a.commons.model.payment_method.SelectedPaymentMethodRequest
import com.g2a.commons.model.plus.PlusStatus
import com.g2a.commons.model.rate_transaction.RateTransactionRequest
import com.g2a.commons.model.response.Meta
import com.g2a.commons.model.search.MetaPagination
import com.g2a.commons.model.widget.WidgetItem
import com.g2a.commons.model.wishlist.CreateWishlistRequest
import com.g2a.commons.model.wishlist.WishlistProductsRequest
import com.g2a.commons.searchlight.SearchlightEvent
import com.g2a.commons.utils.NLPagination
import com.g2a.commons.utils.Response
import com.g2a.commons.utils.ResponseWithMeta
import com.g2a.data.auth.NativeLoginInitRequest
import com.g2a.data.entity.CategoryDto
import com.g2a.data.entity.PlusPointsHistoryFeedDTO
import com.g2a.data.entity.ProductPlusPointsDTO
import com.g2a.data.entity.SearchSegmentDTO
import com.g2a.data.entity.TranslationsDto
import com.g2a.data.entity.blik.RetryTransactionDTO
import com.g2a.data.entity.bundle.HorizonBundleItemDTO
import com.g2a.data.entity.fortune_wheel.FortuneWheelDetailsDTO
import com.g2a.data.entity.fortune_wheel.FortuneWheelDiscountDTO
import com.g2a.data.entity.give_as_a_gift.ImageTemplateDTO
import com.g2a.data.entity.google_pay.GooglePayAuthorizeResponseDTO
import com.g2a.data.entity.google_pay.NativeTransactionInfoResponseDTO
import com.g2a.data.entity.google_pay.PhoneTokenAuthorizationSendResponseDTO
import com.g2a.data.entity.google_pay.TokenDecisionResponseDTO
import com.g2a.data.entity.home.HorizonLayoutDTO
import com.g2a.data.entity.offers.ProductOffersDTO
import com.g2a.data.entity.payment_method.PaymentCheckoutDTO
import com.g2a.data.entity.payment_method.PaymentListDTO
import com.g2a.data.entity.payment_method.PreorderDTO
import com.g2a.data.entity.payment_method.SelectedPaymentMethodDetailsDTO
import com.g2a.data.entity.plus_box.PlusBoxDetailsDTO
import com.g2a.data.entity.plus_box.PlusBoxLandingPageDetailsDTO
import com.g2a.data.entity.product_details.CountryValidDTO
import com.g2a.data.entity.product_details.ProductActivationDTO
import com.g2a.data.entity.product_details.ProductDetailsDTO
import com.g2a.data.entity.product_details.ScanResponseDTO
import com.g2a.data.entity.promo.WeeklySaleDTO
import com.g2a.data.entity.promo_calendar.PromoCalendarDTO
import com.g2a.data.entity.rate_transaction.NegativeTagsResponseDTO
import com.g2a.data.entity.rate_transaction.OrderToRateTransactionDTO
import com.g2a.data.entity.rate_transaction.RateTransactionOrderDetailsDTO
import com.g2a.data.entity.rate_transaction.RateTransactionResponseDTO
import com.g2a.data.entity.search.BestsellerProductListDTO
import com.g2a.data.entity.search.SearchAggregatorResponseDTO
import com.g2a.data.entity.search.SearchProductDTO
import com.g2a.data.entity.search.SearchProductListDTO
import com.g2a.data.entity.seller.RatingDTO
import com.g2a.data.entity.seller.SellerDetailsDTO
import com.g2a.data.entity.user_agreements.UserAgreementsDTO
import com.g2a.data.entity.vat_moss.VatMossRateDTO
import com.g2a.data.entity.vat_moss.VatMossStateDTO
import com.g2a.data.entity.wishlist.WishlistDetailsDTO
import com.g2a.data.entity.wishlist.WishlistProductDetailsDTO
import com.g2a.data.entity.wishlist.WishlistProductsIdsDetailsDTO
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import rx.Observable
import rx.Single
import unnamed.CanonicalProductsDTO

interface MobileAPI {
    /**
     * Shopping cart -------------------------------------------------------------------------
     */
    @GET("api/v1/carts")
    fun fetchUserCart(
        @Header("Authorization-Required") isSharedCartEnabled: Boolean
    ): Observable<Response<NLCart>>

    @GET("api/v1/carts/{cartId}")
    fun fetchCart(
        @Header("Authorization-Required") isSharedCartEnabled: Boolean,
        @Path("cartId") cartId: String?
    ): Observable<Response<NLCart>>

    /**
     * Shares the POST api/v1/carts endpoint with addBundle. The two requests differ only in the
     * body type serialized, so the body shape alone tells the server whether a single item or a
     * bundle is being added. The duplicatedItem flag always goes in the query string as true or
     * false.
     */
    @POST("api/v1/carts")
    fun addItem(
        @Header("Authorization-Required") isSharedCartEnabled: Boolean,
        @Query("duplicatedItem") duplicatedItem: Boolean,
        @Body body: ApiCartAddItemRequest
    ): Observable<Response<NLCart>>

    /**
     * Same path and query as addItem; only the body type, ApiCartAddBundleRequest, differs, which
     * keeps the two overloads apart on the Kotlin side by distinct names rather than by argument
     * type.
     */
    @POST("api/v1/carts")
    fun addBundle(
        @Header("Authorization-Required") isSharedCartEnabled: Boolean,
        @Query("duplicatedItem") duplicatedItem: Boolean,
        @Body body: ApiCartAddBundleRequest
    ): Observable<Response<NLCart>>

    /**
     * Three methods PATCH the same api/v1/carts/{cartId} path: this one, changeActivatePlusPoints
     * and changeCouponCode. Which cart field changes depends only on the body type passed, and
     * each returns the updated NLCart.
     */
    @PATCH("api/v1/carts/{cartId}")
    fun changeActivatePlusSubscription(
        @Header("Authorization-Required") isSharedCartEnabled: Boolean,
        @Path("cartId") cartId: String?,
        @Body body: ApiCartActivatePlus
    ): Observable<Response<NLCart>>

    /**
     * Same PATCH endpoint as changeActivatePlusSubscription, but it carries the points-activation
     * body, so a caller switching points on or off reuses the cart path and reads the updated cart
     * from the response.
     */
    @PATCH("api/v1/carts/{cartId}")
    fun changeActivatePlusPoints(
        @Header("Authorization-Required") isSharedCartEnabled: Boolean,
        @Path("cartId") cartId: String?,
        @Body body: ApiCartActivatePlusPints
    ): Observable<Response<NLCart>>

    @POST("api/v1/carts/{cartId}/clone")
    fun cloneCart(
        @Header("Authorization-Required") isSharedCartEnabled: Boolean,
        @Path("cartId") cartId: String?
    ): Observable<Response<NLCart>>

    /**
     * Third use of the shared cart PATCH path, this time carrying the coupon body; the server's
     * verdict on the coupon arrives inside the returned NLCart.
     */
    @PATCH("api/v1/carts/{cartId}")
    fun changeCouponCode(
        @Header("Authorization-Required") isSharedCartEnabled: Boolean,
        @Path("cartId") cartId: String?,
        @Body body: ApiCartCouponCode
    ): Observable<Response<NLCart>>

    /**
     * Unlike the cart calls around it, the result is a raw ResponseBody that nothing here parses,
     * so the caller gets only success or failure plus unread bytes. It must close the body once
     * done.
     */
    @PUT("api/v1/user/membershipConsent")
    fun joinPlusFreeProgram(
        @Header("Authorization-Required") isSharedCartEnabled: Boolean,
        @Body body: ApiCartUserPlusFreeConsent
    ): Observable<ResponseBody>

    /**
     * The leading slash makes this path absolute from the host root. With a base URL whose path is
     * /m/, the cart calls above resolve under /m/api/v1/carts, while this one resolves to
     * /api/v1/carts/add with the /m/ segment dropped.
     */
    @POST("/api/v1/carts/add")
    fun addCartItem(
        @Header("Authorization-Required") isSharedCartEnabled: Boolean,
        @Body body: ApiCartAddBundleItemsRequest
    ): Observable<Response<NLCart>>

    /**
     * Removes one item and returns the cart as it stands afterwards, so callers can replace their
     * local cart with the result instead of editing it themselves.
     */
    @DELETE("api/v1/carts/{cartId}/items/{itemId}")
    fun deleteItem(
        @Header("Authorization-Required") isSharedCartEnabled: Boolean,
        @Path("cartId") cartId: String?,
        @Path("itemId") itemId: String
    ): Observable<Response<NLCart>>

    /**
     * Partial update of one cart item through PATCH; the ApiCartUpdateRequest body carries the
     * changed fields, and the full resulting cart comes back.
     */
    @PATCH("api/v1/carts/{cartId}/items/{itemId}")
    fun updateItem(
        @Header("Authorization-Required") isSharedCartEnabled: Boolean,
        @Path("cartId") cartId: String?,
        @Path("itemId") itemId: String,
        @Body body: ApiCartUpdateRequest
    ): Observable<Response<NLCart>>

    /**
     * Searchlight ---------------------------------------------------------------------------
     */
    @POST("api/v1/events")
    fun sendSearchlightEvent(
        @Body events: SearchlightEvent
    ): Call<ResponseBody>

    /**
     * Bestsellers ---------------------------------------------------------------------------
     */
    @GET("api/v1/bestsellers")
    fun getBestsellers(): Observable<ResponseWithMeta<BestsellerProductListDTO, MetaPagination>>

    /**
     * Search Aggregator ---------------------------------------------------------------------------
     */
    @GET("api/v1/searchaggregator/products")
    fun getProductsByCatalogIds(
        @Query("catalogIds[]") catalogIds: List<Long>
    ): Observable<Response<SearchAggregatorResponseDTO>>

    /**
     * Auth -------------------------------------------------------------------------
     */
    @GET("api/v1/user/native/logout")
    fun logout(
        @Header("Authorization") token: String
    ): Observable<Response<Boolean>>

    /**
     * The auth header is fixed to true here, unlike the cart calls where the caller decides it per
     * request.
     */
    @GET("api/v1/user/me")
    @Headers("Authorization-Required: true")
    fun getUserMe(): Observable<Response<User>>

    /**
     * The signed-in user's wallet balance.
     */
    @GET("api/v1/user/me/balance")
    @Headers("Authorization-Required: true")
    fun getUserBalance(): Observable<Response<Balance>>

    /**
     * Marks the signed-in user as active; sent every 15 minutes while the app is in the foreground.
     */
    @POST("api/v1/user/me/heartbeat")
    @Headers("Authorization-Required: true")
    fun sendHeartbeat(): Observable<Response<Boolean>>

    /**
     * Sends no Authorization-Required header, since it starts a social sign-in before a session
     * exists; the NativeLoginInitResponse carries what the later login steps need.
     */
    @POST("api/v1/user/native/social/init")
    fun initNativeLogin(
        @Body nativeLoginInitRequest: NativeLoginInitRequest
    ): Observable<Response<NativeLoginInitResponse>>

    /**
     * Checkout -------------------------------------------------------------------------
     */
    @POST("api/v1/carts/order")
    fun checkout(
        @Header("Authorization-Required") isSharedCartEnabled: Boolean,
        @Body body: NLCheckoutRequest
    ): Observable<Response<NLCheckoutResponse>>

    /**
     * Returns PreorderDTO directly rather than inside the Response wrapper the other checkout
     * calls use, so the converter must map the JSON root straight onto that DTO.
     */
    @POST("api/v1/carts/preorderv3")
    fun preorder(
        @Header("Authorization-Required") isSharedCartEnabled: Boolean,
        @Body body: PreorderRequest
    ): Observable<PreorderDTO>

    /**
     * Despite the name it is a POST to pay/init, which starts a payment session and returns the
     * list of available methods.
     */
    @POST("api/v1/pay/init")
    fun getPaymentMethodList(
        @Header("Authorization-Required") isSharedCartEnabled: Boolean,
        @Body body: PaymentMethodInitRequest
    ): Observable<Response<PaymentListDTO>>

    /**
     * Sends the method the user chose; the details returned here feed the pay/checkout call below.
     */
    @POST("api/v1/pay/selectMethod")
    fun selectPaymentMethod(
        @Header("Authorization-Required") isSharedCartEnabled: Boolean,
        @Body body: SelectedPaymentMethodRequest
    ): Observable<Response<SelectedPaymentMethodDetailsDTO>>

    /**
     * Overloads the cart checkout above by parameter type. An NLCheckoutRequest argument reaches
     * api/v1/carts/order, while a CheckoutRequest argument reaches api/v1/pay/checkout, and the
     * two results differ in type.
     */
    @POST("api/v1/pay/checkout")
    fun checkout(
        @Header("Authorization-Required") isSharedCartEnabled: Boolean,
        @Body body: CheckoutRequest
    ): Observable<Response<PaymentCheckoutDTO>>

    /**
     * The filter map is encoded, so its keys and values are placed in the URL as given and must
     * already be percent-encoded by the caller. Null page, itemsPerPage or sortStrategy simply
     * drop that parameter. For example, page 2 and itemsPerPage 20 with an empty map and no sort
     * yields ?page=2&itemsPerPage=20.
     */
    @GET("api/v1/orders")
    @Headers("Authorization-Required: true")
    fun ordersHistory(
        @Query("page") page: Int?,
        @Query("itemsPerPage") itemsPerPage: Int?,
        @QueryMap(encoded = true) filterState: Map<String, String>?,
        @Query("sort[strategy]") sortStrategy: String?
    ): Observable<ResponseWithMeta<List<NLOrderHistory>, NLPagination>>

    /**
     * Sends no auth header; the order id goes in the path and the cart id as the cartId query
     * parameter, so the order is looked up through the cart that produced it.
     */
    @GET("api/v1/orders/{orderId}")
    fun orderDetails(
        @Path("orderId") orderId: String,
        @Query("cartId") cartIdd: String
    ): Observable<Response<NLOrderReadyDetails>>

    /**
     * The cart id can travel twice: as the x-cart-id header, left out when null, and as the
     * required cartId query parameter. Only the header side is optional.
     */
    @GET("api/v1/carts/order/{orderId}/status")
    fun orderStatus(
        @Header("Authorization-Required") isSharedCartEnabled: Boolean,
        @Header("x-cart-id") cartId: String?,
        @Path("orderId") orderId: String,
        @Query("cartId") cartIdd: String
    ): Observable<Response<NLOrderReadyWithStatus>>

    /**
     * Reads api/v1/transactions/{id} as NLTransactionDetails, a different endpoint and result type
     * from getTransactionDetail below, which uses the pay/transaction path.
     */
    @GET("api/v1/transactions/{transactionId}")
    @Headers("Authorization-Required: true")
    fun transactionDetails(
        @Path("transactionId") transactionId: String
    ): Observable<Response<NLTransactionDetails>>

    /**
     * Same transaction id as transactionDetails but the pay-service path, returning
     * NativeTransactionInfoResponseDTO instead.
     */
    @GET("api/v1/pay/transaction/{transactionId}")
    @Headers("Authorization-Required: true")
    fun getTransactionDetail(
        @Path("transactionId") transactionId: String
    ): Observable<Response<NativeTransactionInfoResponseDTO>>

    @PUT("api/v1/transactions/{transactionId}/verifications/send")
    fun resendTokenAuthorizationOnPhoneNumber(
        @Path("transactionId") transactionId: String
    ): Observable<Response<PhoneTokenAuthorizationSendResponseDTO>>

    /**
     * The body is a free-form Gson JsonObject, so its fields are chosen by the caller and nothing
     * here checks their shape; the decision about the entered token comes back as
     * TokenDecisionResponseDTO.
     */
    @PUT("api/v1/transactions/{transactionId}/verifications/verify-check")
    fun verifyToken(
        @Path("transactionId") transactionId: String,
        @Body body: JsonObject
    ): Observable<Response<TokenDecisionResponseDTO>>

    /**
     * Also a raw JsonObject body, with a leading slash, so it resolves from the host root and
     * ignores any path segments in the base URL, just like addCartItem.
     */
    @POST("/api/v1/transactions/{transactionId}/authorize/google")
    fun authorizeGoogleTransaction(
        @Path("transactionId") transactionId: String,
        @Body body: JsonObject
    ): Observable<Response<GooglePayAuthorizeResponseDTO>>

    /**
     * Product ---------------------------------------------------------------------------
     */
    @GET("api/v1/products/{productId}")
    fun getProductDetails(@Path("productId") id: Long): Observable<Response<ProductDetailsDTO>>

    /**
     * HORIZON ---------------------------------------------------------------------------
     */
    @GET("api/v1/home/sections")
    @Headers("Authorization-Required: true")
    fun getHomeSections(
        @Query("contextId") contextId: String?,
        @Query("skc") skc: String?,
        @QueryMap(encoded = true) wishIds: Map<String, Long>?,
        @Query("uniqueId") uniqueId: String?
    ): Observable<Response<HorizonLayoutDTO>>

    /**
     * Takes exactly the same parameters as getHomeSections but reads lp/sections. The wishIds map
     * is encoded, so its keys and values are written into the query string unchanged.
     */
    @GET("api/v1/lp/sections")
    @Headers("Authorization-Required: true")
    fun getLandingPageSections(
        @Query("contextId") contextId: String?,
        @Query("skc") skc: String?,
        @QueryMap(encoded = true) wishIds: Map<String, Long>?,
        @Query("uniqueId") uniqueId: String?
    ): Observable<Response<HorizonLayoutDTO>>

    /**
     * Product Details/Offers ---------------------------------------------------------------------------
     */
    @GET("api/v1/products/{productId}/offers")
    fun getOffers(
        @Path("productId") id: Long,
        @Query("offerId") offerId: String?,
        @Header("User-Currency") currency: String?,
        @Query("suid") sponsoredOfferId: String?
    ): Observable<Response<ProductOffersDTO>>

    /**
     * Transactions -------------------------------------------------------------------------
     */
    @POST("api/v1/transactions/{transactionId}/retry")
    fun retryTransaction(
        @Path("transactionId") transactionId: String,
        @Body retryTransactionRequest: RetryTransactionRequest
    ): Observable<Response<RetryTransactionDTO>>

    /**
     * Key Scan ---------------------------------------------------------------------------
     */
    @GET
    fun getKeyScan(
        @Url url: String
    ): Observable<ScanResponseDTO>

    /**
     * Promo Calendar ---------------------------------------------------------------------------
     */
    @GET("api/v1/dealCalendar")
    fun getPromoCalendarDetails(
        @Query("placementSlug") placementSlug: String
    ): Observable<Response<PromoCalendarDTO>>


    /**
     * Rate Transaction ---------------------------------------------------------------------------
     */
    @GET("api/v1/rate/tags/{hash}/order-id/{orderId}/item-id/{itemId}")
    @Headers("Authorization-Required: true")
    fun getNegativeTags(
        @Path("hash") hash: String,
        @Path("orderId") orderId: String,
        @Path("itemId") itemId: Long
    ): Observable<NegativeTagsResponseDTO>

    /**
     * Annotation order does not matter to Retrofit, so this header-first declaration behaves like
     * the others; the rating is POSTed as the request body.
     */
    @Headers("Authorization-Required: true")
    @POST("api/v1/rate/users/ratings")
    fun rateTransaction(@Body rateTransactionRequest: RateTransactionRequest): Observable<Response<RateTransactionResponseDTO>>

    /**
     * Returns a bare list rather than a Response wrapper, so the JSON root must be an array.
     */
    @GET("api/v1/rate/users/items-to-rate")
    @Headers("Authorization-Required: true")
    fun getOrdersToRate(): Observable<List<OrderToRateTransactionDTO>>

    /**
     * Uses the same hash, orderId and itemId path values as getNegativeTags, so one set of
     * identifiers drives both the tags and the order details of a rating form.
     */
    @GET("api/v1/rate/items-to-rate/form/sales-details/{hash}/order-id/{orderId}/item-id/{itemId}")
    @Headers("Authorization-Required: true")
    fun getRateTransactionOrderDetails(
        @Path("hash") hash: String,
        @Path("orderId") orderId: String,
        @Path("itemId") itemId: Long
    ): Observable<RateTransactionOrderDetailsDTO>

    /**
     * Keys -------------------------------------------------------------------------
     */
    @GET("api/v1/orders/{orderId}/items/{itemId}/keys")
    @Headers("Authorization-Required: true")
    fun keys(
        @Path("orderId") orderId: String,
        @Path("itemId") itemId: String
    ): Observable<Response<NLKeysList>>

    /**
     * Extends the keys path with one key id; all three ids are required path values, and the
     * result is wrapped as NLKeyResponse.
     */
    @GET("api/v1/orders/{orderId}/items/{itemId}/keys/{keyId}")
    @Headers("Authorization-Required: true")
    fun receivedKey(
        @Path("orderId") orderId: String,
        @Path("itemId") itemId: String,
        @Path("keyId") keyId: String
    ): Observable<Response<NLKeyResponse>>

    /**
     * Translations ---------------------------------------------------------------------------
     */
    @GET("api/v1/translations")
    fun getTranslations(): Observable<Response<TranslationsDto>>

    /**
     * Categories -------------------------------------------------------------------------
     */
    @GET("api/v1/categories/tree")
    fun categories(
        @Query("lang") lang: String?,
        @Query("showHidden") showHidden: Boolean,
        @Query("showDisabled") showDisabled: Boolean,
        @Query("showProductTypes") showProductTypes: Boolean
    ): Single<Response<List<CategoryDto>>>

    /**
     * Seller ---------------------------------------------------------------------------
     */
    @GET("api/v1/sellers/find")
    fun sellerDetailsById(
        @Query("filter[id]") id: String?
    ): Observable<Response<SellerDetailsDTO>>

    /**
     * Same sellers/find endpoint as sellerDetailsById, using filter[name] in place of filter[id];
     * a null username leaves the filter out entirely.
     */
    @GET("api/v1/sellers/find")
    fun sellerDetailsByName(
        @Query("filter[name]") username: String?
    ): Observable<Response<SellerDetailsDTO>>

    /**
     * rating, page and limit are non-null Ints, so all three are always sent. For example, rating
     * 5, page 1 and limit 10 gives ?rate=5&page=1&limit=10. The Meta part of the result carries
     * paging data.
     */
    @GET("api/v1/users/{userUuid}/comments")
    fun sellerRatings(
        @Path("userUuid") uuid: String,
        @Query("rate") rating: Int,
        @Query("page") page: Int,
        @Query("limit") perPage: Int
    ): Observable<ResponseWithMeta<List<RatingDTO>, Meta>>

    /**
     * Product Activation ---------------------------------------------------------------------------
     */
    @GET("api/v1/products/{productId}/activationGuide")
    fun getProductActivationUrl(
        @Path("productId") productId: Long?
    ): Observable<Response<ProductActivationDTO>>

    /**
     * User Agreements ---------------------------------------------------------------------------
     */
    @GET("api/v1/user/agreement/{type}")
    @Headers("Authorization-Required: true")
    fun getUserAgreements(
        @Path("type") type: String
    ): Observable<Response<UserAgreementsDTO>>

    /**
     * Writes the consents for the agreement type given in the path, which is the same path
     * getUserAgreements reads, and returns a Boolean result.
     */
    @Headers("Authorization-Required: true")
    @PUT("api/v1/user/agreement/{type}")
    fun setUserAgreements(
        @Path("type") type: String,
        @Body userConsent: UserConsents
    ): Observable<Response<Boolean>>


    /**
     * Plus Status ---------------------------------------------------------------------------
     */
    @GET("api/v1/plus/status")
    @Headers("Authorization-Required: true")
    fun getPlusStatus(): Observable<Response<PlusStatus>>

    /**
     * Sends no auth header, unlike getPlusBoxDiscount below.
     */
    @GET("api/v1/plusbox/landingpage")
    fun getPlusBoxLandingPage(): Observable<Response<PlusBoxLandingPageDetailsDTO>>

    /**
     * Despite the get prefix it is a POST whose body is PlusBoxRequest, and it requires
     * authorization.
     */
    @Headers("Authorization-Required: true")
    @POST("api/v1/plusbonusbox/reward")
    fun getPlusBoxDiscount(
        @Body plusBoxRequest: PlusBoxRequest
    ): Observable<Response<PlusBoxDetailsDTO>>

    /**
     * Returns a Retrofit Call rather than an Observable, so it is executed synchronously or
     * enqueued by the caller instead of being subscribed to.
     */
    @GET("api/v1/dealWidget")
    fun getWidgetHappyHoursDetails(): Call<Response<WidgetItem>>

    /**
     * The promo slug fills the path, and the result is parsed as WeeklySaleDTO whatever the promo
     * is.
     */
    @GET("api/v1/promo/{promo}/details")
    fun getCustomSaleDetails(
        @Path("promo") promo: String
    ): Observable<Response<WeeklySaleDTO>>

    /**
     * Give as a gift ---------------------------------------------------------------------------
     */
    @GET("api/v1/giveasagift/template")
    fun getImageTemplates(): Observable<ImageTemplateDTO>


    /**
     * Product Country Validation ---------------------------------------------------------------------------
     */

    @GET("api/v1/products/{productId}/validate-region")
    fun validateCountry(
        @Path("productId") productId: String,
        @Query("countryCode") countryCode: String
    ): Observable<Response<CountryValidDTO>>

    /**
     * BUNDLES  ----------------------------------------------------------------------------------------
     */
    @GET("api/v1/products/{productId}/bundlesUnibox")
    fun getBundlesForProduct(
        @Path("productId") productId: Long,
        @Header("User-Currency") currency: String?
    ): Observable<Response<List<HorizonBundleItemDTO>>>


    /**
     * WISHLIST  ----------------------------------------------------------------------------------------
     */

    @GET("api/v1/wishlists")
    @Headers("Authorization-Required: true")
    fun getUserWishlists(): Observable<Response<List<WishlistDetailsDTO>>>

    /**
     * Null page or itemsPerPage drop those parameters. The wishlist id must be non-null at call
     * time because it fills a path segment.
     */
    @GET("api/v1/wishlists/{wishlistId}/products")
    @Headers("Authorization-Required: true")
    fun getWishlistPage(
        @Path("wishlistId") wishlistId: String?,
        @Query("page") page: Int?,
        @Query("itemsPerPage") itemsPerPage: Int?
    ): Observable<Response<List<WishlistProductDetailsDTO>>>

    /**
     * The Response can hold a null DTO, so callers must handle an empty payload. The trailing
     * comma after the parameter is allowed by Kotlin.
     */
    @GET("api/v1/wishlists/{wishlistId}/products/ids")
    @Headers("Authorization-Required: true")
    fun getWishlistIds(
        @Path("wishlistId") wishlistId: String?,
    ): Observable<Response<WishlistProductsIdsDetailsDTO?>>

    /**
     * Adds the products in the body and returns the whole updated wishlist.
     */
    @Headers("Authorization-Required: true")
    @POST("api/v1/wishlists/{wishlistId}/products")
    fun addProductsToWishlist(
        @Path("wishlistId") wishlistId: String?,
        @Body wishlistProductsRequest: WishlistProductsRequest
    ): Observable<Response<WishlistDetailsDTO>>

    /**
     * The ids to remove go in the query string through an encoded map, since the DELETE has no
     * body; keys such as bracketed array names are written into the URL unchanged.
     */
    @DELETE("api/v1/wishlists/{wishlistId}/products")
    @Headers("Authorization-Required: true")
    fun deleteProductsFromWishlist(
        @Path("wishlistId") wishlistId: String?,
        @QueryMap(encoded = true) productsIds: Map<String, String>?
    ): Observable<Response<WishlistDetailsDTO>>

    /**
     * Creates a list from the request body and returns its details, in the same DTO type that the
     * add and delete calls return.
     */
    @Headers("Authorization-Required: true")
    @POST("api/v1/wishlists")
    fun createWishlist(
        @Body createWishlistRequest: CreateWishlistRequest
    ): Observable<Response<WishlistDetailsDTO>>

    /**
     * FORTUNE WHEEL  ----------------------------------------------------------------------------------------
     */

    @GET("api/v1/fortunewheel")
    @Headers("Authorization-Required: true")
    fun getFortuneWheelDetails(): Observable<Response<FortuneWheelDetailsDTO>>

    /**
     * Same path as getFortuneWheelDetails; the POST with a FortuneWheelRequest body asks for a
     * discount instead of reading the wheel's details.
     */
    @POST("api/v1/fortunewheel")
    @Headers("Authorization-Required: true")
    fun getFortuneWheelDiscount(
        @Body fortuneWheelRequest: FortuneWheelRequest
    ): Observable<Response<FortuneWheelDiscountDTO>>

    /**
     * Returns the same FortuneWheelDiscountDTO as the fortune wheel POST, so both flows can share
     * the code that handles the result.
     */
    @POST("api/v1/quatevel")
    @Headers("Authorization-Required: true")
    fun getQuateVelDiscount(
        @Body quateVelRequest: QuateVelRequest
    ): Observable<Response<FortuneWheelDiscountDTO>>

    /**
     * N POINTS  ----------------------------------------------------------------------------------------
     */

    @GET("api/v1/products/{productId}/points")
    fun getPlusPointsForProduct(
        @Path("productId") id: Long
    ): Observable<Response<ProductPlusPointsDTO>>

    /**
     * Returns the feed DTO directly, not wrapped in Response. page, itemsPerPage and type are each
     * left out when null.
     */
    @GET("api/v1/user/pointsHistoryFeed")
    @Headers("Authorization-Required: true")
    fun getPlusPointsHistoryFeed(
        @Query("page") page: Int?,
        @Query("itemsPerPage") itemsPerPage: Int?,
        @Query("type") type: String?
    ): Observable<PlusPointsHistoryFeedDTO>

    /**
     * SEARCH & FILTERS  ----------------------------------------------------------------------------------------
     */

    @GET("api/v1/products/{productId}/variants")
    fun getCanonicalProducts(
        @Path("productId") productId: String,
        @Query("rid") rid: String?
    ): Observable<Response<CanonicalProductsDTO>>

    /**
     * Same parameters as getCanonicalProducts but reads the variants/summary path; both return
     * CanonicalProductsDTO, and rid is dropped when null.
     */
    @GET("api/v1/products/{productId}/variants/summary")
    fun getESimCanonicalProducts(
        @Path("productId") productId: String,
        @Query("rid") rid: String?
    ): Observable<Response<CanonicalProductsDTO>>

    /**
     * No parameters and no auth header; returns the full list of search segments.
     */
    @GET("api/v1/categories/searchSegment")
    fun getSearchSegments(): Observable<Response<List<SearchSegmentDTO>>>

    /**
     * The product id is a String path value here, unlike the Long used by getProductDetails, and
     * the result is a plain list of SearchProductDTO.
     */
    @GET("api/v1/products/{productId}/dlc")
    fun getDlcs(
        @Path("productId") productId: String
    ): Observable<Response<List<SearchProductDTO>>>

    /**
     * Kotlin fills the defaults at the call site, so Retrofit always receives every argument; null
     * ones are left out. The two include entries are encoded, so their bracketed names go out
     * literally, and they are always sent unless overridden. A list of attributes repeats the
     * attributes parameter once per element. The final map is not encoded, so its keys and values
     * get percent-encoded, and an empty map adds nothing. For example, category 5 and page 2 gives
     * ?category=5&page=2&include[]=filters&include[1]=frodo.
     */
    @GET("api/v1/search/productsUnibox")
    fun getSearchWithFilters(
        @Query("category") category: Long? = null,
        @Query("page") page: Int? = null,
        @Query("itemsPerPage") itemsPerPage: Int? = null,
        @Query("phrase") phrase: String? = null,
        @Query("sort") sort: String? = null,
        @QueryMap(encoded = true) tags: Map<String, Long>? = null,
        @Query("price[min]") minPrice: Float? = null,
        @Query("price[max]") maxPrice: Float? = null,
        @Query(value = "include[]", encoded = true) include: String = "filters",
        @Query(value = "include[1]", encoded = true) includeFrodo: String = "frodo",
        @Query("activationCountry") activationCountry: String? = null,
        @Query("availability[0]") inStock: String? = null,
        @Query("attributes") attributes: List<String>? = null,
        @Query("productBaseId") productBaseId: Long? = null,
        @QueryMap notHandledParametersFromDeepLink: Map<String, String> = mapOf()
    ): Observable<ResponseWithMeta<SearchProductListDTO, MetaPagination>>
    /**
     * VAT MOSS
     */
    @GET("api/v2/vatMossStates")
    fun getVatMossStates(): Observable<Response<List<VatMossStateDTO>>>

    /**
     * Only itemsPerPage has a non-null default. With no arguments the call sends just
     * ?itemsPerPage=10, and passing null for it removes the limit from the query. The rates live
     * under v1, while getVatMossStates reads the v2 path.
     */
    @GET("api/v1/vatMossRates")
    fun getVatMossRates(
        @Query("filterState") state: String? = null,
        @Query("filterQuery") query: String? = null,
        @Query("itemsPerPage") itemsPerPage: Int? = 10
    ): Observable<Response<List<VatMossRateDTO>>>
}
