/*
 * Posts a notification that, when tapped, opens NotifyActivity in a fresh task, passing the item's
 * ID, title and body as extras. The single method builds the tap intent and wraps it in a
 * PendingIntent. It then builds the notification with the default notification sound, registers
 * the channel on Android O and later, and finally posts the notification.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.tallevan.learnturkish.R
import com.tallevan.learnturkish.activities.NotifyActivity

object NotificationHelper
{
    @JvmStatic
    fun showNotification(context: Context, itemID: String, ItemText: String?, ItemBody: String?)
    {
        var intent = Intent(context, NotifyActivity::class.java)
        intent.putExtra("ItemID", itemID)
        intent.putExtra("ItemText", ItemText)
        intent.putExtra("ItemBody", ItemBody)
        // NEW_TASK is required to start an activity from a non-activity context, and CLEAR_TASK
        // clears any existing task so the activity opens on its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // This fixed code is both the PendingIntent request code and the notification ID, so each
        // call replaces the previous notification, and FLAG_UPDATE_CURRENT puts the new extras
        // into the existing PendingIntent.
        var requestCode = 1010

        var pendingIntent: PendingIntent
        // FLAG_IMMUTABLE exists only from API 23, and Android 12 and later require a mutability
        // flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            pendingIntent = PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        else
            pendingIntent =
                PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        var SoundUri_1 = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        var build = NotificationCompat.Builder(context, context.resources.getString(R.string.chanel_id))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(ItemText)
            .setContentText(ItemBody)
            .setAutoCancel(true)
            .setSound(SoundUri_1)
            .setContentIntent(pendingIntent)

        // The channel must be registered before notify on O and later. Creating it again with the
        // same ID does not create a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            var CHANEL_NAME = context.resources.getString(R.string.channel_name)
            var CHANEL_DESCRIPTION = context.resources.getString(R.string.channel_description)
            var CHANEL_ID = context.resources.getString(R.string.chanel_id)
            var importance = NotificationManager.IMPORTANCE_DEFAULT
            var notificationChannel = NotificationChannel(CHANEL_ID, CHANEL_NAME, importance)
            notificationChannel.description = CHANEL_DESCRIPTION

            var notificationManager: NotificationManager? = context.getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(notificationChannel)
        }

        var notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(requestCode, build.build())
    }
}
