/*
 * Runs the notes dashboard. It shows either every note or, when a FOLDER_ID extra is passed, one
 * folder's notes, split into a pinned list and a regular list, and places interstitial and native
 * ads according to remote config values. onCreate builds one repository shared by both view models
 * and observes their LiveData, so each emission passes through updateUI. updateUI refills the
 * adapters and toggles the count, empty-state and pinned-section views. The search box filters the
 * two visible adapters in place, and the toolbar buttons open settings, Folders and a menu sheet
 * that is handed the view models and adapters. onResume reloads the native ad and installs the
 * inter2 callback, and back handling chooses between ExitAppActivity, an exit sheet or Folders
 * from network state, remote flags and folderId.
 */
package com.example.notefy.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.notefy.R
import com.example.notefy.adapters.NotesAdapter
import com.example.notefy.admob.InterAd
import com.example.notefy.admob.InterDialog
import com.example.notefy.admob.NativeAd
import com.example.notefy.admob.NativeAdMedia
import com.example.notefy.bottomsheets.ExitBottomSheet
import com.example.notefy.bottomsheets.MainBottomSheet
import com.example.notefy.data.repo.AppRepository
import com.example.notefy.data.viewmodel.FolderViewModel
import com.example.notefy.data.viewmodel.FolderViewModelFactory
import com.example.notefy.data.viewmodel.NoteViewModel
import com.example.notefy.data.viewmodel.NoteViewModelFactory
import com.example.notefy.data.viewmodel.ViewModelFactory
import com.example.notefy.databinding.ActivityMainBinding
import com.example.notefy.db.Folder
import com.example.notefy.db.Note
import com.example.notefy.db.NoteDatabase
import com.example.notefy.extensions.isInternetAvailable
import com.example.notefy.extensions.setOnOneClickListener
import com.example.notefy.firebase.Events
import com.example.notefy.firebase.RemoteConfigManager
import com.example.notefy.fragments.NoteContentFragment
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as the note listener for all three adapters and as the menu sheet's callback, so taps,
 * long presses and delete-all from those components come back into this activity.
 */
