package com.mivetix.cleaner

import android.app.Application
import android.content.Context
import android.os.Build
import app.modules.ModuleInitializer
import app.crash.CrashReporter
import di.ModuleDefinitions
import app.modules.viewModelModule
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.memory.MemoryCache
import coil.decode.BitmapFactoryDecoder
import coil.decode.VideoFrameDecoder
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import java.util.Arrays
import kotlinx.coroutines.Dispatchers
import logging.LogLevel
import logging.Logger
import logging.LoggerConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.lsposed.hiddenapibypass.HiddenApiExemptionPrefixes
import org.lsposed.hiddenapibypass.HiddenApiExemptions
import thumbnail.ThumbnailFactory

/**
 * Основной класс приложения.
 * 
 * Отвечает за инициализацию AppMetrica для аналитики,
 * настройку DI через Koin, инициализацию логгера, настройку загрузчика изображений
 * и отключение проверок Hidden API.
 */
class MiveTix : Application(), ImageLoaderFactory {

    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this).apply {
            memoryCache { MemoryCache.Builder(this@MiveTix).build() }

            // Загрузка и декодирование выполняются на IO-диспетчере
            dispatcher(Dispatchers.IO)

            components {
                // Декодеры миниатюр приложения
                add(ThumbnailFactory(this@MiveTix, 0))
                add(ThumbnailFactory(this@MiveTix, 1))

                // Добавляем стандартные декодеры для других типов изображений
                add(VideoFrameDecoder.Factory())
                add(BitmapFactoryDecoder.Factory())
            }
        }.build()
    }
    companion object {
        // Статическая ссылка на экземпляр приложения для доступа из разных классов
        lateinit var instance: MiveTix
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        
        // Отключение проверки Hidden API для Android 9 (Pie) и выше.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val exemptions = arrayOf("")
            val signaturePrefixes = HiddenApiExemptionPrefixes.signaturePrefixes
            signaturePrefixes.addAll(Arrays.asList(*exemptions))
            val prefixes = arrayOfNulls<String>(signaturePrefixes.size)
            signaturePrefixes.toArray(prefixes)
            HiddenApiExemptions.setHiddenApiExemptions(prefixes)
        }
        
        instance = this
    }

    override fun onCreate() {
        super.onCreate()

        // Background-thread crashes are rethrown on the main thread (app/crash)
        CrashReporter.install()

        // Инициализация аналитики AppMetrica с использованием API ключа
        val configuration = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
        AppMetrica.activate(this, configuration)
        AppMetrica.enableActivityAutoTracking(this)

        // Инициализация Koin (Dependency Injection) с модулями из ModuleInitializer и ViewModel
        startKoin {
            androidContext(this@MiveTix)
            modules(ModuleInitializer.modules + viewModelModule)
        }
        
        // Инициализация логгера; повторная инициализация только записывается в лог
        @Suppress("UNCHECKED_CAST")
        val loggerSetup = ModuleDefinitions(20) as (LoggerConfig) -> Unit
        if (Logger.initialized) {
            val level = LogLevel.INFO
            if (Logger.isEnabled()) {
                Logger.log(level, Logger.tag, "Logger already initialized", null)
            }
        } else {
            loggerSetup(LoggerConfig())
            Logger.initialized = true
        }
        
        // Логирование события в аналитику после запуска Application
        AppMetrica.reportEvent("App started")
    }

    /** Only an emulated process (a test host) terminates the application; the DI container goes with it. */
    override fun onTerminate() {
        super.onTerminate()
        stopKoin()
    }
}
