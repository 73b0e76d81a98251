package com.example.notefy.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.Spannable
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.lottie.LottieAnimationView
import com.example.notefy.R
import com.example.notefy.adapters.ChecklistAdapter
import com.example.notefy.adapters.OnImageClickListener
import com.example.notefy.adapters.imageAdapterAddNotes
import com.example.notefy.admob.InterAd
import com.example.notefy.admob.InterDialog
import com.example.notefy.admob.NativeAdMedia
import com.example.notefy.admob.SaveDialog
import com.example.notefy.data.repo.AppRepository
import com.example.notefy.data.viewmodel.FolderViewModel
import com.example.notefy.data.viewmodel.FolderViewModelFactory
import com.example.notefy.data.viewmodel.NoteViewModel
import com.example.notefy.data.viewmodel.NoteViewModelFactory
import com.example.notefy.data.viewmodel.TemporaryStateViewModel
import com.example.notefy.databinding.ActivityAddNotesBinding
import com.example.notefy.db.Note
import com.example.notefy.db.NoteDatabase
import com.example.notefy.extensions.isInternetAvailable
import com.example.notefy.extensions.setOnOneClickListener
import com.example.notefy.extensions.registerKeyboardVisibilityListener
import com.example.notefy.firebase.Events
import com.example.notefy.firebase.RemoteConfigManager
import com.example.notefy.utils.SpannableTextManager
import com.google.android.gms.ads.MobileAds

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddNotes : AppCompatActivity() {

    var hasUnsavedChanges = false
    companion object {
        var buttonchange: (() -> Unit)? = null
        private var hasSelectedText: Boolean = false
        val viewHolders = mutableListOf<ChecklistAdapter.TextViewHolder>()
        var tagData: List<HashMap<Int, ArrayList<String>>> = ArrayList()
        var openbt: (() -> Unit)? = null
        var textchange: (() -> Unit)? = null
        var buttonchangechecklist: (() -> Unit)? = null
        var makelist: (() -> Unit)? = null
        var paths: (() -> Unit)? = null
        var capture: (() -> Unit)? = null
        var notecontent:String = ""


    }
    lateinit var binding: ActivityAddNotesBinding
    lateinit var noteViewModel: NoteViewModel
    lateinit var folderViewModel: FolderViewModel
    lateinit var imageAdapter: imageAdapterAddNotes
    var currentFolderId: Long = -1
    // Define constants for request codes
    private val GALLERY_REQUEST_CODE = 201
    private val CAMERA_REQUEST_CODE = 202

    // Define permission request codes
    private val PERMISSIONS_REQUEST_CAMERA = 203
    private val PERMISSIONS_REQUEST_READ_STORAGE = 204
    private val PERMISSIONS_REQUEST_WRITE_STORAGE = 205

    var selectedFontResId: Int? = null
    var selectedFontresId: Int? = null
    var selectedTextStyle: Int = Typeface.NORMAL
    private var noteTitle: String = ""
    var currentNoteId: Long = -1 // Set this to -1 if adding a new note
    private var focusPosition = -1


    var style = "SDEFAULT"
    var gravity = "GDEFAULT"
    private var bulletPoints = "BDEFAULT"
    private val spannableTextManager = SpannableTextManager()
    private val notePopulator = NotePopulator(this)
    var adshowed = false
    private lateinit var interAD: InterAd
    lateinit var interDialog: InterDialog
    var handler1 = Handler()
    var handler2 = Handler()

    // Shows the interstitial ad if one is loaded, otherwise starts loading it
    private val interstitialRunnable = Runnable {
        val value = RemoteConfigManager.remoteConfig?.admob_inter_id_2?.value
        if (value != null) {
            if (InterAd.interstitialAd != null && InterAd.isAdLoaded) {
                saveDialog.dismiss()
                interDialog.show()
                // Waits 2000 ms with the dialog up before showing the ad, and skips the ad if
                // onPause has set activitynotrunning in the meantime.
                Handler().postDelayed({
                    if (!activitynotrunning) {
                        interAD.showAd(value) { interDialog.dismiss() }
                        // The dialog is dismissed both by the showAd callback and 500 ms after
                        // showAd, so it closes whichever comes first.
                        Handler().postDelayed({
                            interDialog.dismiss()
                        }, 500)
                    }
                }, 2000)
            } else {
                // No ad is ready, so nothing is shown this time: a load is started for a later
                // attempt and the dialog closes at once.
                interAD.loadAd(value) { }
                interDialog.dismiss()
            }
        }
    }
    /**
     * Posted by startSaveHandler rather than run directly, so pauseHandler can cancel the save if the
     * activity pauses before it runs.
     */
    private val saveRunnable = Runnable {
        saveNoteAndFinish()
    }
    var activitynotrunning: Boolean = false
    private lateinit var progressBar: ProgressBar
    private var isKeyboardVisible = false
    var doneclickedad = false
    private lateinit var saveDialog: SaveDialog
    private var editable: Spannable? = null
    private lateinit var loadingAnimation: LottieAnimationView
    private var position = 0
    var isTextUnderlined = false
    lateinit var note: Note
    private lateinit var viewModel: TemporaryStateViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddNotesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MobileAds.initialize(this)
        interAD = InterAd(this)
        interDialog = InterDialog(context = this, "admob_inter_id_2", Intent(this, AddNotes::class.java))
        saveDialog = SaveDialog(this)
        // With a connection the ad container is shown and the interstitial step is scheduled;
        // adshowed records that this happened.
        if (isInternetAvailable(this)) {
            binding.par.visibility = View.VISIBLE
            startHandler()
            adshowed = true
        } else {
            binding.par.visibility = View.GONE
            binding.shimmer.nativeAdShimmer.visibility = View.GONE

        }
        Splash.splashnative = true
        activitynotrunning = false
        if (isInternetAvailable(this)) {
            // The native ad loads only when admob_Native_ID2 is non-empty and
            // admob_addnotes_native reads "on". If remoteConfig is null, par keeps the visibility
            // set above.
            val remoteConfig = RemoteConfigManager.remoteConfig
            if (remoteConfig != null) {
                if (remoteConfig.admob_Native_ID2.value.isNotEmpty()) {
                    if (remoteConfig.admob_addnotes_native.value == "on") {
                        NativeAdMedia.displayNativeAd(this, R.layout.admob_native_layout, binding.nativeAd, { shimmer() }, 0)
                    } else {
                        binding.par.visibility = View.GONE
                    }
                } else {
                    binding.par.visibility = View.GONE
                }
            }
        }

        // The shimmer shows only when a native ad object already exists; the shimmer() callback
        // hides it again.
        if (NativeAdMedia.nativead != null) {
            binding.shimmer.nativeAdShimmer.visibility = View.VISIBLE
        } else {
            binding.shimmer.nativeAdShimmer.visibility = View.GONE
        }


        // -1 when the caller passed no FOLDER_ID.
        currentFolderId = intent.getLongExtra("FOLDER_ID", -1)


        val noteDatabase = NoteDatabase.getDatabase(this)

        val noteDao = noteDatabase.noteDao
        val folderDao = noteDatabase.folderDao
        val appRepository = AppRepository(noteDao, folderDao)


        val noteFactory = NoteViewModelFactory(appRepository)
        viewModel = ViewModelProvider(this).get(TemporaryStateViewModel::class.java)
        noteViewModel = ViewModelProvider(this, noteFactory)[NoteViewModel::class.java]

        val folderFactory = FolderViewModelFactory(appRepository)
        folderViewModel = ViewModelProvider(this, folderFactory)[FolderViewModel::class.java]


        // The empty observer keeps allNotes active while this activity is started.
        noteViewModel.getAllNotes().observe(this) { }


        progressBar = findViewById(R.id.progressBar)
        binding.btnThreeDots.visibility = View.GONE
        binding.back.setOnClickListener {
            checkUnsavedChangesAndShowDialog()
        }
        binding.notes.setOnClickListener {
            onBackPressed()
            closeKeyboard()
        }
        imageAdapter = imageAdapterAddNotes(mutableListOf())
        binding.recyclerView.adapter = imageAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        binding.done.setOnOneClickListener(3000L) {
            Events.logEvent("Notes_5_Done", mapOf("activity" to "Add notes"))

            // trim() makes a whitespace-only title count as empty, so it blocks the save with a
            // toast.
            if (binding.titleofNote.text?.trim()?.isNullOrEmpty() == true) {
                Toast.makeText(this, "Please provide a Title  of note.", Toast.LENGTH_SHORT).show()
            } else {
                saveDialog.show()
                doneclickedad = true
                closeKeyboard()

                // From here the window ignores touches. Nothing in this class clears the flag;
                // saveNoteAndFinish() finishes the activity after the save.
                window.setFlags(

                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )

                // Block touches on the window while the note is being saved
                window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                // Set the system UI visibility for fullscreen mode
                window?.decorView?.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_FULLSCREEN)

                // Set the system UI visibility change listener
                window?.decorView?.setOnSystemUiVisibilityChangeListener { visibility ->
                    if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        window?.decorView?.systemUiVisibility = (
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
                    }
                }

                // If no title provided, set "Note Title" as the title
                if (binding.titleofNote.text?.trim()?.isNullOrEmpty() == true) {
                    binding.titleofNote.setText("Note Title")
                }

                startSaveHandler()

            }
        }
        // Only the presence of "fromExit" matters, not its value. Each callback is null unless
        // assigned elsewhere, and ?.invoke skips a null one.
        if (intent.hasExtra("fromExit")) {
            makelist?.invoke()
        }
        if (intent.hasExtra("fromExit")) {
            capture?.invoke()
        }

        // Retrieve and handle the note ID passed from the previous activity
        val noteId = intent.getLongExtra("NOTE_ID", -1)


        // NOTE_ID -1 means a new note. Any other id loads that note and wires the options menu.
        if (noteId != -1L) {
            binding.editTitle.requestFocus()
            imageAdapterAddNotes.isPlaceholderAdded = true

            // Handling when a note ID is passed
            lifecycleScope.launch {

                binding.btnThreeDots.setOnOneClickListener { view ->
                    val popupMenu = PopupMenu(this@AddNotes, view)
                    // Item ids 0, 1 and 2 must match the branches of the when below.
                    popupMenu.menu.add(0, 0, 0, "Pin")
                    popupMenu.menu.add(0, 1, 1, "Share")
                    popupMenu.menu.add(0, 2, 2, "Delete")
                    popupMenu.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            0 -> pinNote()
                            1 -> shareNote()
                            2 -> showDeleteConfirmationDialog()
                        }
                        true
                    }
                    popupMenu.show()
                }
                // Populate the UI with the note data if available
                noteViewModel.getNoteByIdDirect(noteId)?.let { note ->
                    this@AddNotes.note = note
                    notePopulator.populateUIWithNoteData(note)
                    note.regularImagePath?.let { imagePaths ->
                        Log.d("paths1", "onCreate1: $imagePaths")
                        // An empty path list shows the add-photo button in place of the image
                        // strip.
                        if (imagePaths.isEmpty()) {
                            Log.d("paths1", "onCreate: ${imagePaths.size}")
                            binding.image.visibility = View.GONE
                            binding.photeadder.visibility = View.VISIBLE
                        } else {
                            Log.d("paths1", "onCreate: ${imagePaths.size}")
                            binding.image.visibility = View.VISIBLE
                            binding.photeadder.visibility = View.GONE
                            imageAdapter.addImagePaths(imagePaths)
                        }
                    }
                }

            }
        } else {
            binding.done.visibility = View.VISIBLE
            // Handling when a new note is being created
            val currentDate = getCurrentFormattedDate()
            binding.datetime.text = currentDate
        }


        val imageClickListener = object : OnImageClickListener {
            override fun onImageClick(imagePath: String) {
                // The viewer pages through the note's images only, without the strip's empty
                // placeholder entry. indexOf gives the first match when a path appears twice.
                val imageList = imageAdapter.imagePaths.filter { it.isNotEmpty() }
                val startPosition = imageList.indexOf(imagePath)
                ImageDisplayActivity.start(this@AddNotes, ArrayList(imageList), startPosition)
            }

            override fun onPlaceholderClick() {

            }
        }

        imageAdapter.onImageClickListener = imageClickListener
        // Tracks pop1, which belongs to the image strip. Closing the keyboard resets it.
        var isPop1Visible = false

        imageAdapter.onPlaceholderClickListener = object : OnImageClickListener {
            override fun onImageClick(imagePath: String) {

            }

            override fun onPlaceholderClick() {
                if (isPop1Visible) {
                    binding.pop1.visibility = View.GONE
                } else {
                    binding.pop1.visibility = View.VISIBLE
                    closeKeyboard()
                }
                isPop1Visible = !isPop1Visible
            }
        }

        val keyboardVisibilityCallback: (Boolean) -> Unit = { visible ->
            if (visible) {
                // Keyboard is visible, hide the AdMob ad view
                Log.d("KeyboardObserver", "Keyboard is open")
                binding.par.visibility = View.GONE
                binding.pop.visibility = View.GONE
                binding.pop1.visibility = View.GONE
                binding.image.visibility = View.GONE
            } else {
                // Keyboard is not visible, show the AdMob ad view
                Log.d("KeyboardObserver", "Keyboard is closed")
                Handler().postDelayed({
                    binding.par.visibility = View.VISIBLE
                    // The image strip comes back only if there are images to show.
                    if (imageAdapter.imagePaths.isNotEmpty()) {
                        binding.image.visibility = View.VISIBLE
                    }
                }, 100)
                isPop1Visible = false // Reset popover visibility
            }
        }

        // Register the keyboard visibility callback
        registerKeyboardVisibilityListener(keyboardVisibilityCallback) { }


        // Resets the screen to the add-photo state, for callers outside this class.
        paths = {
            imageAdapterAddNotes.isPlaceholderAdded = true
            binding.image.visibility = View.GONE
            binding.photeadder.visibility = View.VISIBLE
        }

        // A separate toggle for pop under the add-photo button. Unlike isPop1Visible, keyboard
        // events never reset it.
        var isPopVisible = false

        binding.photeadder.setOnClickListener {
            // Cleared before images are picked; the loaded-note path and paths() set it back to
            // true.
            imageAdapterAddNotes.isPlaceholderAdded = false

            if (!isPopVisible) {
                binding.pop.visibility = View.VISIBLE
                closeKeyboard()
            } else {
                binding.pop.visibility = View.GONE
            }

            isPopVisible = !isPopVisible  // Toggle popover visibility
        }