class MainActivity : AppCompatActivity(),NotesAdapter.NoteItemActionListener,MainBottomSheet.BottomSheetCallback {
    /**
     * Reset to false in onCreate and onResume and set to true in onPause; onCreate checks it
     * before showing the splash interstitial.
     */
    var activitynotrunning: Boolean = false
    private lateinit var nativeAdmanager: NativeAd
    private var note: Note?=null
    internal lateinit var binding: ActivityMainBinding
    private lateinit var repository: AppRepository
    lateinit var noteViewModel: NoteViewModel
    lateinit var folderViewModel: FolderViewModel
    private lateinit var interAd: InterAd
    private lateinit var myToolbar: Toolbar
    /**
     * Not attached to either RecyclerView here, but it receives the same regular notes and folders
     * as regularNotesAdapter, so the menu sheet and NoteContentFragment, which are handed it, get
     * current data.
     */
    val notesAdapter = NotesAdapter(this, this, emptyList(), false)
   /**
    * DEFAULT_FOLDER_ID (-1) means the all-notes dashboard; any other value, read from the
    * FOLDER_ID extra, limits the lists to that folder and changes the toolbar, new-note and back
    * behaviour.
    */
   internal var folderId: Long = DEFAULT_FOLDER_ID
    // Define the regular notes adapter
    val regularNotesAdapter = NotesAdapter(this, this, emptyList(),false)
    /**
     * The trailing true is passed only here; it marks the pinned adapter, whose expanded or
     * collapsed state updateUI and the extend button control.
     */
    val pinnedNotesAdapter = NotesAdapter(this, this, emptyList(), true)
    var handler1: Handler = Handler()
    /**
     * The delete runs on the IO dispatcher in the view model's scope, and only the Toast is
     * switched back to Main, because it touches the UI.
     */
    override fun onDeleteAllClicked() {
        noteViewModel.viewModelScope.launch(Dispatchers.IO) {
            noteViewModel.deleteAllNotes()
            withContext(Dispatchers.Main) {
                Toast.makeText(this@MainActivity, "All notes deleted!", Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Companion members outlive any single activity instance, so interDialog and inter2 always
     * refer to the most recently created or resumed MainActivity.
     */
    companion object {
        const val DEFAULT_FOLDER_ID = -1L
        /**
         * Reassigned on every onCreate with an intent for AddNotes; the inter2 flow shows it
         * before the interstitial and dismisses it afterwards.
         */
        lateinit var interDialog: InterDialog
        /**
         * Set when the folders button starts Folders and cleared on every onResume.
         */
        var foldersOpenedFromDashboard: Boolean = false
        /**
         * Null until the first onResume assigns it; invoking it starts the dashboard interstitial
         * flow for this activity.
         */
        var inter2: (() -> Unit)? = null
        /**
         * Evaluated once, when the companion object is first initialized, so later remote config
         * changes do not reach it; it is null if remoteConfig or the value is null.
         */
        val adUnitId: String? = RemoteConfigManager.remoteConfig?.admob_inter_id_2?.value
        var settingsclicked=false  // set when the settings screen is opened from the dashboard
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Initializes the Mobile Ads SDK before InterAd is created and before any ad loads.
        MobileAds.initialize(this)
        //***********creat ad********//
        interAd= InterAd(this)
        Events.logEvent("Notes_5_dash_Start", mapOf("activity" to "Dashboard"))

        // The ad views start visible only with a connection; onResume may hide binding.par again
        // depending on remote flags.
        if (isInternetAvailable(this)){
            binding.par.isVisible=true
            binding.shimmer.nativeAdShimmer.isVisible=true
        }else{
            binding.par.isVisible=false
            binding.shimmer.nativeAdShimmer.isVisible=false
        }
        binding.add.setAnimation(R.raw.activate_lottie)
        binding.add.playAnimation()
        val addnotes= Intent(this,AddNotes::class.java)
        // Built before the splash check below, because the splash interstitial's dismiss callback
        // dismisses this dialog.
        interDialog = InterDialog(this,"admob_inter_id_2",addnotes)
        activitynotrunning=false
        // activitynotrunning was just reset, so only the loaded ad and a non-null id decide
        // whether the ad shows. The splash flag is cleared only when the ad is shown, so a later
        // onCreate retries while no ad is ready.
        if (Splash.splashinterad) {

            val inteid = RemoteConfigManager.remoteConfig?.admob_inter_id_1?.value
            if (InterAd.interstitialAd != null && !activitynotrunning && inteid!=null) {
                interAd.showAd(inteid) {
                    interDialog.dismiss()
                }

                Splash.splashinterad = false
            }
        }

        // Preloads the second interstitial so the inter2 callback can usually find it ready.
        val interId2 = RemoteConfigManager.remoteConfig?.admob_inter_id_2?.value
        if (interId2 != null) {
            interAd.loadAd(interId2) {
                Toast.makeText(this,"ad loaded",Toast.LENGTH_SHORT).show()
            }
        }


        // A missing extra yields DEFAULT_FOLDER_ID, which selects the all-notes dashboard.
        folderId = intent.getLongExtra("FOLDER_ID", DEFAULT_FOLDER_ID)
        val database = NoteDatabase.getDatabase(this)
        val noteDao = database.noteDao
        val folderDao = database.folderDao

        // Both DAOs come from one database instance and go into one repository, so both view
        // models read the same data source.
        repository = AppRepository(noteDao, folderDao)

        // Initialize the Note ViewModel using ViewModelProvider
        val noteViewModelFactory = NoteViewModelFactory(repository)
        // ViewModelProvider keeps one instance per activity across configuration changes, so the
        // factory runs only when no NoteViewModel is stored yet.
        noteViewModel = ViewModelProvider(this, noteViewModelFactory).get(NoteViewModel::class.java)
        binding.notesRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.notesRecyclerView.adapter = regularNotesAdapter

        binding.pinnedNotesRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.pinnedNotesRecyclerView.adapter = pinnedNotesAdapter

        // Initialize the Folder ViewModel

        val folderViewModelFactory = FolderViewModelFactory(repository)
        folderViewModel = ViewModelProvider(this, folderViewModelFactory).get(FolderViewModel::class.java)

        // Observe the list of folders from the Folder ViewModel

        var folders = listOf<Folder>()
        // Keeps the local folders list current for the menu sheet and pushes each new list to all
        // three adapters; before the first emission the sheet gets an empty list.
        folderViewModel.getAllFolders().observe(this, Observer { folderList ->
            folders = folderList
            notesAdapter.updateFolders(folderList)
            pinnedNotesAdapter.updateFolders(folderList)
            regularNotesAdapter.updateFolders(folderList)

        })



        myToolbar = findViewById(R.id.toolbar)
        setSupportActionBar(myToolbar)
        supportActionBar?.title = ""
        val toolbarButton = findViewById<ImageButton>(R.id.toolbarButton)
        val backbutton=findViewById<ImageButton>(R.id.backtoolbar)
        val txt=findViewById<TextView>(R.id.folder)
        val foldersButton=findViewById<ImageButton>(R.id.premium)
        // Folder mode hides the settings button, shows the back arrow and takes its title from the
        // folder; the dashboard shows the settings button and the folders label.
        if(folderId !=DEFAULT_FOLDER_ID) {
            toolbarButton.visibility = View.GONE
            backbutton.visibility=View.VISIBLE

            // A null folder leaves the title and label at their previous text.
            folderViewModel.getFolderById(folderId).observe(this) { folder ->
                folder?.let {
                    supportActionBar?.title = folder.name
                    txt.text=folder.name
                }
            }
        }else {
            toolbarButton.visibility = View.VISIBLE
            backbutton.visibility=View.GONE
            supportActionBar?.title =  ""
            txt.text=getString(R.string.folders)
        }

        toolbarButton.setOnOneClickListener(1000){
            Events.logEvent("Notes_5_dash_settings", mapOf("activity" to "Dashboard"))
            val intent=Intent(this,Navigation::class.java)
            startActivity(intent)
           // Set after startActivity, so the flag is already true by the time the settings screen
           // resumes.
           settingsclicked=true
        }

        backbutton.setOnOneClickListener {
            onBackPressed()
        }


        // Blocks a second menu sheet while one is open; it stays true until the dismiss action
        // registered below runs.
        var isBottomSheetShowing = false
        val btmsheet=myToolbar.findViewById<ImageButton>(R.id.btmsheet_1)
        btmsheet.setOnOneClickListener(500){

            if (!isBottomSheetShowing) {
                isBottomSheetShowing = true
                // Reads the current LiveData value, which is null before the first emission, so
                // the sheet then gets an empty list. In folder mode the empty observer further
                // down keeps this value filled.
                val notesList = noteViewModel.getAllNotes().value ?: emptyList()

                MainBottomSheet(this,this, notesList, folderViewModel,noteViewModel,
                    supportFragmentManager, folders, pinnedNotesAdapter, regularNotesAdapter,notesAdapter).apply {
                    setOnDismissAction {isBottomSheetShowing = false }
                }.show()
            }
        }

        foldersButton.setOnOneClickListener {
            Events.logEvent("Notes_5_dash_folder", mapOf("activity" to "Dashboard"))
            foldersOpenedFromDashboard =true

            val intent=Intent(this,Folders::class.java)
            startActivity(intent)

        }

        // Observe the LiveData from the ViewModel

        if (folderId ==DEFAULT_FOLDER_ID) {
            // partition keeps the original order inside each group. For example, notes [A pinned,
            // B, C pinned] give pinned [A, C] and regular [B].
            noteViewModel.getAllNotes().observe(this, Observer { notesList ->
                // Partition notesList into pinned notes and regular notes
                val (pinnedNotes, regularNotes) = notesList.partition { it.isPinned }
                updateUI(pinnedNotes, regularNotes)
            })
        }else{
            // The empty observer keeps allNotes active for the menu sheet's Move All Notes.
            noteViewModel.getAllNotes().observe(this) { }
            noteViewModel.getNotesByFolderId(folderId).observe(this, Observer { notesList ->
                // Partition notesList into pinned notes and regular notes
                val (pinnedNotes, regularNotes) = notesList.partition { it.isPinned }
                updateUI(pinnedNotes, regularNotes)
            })
        }

            // Clears and collapses the search and hides the keyboard before opening AddNotes, and
            // passes the current folderId along with the request.
            binding.add.setOnOneClickListener(1500) {
                Events.logEvent("Notes_5_dash_addicon", mapOf("activity" to "Dashboard"))
      binding.search1.setQuery("", false)
        binding.search1.setIconified(true)

        val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(binding.search1.windowToken, 0)

        (CoroutineScope(Dispatchers.Unconfined)).launch {

            // Dispatchers.Unconfined starts the coroutine on the calling main thread, and with no
            // suspension point inside, startActivity runs immediately.
            val intent1 = Intent(this@MainActivity, AddNotes::class.java)
            intent1.putExtra("FOLDER_ID", folderId)
            startActivity(intent1)

        }
    }





//        ***********************
//      search
//        ***********************

        val characterLimit = 50 // Maximum length of a search query
        binding.search1.queryHint = "search notes"
        binding.search1.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Handle search query submission (optional)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Queries longer than 50 characters raise a toast and are cut to their first 50.
                // setQuery then fires onQueryTextChange again with the shortened text, which
                // passes this check and is filtered; for example, a 51-character paste filters on
                // characters 0 to 49.
                if (newText?.length ?: 0 > characterLimit) {
                    Toast.makeText(applicationContext, "Character limit exceeded. Maximum $characterLimit characters allowed.", Toast.LENGTH_SHORT).show()

                    // Truncate the text to the character limit
                    val truncatedText = newText?.substring(0, characterLimit)
                    binding.search1.setQuery(truncatedText, false)
                    return true
                }


                // A null query is filtered as an empty string. The emptiness check below runs only
                // after both adapters are filtered, and it swaps the lists for the no-data views.
                regularNotesAdapter.filter(newText ?: "")
                pinnedNotesAdapter.filter(newText?: "")

                if (regularNotesAdapter.getNotes().isEmpty() && pinnedNotesAdapter.getNotes().isEmpty()) {
                    // No notes available, show appropriate message
                    binding.noDataTextView.isVisible = true
                    binding.card.isVisible = false
                    binding.backimage.isVisible = true
                    binding.notesRecyclerView.isVisible = false
                    binding.pinnedNotesRecyclerView.isVisible = false
                } else {
                    // Notes available, hide the message
                    binding.noDataTextView.isVisible = false
                    binding.card.isVisible = true
                    binding.backimage.isVisible = false
                    binding.notesRecyclerView.isVisible = true
                    binding.pinnedNotesRecyclerView.isVisible = true
                }

                return true
            }
        })

        // Expands the search view on tap and hides the hint text while the user types.
        binding.search1.setOnClickListener{
            binding.search1.setIconified(false)
            binding.search1.requestFocus()
            binding.hinttext.isVisible = false

        }
        // Restores the lists and the hint and collapses the pinned list; returning false lets
        // SearchView still run its default clear-and-collapse behaviour.
        binding.search1.setOnCloseListener {
            binding.hinttext.isVisible = true
            binding.noDataTextView.isVisible = false
            binding.notesRecyclerView.isVisible = true
            binding.pinnedNotesRecyclerView.isVisible = true
            pinnedNotesAdapter.collapse()
            false
        }

        // collapse or expand pinned notes
        binding.extend.setOnClickListener {
            // The button only flips the pinned adapter's state; updateUI decides whether the
            // button is visible at all.
            if (pinnedNotesAdapter.isExpanded) {
                pinnedNotesAdapter.collapse()
            } else {
                pinnedNotesAdapter.expand()
            }
        }


            // Online with admob_addnotesExit_inter set to exactly "on", the dashboard opens
            // ExitAppActivity, while a folder view falls through to onBackPressed. Offline, or
            // with any other flag value, the exit sheet is shown.
            onBackPressedDispatcher.addCallback(this){

                if (isInternetAvailable(this@MainActivity)) {
                    val backads =
                        RemoteConfigManager.remoteConfig?.admob_addnotesExit_inter?.value
                    if (backads == "on") {
                        if (folderId == DEFAULT_FOLDER_ID) {

                            val intent = Intent(this@MainActivity, ExitAppActivity::class.java)
                            startActivity(intent)

                        } else {
                            this@MainActivity.onBackPressed()
                        }
                    } else {
                        val exitSheet = ExitBottomSheet()
                        exitSheet.show(supportFragmentManager, "exitBottomSheet")
                    }
                } else {

                    val exitSheet = ExitBottomSheet()
                    exitSheet.show(supportFragmentManager, "exitBottomSheet")
                }

            }


        // Only an exact "off" hides the shimmer here; a missing config or any other value leaves
        // it as set earlier, and binding.par is not changed.
        val adOff=RemoteConfigManager.remoteConfig?.admob_dashboard_native
        if (adOff != null) {
            if(adOff.value.equals("off")){
                binding.shimmer.nativeAdShimmer.isVisible=false

            }
        }

    }
    /**
     * ViewModelProvider returns the FolderViewModel already stored for this activity by onCreate,
     * so ViewModelFactory is used only if none exists yet.
     */
    override fun onItemLongClicked(note: Note) {

        // Handle the long-clicked item here
        val folderViewModel = ViewModelProvider(this, ViewModelFactory(repository)).get(
            FolderViewModel::class.java)

        NoteContentFragment(note,
            folderViewModel,noteViewModel,notesAdapter).show(supportFragmentManager, "NoteContentFragment")
    }


    private fun closeKeyboard() {
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
    /**
     * notifyDataSetChanged forces a full rebind after the expanded state changes, so the visible
     * rows match the new state.
     */
    fun collapsePinnedNotes() {
        pinnedNotesAdapter.collapse()
        pinnedNotesAdapter.notifyDataSetChanged()
    }

    fun expandPinnedNotes() {
        pinnedNotesAdapter.expand()
        pinnedNotesAdapter.notifyDataSetChanged()
    }

    /**
     * Runs on every notes emission. It refills all three adapters, updates the count text and
     * re-derives the visibility of every dependent view from the two lists.
     */
    private fun updateUI(pinnedNotes: List<Note>, regularNotes: List<Note>) {

        notesAdapter.setNotes(regularNotes)
        pinnedNotesAdapter.setNotes(pinnedNotes)
        regularNotesAdapter.setNotes(regularNotes)
        val notesSize= regularNotes.size+ pinnedNotes.size
        // Singular only for exactly one note: 1 gives "1 Note", while 0 gives "0 Notes" and 3
        // gives "3 Notes".
        val note= if(notesSize==1) "1 Note" else  "$notesSize Notes"
        binding.noteCount.text=note

        // The extend button appears only for three or more pinned notes; INVISIBLE keeps its
        // layout space, so the header does not shift.
        if (pinnedNotes.size >2) {
            binding.extend.visibility = View.VISIBLE
        }
        else{
            binding.extend.visibility = View.INVISIBLE
        }
        // With two or fewer pinned notes the list is forced open. With more, collapse is reapplied
        // after setNotes only when the list was collapsed, so the user's choice survives new data.
        if (pinnedNotes.size <=2) {
            pinnedNotesAdapter.expand()  // Ensure that it's always expanded
        } else {
            if (!pinnedNotesAdapter.isExpanded) {
                pinnedNotesAdapter.collapse()
            }
        }

        // Both lists empty means no notes in this scope, so the placeholder image replaces the
        // card, the search and the hint.
        val allNotesEmpty = (pinnedNotes + regularNotes).isEmpty()

        if (allNotesEmpty) {
            // Show back image and hide card
            binding.backimage.isVisible = true
            binding.card.isVisible = false
            binding.search2.isVisible = false
            binding.hinttext.isVisible=false
        } else {
            // Hide back image and show card
            binding.backimage.isVisible = false
            binding.card.isVisible = true
            binding.search2.isVisible = true
            binding.hinttext.isVisible=true
        }

        // Check if pinned notes are available
        if (pinnedNotes.isEmpty()) {
            binding.pinnedNotesRecyclerView.isVisible = false
            binding.pinnotes.isVisible = false
            binding.not.isVisible = false
        } else {
            binding.pinnedNotesRecyclerView.isVisible = true
            binding.pinnotes.isVisible = true
            binding.not.isVisible = true
        }
    }


    /**
     * Sends only NOTE_ID, not FOLDER_ID, and collapses the search after starting AddNotes, so the
     * full list is showing on return.
     */
    override fun onNoteClicked(noteId: Long) {
        // Navigate to AddNotes activity with the noteId extra
        val intent = Intent(this, AddNotes::class.java)
        intent.putExtra("NOTE_ID", noteId)
        startActivity(intent)
        binding.search1.setIconified(true)

    }
    override fun onPause() {
        super.onPause()
        // Read by the splash-ad check in onCreate.
        activitynotrunning = true

    }
    override fun onResume() {
        super.onResume()
        Log.e("act","main-onesume")

        activitynotrunning = false
        foldersOpenedFromDashboard =false

            // The first pass needs a config, a connection, a non-empty admob_Native_ID2 and
            // admob_dashboard_native equal to "on". It then shows the shimmer and displays the
            // native ad, hiding the shimmer in the callback. Any failed gate hides binding.par,
            // and a null config leaves everything unchanged.
            val remoteConfig = RemoteConfigManager.remoteConfig
            if (remoteConfig != null) {
                if (isInternetAvailable(this)) {
                    val idLength = remoteConfig.admob_Native_ID2.value?.length ?: 0
                    if (idLength > 0) {
                        binding.shimmer.nativeAdShimmer.isVisible = true
                        val dashnat = remoteConfig.admob_dashboard_native.value
                        if (dashnat == "on") {
                            NativeAdMedia.displayNativeAd(this, R.layout.admob_native_layout, binding.nativeAd, {
                                binding.shimmer.nativeAdShimmer.isVisible = false
                            }, 0)
                        } else {
                            binding.par.isVisible = false
                        }
                    } else {
                        binding.par.isVisible = false
                    }
                } else {
                    binding.par.isVisible = false
                }
            }
            // Repeats the first pass's gates before the conditional retry.
            val remoteConfig2 = RemoteConfigManager.remoteConfig
            if (remoteConfig2 != null) {
                if (isInternetAvailable(this)) {
                    val idLength = remoteConfig2.admob_Native_ID2.value?.length ?: 0
                    if (idLength > 0) {
                        val dashnat = remoteConfig2.admob_dashboard_native.value
                        if (dashnat == "on") {
                            // Second pass retries the native ad only when it failed at splash and
                            // the dashnative flag has been set, by the inter2 callback or after
                            // an interstitial is dismissed.
                            if (NativeAdMedia.adFailedAtSplash && InterAd.dashnative) {
                                Log.d("intershow", "onResume: ${InterAd.adshowing}")
                                    binding.shimmer.nativeAdShimmer.isVisible = true
                                retryNativeAd()
                            }
                        }
                    }
                }
            }


//        *************************
//        ***ad
//        *************************

        inter2= {
            InterAd.dashnative=true
            if (isInternetAvailable(this)) {
               // When invoked, inter2 sets InterAd.dashnative first, so a later onResume may retry
               // the native ad. Online with an id, it shows a loaded interstitial behind
               // interDialog, or otherwise starts a load with an empty callback.
               val interId2 = RemoteConfigManager.remoteConfig?.admob_inter_id_2?.value
                    if (interId2 != null) {
                        if(InterAd.interstitialAd != null && InterAd.isAdLoaded){
                            binding.shimmer.nativeAdShimmer.isVisible = true
                            interDialog.show()
                            // interDialog stays on screen for 1500 ms before showAd. It is then
                            // dismissed both by the show callback and 500 ms after showAd is
                            // called, whichever comes first.
                            Handler().postDelayed({
                                interAd.showAd(interId2) {
                                    interDialog.dismiss()
                                }
                                Handler().postDelayed({
                                    interDialog.dismiss()
                                },500)


                            },1500)

                        }else{
                            interAd.loadAd(interId2){ }
                        }


                    }


            }
        }


        // After a native ad click, the shimmer covers the slot while reloadIfAdClicked replaces
        // the ad, and its callback hides the shimmer again.
        if (NativeAdMedia.adclicked) {
            binding.shimmer.nativeAdShimmer.isVisible = true
        }
        NativeAdMedia.reloadIfAdClicked(this, R.layout.admob_native_layout, binding.nativeAd, {
            binding.shimmer.nativeAdShimmer.isVisible = false
        }, 0)
    }


    /**
     * Requests a fresh native ad and then displays into binding.nativeAd; both callbacks hide the
     * shimmer.
     */
    private fun retryNativeAd() {
        NativeAdMedia.retryLoadingAd({
        }, this, { binding.shimmer.nativeAdShimmer.isVisible = false })
        NativeAdMedia.displayNativeAd(this, R.layout.admob_native_layout, binding.nativeAd, { binding.shimmer.nativeAdShimmer.isVisible = false }, 0)

    }

    /**
     * super.onBackPressed is never called, so back never finishes the dashboard directly. Online,
     * with a non-empty second inter id and the exit flag "on", it opens ExitAppActivity; in other
     * dashboard cases it shows the exit sheet.
     */
    override fun onBackPressed() {

        if(isInternetAvailable(this) && folderId==DEFAULT_FOLDER_ID){
            val interId2 = RemoteConfigManager.remoteConfig?.admob_inter_id_2?.value
                if(!interId2.isNullOrEmpty()){
                    val backad=RemoteConfigManager.remoteConfig?.admob_addnotesExit_inter?.value
                    if(backad=="on"){
                        if(folderId==DEFAULT_FOLDER_ID){
                            val intent = Intent(this, ExitAppActivity::class.java)
                            Log.d("YourActivity", "onBackPressed called")

                            startActivity(intent)

                        }else{
                            val intent1 = Intent(this, Folders::class.java)
                            startActivity(intent1)
                            finish()

                        }

                    }else{
                        val exitSheet = ExitBottomSheet()
                        exitSheet.show(supportFragmentManager, "exitBottomSheet")
                    }
                }else{
                    val exitSheet = ExitBottomSheet()
                    exitSheet.show(supportFragmentManager, "exitBottomSheet")
                }


        } else {
            if(folderId==DEFAULT_FOLDER_ID){
            Log.d("YourActivity", "onBackPressed called")

                val exitSheet = ExitBottomSheet()
                exitSheet.show(supportFragmentManager, "exitBottomSheet")

            }else{
                // Folder mode starts Folders and finishes this instance, so back leads to the
                // folder list instead of the dashboard.
                val intent1 = Intent(this, Folders::class.java)
                startActivity(intent1)
                finish()
            }
        }
    }

}
