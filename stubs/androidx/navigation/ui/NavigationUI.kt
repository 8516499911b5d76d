/* Stand-in for androidx.navigation:navigation-ui (not served by any registry): a small working replacement on the served navigation runtime. */
package androidx.navigation.ui

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView

/** Up within the graph, else the configuration's fallback. */
fun NavController.navigateUp(configuration: AppBarConfiguration): Boolean =
    navigateUp() || configuration.fallbackOnNavigateUpListener()

/** The action bar shows the destination's label, and the Up arrow away from top-level destinations. */
fun AppCompatActivity.setupActionBarWithNavController(navController: NavController, configuration: AppBarConfiguration) {
    navController.addOnDestinationChangedListener { _, destination, _ ->
        val actionBar = supportActionBar ?: return@addOnDestinationChangedListener
        destination.label?.let { actionBar.title = it }
        actionBar.setDisplayHomeAsUpEnabled(destination.id !in configuration.topLevelDestinations)
    }
}

/**
 * A menu item navigates to the destination with its id, over the start destination; the sheet
 * that holds the view is hidden after it. The item of the current destination is checked.
 */
fun NavigationView.setupWithNavController(navController: NavController) {
    setNavigationItemSelectedListener { item ->
        val handled = onNavDestinationSelected(item, navController)
        if (handled) {
            val behavior = (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
            if (behavior is BottomSheetBehavior<*>) {
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
        handled
    }
    navController.addOnDestinationChangedListener { _, destination, _ ->
        checkItem(menu, destination.id)
    }
}

private fun checkItem(menu: Menu, destinationId: Int) {
    for (i in 0 until menu.size()) {
        val item = menu.getItem(i)
        // Only an exact id is checked; the library also matches the destination's parent graphs.
        if (item.itemId == destinationId) {
            item.isChecked = true
        }
    }
}

private fun onNavDestinationSelected(item: MenuItem, navController: NavController): Boolean {
    // No transition animations are set here, unlike the library.
    val options = NavOptions.Builder().setLaunchSingleTop(true)
        .setPopUpTo(navController.graph.findStartDestination().id, inclusive = false).build()
    return try {
        navController.navigate(item.itemId, null, options)
        true
    } catch (e: IllegalArgumentException) {
        false
    }
}
