/*
 * Shows the user's folders in a searchable list backed by Room through FolderViewModel and
 * NoteViewModel, and lets the user add, rename, delete or open a folder. onCreate sets which
 * native-ad views are visible and may start the interstitial flow. It then observes LiveData so
 * that each emission re-sorts the folders with "My notes" first and hands them to FolderAdapter.
 * The adapter and FolderBottomSheet call back into this activity through their listener
 * interfaces; those callbacks open dialogs that end in ViewModel calls. The runnable posted on
 * handler1 shares the flags activitynotrunning and interadpause with onPause and onResume, so
 * pausing cancels a pending ad show and resuming can restart it.
 */
package com.example.notefy.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.notefy.R
import com.example.notefy.adapters.FolderAdapter
import com.example.notefy.admob.InterAd
import com.example.notefy.admob.InterDialog
import com.example.notefy.admob.NativeAdMedia
import com.example.notefy.bottomsheets.FolderBottomSheet
import com.example.notefy.data.repo.AppRepository
import com.example.notefy.data.viewmodel.FolderViewModel
import com.example.notefy.data.viewmodel.NoteViewModel
import com.example.notefy.data.viewmodel.NoteViewModelFactory
import com.example.notefy.data.viewmodel.ViewModelFactory
import com.example.notefy.databinding.ActivityFoldersBinding
import com.example.notefy.db.Folder
import com.example.notefy.db.NoteDatabase
import com.example.notefy.extensions.isInternetAvailable
import com.example.notefy.extensions.setOnOneClickListener
import com.example.notefy.firebase.RemoteConfigManager
import com.google.android.gms.ads.MobileAds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Folders : AppCompatActivity(),FolderAdapter.OnFolderClickListener,
    FolderBottomSheet.FolderActionsListener {
    lateinit var binding: ActivityFoldersBinding
    private lateinit var viewModel: FolderViewModel
    private val adapter = FolderAdapter(this)
    private lateinit var notesViewModel: NoteViewModel
    lateinit var interDialog: InterDialog
    /**
     * Set in onPause and cleared in onResume; the delayed show inside myRunnable checks it, so no
     * interstitial appears while the activity is paused.
     */
    var activitynotrunning=false
    /**
     * Becomes true on the first pause and is not cleared anywhere in this class, so every later
     * resume may restart the handler if the dialog is showing and an ad is held.
     */
    var interadpause = false
    private lateinit var interAd: InterAd
    val handler1= Handler()
    var adshowed=false
    /**
     * Read once when the activity object is constructed, so later remote config updates don't
     * reach it; it is null when the config or its key is absent.
     */
    val adUnitIdfolder: String? = RemoteConfigManager.remoteConfig?.admob_inter_id_2?.value

    //handler runnable for interstitial
    private val myRunnable = Runnable {
        val adUnitId = RemoteConfigManager.remoteConfig?.admob_inter_id_2?.value

        // With an ad ready, the progress dialog shows first and the ad follows 1000 ms later. The
        // extra dismiss 500 ms after showAd closes the dialog even if the ad's own dismiss
        // callback hasn't run by then.
        if (InterAd.interstitialAd != null && InterAd.isAdLoaded) {
            adUnitId?.let {
                interDialog.show()

                Handler().postDelayed({


                    if (!activitynotrunning) {
                        interAd.showAd(it) {
                            interDialog.dismiss()
                        }
                        Handler().postDelayed({
                            interDialog.dismiss()

                        }, 500)
                    }
                }, 1000)
            }
        } else {

            // No ad is ready, so only a load is requested, with an empty completion callback, and
            // the dialog is closed so it doesn't stay on screen.
            adUnitId?.let {
                interAd.loadAd(it) {


                }
            }
            interDialog.dismiss()

        }
    }


    companion object{
        /**
         * Kept in the companion object, so it is shared by all instances of this activity and
         * outlives any single one.
         */
        var viewinterfolder: (() -> Unit)? = null

    }


    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        binding = ActivityFoldersBinding.inflate(layoutInflater)
        setContentView(binding.root)
         MobileAds.initialize(this)
        interAd = InterAd(this)
        // The support area starts visible only with a network connection; offline it stays hidden
        // and none of the native-ad steps below run.
        if(isInternetAvailable(this))
        {
            binding.support.visibility = View.VISIBLE

        }
        else
        {
            binding.support.visibility= View.GONE
        }
        interDialog = InterDialog(this,"ca-app-pub-3940256099942544/1033173712",Intent(this, AddNotes::class.java))
        if(isInternetAvailable(this)) {
            val remoteConfig = RemoteConfigManager.remoteConfig
            if (remoteConfig != null) {
                // The native ad is requested only when the native id is non-empty and the folders
                // flag is exactly "on"; any other flag value, or an empty id, hides the support
                // area.
                if(remoteConfig.admob_Native_ID2.value.isNotEmpty())
                {
                    if( remoteConfig.admob_folders_native.value.equals("on")) {

                        NativeAdMedia.displayNativeAd(
                            this,
                            R.layout.admob_native_layout,
                            binding.nativeAd,  {
                                binding.shimmer.nativeAdShimmer.visibility = View.GONE
                            },0
                        )
                    }
                    else
                    {
                        binding.support.visibility = View.GONE
                    }

                }
                else
                {
                    binding.support.visibility = View.GONE
                }
            }

            // Whichever branch ran above, this step leaves the support area visible whenever
            // online. The shimmer shows only while NativeAdMedia already holds an ad.
            if (NativeAdMedia.nativead != null) {
                binding.support.visibility = View.VISIBLE
                binding.shimmer.nativeAdShimmer.visibility = View.VISIBLE
            }
            else
            {
            binding.support.visibility= View.VISIBLE
            binding.shimmer.nativeAdShimmer.visibility = View.GONE
            }
        }




        // The interstitial flow runs only when MainActivity.foldersOpenedFromDashboard is set. The
        // back and folders buttons and Back reset it to false; after a folder is opened,
        // MainActivity.onResume does.
        if(MainActivity.foldersOpenedFromDashboard) {


            // Needs a connection and a non-null adUnitIdfolder. With the flag "on" the runnable is
            // scheduled; with any other value no ad is shown here, and a load is started only when
            // no ad is held.
            if (isInternetAvailable(this) && adUnitIdfolder != null) {

                val foldersInterFlag = RemoteConfigManager.remoteConfig?.admob_folders_inter?.value
                if (foldersInterFlag.equals("on")) {
                    startloading()

                } else {
                    if (InterAd.isAdLoaded && InterAd.interstitialAd != null) {
                        interDialog.dismiss()
                    } else {
                        MainActivity.adUnitId?.let {
                            interAd.loadAd(it) {
                            }
                        }
                        interDialog.dismiss()

                    }

                }
            }
        }




        // Initialize ViewModels
        val repository = AppRepository(
            NoteDatabase.getDatabase(this).noteDao,
            NoteDatabase.getDatabase(this).folderDao
        )
        // Both ViewModels come from factories given the same repository, which wraps the note and
        // folder DAOs of one database.
        viewModel = ViewModelProvider(this, ViewModelFactory(repository))[FolderViewModel::class.java]
        notesViewModel = ViewModelProvider(this, NoteViewModelFactory(repository))[NoteViewModel::class.java]

        // Observe all folders
        viewModel.getAllFolders().observe(this, { allFolders ->
            adapter.allFolders = allFolders
            // Each folder emission registers another notes observer, which stores the total note
            // count on the adapter for its rows.
            notesViewModel.getAllNotes().observe(this, { allNotes ->
                adapter.allNotesSize = allNotes.size
            })
            adapter.notifyDataSetChanged()
        })

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // This observer drives what the list shows: the sorted folders go to submitList and are
        // also copied into originalFolders, which the search filter works from.
        viewModel.getAllFoldersWithNoteCount().observe(this) { folders ->
            // Update the UI with the sorted list
            val sortedFolders = sortFolders(folders)
            adapter.originalFolders = sortedFolders.toMutableList()
            // The label follows the count: one folder gives "1 Folder", three give "3 Folders",
            // and zero gives "0 Folders".
            if(folders.size==1)
            {
            binding.folderCount.text = "1 Folder"
            }
            else
            {
                binding.folderCount.text="${folders.size} Folders"
            }
            adapter.submitList(sortedFolders)
        }

        // Runs after the observers are set, so a folder inserted here reaches the list through
        // them.
        ensureMyNotesFolderExists()

        binding.newAdd.setOnClickListener {
            showAddFolderDialog()
        }

        // Back button handling
        binding.back.setOnOneClickListener {
            MainActivity.foldersOpenedFromDashboard=false
            super.onBackPressed()
        }

        binding.folders.setOnOneClickListener {
            MainActivity.foldersOpenedFromDashboard=false
            super.onBackPressed()
        }



        binding.deleteAll.setOnOneClickListener {
            deletefolders()
        }

        // Search functionality
        binding.search1.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // A 60-character query gets a toast, is cut back to its first 50 characters, and
            // returns before the filter runs.
            private val characterLimit = 50

            override fun onQueryTextChange(newText: String?): Boolean {
                if ((newText?.length ?: 0) > characterLimit) {
                    Toast.makeText(applicationContext, "Character limit exceeded. Maximum $characterLimit characters allowed.", Toast.LENGTH_SHORT).show()
                    binding.search1.setQuery(newText?.substring(0, characterLimit), false)
                    return true
                }
                // filter returns how many folders match; zero hides the list and shows the
                // empty-state text, and any match reverses that.
                val matchCount = adapter.filter(newText ?: "")
                binding.noDataTextView.visibility = if (matchCount == 0) View.VISIBLE else View.GONE
                binding.recyclerView.visibility = if (matchCount == 0) View.GONE else View.VISIBLE
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }
        })



        // A tap expands the search field, focuses it and asks for the soft keyboard, hiding the
        // hint text so it doesn't overlap the field.
        binding.search1.setOnOneClickListener {

            binding.search1.isIconified = false
            binding.search1.requestFocus()
            binding.hinttext.visibility = View.GONE
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.search1, InputMethodManager.SHOW_IMPLICIT)
        }
        // Closing search restores the hint and the list; returning false lets SearchView run its
        // own close handling too.
        binding.search1.setOnCloseListener {
            binding.hinttext.visibility = View.VISIBLE
            binding.noDataTextView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            false
        }
    }

    private fun startloading() {

        startHandler()
    }

    private fun startHandler() {
        if(isInternetAvailable(this))
        {
        // Posts myRunnable after 15 ms on handler1, so pauseHandler can still cancel it. Offline
        // nothing is posted and the interstitial flow doesn't start.
        handler1.postDelayed(myRunnable,15)}

    }

    /**
     * Acts on the folder count: one gives a toast, two or more open the confirmation dialog, and
     * zero or an unset value does nothing.
     */
    private fun deletefolders() {

        CoroutineScope(Dispatchers.Main).launch {
            var folderCount: Int? = null
            // Read from the LiveData's current value. Without one, folderCount stays null and
            // neither branch below runs.
            viewModel.getAllFolders().value?.let { folders ->
                folderCount = folders.size
            }

            withContext(Dispatchers.Main) {
                when {
                    folderCount == 1 ->
                        Toast.makeText(
                            this@Folders,
                            "There are no folders to delete.",
                            Toast.LENGTH_SHORT
                        ).show()

                    (folderCount ?: 0) > 1 -> {
                        showDeleteAllConfirmationDialog()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        MainActivity.foldersOpenedFromDashboard=false
        super.onBackPressed()
    }


    /**
     * Deletion goes through viewModel.deleteAllFolders; the folder observers in onCreate then
     * refresh the list and the count label. Tapping outside the dialog cancels it like "no".
     */
    private fun showDeleteAllConfirmationDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.delete_all_folder_dialog, null)
        val noButton: TextView = dialogView.findViewById(R.id.no)
        val yesButton: TextView = dialogView.findViewById(R.id.yes)

        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(true)
            .create()

        noButton.setOnClickListener {
            dialog.dismiss()
        }

        yesButton.setOnClickListener {
            viewModel.deleteAllFolders()
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun onRenameClicked(oldFolderName: String) {
        showRenameFolderDialog(oldFolderName)
    }

    override fun onDeleteClicked(folderId: Long) {
        showDeleteConfirmationDialog(folderId)
    }


    /**
     * Confirming deletes only the given id. The window background is cleared so that only the
     * inflated layout draws, and the dialog can be cancelled by tapping outside.
     */
    private fun showDeleteConfirmationDialog(folderId: Long) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.delete_folder_dialog, null)
        val noButton: TextView = dialogView.findViewById(R.id.no)
        val yesButton: TextView = dialogView.findViewById(R.id.yes)

        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(true)
            .create()

        noButton.setOnClickListener {
            dialog.dismiss()
        }

        yesButton.setOnClickListener {
            viewModel.deleteFolderById(folderId)
            dialog.dismiss()

        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }


    private fun showRenameFolderDialog(oldFolderName:String) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_rename_folder, null)
        val newNameEditText: EditText = dialogView.findViewById(R.id.newNameEditText)
        val saveButton: TextView = dialogView.findViewById(R.id.saveButton)
        val cancelButton: TextView = dialogView.findViewById(R.id.cancel)

        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()

        // The name is trimmed first, so a name of only spaces counts as empty: it gets a toast and
        // the dialog stays open for another try.
        saveButton.setOnClickListener {
            val newFolderName = newNameEditText.text.toString().trim()
            if (newFolderName.isNotEmpty()) {
                updateFolderName(oldFolderName, newFolderName)
                dialog.dismiss()
            } else {
                Toast.makeText(this, "Please enter a new folder name.", Toast.LENGTH_SHORT).show()
            }
        }

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }

    /**
     * The folder is looked up by its old name, not by id, inside the ViewModel.
     */
    private fun updateFolderName(oldFolderName:String,newFolderName:String) {
        viewModel.renameFolder(oldFolderName, newFolderName)
    }


    /**
     * The static interstitial is cleared before leaving. Taps on "My notes" do nothing here. Other
     * folders open MainActivity with FOLDER_ID, and this activity finishes, so Back from there
     * doesn't come back here.
     */
    override fun onFolderClicked(folder: Folder) {
            InterAd.interstitialAd = null
            if (folder.name != "My notes") {
                InterAd.interstitialAd = null
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("FOLDER_ID", folder.id)
                startActivity(intent)
                finish()
            }


    }

    /**
     * For "My notes" no bottom sheet opens and false is returned, so the long click isn't
     * consumed; rename and delete are offered only for other folders.
     */
    override fun onFolderLongClicked(folder: Folder): Boolean {
        if (folder.name != "My notes") {
            val bottomSheet = FolderBottomSheet.newInstance(folder.name, folder.id)
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
            return true
        }
        return false
    }


    /**
     * The observer stays registered for the activity's lifetime, so the default folder is inserted
     * again whenever the lookup emits null.
     */
    private fun ensureMyNotesFolderExists() {
        val folderLiveData = viewModel.getFolderByName("My notes")
        folderLiveData.observe(this) { folder ->
            if (folder == null) {
                val defaultFolder = Folder(name = "My notes")
                viewModel.insert(defaultFolder)
            }
        }
    }

    /**
     * The sort is stable and keyed 0 for "My notes" and 1 for all others, so only that folder
     * moves: [A, My notes, B] becomes [My notes, A, B].
     */
    fun sortFolders(folders: List<Folder>): List<Folder> {
        return folders.sortedWith(compareBy {
            if (it.name == "My notes") 0 else 1
        })
    }



    /**
     * A trimmed, non-empty name becomes a new Folder inserted through the ViewModel; an empty name
     * gets a toast and the dialog stays open.
     */
    private fun showAddFolderDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_add_folder, null)
        val folderNameEditText = dialogView.findViewById<EditText>(R.id.folderNameEditText)
        val saveButton = dialogView.findViewById<TextView>(R.id.saveButton)
        val cancelButton = dialogView.findViewById<TextView>(R.id.cancel)

        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()

        saveButton.setOnClickListener {
            val folderName = folderNameEditText.text.toString().trim()
            if (folderName.isNotEmpty()) {
                val newFolder = Folder(name = folderName)
                saveFolder(newFolder)
                dialog.dismiss()
            } else {
                Toast.makeText(this, "Please enter a folder name.", Toast.LENGTH_SHORT).show()
            }
        }

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }




    private fun saveFolder(folder: Folder) {

        viewModel.insert(folder)
    }


    override fun onPause() {
        super.onPause()
        activitynotrunning=true
        pauseHandler()
    }

    /**
     * removeCallbacks only cancels myRunnable while it is still pending. The delayed show that the
     * runnable posts on its own Handler isn't removed; activitynotrunning holds it back instead.
     */
    private fun pauseHandler() {
        interadpause=true
        handler1.removeCallbacks(myRunnable)    }


    override fun onResume() {
        super.onResume()
        activitynotrunning=false
        // Restarts the interstitial flow only if it was paused before, InterDialog reports its
        // dialog still showing, and an ad is still held.
        if(interadpause && InterDialog.isDialogShowing) {
            if (InterAd.interstitialAd != null) {
                startHandler()
            }}

        // native ad
        if (isInternetAvailable(this)) {

            // Shimmer stays visible while reloadIfAdClicked loads a new native ad. Its callback hides
            // the shimmer again.
            if(NativeAdMedia.adclicked)
            {
                binding.shimmer.nativeAdShimmer.visibility = View.VISIBLE


            }
            else
            {
                binding.shimmer.nativeAdShimmer.visibility = View.GONE
            }
            // Passes the same layout, container and shimmer-hiding callback as onCreate, so a
            // reloaded ad replaces the shimmer the same way.
            NativeAdMedia.reloadIfAdClicked(
                this,
                R.layout.admob_native_layout,
                binding.nativeAd,  {
                    binding.shimmer.nativeAdShimmer.visibility = View.GONE
                },0
            )
        }


    }


    private fun shimmer() {

        binding.shimmer.nativeAdShimmer.visibility = View.GONE
    }
}