// Gallery button in popover
        binding.cho0se.setOnClickListener {
            openGallery()
            binding.pop.visibility = View.GONE
        }

// Camera button in popover
        binding.chosse.setOnClickListener {
            openCamera()
            binding.pop.visibility = View.GONE  // Hide popover after clicking
        }
        binding.camera1.setOnClickListener {
            openCamera()
            binding.pop1.visibility = View.GONE
        }

        binding.gallery1.setOnClickListener {
            openGallery()
            binding.pop1.visibility = View.GONE
        }
        if (imageAdapter.imagePaths.size == 0) {
            binding.image.visibility = View.GONE
        }

    }

    private fun isNoteEmpty(): Boolean {
        val content = binding.titleofNote.text?.trim()?.length

        return true
    }

    /**
     * Marks the activity as not running so the delayed ad step is skipped. It also drops pending
     * runnables, including a save queued by startSaveHandler.
     */
    override fun onPause() {
        super.onPause()
        activitynotrunning = true
        pauseHandler()

    }

    /**
     * A save queued before a pause is queued again here, but only while doneclickedad is set and
     * the InterDialog is still showing.
     */
    override fun onResume() {
        super.onResume()
        activitynotrunning = false
        if (InterDialog.isDialogShowing) {
            startHandler()
        }
        if (doneclickedad && InterDialog.isDialogShowing) {
            startSaveHandler()
        }
        // Check if the ad has been clicked
        if (NativeAdMedia.adclicked) {
            // If the ad has been clicked, show a shimmer effect
            binding.shimmer.nativeAdShimmer.visibility = View.VISIBLE
        } else {
            // If the ad has not been clicked, hide the shimmer effect
            binding.shimmer.nativeAdShimmer.visibility = View.GONE
        }
        NativeAdMedia.reloadIfAdClicked(
            this,
            R.layout.admob_native_layout,
            binding.nativeAd,
            { shimmer() },
            0
        )

    }

    /**
     * Needs both a connection and admob_addnotes_inter set to "on". A delay of 0 still goes
     * through the message queue, so interstitialRunnable runs after the current work finishes.
     */
    private fun startHandler() {
        if (isInternetAvailable(this)) {
            val remoteConfig = RemoteConfigManager.remoteConfig
            if (remoteConfig != null && remoteConfig.admob_addnotes_inter.value == "on") {
                handler1.postDelayed(interstitialRunnable, 0)
            }
        }
    }

    /**
     * Runs the save through handler2 when admob_addnotesDone_inter is "on", otherwise runs it
     * straight away. Internet is checked later, inside saveNoteAndFinish().
     */
    private fun startSaveHandler() {
        val remoteConfig = RemoteConfigManager.remoteConfig

        if (remoteConfig != null && remoteConfig.admob_addnotesDone_inter.value == "on") {
            handler2.postDelayed(saveRunnable, 0)
        } else {
            saveDialog.show()
            saveNoteAndFinish()
        }
    }

    private fun pauseHandler() {
        handler1.removeCallbacks(interstitialRunnable)
        handler2.removeCallbacks(saveRunnable)
    }

    private fun shimmer() {

        binding.shimmer.nativeAdShimmer.visibility = View.GONE
    }

    /**
     * Flips the pin state and writes the whole note back with its images.
     */
    fun pinNote() {
        note.isPinned = !note.isPinned
        noteViewModel.update(note, note.regularImagePath ?: ArrayList())
        Toast.makeText(
            this,
            if (note.isPinned) "Note pinned" else "Note unpinned",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onBackPressed() {
        checkUnsavedChangesAndShowDialog()
    }

    /**
     * Only editTitle is checked. When it is blank the activity finishes with no prompt.
     */
    private fun checkUnsavedChangesAndShowDialog() {
        // Check if there are unsaved changes in the note
        if (binding.editTitle.text.trim().isNotEmpty()) {
            val dialogView =
                layoutInflater.inflate(R.layout.usavedchanges_dialog, null)
            val dialog = Dialog(this)
            dialog.setContentView(dialogView)
            val buttonOne = dialogView.findViewById<TextView>(R.id.yes)
            val buttonTwo = dialogView.findViewById<TextView>(R.id.no)
            val dismiss = dialogView.findViewById<ImageButton>(R.id.dismiss1)

            loadingAnimation = dialogView.findViewById(R.id.loadingAnimation)

            // Set animation properties
            loadingAnimation.setAnimation(R.raw.savedialog) // Set the animation JSON file
            loadingAnimation.playAnimation()


            // Takes the same save path as the Done button: save dialog, touch block, fullscreen,
            // then startSaveHandler.
            buttonOne.setOnClickListener {
                dialog.dismiss() // Dismiss the dialog
                saveDialog.show()
                doneclickedad = true
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )

                // Set the system UI visibility for fullscreen mode
                window?.decorView?.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_FULLSCREEN)

                // Set the system UI visibility change listener
                window?.decorView?.setOnSystemUiVisibilityChangeListener { visibility ->
                    if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        window?.decorView?.systemUiVisibility = (
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
                    }
                }

                // If no title provided, set "Note Title" as the title
                if (binding.titleofNote.text?.trim()?.isNullOrEmpty() == true) {
                    binding.titleofNote.setText("Note Title")
                }

                startSaveHandler()

            }
            buttonTwo.setOnClickListener {
                // Dismiss the dialog
                dialog.dismiss()
                // Finish the activity
                finish()
            }
            dismiss.setOnClickListener { dialog.dismiss() }
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            dialog.show()
        } else {
            // If no unsaved changes, simply finish the activity
            finish()
        }
    }

    fun shareNote() {
        shareNoteAsMixedContent(currentNoteId)

    }

    private fun shareNoteAsMixedContent(noteId: Long) {
        // Create an Intent with the ACTION_SEND_MULTIPLE action
        val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)

        // Set the type of the intent to image/*
        shareIntent.type = "image/*"

        // List to store URIs of images to be shared
        val uriList = ArrayList<Uri>()
        val text = StringBuilder()
        lifecycleScope.launch {
            val noteTitle = noteViewModel.getNoteTitle(noteId).orEmpty()
            if (noteTitle.isNotBlank()) {
                text.append("$noteTitle\n")
            }
            val noteContent = noteViewModel.getNotecontent(noteId)
            val paths = note.regularImagePath
            // Add each image path to the list of URIs, skipping the strip's empty placeholder entry
            paths?.filter { it.isNotEmpty() }?.forEach { pathString ->
                val imageUri = FileProvider.getUriForFile(
                    this@AddNotes,
                    "com.inotepad.notescolornote.Notebook.noteorgnizer.dairynote.provider",
                    File(pathString)
                )
                uriList.add(imageUri)
            }

            withContext(Dispatchers.Main) {
                text.append(noteContent)
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, noteTitle)
                shareIntent.putExtra(Intent.EXTRA_TEXT, text.toString())
                // Set the extra stream to the list of URIs
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList)
                // Lets the receiving app open the content URIs without holding its own storage
                // permission.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(shareIntent, "Share Note"))
            }
        }
    }


    fun showDeleteConfirmationDialog() {
        // Inflate the delete note layout
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.delete_note_dialog, null)

        // Customize the dialog elements if needed
        val deleteButton = dialogLayout.findViewById<TextView>(R.id.yes)
        val goBackButton = dialogLayout.findViewById<TextView>(R.id.no)

        builder.setView(dialogLayout)
        val dialog = builder.create()

        // Set click listeners for the buttons
        deleteButton.setOnClickListener {
            deleteNote()
        }

        goBackButton.setOnClickListener {
            dialog.dismiss()
        }

        // Show the dialog
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        dialog.show()
    }

    /**
     * Does nothing unless currentNoteId is set, and in that case the confirmation dialog stays
     * open.
     */
    private fun deleteNote() {
        if (currentNoteId != -1L) {
            // Use a coroutine to switch to the IO dispatcher
            CoroutineScope(Dispatchers.IO).launch {
                // Code to delete the note from the database using the ViewModel
                noteViewModel.deleteNoteById(currentNoteId)

                // Switch back to the main thread
                withContext(Dispatchers.Main) {
                    // Code to show the Toast (must be on the main thread)
                    Toast.makeText(this@AddNotes, "Note deleted", Toast.LENGTH_SHORT).show()
                    finish()

                }
            }
        }
    }

    private fun openGallery() {
        closeKeyboard()
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, GALLERY_REQUEST_CODE)
    }

    private fun openCamera() {
        closeKeyboard()
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks fall through and change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == GALLERY_REQUEST_CODE) {
                val selectedImageUri: Uri? = data?.data
                if (selectedImageUri != null) {
                    val imagepath = saveUriToCache(selectedImageUri)
                    binding.pop.visibility = View.GONE
                    binding.photeadder.visibility = View.GONE
                    binding.image.visibility = View.VISIBLE
                    Log.d("imagepath", "onActivityResult: $imagepath")
                    imageAdapter.addImagePaths(listOf(imagepath))
                    imageAdapter.notifyDataSetChanged()
                }
            } else if (requestCode == CAMERA_REQUEST_CODE) {
                // ACTION_IMAGE_CAPTURE without EXTRA_OUTPUT returns only a small thumbnail Bitmap
                // in the "data" extra.
                val imageBitmap = data?.extras?.get("data") as? Bitmap
                if (imageBitmap != null) {
                    val imagepath = saveBitmapToCache(imageBitmap)
                    binding.pop.visibility = View.GONE
                    binding.photeadder.visibility = View.GONE
                    binding.image.visibility = View.VISIBLE
                    Log.d("imagepath", "onActivityResult: $imagepath")
                    imageAdapter.addImagePaths(listOf(imagepath))
                    imageAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Copies the picked image into cacheDir, where the system may delete it under storage
     * pressure. The name has no extension. Two copies made in the same millisecond share a name,
     * so the second overwrites the first.
     */
    private fun saveUriToCache(uri: Uri): String {
        val inputStream: InputStream? = contentResolver.openInputStream(uri)
        val imageName = "image_" + System.currentTimeMillis()
        val imageFile = File(cacheDir, imageName)

        // If openInputStream returns null, copyTo is skipped, but the empty file is still created
        // and its path returned.
        inputStream.use { input ->
            FileOutputStream(imageFile).use { output ->
                input?.copyTo(output)
            }
        }

        return imageFile.absolutePath
    }

    private fun saveBitmapToCache(bitmap: Bitmap): String {
        val imageName = "image_" + System.currentTimeMillis() + ".jpg"
        val imageFile = File(cacheDir, imageName)

        // At quality 100, JPEG still loses some detail. On IOException the path is returned
        // anyway, even though the file may be missing or partial.
        try {
            FileOutputStream(imageFile).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return imageFile.absolutePath
    }

    /**
     * Saves the note, then finishes. Online, it waits 1000 ms and, when the done-interstitial
     * switch is "on", invokes MainActivity.inter2 before finishing. Offline, it finishes right
     * after the save.
     */
    private fun saveNoteAndFinish() {
        if (isInternetAvailable(this)) {
            CoroutineScope(Dispatchers.Main).launch {
                // Save note
                val imagePaths = (binding.recyclerView.adapter as? imageAdapterAddNotes)?.imagePaths.orEmpty()
                // saveNote suspends only while the note is built; the write itself is launched
                // and may still be running when the keyboard closes and the finish is posted.
                saveNote(imagePaths)

                // Close keyboard
                closeKeyboard()

                // Finish and dismiss the save dialog after a delay
                Handler().postDelayed({
                    val remoteConfig = RemoteConfigManager.remoteConfig
                    if (remoteConfig != null && remoteConfig.admob_addnotesDone_inter.value == "on") {
                        MainActivity.inter2?.invoke()

                    }
                    finish()
                    saveDialog.dismiss()
                }, 1000)

            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                // Save note
                val imagePaths = (binding.recyclerView.adapter as? imageAdapterAddNotes)?.imagePaths.orEmpty()
                saveNote(imagePaths)

                // Close keyboard
                closeKeyboard()
                finish()
                saveDialog.dismiss()

            }
        }
    }


    /**
     * Returns true in every case, so callers cannot detect a failed save from the result.
     */
    private suspend fun saveNote(imagePaths: List<String>): Boolean {
        saveNoteUsingSaver(imagePaths)

        return true
    }

    private suspend fun saveNoteUsingSaver(imagePaths: List<String>) {
        NoteSaver(
            context = this,
            noteViewModel = noteViewModel,
            currentNoteId = currentNoteId,
            selectedFontResId = selectedFontResId,
            selectedTextStyle = selectedTextStyle,
            isTextUnderlined = isTextUnderlined,
            tagData = tagData.toMutableList()
        ).saveNote(imagePaths)
    }


    /**
     * Pattern is day, short month name, year, then 12-hour time with an AM/PM marker, using the
     * device locale.
     */
    private fun getCurrentFormattedDate(): String {
        val dateFormat = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault())
        return dateFormat.format(Date())
    }

    /**
     * Does nothing when no view has focus.
     */
    fun closeKeyboard() {
        // This method will close the soft keyboard
        val view = this.currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * toggleSoftInput flips the keyboard state, so calling this while the keyboard is open hides
     * it.
     */
    private fun openkeyboard() {
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        // Show the keyboard
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

}
