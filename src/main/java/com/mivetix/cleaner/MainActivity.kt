/*
 * Runs the app's single screen. Deep links with the mivetix scheme become purchase-result
 * broadcasts, both at launch and when the running activity gets a new intent. In onCreate the
 * shared result handler receives a launcher, which stays valid until onDestroy clears it. The root
 * component is then kept in a ViewModelStore-backed InstanceKeeper with its own
 * StateKeeperDispatcher, so it survives configuration changes. It receives lifecycle and back
 * events from the activity and is rendered with Compose.
 */
package com.mivetix.cleaner

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.arkivanov.essenty.backhandler.BackDispatcherCallback
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.instancekeeper.getOrCreate
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.essenty.lifecycle.subscribe
import com.arkivanov.essenty.statekeeper.SerializableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.essenty.statekeeper.getSerializableContainer
import com.arkivanov.essenty.statekeeper.putSerializableContainer
import androidx.activity.result.contract.RequestPermissionContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.serialization.builtins.serializer
import org.koin.android.ext.android.inject
import result.ActivityResultHandler
import retained.RetainedComponentHolder
import root.RootComponent
import root.RootComponentFactory
import root.RootContent

class MainActivity : ComponentActivity() {

    private val resultHandler: ActivityResultHandler by inject()
    /**
     * This scope is handed to a new holder only; a holder reused after recreation keeps the scope
     * of the activity that created it.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    fun handleIntent(intent: Intent) {
        val uri = intent.data
        if (uri != null && uri.scheme == "mivetix") {
            val result = uri.toString().replace("mivetix://", "")
            val success = result == "success"
            
            val broadcastIntent = Intent("com.mivetix.cleaner.PURCHASE_RESULT").apply {
                putExtra("success", success)
            }
            sendBroadcast(broadcastIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Обрабатываем deep link при запуске
        intent?.let { handleIntent(it) }
        
        enableEdgeToEdge()

        // Регистрируем получение результата запущенной активности
        val handler = resultHandler
        // registerForActivityResult must run before the activity reaches STARTED, which is why
        // this happens in onCreate.
        handler.launcher = registerForActivityResult(RequestPermissionContract(2), handler::onActivityResult)
        handler.isRegistered = true

        val componentFactory: RootComponentFactory by inject()
        val factory: (ComponentContext) -> RootComponent = { componentContext ->
            componentFactory.create(componentContext)
        }
        val isSavingAllowed: () -> Boolean = { true }
        val backPressedDispatcher: OnBackPressedDispatcher? = onBackPressedDispatcher
        val isChangingConfigurations: () -> Boolean = ::isChangingConfigurations

        // Корневой компонент хранится в InstanceKeeper и переживает смену конфигурации
        if (savedStateRegistry.getSavedStateProvider("RootRetainedComponent") != null) {
            // Fails fast if the key is already taken in the saved-state registry, before anything
            // is registered.
            throw IllegalStateException(
                "Another retained component is already registered with the key: ".plus("RootRetainedComponent")
            )
        }
        val componentLifecycle = essentyLifecycle()
        val registry = savedStateRegistry
        // On a fresh launch nothing is restored, so savedState is null and the dispatcher starts
        // empty.
        val savedState = registry.consumeRestoredStateForKey("RootRetainedComponent")
            ?.getSerializableContainer("STATE_KEEPER_STATE")
        val stateKeeper = StateKeeperDispatcher(savedState)
        registry.registerSavedStateProvider("RootRetainedComponent") {
            Bundle().apply {
                if (isSavingAllowed()) {
                    putSerializableContainer("STATE_KEEPER_STATE", stateKeeper.save())
                }
            }
        }

        val instanceKeeper = InstanceKeeper(viewModelStore)
        // A null marker means no state was restored. Registering the marker afterwards makes every
        // later save include it.
        val marker = stateKeeper.consume("DefaultComponentContext_state_marker", Unit.serializer())
        stateKeeper.register("DefaultComponentContext_state_marker", Unit.serializer()) { }
        // Без маркера сохранённого состояния старый компонент уже не нужен
        if (marker == null) {
            // Any holder still in the store without restored state is cancelled and destroyed, so
            // getOrCreate below builds a new one.
            val staleHolder = instanceKeeper.remove("RootRetainedComponent") as RetainedComponentHolder?
            if (staleHolder != null) {
                staleHolder.scope.cancel()
                staleHolder.onDestroy()
            }
        }
        // After a configuration change this returns the existing holder, and the restored
        // container and factory are ignored.
        val holder = instanceKeeper.getOrCreate("RootRetainedComponent") {
            RetainedComponentHolder(
                scope,
                stateKeeper.consume("RootRetainedComponent", SerializableContainer.serializer()),
                factory
            )
        }
        // Pause, stop and destroy are skipped during a configuration change, so the retained
        // holder keeps running across recreation.
        componentLifecycle.subscribe(
            onCreate = { holder.create() },
            onStart = { holder.start() },
            onResume = { holder.resume() },
            onPause = { if (!isChangingConfigurations()) holder.pause() },
            onStop = { if (!isChangingConfigurations()) holder.stop() },
            onDestroy = { if (!isChangingConfigurations()) holder.destroy() },
        )
        // Runs when the registry provider above calls stateKeeper.save(), putting the holder's
        // state under the key it reads back on creation.
        stateKeeper.register("RootRetainedComponent", SerializableContainer.serializer()) {
            holder.saveState()
        }
        if (backPressedDispatcher != null) {
            val backCallback = BackDispatcherCallback(holder.backDispatcher)
            // The system callback follows the holder's back-enabled state. addCallback with this
            // removes the callback when the activity is destroyed.
            holder.onBackEnabledChanged = { enabled -> backCallback.isEnabled = enabled }
            backPressedDispatcher.addCallback(this, backCallback)
        }
        val root = holder.component

        // Тема приложения применяется до построения UI
        setTheme(R.style.Theme_MiveTix)
        setContent {
            RootContent(root)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val handler = resultHandler
        // Clears the launcher so the injected handler keeps no launcher bound to a destroyed
        // activity.
        handler.launcher = null
        handler.isRegistered = false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Covers deep links delivered to an activity that is already running.
        handleIntent(intent)
    }
}
