/*
 * Handles the result of an enabled check for a lifecycle launch and, when enabled, builds and
 * dispatches an XDM application-launch event. For a launch that is not an install, it first reads
 * the stored start and pause timestamps and emits a close for a previous session that started but
 * never paused. It then stores the new start time, detects an upgrade by comparing the stored app
 * version with the current one, and assembles application, device and environment details. The
 * launch event is chained to the triggering event. The device and environment objects are cached
 * on the metrics provider, and the stored version is written last.
 */
package unnamed;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.services.DeviceInforming;
import com.adobe.marketing.mobile.services.Log;
import com.adobe.marketing.mobile.services.NamedCollection;
import com.adobe.marketing.mobile.util.DataReader;
import com.adobe.marketing.mobile.util.StringUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class LifecycleLaunchCallback implements AdobeCallback
   {
      public final LifecycleContext lifecycleContext;
      /**
       * True for a launch right after install; then the close check is skipped, and the launch is
       * flagged as an install rather than an upgrade.
       */
      public final boolean isInstall;
      public final Event event;

      public LifecycleLaunchCallback(LifecycleContext lifecycleContext, boolean isInstall, Event event) {
         this.lifecycleContext = lifecycleContext;
         this.isInstall = isInstall;
         this.event = event;
      }

      /**
       * The result is unboxed at the if, so a null result throws; a false result does nothing at
       * all.
       */
      public final void call(Object result) {
         Boolean enabled = (Boolean)result;
         LifecycleContext context = this.lifecycleContext;
         NamedCollection namedCollection = context.namedCollection;
         LifecycleMetricsProvider metricsProvider = context.metricsProvider;
         DeviceInforming deviceInfo = context.deviceInfo;
         SessionTimestamps sessionTimestamps = context.sessionTimestamps;
         if (enabled) {
            boolean isInstall = this.isInstall;
            Event event = this.event;
            if (!isInstall) {
               NamedCollection dataStore = sessionTimestamps.dataStore;
               // With no data store, both timestamps read as 0, and a zero start falls into the
               // close branch below.
               long startTimestamp = dataStore != null ? dataStore.getLong("v2AppStartTimestampMillis", 0L) : 0L;
               long pauseTimestamp = dataStore != null ? dataStore.getLong("v2AppPauseTimestampMillis", 0L) : 0L;
               // The previous session was never paused after it started, so report it as closed first.
               if (startTimestamp <= 0L || startTimestamp > pauseTimestamp) {
                  // The start timestamp is read again as the previous session's launch time. For
                  // example, start 5000 with pause 4000 reports a close, and start 5000 with pause
                  // 6000 does not.
                  long launchTimestamp = dataStore != null ? dataStore.getLong("v2AppStartTimestampMillis", 0L) : 0L;
                  long closeTimestamp = sessionTimestamps.closeTimestampMillis;
                  // One second before this launch; for instance, an event at 10000 ms gives 9000
                  // ms, passed as the fallback close time.
                  long fallbackCloseTimestamp = event.getTimestamp() - 1000L;
                  context.dispatchApplicationClose(LifecycleMetricsProvider.buildAppCloseXdmData(launchTimestamp, closeTimestamp, fallbackCloseTimestamp, true), event);
               }
            }

            // The new start is stored before the event is built, so the next launch's close check
            // compares against this value; without a store, nothing is kept.
            long currentTimestamp = event.getTimestamp();
            NamedCollection dataStore = sessionTimestamps.dataStore;
            if (dataStore != null) {
               dataStore.setLong("v2AppStartTimestampMillis", currentTimestamp);
            }

            // The empty default covers a first run or a missing store, and an empty stored version
            // never counts as an upgrade.
            String lastSeenAppVersion = "";
            if (namedCollection != null) {
               lastSeenAppVersion = namedCollection.getString("v2LastAppVersion", "");
            }

            // An upgrade needs device info, a non-empty stored version, and a current formatted
            // version that differs from it, ignoring case.
            boolean isUpgrade = deviceInfo != null && !StringUtils.isNullOrEmpty(lastSeenAppVersion) && !lastSeenAppVersion.equalsIgnoreCase(AppVersionFormatter.format(deviceInfo));

            XdmMobileDetails mobileDetails = new XdmMobileDetails();
            DeviceInforming deviceInfoService = metricsProvider.deviceInfoService;
            XdmApplication application = new XdmApplication();
            application.isLaunch = true;
            // Install takes precedence: an install launch never also sets isUpgrade.
            if (isInstall) {
               application.isInstall = true;
            } else if (isUpgrade) {
               application.isUpgrade = true;
            }

            // Without the service, the application object still carries isLaunch and any install
            // or upgrade flag, but no name, id, version or language.
            if (deviceInfoService == null) {
               Log.debug("Lifecycle", "LifecycleV2MetricsBuilder", "Unable to add XDM Application data for app launch due to DeviceInfoService being not initialized.");
            } else {
               application.name = deviceInfoService.getApplicationName();
               application.id = deviceInfoService.getApplicationPackageName();
               application.version = AppVersionFormatter.format(deviceInfoService);
               Locale activeLocale = deviceInfoService.getActiveLocale();
               String languageTag;
               if (activeLocale == null) {
                  languageTag = null;
               } else {
                  languageTag = activeLocale.toLanguageTag();
               }

               // A tag that XdmLanguage rejects leaves the language unset and only logs a warning;
               // the rest of the application data is kept.
               try {
                  application.language = new XdmLanguage(languageTag);
               } catch (IllegalArgumentException invalidTag) {
                  Log.warning("Lifecycle", "XDMLifecycleApplication", "Language tag '%s' failed validation and will be dropped. Values for XDM field 'application._dc.language' must conform to BCP 47.", languageTag);
               }
            }

            mobileDetails.application = application;

            // Device details are built once and cached on the provider; later launches reuse the
            // cached object even if the display or device data has changed.
            XdmDevice device = metricsProvider.xdmDevice;
            if (device == null) {
               if (deviceInfoService == null) {
                  Log.debug("Lifecycle", "LifecycleV2MetricsBuilder", "Unable to add XDM Device data due to DeviceInfoService being not initialized.");
                  device = null;
               } else {
                  metricsProvider.xdmDevice = new XdmDevice();
                  DeviceInforming.DisplayInformation displayInformation = deviceInfoService.getDisplayInformation();
                  // Screen width and height stay unset when no display information is available.
                  if (displayInformation != null) {
                     metricsProvider.xdmDevice.screenWidth = displayInformation.getWidthPixels();
                     metricsProvider.xdmDevice.screenHeight = displayInformation.getHeightPixels();
                  }

                  XdmDevice createdDevice = metricsProvider.xdmDevice;
                  DeviceInforming.DeviceType deviceType = deviceInfoService.getDeviceType();
                  // TABLET maps to TABLET, any other known type maps to MOBILE, and a null type
                  // stays null.
                  createdDevice.type = deviceType == null ? null : deviceType == DeviceInforming.DeviceType.TABLET ? XdmDeviceType.TABLET : XdmDeviceType.MOBILE;
                  metricsProvider.xdmDevice.model = deviceInfoService.getDeviceName();
                  metricsProvider.xdmDevice.modelNumber = deviceInfoService.getDeviceBuildId();
                  metricsProvider.xdmDevice.manufacturer = deviceInfoService.getDeviceManufacturer();
                  device = metricsProvider.xdmDevice;
               }
            }

            mobileDetails.device = device;

            // Environment details use the same build-once cache as the device details, stored on
            // the metrics provider.
            XdmEnvironment environment = metricsProvider.xdmEnvironment;
            if (environment == null) {
               if (deviceInfoService == null) {
                  Log.debug("Lifecycle", "LifecycleV2MetricsBuilder", "Unable to add XDM Environment data due to DeviceInfoService being not initialized.");
                  environment = null;
               } else {
                  metricsProvider.xdmEnvironment = new XdmEnvironment();
                  metricsProvider.xdmEnvironment.carrier = deviceInfoService.getMobileCarrierName();
                  XdmEnvironment environmentWithType = metricsProvider.xdmEnvironment;
                  String runMode = deviceInfoService.getRunMode();
                  // The type is APPLICATION only when the run mode equals "application", ignoring
                  // case; any other value, or an empty one, leaves it null.
                  environmentWithType.type = !StringUtils.isNullOrEmpty(runMode) && "application".equalsIgnoreCase(runMode) ? XdmEnvironmentType.APPLICATION : null;
                  metricsProvider.xdmEnvironment.operatingSystem = deviceInfoService.getOperatingSystemName();
                  metricsProvider.xdmEnvironment.operatingSystemVersion = deviceInfoService.getOperatingSystemVersion();
                  XdmEnvironment createdEnvironment = metricsProvider.xdmEnvironment;
                  Locale systemLocale = deviceInfoService.getSystemLocale();
                  String systemLanguageTag;
                  if (systemLocale == null) {
                     systemLanguageTag = null;
                  } else {
                     systemLanguageTag = systemLocale.toLanguageTag();
                  }

                  try {
                     createdEnvironment.language = new XdmLanguage(systemLanguageTag);
                  } catch (IllegalArgumentException invalidTag) {
                     Log.warning("Lifecycle", "XDMLifecycleEnvironment", "Language tag '%s' failed validation and will be dropped. Values for XDM field 'environment._dc.language' must conform to BCP 47.", systemLanguageTag);
                  }

                  environment = metricsProvider.xdmEnvironment;
               }
            }

            mobileDetails.environment = environment;
            // The event's timestamp uses the same currentTimestamp that was just stored as the new
            // start time.
            mobileDetails.eventType = "application.launch";
            mobileDetails.timestamp = new Date(currentTimestamp);

            HashMap xdmData = mobileDetails.toXdmMap();
            // Extra context data from the triggering event is optional; it is attached below only
            // when it is present and non-empty.
            Map<String, String> additionalContextData = DataReader.optStringMap(event.getEventData(), "additionalcontextdata", null);
            // An empty XDM map suppresses the launch event, but the current app version is still
            // stored afterwards.
            if (xdmData.isEmpty()) {
               Log.trace("Lifecycle", "LifecycleV2Extension", "Not dispatching application launch event as xdm data was null");
            } else {
               HashMap<String, Object> eventData = new HashMap<>();
               eventData.put("xdm", xdmData);
               if (additionalContextData != null && !additionalContextData.isEmpty()) {
                  eventData.put("data", additionalContextData);
               }

               // Chaining to the triggering event records that event as the parent of the launch
               // event.
               Event launchEvent = new Event.Builder("Application Launch (Foreground)", "com.adobe.eventType.lifecycle", "com.adobe.eventSource.applicationLaunch").setEventData(eventData).chainToParentEvent(event).build();
               context.eventDispatcher.dispatch(launchEvent);
            }

            // The version is saved only after the upgrade check and the dispatch, so this launch
            // compares against the earlier version, and the next launch compares against this one.
            if (namedCollection != null && deviceInfo != null) {
               namedCollection.setString("v2LastAppVersion", AppVersionFormatter.format(deviceInfo));
            }
         }

      }
   }
