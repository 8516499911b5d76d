/*
 * Runs as a WorkManager job that picks an item from the database and posts it as a notification.
 * doWork builds the DAO and starts NotificationTask, whose background step queries the item and
 * whose post-execute step turns it into a pair of texts for NotificationHelper.
 */
package com.tallevan.learnturkish.notifications

import notifications.NotificationHelper
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tallevan.learnturkish.database.AppDatabase
import app.dao.DatabaseProvider
import app.dao.Item
import app.dao.ItemDao
import app.consent.AsyncTaskCoroutine
import app.consent.LanguageAds

class NotifyWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        return try {
            val itemDao = (DatabaseProvider(applicationContext).database as AppDatabase).itemDao()
            val task = NotificationTask(itemDao, this)
            // loads an item in the background, then shows it on the main thread
            task.execute()
            // The result reflects only what happened before execute() returned; a failed cast of
            // the database or a throw while starting the task gives failure.
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }

    private class NotificationTask(
        private val itemDao: ItemDao,
        private val worker: NotifyWorker,
    ) : AsyncTaskCoroutine<String, Item?>() {

        override suspend fun doInBackground(vararg args: String): Item? {
            return itemDao.getNotificationItem()
        }

        override fun onPostExecute(result: Item?) {
            val item = result
            val appUtils = LanguageAds(worker.applicationContext)
            // A null from getNotificationItem makes !! throw here.
            val itemPair = appUtils.buildItemPair(item!!)
            val id: String = item.itemId
            val foreign = itemPair.first
            val turkish = itemPair.second
            val context: Context = worker.applicationContext
            NotificationHelper.showNotification(context, id, foreign, turkish)

        }
    }
}
