package ca.alrebex.app.android;

import ca.alrebex.app.android.notification.control.NotificationControl;
import ca.alrebex.app.android.service.analytics.StateCallback;
import com.syvetro.fx.config.loader.ConfigLoader;
import com.syvetro.fx.e.lifecycle.api.ActivityTracker;
import com.syvetro.fx.e.lifecycle.api.ForegroundRegistry;
import com.syvetro.fx.preferences.api.StringPreferences;
import com.syvetro.fx.geoip.config.GeoIpProvider;
import com.syvetro.fx.startup.ApplicationInitializer;
import java.util.List;

/**
 * Holds static setters that inject dependencies into {@link RadApp} fields.
 */
public final class RadAppSetters
{

	/**
	 * Sets the {@link StateCallback} on the app.
	 *
	 * @param instance The app to update.
	 * @param stateCallback The value to set.
	 */
	public static void setServiceHandle(RadApp instance, StateCallback stateCallback)
	{
		// None of these setters checks its argument, so null is stored as given. Each call
		// overwrites the field, and the last call wins.
		instance.analyticsService = stateCallback;
	}

	/**
	 * Sets the {@link ApplicationInitializer} list on the app.
	 *
	 * @param instance The app to update.
	 * @param appStartupTrackers The list to set.
	 */
	public static void setAppList(RadApp instance, List<ApplicationInitializer> appStartupTrackers)
	{
		// The caller's list itself is stored, not a copy. Later changes the caller makes to that
		// list show through this field.
		instance.appStartupTrackers = appStartupTrackers;
	}

	/**
	 * Sets the {@link ForegroundRegistry} on the app.
	 *
	 * @param instance The app to update.
	 * @param appStateService The value to set.
	 */
	public static void setFxClient(RadApp instance, ForegroundRegistry appStateService)
	{
		// Method names here do not follow the field names or parameter types. Match a setter to
		// its field by the assignment, not by the name.
		instance.appStateService = appStateService;
	}

	/**
	 * Sets the {@link ConfigLoader} on the app.
	 *
	 * @param instance The app to update.
	 * @param configService The value to set.
	 */
	public static void setConfigHolder(RadApp instance, ConfigLoader configService)
	{
		instance.configService = configService;
	}

	/**
	 * Sets the {@link GeoIpProvider} on the app.
	 *
	 * @param instance The app to update.
	 * @param geoIpService The value to set.
	 */
	public static void setStoreHandle(RadApp instance, GeoIpProvider geoIpService)
	{
		instance.geoIpService = geoIpService;
	}

	/**
	 * Sets the {@link NotificationControl} on the app.
	 *
	 * @param instance The app to update.
	 * @param notificationService The value to set.
	 */
	public static void setNotificationManager(RadApp instance, NotificationControl notificationService)
	{
		instance.notificationService = notificationService;
	}

	/**
	 * Sets the {@link StringPreferences} on the app.
	 *
	 * @param instance The app to update.
	 * @param sharedPreferencesService The value to set.
	 */
	public static void setPlayerHolder(RadApp instance, StringPreferences sharedPreferencesService)
	{
		instance.sharedPreferencesService = sharedPreferencesService;
	}

	/**
	 * Sets the {@link ActivityTracker} on the app.
	 *
	 * @param instance The app to update.
	 * @param topActivityService The value to set.
	 */
	public static void setFxFactory(RadApp instance, ActivityTracker topActivityService)
	{
		instance.topActivityService = topActivityService;
	}
}
