/* Stand-in for androidx.navigation:navigation-ui (not served by any registry): a small working replacement on the served navigation runtime. */
package androidx.navigation.ui

import androidx.customview.widget.Openable

/**
 * The destinations that count as top level (no Up arrow), and what Up does when the NavController
 * cannot go up. The app opens no drawer from here, so drawerLayout stays null.
 */
class AppBarConfiguration(
    val topLevelDestinations: Set<Int>,
    val drawerLayout: Openable? = null,
    val fallbackOnNavigateUpListener: () -> Boolean = { false }
)
