/*
 * Most of the logic is in hear, which drives Adobe mobile lifecycle sessions. Once configuration
 * shared state is available, a start action begins or resumes a session. It then builds install,
 * launch, upgrade, crash and session-length context data, persists it, updates the lifecycle
 * shared state and, for a new session, dispatches a LifecycleStart event. A pause action records a
 * clean close and the pause time. The start and pause paths share persisted keys such as
 * SessionStart, PauseDate and SuccessfulClose, and the in-memory sessionStarted flag. Each start
 * therefore depends on what the previous pause wrote.
 */
package unnamed;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionApi;
import com.adobe.marketing.mobile.ExtensionEventListener;
import com.adobe.marketing.mobile.SharedStateResolution;
import com.adobe.marketing.mobile.SharedStateResult;
import com.adobe.marketing.mobile.SharedStateStatus;
import com.adobe.marketing.mobile.lifecycle.LifecycleExtension;
import com.adobe.marketing.mobile.services.DeviceInforming;
import com.adobe.marketing.mobile.services.Log;
import com.adobe.marketing.mobile.services.NamedCollection;
import com.adobe.marketing.mobile.util.DataReader;
import com.adobe.marketing.mobile.util.StringUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Shared callback wrapping a single target: lifecycle request content events for a {@link LifecycleExtension},
 * device info changes for a {@link DeviceInfo}, or a OneTrust fragment callback.
 */
