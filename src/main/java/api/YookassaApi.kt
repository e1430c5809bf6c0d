/*
 * Declares the four HTTP calls of the payment backend for a Retrofit client: reading the account's
 * active subscription, getting a payment page URL for a product, listing products and cancelling a
 * subscription. Every call carries the account's Authorization header and returns a Retrofit
 * Response, so callers read the status code and body themselves instead of catching HTTP errors.
 */
package api

import billing.yookassa.serializers.ProductsRequest
import com.mivetix.billing.yookassa.data.ActiveSubscriptionDTO
import com.mivetix.billing.yookassa.data.CancelSubscriptionRequest
import com.mivetix.billing.yookassa.data.CommonHttpResponse
import com.mivetix.billing.yookassa.data.PaymentUrlResponse
import com.mivetix.billing.yookassa.data.ProductsResponseItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The payment backend (web payments through YooKassa). The base URL is a setting of the network
 * module; "authorization" is "Bearer <account token>".
 */
internal interface YookassaApi {
    /**
     * The platform goes in the query string and the user agent goes in a header, next to the
     * authorization.
     */
    @GET("subscription")
    suspend fun getActiveSubscription(
        @Header("User-Agent") userAgent: String,
        @Query("platform") platform: String,
        @Header("Authorization") authorization: String,
    ): Response<ActiveSubscriptionDTO>

    /**
     * Retrofit leaves a null query parameter out, so a null returnUrl sends no return_url at all.
     */
    @GET("payment")
    suspend fun getPaymentUrl(
        @Query("locale") locale: String,
        @Query("product_id") productId: Int,
        @Query("return_url") returnUrl: String?,
        @Header("Authorization") authorization: String,
    ): Response<PaymentUrlResponse>

    /**
     * This is a POST because the product request travels as the JSON body.
     */
    @POST("products")
    suspend fun getProducts(
        @Body request: ProductsRequest,
        @Header("Authorization") authorization: String,
    ): Response<List<ProductsResponseItem>>

    @POST("subscription/cancel")
    suspend fun cancelSubscription(
        @Body request: CancelSubscriptionRequest,
        @Header("Authorization") authorization: String,
    ): Response<CommonHttpResponse>
}
