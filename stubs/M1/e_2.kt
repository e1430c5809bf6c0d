// Stand-in for androidx.credentials.CredentialManagerImpl, built with no arguments because the minifier dropped the context it never reads: CredentialManager.create(context).
package M1

import android.content.Context
import androidx.credentials.CredentialManager
import org.koin.core.context.GlobalContext

/** The platform Credential Manager, made for the application context Koin holds. */
fun e_2(): CredentialManager = CredentialManager.create(GlobalContext.get().get<Context>())