public final class LifecycleRequestListener implements ListenerSet.Event, ExtensionEventListener,
		com.lansano.otpublishers.headless.UI.fragment.c.a_2 {
	/**
	 * Typed only as Object; each callback casts it, so an instance registered for the wrong role
	 * fails with ClassCastException on its first call.
	 */
	public final Object target;

	/**
	 * Constructor.
	 *
	 * @param target the wrapped object the callbacks act on
	 */
	public LifecycleRequestListener(final Object target) {
		super();
		this.target = target;
	}

	/**
	 * Requires target to be a com.lansano.otpublishers.headless.UI.fragment.n and hands it to the
	 * static n.b.
	 */
	@Override
	public void a() {
		com.lansano.otpublishers.headless.UI.fragment.n.b((com.lansano.otpublishers.headless.UI.fragment.n) target);
	}

	@Override
	public void hear(final Event event) {
		final LifecycleExtension extension = (LifecycleExtension) target;
		final ExtensionApi extensionApi = extension.getApi();
		// The same resolution is reused below for the identity shared-state lookup.
		final SharedStateResolution resolution = SharedStateResolution.ANY;
		// check to ensure that we have a valid stored configuration shared state before attempting to process the event
		final SharedStateResult configurationSharedState =
				extensionApi.getSharedState(
						"com.adobe.module.configuration",
						event,
						false,
						resolution);

		// A missing or pending configuration makes the handler return without doing anything; this
		// listener does not queue or retry the event itself.
		if (configurationSharedState == null || configurationSharedState.getStatus() == SharedStateStatus.PENDING) {
			Log.trace(
					"Lifecycle",
					"LifecycleExtension",
					"Waiting for configuration to process lifecycle request event");
			return;
		}

		final Map<String, Object> eventData = event.getEventData();

		// Null event data is logged and dropped. An action missing from non-null data reads as the
		// empty string and falls through to the invalid-action warning.
		if (eventData == null) {
			Log.trace(
					"Lifecycle",
					"LifecycleExtension",
					"Failed to process lifecycle event '%s for event data'",
					"Unexpected Null Value");
			return;
		}

		// handle the lifecycle start or end events
		final String action =
				DataReader.optString(eventData, "action", "");

		if ("start".equals(action)) {
			Log.debug("Lifecycle", "LifecycleExtension", "Starting lifecycle");
			final Map<String, Object> configuration = configurationSharedState.getValue();
			final NamedCollection extensionDataStore = extension.b;
			// A missing InstallDate marks an install, but a null store counts as not an install.
			// InstallDate is written only at the end of the start path, so later starts see it
			// present.
			final boolean isInstall;
			if (extensionDataStore != null && !extensionDataStore.contains("InstallDate")) {
				isInstall = true;
			} else {
				isInstall = false;
			}
			final LifecycleStartProcessor processor = extension.c;
			final long startTimestamp = event.getTimestampInSeconds();
			final Map<String, String> additionalContextData =
					DataReader.optStringMap(event.getEventData(), "additionalcontextdata", null);
			final LifecycleStateStore state = processor.state;
			final SharedStateResult identitySharedState =
					processor.extensionApi.getSharedState("com.adobe.module.identity", event, false, resolution);
			// The advertising identifier is used only when identity state is SET; pending or
			// missing identity leaves it null, and it is then left out of the context data.
			final String advertisingIdentifier =
					identitySharedState != null && identitySharedState.getStatus() == SharedStateStatus.SET
							? DataReader.optString(identitySharedState.getValue(), "advertisingidentifier", null)
							: null;
			// Timeout in seconds, compared below with second-based timestamps; it defaults to 300
			// when the configuration lacks lifecycle.sessionTimeout.
			final long sessionTimeout = DataReader.optLong(configuration, "lifecycle.sessionTimeout", 300L);
			// These are read before any later writes of OsVersion and AppId in this method, so
			// they hold the values from before this start.
			String previousOsVersion = "";
			String previousAppId = "";
			final NamedCollection stateDataStore = state.dataStore;
			if (stateDataStore != null) {
				previousOsVersion = stateDataStore.getString("OsVersion", "");
				previousAppId = state.dataStore.getString("AppId", "");
			}
			final LifecycleMetrics metrics = new LifecycleMetrics(state.deviceInfo, state.dataStore, startTimestamp);
			metrics.addCoreData();
			metrics.addGenericData();
			final HashMap metricsData = metrics.data;
			// On an upgrade that is not an install, persisted context data gets the current appid.
			// It is written back to the store when no in-memory lifecycle data exists yet,
			// otherwise it is merged into memory.
			if (!isInstall) {
				final String appId = (String) metricsData.get("appid");
				final HashMap lifecycleData = state.lifecycleData;
				if (state.isUpgrade()) {
					final HashMap persistedData = state.getContextData();
					if (persistedData != null && !persistedData.isEmpty()) {
						persistedData.put("appid", appId);
						if (lifecycleData.isEmpty()) {
							state.lastLifecycleData.put("appid", appId);
							final NamedCollection dataStore = state.dataStore;
							if (dataStore != null) {
								dataStore.setMap("LifecycleData", persistedData);
							}
						} else {
							lifecycleData.putAll(persistedData);
						}
					}
				}
			}

			// start a new session or resume the paused one
			final LifecycleSessionTracker session = state.session;
			final NamedCollection sessionDataStore = session.dataStore;
			final boolean sessionStarted = session.sessionStarted;
			final LifecycleSessionTracker.PreviousSession previousSession;
			// A session already marked started, with no pause since, yields no previous session,
			// so no context data is rebuilt and no LifecycleStart is sent.
			if (!sessionStarted) {
				if (sessionDataStore != null) {
					session.sessionStarted = true;
					final long previousSessionStart = sessionDataStore.getLong("SessionStart", 0L);
					final long previousPauseDate = sessionDataStore.getLong("PauseDate", 0L);
					// A missing SuccessfulClose defaults to true, so a first-ever session is not
					// reported as crashed. Pause sets it true and each start sets it false, so
					// false at start means the prior session never paused.
					final boolean previousSessionCrashed = !sessionDataStore.getBoolean("SuccessfulClose", true);
					long pausedSeconds;
					// With timeout 300, a pause at 1000 and a start at 1200 give pausedSeconds
					// 200, which resumes the session and shifts a stored SessionStart of 900 to
					// 1100. A start at 1400 (400 seconds paused) begins a new session instead, as
					// does a zero PauseDate or SessionStart.
					if (previousPauseDate > 0L && (pausedSeconds = startTimestamp - previousPauseDate) < sessionTimeout
							&& previousSessionStart > 0L) {
						// resume the previous session, shifting its start by the time spent paused
						sessionDataStore.setLong("SessionStart", previousSessionStart + pausedSeconds);
						sessionDataStore.setBoolean("SuccessfulClose", false);
						sessionDataStore.remove("PauseDate");
						previousSession = null;
					} else {
						sessionDataStore.setLong("SessionStart", startTimestamp);
						sessionDataStore.remove("PauseDate");
						sessionDataStore.setBoolean("SuccessfulClose", false);
						sessionDataStore.setInt("Launches", sessionDataStore.getInt("Launches", 0) + 1);
						sessionDataStore.setString("OsVersion", (String) metricsData.get("osversion"));
						sessionDataStore.setString("AppId", (String) metricsData.get("appid"));
						Log.trace("Lifecycle", "LifecycleSession", "New lifecycle session started");
						// Only a new session produces a PreviousSession, which carries the prior
						// start time, pause time and crash flag; its presence gates the data
						// rebuild and the LifecycleStart dispatch below.
						previousSession = new LifecycleSessionTracker.PreviousSession(previousSessionStart,
								previousPauseDate, previousSessionCrashed);
					}
				} else {
					Log.debug("Lifecycle", "LifecycleSession", "Failed to start session, %s (persisted data)",
							"Unexpected Null Value");
					previousSession = null;
				}
			} else {
				previousSession = null;
			}

			if (previousSession != null) {
				// Context data is rebuilt from scratch for each new session.
				state.lifecycleData.clear();
				final HashMap newLifecycleData = new HashMap<>();
				if (isInstall) {
					Log.trace("Lifecycle", "LifecycleMetricsBuilder", "Adding install data to lifecycle data map");
					metrics.data.put("dailyenguserevent", "DailyEngUserEvent");
					metrics.data.put("monthlyenguserevent", "MonthlyEngUserEvent");
					metrics.data.put("installevent", "InstallEvent");
					final HashMap installData = metrics.data;
					final long timestamp = metrics.timestampInSeconds;
					final String installDate;
					// Formatting holds the format object's lock so that concurrent users of the
					// same object do not interleave.
					synchronized (metrics.dateFormat) {
						installDate = metrics.dateFormat.format(Long.valueOf(TimeUnit.SECONDS.toMillis(timestamp)));
					}
					installData.put("installdate", installDate);
					metrics.addGenericData();
					metrics.addCoreData();
					newLifecycleData.putAll(metrics.data);
				} else {
					final long timestamp = metrics.timestampInSeconds;
					final HashMap launchData = metrics.data;
					Log.trace("Lifecycle", "LifecycleMetricsBuilder",
							"Adding launch data to the lifecycle data map");
					final NamedCollection metricsDataStore = metrics.dataStore;
					if (metricsDataStore != null) {
						final long lastDateUsed = metricsDataStore.getLong("LastDateUsed", 0L);
						final long installDate = metricsDataStore.getLong("InstallDate", 0L);
						final Calendar now = LifecycleMetrics.calendarFor(timestamp);
						final Calendar lastUse = LifecycleMetrics.calendarFor(lastDateUsed);
						final int daysSinceLastUse = LifecycleMetrics.daysBetween(lastDateUsed, timestamp);
						final int daysSinceFirstUse = LifecycleMetrics.daysBetween(installDate, timestamp);
						// If the month and year match but the day differs, only the daily event is
						// added. A different month or year adds both events, and the same calendar
						// day adds neither. A LastDateUsed of 0 therefore adds both.
						if (now.get(Calendar.MONTH) == lastUse.get(Calendar.MONTH)
								&& now.get(Calendar.YEAR) == lastUse.get(Calendar.YEAR)) {
							if (now.get(Calendar.DAY_OF_MONTH) != lastUse.get(Calendar.DAY_OF_MONTH)) {
								launchData.put("dailyenguserevent", "DailyEngUserEvent");
							}
						} else {
							launchData.put("dailyenguserevent", "DailyEngUserEvent");
							launchData.put("monthlyenguserevent", "MonthlyEngUserEvent");
						}
						// Negative day counts are omitted rather than reported.
						if (daysSinceLastUse >= 0) {
							launchData.put("dayssincelastuse", Integer.toString(daysSinceLastUse));
						}
						if (daysSinceFirstUse >= 0) {
							launchData.put("dayssincefirstuse", Integer.toString(daysSinceFirstUse));
						}
					}
					final boolean isUpgrade = state.isUpgrade();
					final long upgradeTimestamp = metrics.timestampInSeconds;
					final HashMap upgradeData = metrics.data;
					final NamedCollection upgradeDataStore = metrics.dataStore;
					Log.trace("Lifecycle", "LifecycleMetricsBuilder", "Adding upgrade data to lifecycle data map");
					if (isUpgrade) {
						upgradeData.put("upgradeevent", "UpgradeEvent");
					}
					if (upgradeDataStore != null) {
						final long upgradeDate = upgradeDataStore.getLong("UpgradeDate", 0L);
						// An upgrade records its time and resets the counter to 0; each later
						// non-upgrade launch increments it, so the third launch after the upgrade
						// stores and reports 3.
						if (isUpgrade) {
							upgradeDataStore.setLong("UpgradeDate", upgradeTimestamp);
							upgradeDataStore.setInt("LaunchesAfterUpgrade", 0);
						} else if (upgradeDate > 0L) {
							final int daysSinceUpgrade = LifecycleMetrics.daysBetween(upgradeDate, upgradeTimestamp);
							final int launchesSinceUpgrade = upgradeDataStore.getInt("LaunchesAfterUpgrade", 0) + 1;
							upgradeDataStore.setInt("LaunchesAfterUpgrade", launchesSinceUpgrade);
							upgradeData.put("launchessinceupgrade", Integer.toString(launchesSinceUpgrade));
							if (daysSinceUpgrade >= 0) {
								upgradeData.put("dayssincelastupgrade", Integer.toString(daysSinceUpgrade));
							}
						}
					}
					final boolean crashed = previousSession.crashed;
					Log.trace("Lifecycle", "LifecycleMetricsBuilder", "Adding crash data to lifecycle data map");
					if (crashed) {
						metrics.data.put("crashevent", "CrashEvent");
					}
					metrics.addGenericData();
					metrics.addCoreData();
					newLifecycleData.putAll(metrics.data);
					final LifecycleSessionTracker tracker = state.session;
					final HashMap sessionLengthData = new HashMap<>();
					if (tracker.dataStore == null) {
						Log.debug("Lifecycle", "LifecycleSession",
								"%s (data store), Failed to get session length data", "Unexpected Null Value");
					} else {
						final long pauseTimestamp = previousSession.pauseTimestamp;
						final long sessionLength = pauseTimestamp - previousSession.startTimestamp;
						// The previous session's length is reported only if the gap since its
						// pause reached the timeout. Start 900 and pause 1000 give 100, reported
						// as prevsessionlength when it lies strictly between 0 and
						// MAX_SESSION_LENGTH, else as ignoredsessionlength. A zero pause time
						// gives a negative length, which lands in ignoredsessionlength.
						if (startTimestamp - pauseTimestamp >= sessionTimeout) {
							if (sessionLength > 0L && sessionLength < LifecycleLimits.MAX_SESSION_LENGTH) {
								sessionLengthData.put("prevsessionlength", Long.toString(sessionLength));
							} else {
								sessionLengthData.put("ignoredsessionlength", Long.toString(sessionLength));
							}
						}
					}
					newLifecycleData.putAll(sessionLengthData);
					if (!StringUtils.isNullOrEmpty(previousOsVersion)) {
						newLifecycleData.put("previousosversion", previousOsVersion);
					}
					if (!StringUtils.isNullOrEmpty(previousAppId)) {
						newLifecycleData.put("previousappid", previousAppId);
					}
				}
				// Caller-supplied context data is merged after the built metrics, so it overrides
				// them on key clashes; the advertising identifier is applied last.
				if (additionalContextData != null) {
					newLifecycleData.putAll(additionalContextData);
				}
				if (!StringUtils.isNullOrEmpty(advertisingIdentifier)) {
					newLifecycleData.put("advertisingidentifier", advertisingIdentifier);
				}
				state.lifecycleData.putAll(newLifecycleData);
				final NamedCollection dataStore = state.dataStore;
				if (dataStore == null) {
					Log.debug("Lifecycle", "LifecycleState", "Failed to update lifecycle data, %s (DataStore)",
							"Unexpected Null Value");
				} else {
					// The metrics above were built on this same store, so the LastDateUsed written
					// here feeds the next launch's daily, monthly and days-since-last-use checks.
					dataStore.setMap("LifecycleData", state.lifecycleData);
					dataStore.setLong("LastDateUsed", startTimestamp);
					final DeviceInforming deviceInfo = state.deviceInfo;
					if (deviceInfo != null) {
						dataStore.setString("LastVersion", deviceInfo.getApplicationVersion());
					}
				}
			}

			NamedCollection processorDataStore;
			// Shared state is updated on every start. A continued or resumed session reports the
			// SessionStart read from the processor's store; a new session, or a missing store,
			// reports this event's timestamp.
			if (previousSession == null && (processorDataStore = processor.dataStore) != null) {
				processor.updateLifecycleSharedState(event, processorDataStore.getLong("SessionStart", 0L),
						processor.state.getContextData());
			} else {
				processor.updateLifecycleSharedState(event, startTimestamp, processor.state.getContextData());
				// LifecycleStart is sent only for a new session and is chained to the request
				// event; its timestamps are converted from seconds to milliseconds.
				if (previousSession != null) {
					final long previousStart = previousSession.startTimestamp;
					final long previousPause = previousSession.pauseTimestamp;
					final HashMap<String, Object> startEventData = new HashMap<>();
					startEventData.put("lifecyclecontextdata", processor.state.getContextData());
					startEventData.put("sessionevent", "start");
					startEventData.put("maxsessionlength", LifecycleLimits.MAX_SESSION_LENGTH);
					final TimeUnit unit = TimeUnit.SECONDS;
					startEventData.put("starttimestampmillis", unit.toMillis(startTimestamp));
					startEventData.put("previoussessionstarttimestampmillis", unit.toMillis(previousStart));
					startEventData.put("previoussessionpausetimestampmillis", unit.toMillis(previousPause));
					final Event startEvent = new Event.Builder("LifecycleStart", "com.adobe.eventType.lifecycle",
							"com.adobe.eventSource.responseContent").setEventData(startEventData)
							.chainToParentEvent(event).build();
					processor.extensionApi.dispatch(startEvent);
				}
			}
			final AppStateHandler appStateHandler = extension.d;
			// The app state manager is told START on every start request, whether or not a new
			// session began.
			appStateHandler.stateManager.update(AppStateManager.State.START,
					new AppStartCallback(appStateHandler, isInstall, event));
			// InstallDate is written last, after the install metrics have used isInstall, so only
			// this event counts as the install.
			if (isInstall) {
				final NamedCollection installDataStore = extension.b;
				if (installDataStore != null) {
					installDataStore.setLong("InstallDate", event.getTimestampInSeconds());
				}
			}
		} else if ("pause".equals(action)) {
			Log.debug("Lifecycle", "LifecycleExtension", "Pausing lifecycle");
			final LifecycleSessionTracker session = extension.c.state.session;
			final long pauseTimestamp = event.getTimestampInSeconds();
			final NamedCollection sessionDataStore = session.dataStore;
			// With no store, sessionStarted stays true, so the next start is treated as a
			// continuing session and creates no new one.
			if (sessionDataStore == null) {
				Log.debug("Lifecycle", "LifecycleSession", "Failed to pause session, %s (persisted data)",
						"Unexpected Null Value");
			} else {
				// The clean-close flag and pause time written here are what the next start uses to
				// detect a crash and decide between resuming and starting a new session. Clearing
				// sessionStarted lets that start run the session logic.
				sessionDataStore.setBoolean("SuccessfulClose", true);
				sessionDataStore.setLong("PauseDate", pauseTimestamp);
				Log.trace("Lifecycle", "LifecycleSession", "Lifecycle session paused");
				session.sessionStarted = false;
			}
			final AppStateHandler appStateHandler = extension.d;
			appStateHandler.stateManager.update(AppStateManager.State.PAUSE,
					new AppPauseCallback(appStateHandler, event));
		} else {
			Log.warning("Lifecycle", "LifecycleExtension",
					"Invalid action for lifecycle request event");
		}
	}

	@Override
	public void invoke(Object listener) {
		// target must be a DeviceInfo; each Player listener is passed that same object.
		DeviceInfo deviceInfo = (DeviceInfo) target;
		((Player.Listener) listener).onDeviceInfoChanged(deviceInfo);
	}
}
