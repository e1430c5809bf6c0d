package billing.result

import billing.result.BillingResult
import com.android.billingclient.api.ProductDetails

/**
 * Result of a product details query.
 */
data class ProductDetailsResult(

    /**
     * The billing result of the query.
     */
    val billingResult: BillingResult,

    /**
     * The list of queried product details.
     */
    val productDetailsList: ArrayList<ProductDetails>
)
