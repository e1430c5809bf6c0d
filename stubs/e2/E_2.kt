// Stands for androidx ActivityResultContracts (merged; kind 2 = RequestPermission: a permission name in, granted out).
package e2

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class E_2(kind: Int) : ActivityResultContract<String, Boolean>() {

    private val contract = ActivityResultContracts.RequestPermission().also {
        require(kind == 2) { "Only RequestPermission (kind 2) is used" }
    }

    override fun createIntent(context: Context, input: String): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = contract.parseResult(resultCode, intent)

    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? =
        contract.getSynchronousResult(context, input)
}
