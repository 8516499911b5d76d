/*
 * Finds the main screen's navigation controller through the activity's fragment manager.
 */
package helpers

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.tallevan.learnturkish.R

/**
 * The cast needs a NavHostFragment at nav_host_fragment_content_main; if the fragment is missing
 * or of another type, the cast throws.
 */
object NavigationHelper {
    /** The NavController of the main screen's NavHostFragment (content_main). */
    fun findNavController(activity: AppCompatActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController
}
