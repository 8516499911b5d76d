/*
 * Shows the categories in a two-column grid, filters them from a search field in the action bar,
 * and opens ItemsActivity with the category's ID, icon and localized name after an interstitial.
 * Category data reaches the adapter through the view model's LiveData and CategoriesObserver, and
 * the adapter's change notifications drive the switch between the grid and the empty view.
 * onCreateView must run first because it sets binding, appUtils and categoryAdapter, which
 * onResume and the menu callbacks read. The loading dialog is shown in onResume when no native
 * language is stored and dismissed in onPause.
 */
package com.tallevan.learnturkish.ui.main

import android.annotation.SuppressLint
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.CategoryAdapter
import adapter.SuggestionAdapter
import category.CategoriesObserver
import category.CategoryViewModel
import category.LoadingCallback
import com.tallevan.learnturkish.R
import com.tallevan.learnturkish.activities.ItemsActivity
import com.tallevan.learnturkish.activities.MainActivity
import app.dao.Category
import databinding.FragmentCategoryBinding
import dialog.LoadingDialog
import kotlin.reflect.full.memberProperties
import app.callbacks.ActionCallback
import action.ClickListener
import app.consent.LanguageAds

class CategoryFragment : Fragment()
{
    /**
     * Assigned in onCreateMenu, so it stays null until the menu has been inflated.
     */
    var searchView: SearchView? = null

    /**
     * While this is true, updateEmptyState ignores adapter changes, so the empty view cannot
     * appear.
     */
    var firstLaunch : Boolean = true

    /**
     * Non-null only between onCreateView and onDestroyView; showEmptyState dereferences it with
     * !!, so it must run inside that window.
     */
    var binding : FragmentCategoryBinding? = null
    /**
     * Holds the dialog created in onResume so that onPause can dismiss it and clear the field.
     */
    var loadingDialog : LoadingDialog? = null

    lateinit var appUtils: LanguageAds
    lateinit var categoryAdapter: CategoryAdapter

