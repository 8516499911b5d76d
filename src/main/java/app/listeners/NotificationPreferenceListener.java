/*
 * Listens for changes to a notification switch in SettingsFragment. When the new value is true, it
 * reads the stored notification hour and minute from the default shared preferences and passes
 * them, with AlarmReceiver, to AlarmScheduler.schedule. It returns true whenever it completes.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import helpers.AlarmScheduler;

/** Reschedules the phrase notification when the preference changes, if it is enabled. */
public final class NotificationPreferenceListener implements
        androidx.preference.Preference.OnPreferenceChangeListener {
	/**
	 * The fragment is used only for its context, so it must be attached when the preference
	 * changes.
	 */
	public final com.tallevan.learnturkish.activities.SettingsActivity.SettingsFragment settings;

	@Override
	public final boolean onPreferenceChange(androidx.preference.Preference preference, Object serializable) {
        androidx.fragment.app.Fragment fragment = this.settings;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(preference, "preference");
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        android.content.Context context = fragment.requireContext();
        java.util.HashMap hashMap = new java.util.HashMap();
        java.util.HashMap hashMap2 = new java.util.HashMap();
        android.content.SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(mContext)");
        hashMap.put("English", "english");
        hashMap.put("French", "french");
        hashMap.put("Spanish", "spanish");
        hashMap.put("German", "german");
        hashMap.put("Nepali", "nepali");
        hashMap.put("Turkish", "turkish");
        hashMap.put("Russian", "russian");
        hashMap.put("Arabic", "arabic");
        hashMap.put("Persian", "persian");
        hashMap.put("Urdu", "urdu");
        hashMap.put("Hindi", "hindi");
        hashMap.put("Chinese", "chinese");
        hashMap.put("Bangla", "bangla");
        hashMap.put("Tagalog", "tagalog");
        hashMap2.put("English", "en");
        hashMap2.put("French", "fr");
        hashMap2.put("Spanish", "es");
        hashMap2.put("German", "de");
        hashMap2.put("Nepali", "ne");
        hashMap2.put("Turkish", "tr");
        hashMap2.put("Russian", "ru");
        hashMap2.put("Arabic", "ar");
        hashMap2.put("Persian", "fa");
        hashMap2.put("Urdu", "ur");
        hashMap2.put("Hindi", "hi");
        hashMap2.put("Chinese", "zh");
        hashMap2.put("Bangla", "bn");
        hashMap2.put("Tagalog", "fil");
        // The switch's new value decides: the stored one is still the old value while this runs.
        // The default time is 11:00 when no hour or minute is stored.
        if ((Boolean) serializable) {
            // Reached only for true, and a null new value would already have thrown on unboxing.
            // E.g. a stored hour of 7 and minute of 30 schedule 07:30.
            int hour = preferences.getInt("notification_hour", 11);
            int minute = preferences.getInt("notification_minute", 0);
            // requireContext is called again here, and the receiver class, not an instance, is
            // passed.
            AlarmScheduler.schedule(fragment.requireContext(), com.tallevan.learnturkish.notifications.AlarmReceiver.class, hour, minute);
        }
        // Returning true lets the preference save the new value. A false value only skips
        // scheduling; this listener cancels nothing.
        return true;
	}

	public NotificationPreferenceListener(com.tallevan.learnturkish.activities.SettingsActivity.SettingsFragment settings) {
		this.settings = settings;
	}
}
