// androidx: ActivityResultContracts.RequestPermission (a permission name in, granted out) as the minified build's merged contract class, built with its kind (2 = RequestPermission)
package androidx.activity.result.contract

import android.content.Context
import android.content.Intent

class RequestPermissionContract(kind: Int) : ActivityResultContract<String, Boolean>() {

    private val contract = ActivityResultContracts.RequestPermission().also {
        require(kind == 2) { "Only RequestPermission (kind 2) is used" }
    }

    override fun createIntent(context: Context, input: String): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = contract.parseResult(resultCode, intent)

    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? =
        contract.getSynchronousResult(context, input)
}