    override fun onCreateView
    ( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View
    {
        // Scoped to this fragment, so the same view model and its LiveData survive recreation of
        // the view.
        val viewModel = ViewModelProvider( this )[ CategoryViewModel::class.java ]
        val root      = inflater.inflate( R.layout.fragment_category, container, false )

        binding = FragmentCategoryBinding.bind( root )
        appUtils = LanguageAds( requireContext() )

        val recyclerView = binding!!.Category
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.setHasFixedSize( true )
        recyclerView.isNestedScrollingEnabled = true
        categoryAdapter = CategoryAdapter( requireContext() )
        recyclerView.adapter = categoryAdapter

        binding!!.progressHorizontal.visibility = View.VISIBLE
        // Observing with viewLifecycleOwner stops updates once the view is destroyed and binding
        // becomes null.
        viewModel.categories.observe( viewLifecycleOwner, CategoriesObserver( this ) )

        categoryAdapter.clickHandler = object : ClickListener
        {
            override fun onClick( o: Any? )
            {
                val category = o as? Category
                // The Intent is built inside the callback, so navigation happens only when
                // LanguageAds runs onAction.
                appUtils.showInterstitialThenRun(requireActivity(), object : ActionCallback
                {
                    override fun onAction()
                    {
                        val intent = Intent( context, ItemsActivity::class.java )
                        intent.putExtra( "CategoryID", category!!.catID )
                        intent.putExtra( "CategoryIcon", category.img )

                        var language = appUtils.getNativeLanguage()

                        // An empty value or "0" means no language was chosen; this is the same
                        // test that onResume uses to show the loading dialog.
                        if (language.isNullOrEmpty() || language == "0")
                        {
                            language = "English"
                        }

                        var nativeCategoryName: String? = null

                        // Look up the category property named after the chosen language
                        for (prop in Category::class.memberProperties) {
                            if (language == prop.name) {
                                nativeCategoryName = prop.getter.call(category) as String?
                                break
                            }
                        }

                        if (nativeCategoryName.isNullOrEmpty())
                        {
                            // Fallback when reflection finds nothing or the property is empty; the
                            // !! throws if getTranslation also returns null.
                            nativeCategoryName = LanguageAds.getTranslation(category, language)!!
                        }

                        intent.putExtra("CategoryName", nativeCategoryName)

                        startActivity( intent )
                    }
                })
            }
        }

        // Automatically switch to empty state if RecyclerView has no data
        categoryAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver()
        {
            // Only onChanged is overridden, so range notifications such as item insertions or
            // removals do not refresh the empty state.
            override fun onChanged()
            {
                updateEmptyState()
            }
        } )

        return root
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Drops the view references, since the fragment can outlive its view.
        binding = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume()
    {
        super.onResume()

        // Rebinds every item each time the fragment resumes.
        categoryAdapter.notifyDataSetChanged()

        // Show loading dialog if no language has been chosen yet
        val languageCode = appUtils.getNativeLanguage()
        if ( languageCode.isNullOrEmpty() || languageCode == "0" )
        {
            loadingDialog = LoadingDialog( requireActivity(), LoadingCallback( this ) )
            // The dialog receives a LoadingCallback that wraps this fragment; the empty tag gives
            // it no lookup name.
            loadingDialog!!.show( parentFragmentManager, "" )
        }
    }

    override fun onPause()
    {
        super.onPause()

        try
        {
            // Any exception from dismissing is swallowed so that pausing continues.
            loadingDialog?.dismiss()
            loadingDialog = null
        }
        catch ( e: Exception ) { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        setAppBarExpanded( true )

        // Binding the provider to viewLifecycleOwner removes it when the view is destroyed, so the
        // search menu is not added twice when the view is recreated.
        requireActivity().addMenuProvider(object : MenuProvider
        {
            override fun onPrepareMenu(menu: Menu)
            {
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater)
            {
                // Inflate the menu; this adds items to the action bar if present.
                menuInflater.inflate( R.menu.menu_search, menu )

                val searchItem = menu.findItem( R.id.action_search )

                // Getting the SearchView from the MenuItem
                searchView = searchItem.actionView as SearchView

                // Starts with no cursor; the false argument turns auto-requery off.
                val cursorAdapter = SuggestionAdapter(context!!, null, false)
                searchView!!.suggestionsAdapter = cursorAdapter

                // Get the suggestions from the adapter when the suggestion is selected
                searchView!!.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
                    override fun onSuggestionSelect(position: Int): Boolean {
                        // Selecting a suggestion, for example with the keyboard, is handled
                        // exactly like a click.
                        return onSuggestionClick(position)
                    }

                    override fun onSuggestionClick(position: Int): Boolean {

                        val cursor = searchView!!.suggestionsAdapter.getItem(position) as Cursor
                        // Column 1 of the suggestion cursor supplies the text; submitting it
                        // through setQuery fires onQueryTextSubmit, which filters the grid.
                        val selection = cursor.getString(1)

                        // Set the query to the selected value in the suggestion
                        searchView!!.setQuery(selection, true)

                        // Remove focus from the search field
                        searchView!!.clearFocus()
                        return true
                    }
                })

                searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                    // The app bar collapses while the search field is open and expands again when
                    // the field closes; returning true lets the expand or collapse go ahead.
                    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                        setAppBarExpanded(false)
                        return true
                    }

                    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                        setAppBarExpanded(true)
                        return true
                    }
                })

                // Listening for the query being typed into the searchbar, when a key is pressed (onQueryTextChange),
                // and when submit button (such as Enter key) is pressed (onQueryTextSubmit)
                searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                    override fun onQueryTextChange(newText: String): Boolean {
                        // The filter runs on every keystroke; returning false leaves SearchView
                        // free to apply its own default handling.
                        categoryAdapter.filter.filter(newText)
                        return false
                    }

                    override fun onQueryTextSubmit(query: String): Boolean {
                        categoryAdapter.filter.filter(query)
                        return false
                    }
                })
            }

            // Every menu selection is reported as handled.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = true

        }, viewLifecycleOwner)
    }

    fun setAppBarExpanded(expand: Boolean) {
        val activity = activity
        // Does nothing unless the fragment is hosted by MainActivity.
        if (activity is MainActivity) {
            activity.appBar?.setExpanded(expand, true)
        }
    }

    fun showEmptyState( isEmpty: Boolean )
    {
        val emptyView = binding!!.lytNoItem.root

        // Exactly one of the grid and the empty layout is visible at any time.
        if ( isEmpty )
        {
            binding!!.Category.isGone = true
            emptyView.isVisible = true
        }
        else
        {
            binding!!.Category.isVisible = true
            emptyView.isGone = true
        }
    }

    fun updateEmptyState()
    {
        if ( !firstLaunch )
        {
            // A count of 0 shows the empty layout and any positive count shows the grid.
            if ( ( categoryAdapter.itemCount < 1 ) )
            {
                showEmptyState( true )
            }

            else
            {
                showEmptyState( false )
            }
        }
    }

    companion object
    {
        const val DEFAULT_INDEX = 0
    }
}
