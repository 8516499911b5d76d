/*
 * Shows LanguageAds.languageNames as a list dialog. A tap saves the tapped name to the default
 * shared preferences and then tells the callback. The list and the saved value come from the same
 * array, so the stored string is one of its entries.
 */
package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import app.consent.LanguageAds
import category.LoadingCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** The first-run choice of the user's own language; the display name is saved as ChoiceLangNative. */
class LoadingDialog(private val activity: FragmentActivity, private val callback: LoadingCallback) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(activity)
            .setTitle("Choose your language")
            .setItems(LanguageAds.languageNames) { _, which ->
                PreferenceManager.getDefaultSharedPreferences(activity).edit()
                    .putString("ChoiceLangNative", LanguageAds.languageNames[which]).apply()
                // apply writes to disk later, but the in-memory preferences already hold the new
                // name, so a read inside onLanguageChosen sees it.
                callback.onLanguageChosen()
            }
            .create()
}
