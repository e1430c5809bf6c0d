/*
 * Builds the app-manager screen's state. On every resume it launches loadApps, which runs under a
 * mutex: it sets Loading, reads the saved sort key and system-app flag, and joins installed
 * packages with last-month usage stats and per-package storage stats into InfoRowModel rows. It
 * then sorts the rows and publishes PreviewContent, or Error on any exception. handleOutput routes
 * screen events either to the system details page of an app or to updateSettings, which saves the
 * changed preference and re-sorts rows already shown without querying the system again.
 */
package app.manager

import android.app.usage.StorageStatsManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.provider.Settings
import app.manager.OutputCallback as ChildOutputDispatcher
import app.manager.AppSortOrders as SortingComparator
import appinfo.AppManagerPreferences
import appinfo.AppSize
import appinfo.InfoRowModel
import appinfo.SortKey
import com.arkivanov.essenty.lifecycle.doOnResume
import component.ComponentContext
import core.Dependencies
import intents.settingsIntent
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.LogLevel
import logging.Logger
import settings.PreferenceStore
import java.util.Calendar
import com.mivetix.cleaner.R

public class AppManagerComponent(
	componentContext: ComponentContext,
	private val context: Context,
	dependencies: Dependencies,
	preferences: PreferenceStore,
	private val onOutput: ChildOutputDispatcher,
) : ComponentContext by componentContext {
	
	private val packageManager: PackageManager = this.context.packageManager
	/**
	 * Both system services are force-unwrapped, so construction throws if either one is
	 * unavailable.
	 */
	private val storageStatsManager: StorageStatsManager = this.context.getSystemService(StorageStatsManager::class.java)!!
	private val usageStatsManager: UsageStatsManager = this.context.getSystemService(UsageStatsManager::class.java)!!
	
	private val sortKeyPref = preferences.preference(
		key = AppManagerPreferences.sortKey.key,
		default = AppManagerPreferences.sortKey.default,
	)
	
	private val showSystemAppsPref = preferences.preference(
		key = AppManagerPreferences.showSystemApps.key,
		default = AppManagerPreferences.showSystemApps.default,
	)
	
	/**
	 * Starts at Initial, passes through Loading to PreviewContent or Error on each load, and
	 * updateSettings only ever rewrites a PreviewContent.
	 */
	val state = MutableStateFlow<AppManagerState>(AppManagerState.Initial)
	
	/**
	 * Serializes loads, so overlapping resumes run one after another instead of interleaving their
	 * state updates.
	 */
	private val loadMutex = Mutex()
	private val lock = Any()
	
	private val screenTitle = this.context.getString(R.string.menu_app_manager_title)
	
	init {
		// Runs on every resume, not only the first, so returning to the screen rebuilds the list
		// and picks up installs or removals.
		componentContext.lifecycle.doOnResume {
			scope.launch { loadApps() }
		}
	}
	
	fun handleOutput(output: AppManagerScreenOutput) {
		when (output) {
			is AppManagerScreenOutput.OnClickAppPopup -> {
				val intent = settingsIntent(
					action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
					packageName = output.menuItem.packageName,
				)
				// Opens the system details page for the package picked in the popup menu.
				context.startActivity(intent)
			}
			is AppManagerScreenOutput.OnToggleSystemApps -> updateSettings(showSystemApps = output.showSystemApps)
			is AppManagerScreenOutput.OnSortMenuItem -> updateSettings(sortKey = output.sortKey)
		}
	}
	
	private suspend fun loadApps() {
		loadMutex.withLock {
			state.update { AppManagerState.Loading }
			try {
				// Preferences are read inside the lock, so a load that waited behind another one
				// uses the latest saved values.
				val sortKey = SortKey.fromName(sortKeyPref.value)
				val showSystem = showSystemAppsPref.value
				val currentUser = Process.myUserHandle()
				val usageStatsList = queryRecentUsageStats()
				val appsList = packageManager
					.getInstalledPackages(PackageManager.GET_ACTIVITIES)
					// System apps are kept and marked; the state lists them only while they are shown
					.filter { it.applicationInfo != null }
					.mapNotNull { pkgInfo ->
						val usageStat = usageStatsList.firstOrNull { it.packageName == pkgInfo.packageName }
						
						// The filter above already removed packages without application info, so
						// this return only guards the nullable type.
						val appInfo = pkgInfo.applicationInfo ?: return@mapNotNull null
						
						// Storage is queried on the volume the app is installed on, for the
						// calling user.
						val storageStats = storageStatsManager.queryStatsForPackage(appInfo.storageUuid, pkgInfo.packageName, currentUser)
						// Falls back to 0 when the package has no usage record in the queried
						// window; on Android Q and later lastTimeVisible is used instead of
						// lastTimeUsed.
						val lastUsed = usageStat?.run {
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
								lastTimeVisible
							} else lastTimeUsed
						} ?: 0L
						
						InfoRowModel(
							label = packageManager.getApplicationLabel(appInfo).toString(),
							packageName = pkgInfo.packageName,
							version = pkgInfo.versionName.orEmpty(),
							versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
								// On P and later the major part sits in the high 32 bits, so
								// versionCode 42 with major 1 becomes the string 4294967338.
								pkgInfo.longVersionCode
							} else {
								pkgInfo.versionCode.toLong()
							}.toString(),
							size = AppSize.from(storageStats),
							lastTimeUsed = lastUsed,
							icon = packageManager.getApplicationIcon(pkgInfo.packageName),
							isSelected = false,
							installTime = pkgInfo.firstInstallTime,
							isSystem = appInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0,
						)
					}
				
				val sortedList = sortApps(
					list = appsList,
					sortKey = sortKey,
					showSystem = showSystem,
				)
				
				state.update {
					AppManagerState.PreviewContent(
						list = sortedList,
						timestamp = 0L,
						sortKey = sortKey,
						showSystem = showSystem,
					)
				}
			} catch (e: Exception) {
				// Any exception from the package, storage or usage queries discards the whole list
				// and sets Error; withLock still releases the mutex.
				if (Logger.isEnabled()) {
					Logger.log(LogLevel.ERROR, "AppManager", "Unable to load apps list", e)
				}
				
				state.update {
					AppManagerState.Error
				}
			}
		}
	}
	
	private suspend fun queryRecentUsageStats(): List<UsageStats> = coroutineScope {
		// The window runs from one month back to one minute before now in daily buckets; a null
		// result becomes an empty list, so every row then gets lastTimeUsed 0.
		val start = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.timeInMillis
		val end = Calendar.getInstance().apply { add(Calendar.MINUTE, -1) }.timeInMillis
		usageStatsManager.queryUsageStats(
			UsageStatsManager.INTERVAL_DAILY,
			start,
			end,
		).orEmpty()
	}
	
	private fun updateSettings(
		sortKey: SortKey? = null,
		showSystemApps: Boolean? = null,
	) {
		// Only non-null arguments are saved, so each screen event changes one preference and keeps
		// the other.
		if (sortKey != null) {
			sortKeyPref(sortKey.name)
		}
		
		if (showSystemApps != null) {
			showSystemAppsPref(showSystemApps)
		}
		
		val prevState = state.value
		
		// Before the first successful load there is no list to re-sort; the saved preference is
		// applied by the next loadApps.
		if (prevState is AppManagerState.PreviewContent) {
			val curSortKey = sortKey ?: prevState.sortKey
			val curShowSystem = showSystemApps ?: prevState.showSystem
			
			val sortedList = sortApps(
				list = prevState.list,
				sortKey = curSortKey,
				showSystem = curShowSystem,
			)
			
			state.update {
				prevState.copy(
					list = sortedList,
					sortKey = curSortKey,
					showSystem = curShowSystem,
				)
			}
		}
	}
	
	private companion object {
		
		/**
		 * Picks one of four comparators from the sort key and the system-app flag; sortedWith
		 * returns a new list and leaves the input list unchanged.
		 */
		fun sortApps(
			list: List<InfoRowModel>,
			sortKey: SortKey,
			showSystem: Boolean,
		) = when (sortKey) {
			SortKey.InstallTime -> {
				if (showSystem) {
					list.sortedWith(SortingComparator.InstallTimeDropSystemFalse)
				} else {
					list.sortedWith(SortingComparator.InstallTimeDropSystemTrue)
				}
			}
			SortKey.LastTimeUsed -> {
				if (showSystem) {
					list.sortedWith(SortingComparator.LastTimeUsedDropSystemFalse)
				} else {
					list.sortedWith(SortingComparator.LastTimeUsedDropSystemTrue)
				}
			}
		}
	}
}
