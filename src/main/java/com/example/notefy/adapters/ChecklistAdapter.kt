package com.example.notefy.adapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.example.notefy.R
import com.example.notefy.adapters.ContentItem.ListStyle
import com.example.notefy.bottomsheets.FontsBottomSheet
import com.example.notefy.databinding.ChecklistItemBinding
import com.example.notefy.extensions.setOnOneClickListener
import com.example.notefy.ui.AddNotes

class ChecklistAdapter(private val viewModelStoreOwner: ViewModelStoreOwner, private var context: Context, private val fragmentManager: FragmentManager, private val recyclerView: RecyclerView) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var currentMode = TYPE_TEXT
    /**
     * This is a one-shot focus target. onBindViewHolder focuses the row bound at this index and
     * then clears it. addTextItem, switchToRecyclerView and addTextAtLastPosition also read it as
     * an insertion index.
     */
    var positionToFocus: Int? = null
    var onImageClickListener: OnImageClickListener? = null
    var imageClick: ((Bitmap) -> Unit)? = null
    var currentFocusedPosition: Int? = null
    val previouslyFocusedPosition: Int? = currentFocusedPosition
    var isUnderlined: Boolean = false
    var hasUnsavedChanges = false
    val selectedPositions: MutableList<Int> = mutableListOf()
    var isHintSet = false
    /**
     * Every row is rebound so checklist typefaces pick up the new style.
     */
    var textStyle: Int = Typeface.NORMAL
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var items: MutableList<ContentItem> = mutableListOf()
    var currentGravity: Int = Gravity.START
        private set

    /**
     * Members here are shared by every adapter instance.
     */
    companion object {
        val TYPE_TEXT = 0
        const val TYPE_CHECKLIST = 1
        const val TYPE_IMAGE = 2
        private var selectedTextStart: Int = -1
        private var selectedTextEnd: Int = -1
        private var selectedText: String? = null
        // Reading this before it is assigned throws UninitializedPropertyAccessException.
        lateinit var viewHolder: TextViewHolder
        var boldItem: (() -> Unit?)? = null
        var italicItem: (() -> Unit?)? = null
        var focusTouch: (() -> Unit?)? = null
        var onSpanApplied: ((List<HashMap<Int, ArrayList<String>>>) -> Unit)? = null


    }

    private val allTagData = mutableListOf<HashMap<Int, ArrayList<String>>>()

    interface OnItemChangedListener {
        fun onItemChanged()
    }

    private var itemChangedListener: OnItemChangedListener? = null
    private var focusPosition = -1
    /**
     * The when has no else branch, so every ContentItem subtype must map to a view type here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ContentItem.Text -> TYPE_TEXT
            is ContentItem.Checklist -> TYPE_CHECKLIST
            is ContentItem.Image -> TYPE_IMAGE
        }
    }

    val viewHolders = mutableListOf<TextViewHolder>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TEXT -> {
                val editText = LayoutInflater.from(parent.context).inflate(R.layout.text_item, parent, false) as EditText
                TextViewHolder(editText).apply { viewHolders.add(this) }
            }

            TYPE_CHECKLIST -> {
                val binding = ChecklistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ChecklistViewHolder(binding)
            }

            TYPE_IMAGE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.image_item, parent, false)
                ImageViewHolder(view)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    private var selectedFontName: String? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position) ?: return // Safely handle items that may not exist

        // This restores focus to the last focused row when it is rebound, for example after
        // notifyDataSetChanged.
        currentFocusedPosition?.let { focusedPosition ->
            if (position == focusedPosition) {
                when (holder) {
                    is TextViewHolder -> holder.editText.requestFocus() // Handle focus for TextViewHolder
                    is ChecklistViewHolder -> holder.binding.editTextItem.requestFocus() // Handle focus for ChecklistViewHolder
                }
            }
        }

        when (item) {
            is ContentItem.Text -> {
                // This cast holds because the view type comes from the same item.
                val textHolder = holder as TextViewHolder

                // The watcher from the row's previous bind goes before the text is set, so setText
                // does not write it back.
                (textHolder.editText.tag as? TextWatcher)?.let { textHolder.editText.removeTextChangedListener(it) }

                // Apply the list prefix to the text
                when (item.listStyle) {
                    ListStyle.BULLET -> textHolder.editText.setText("\u2022 ${item.content}")
                    ListStyle.NUMBERED -> {
                        // Counts the numbered text rows directly above, so consecutive rows read 1, 2, 3.
                        val number = (position - 1 downTo 0).takeWhile { (items[it] as? ContentItem.Text)?.listStyle == ListStyle.NUMBERED }.size + 1
                        textHolder.editText.setText("$number. ${item.content}")
                    }

                    ListStyle.CUSTOM -> textHolder.editText.setText("◉ ${item.content}")
                    ListStyle.NONE -> textHolder.editText.setText(item.content)
                }

                // Load the selected font
                selectedFontResId?.let {
                    ResourcesCompat.getFont(textHolder.editText.context, it) // Load font from resources
                }

                // Ensure proper behavior when adding a new line
                val textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                    // Deleting from s re-enters this callback. Only the first newline is removed
                    // here, so each remaining newline, as from a paste, is handled in a nested
                    // call and adds its own item.
                    override fun afterTextChanged(s: Editable) {
                        // The position is read at edit time rather than captured at bind, because
                        // insertions and removals shift rows after binding.
                        val position = textHolder.bindingAdapterPosition
                        if (position != RecyclerView.NO_POSITION && position < items.size) {
                            items[position] = ContentItem.Text(s.toString())

                            if (s.contains("\n")) {
                                s.delete(s.indexOf("\n"), s.indexOf("\n") + 1)
                                val newPosition = position + 1

                                // The new row continues the current row's list prefix. A bullet
                                // gives "• ", a circle gives "◉ ", and a leading number is
                                // incremented, so "12. " gives "13. ". Anything else gives an
                                // empty row. The regex needs a first digit of 1-9, so "0. " is not
                                // continued.
                                val newItem: ContentItem.Text = when {
                                    (items[position] as? ContentItem.Text)?.content?.startsWith("•") == true -> ContentItem.Text("• ")
                                    (items[position] as? ContentItem.Text)?.content?.matches(Regex("^[1-9]+[0-9]*\\.\\s*.*")) == true -> {
                                        // If the digits overflow Int, toIntOrNull returns null and
                                        // numbering falls back to 1, giving "2. ".
                                        val currentNumber = (items[position] as? ContentItem.Text)?.content?.split(".")?.get(0)?.toIntOrNull()
                                            ?: 1 // Get the current number, defaulting to 1
                                        val nextNumber = currentNumber + 1 // Calculate the next number
                                        ContentItem.Text("${nextNumber}. ") // Return the next number as ContentItem.Text
                                    }

                                    (items[position] as? ContentItem.Text)?.content?.startsWith("◉") == true -> ContentItem.Text("◉ ")
                                    else -> ContentItem.Text("")
                                }

                                // List.add accepts an index equal to size, which appends.
                                if (newPosition <= items.size) {
                                    items.add(newPosition, newItem)
                                    notifyItemInserted(newPosition)
                                    // This is posted so the inserted row is laid out first. Until
                                    // then findViewHolderForAdapterPosition returns null.
                                    textHolder.editText.post {
                                        // The inflated EditText is the item's root view, so its
                                        // parent is the RecyclerView.
                                        val recyclerView = textHolder.editText.parent as RecyclerView
                                        val newViewHolder = recyclerView.findViewHolderForAdapterPosition(newPosition)
                                        if (newViewHolder is TextViewHolder) {
                                            newViewHolder.editText.requestFocus()
                                        }
                                    }
                                }
                            }
                        }

                        hasUnsavedChanges = true
                    }
                }
                textHolder.editText.addTextChangedListener(textWatcher)
                textHolder.editText.tag = textWatcher
            }

            is ContentItem.Checklist -> {
                val checklistHolder = holder as ChecklistViewHolder
                with(holder.binding.checkBox) {
                    isChecked = item.isChecked // Set checked state
                    holder.binding.root.findViewById<LinearLayout>(R.id.checklistContainer).gravity = item.gravity
                    // Make the checkbox clickable only if the EditText has non-empty text
                    holder.binding.checkBox.isClickable = item.isClickable
                    // Apply the selected font with the current style
                    val typeface: Typeface? = selectedFontResId?.let {
                        ResourcesCompat.getFont(holder.binding.editTextItem.context, it)
                    }
                    // With no font selected, typeface is null, and Typeface.create uses the
                    // default family with textStyle.
                    holder.binding.editTextItem.typeface = Typeface.create(typeface, textStyle) // Apply font with style

                    // Handle underline based on isUnderlined for all items
                    if (isUnderlined) {
                        // Only the underline bit is set or cleared, so the other paint flags are
                        // kept.
                        holder.binding.editTextItem.paintFlags = holder.binding.editTextItem.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    } else {
                        holder.binding.editTextItem.paintFlags = holder.binding.editTextItem.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                    }
                    holder.binding.checkBox.isClickable = item.isClickable
                    // Set hint only for the first item
                    if (!isHintSet) {
                        holder.binding.editTextItem.hint = "Enter your Text" // Set hint for first item
                        isHintSet = true // Mark hint as set
                    } else {
                        holder.binding.editTextItem.hint = "" // Remove hint for subsequent items
                    }
                    if (item.isChecked) {
                        holder.binding.editTextItem.paint.isStrikeThruText = true
                        holder.binding.editTextItem.setTextColor(Color.LTGRAY)
                    } else {
                        holder.binding.editTextItem.paint.isStrikeThruText = false
                        holder.binding.editTextItem.setTextColor(Color.BLACK)
                    }

                    // Remove the previous text watcher stored in the tag
                    holder.binding.editTextItem.tag?.let {
                        holder.binding.editTextItem.removeTextChangedListener(it as TextWatcher)
                    }

                    val newTextWatcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                        override fun afterTextChanged(s: Editable) {
                            val adapterPosition = checklistHolder.bindingAdapterPosition
                            if (adapterPosition != RecyclerView.NO_POSITION && adapterPosition < items.size) {
                                if (s.contains("\n")) {
                                    s.delete(s.indexOf("\n"), s.indexOf("\n") + 1)
                                    val newPosition = adapterPosition + 1
                                    if (newPosition <= items.size) {
                                        items.add(newPosition, ContentItem.Checklist(""))
                                        notifyItemInserted(newPosition)

                                        // Ensure we request focus after notifying the item inserted
                                        holder.binding.editTextItem.post {
                                            val recyclerView = holder.binding.root.parent as RecyclerView
                                            val newViewHolder = recyclerView.findViewHolderForAdapterPosition(newPosition)
                                            if (newViewHolder is ChecklistViewHolder) {
                                                newViewHolder.binding.editTextItem.requestFocus()
                                            }
                                        }
                                    }
                                }
                                val currentItem = items[adapterPosition] as? ContentItem.Checklist
                                currentItem?.item = s.toString()
                            }
                            hasUnsavedChanges = true
                        }
                    }

                    // The watcher is attached before setText. Binding therefore runs
                    // afterTextChanged once, which writes the same text back and sets
                    // hasUnsavedChanges.
                    holder.binding.editTextItem.addTextChangedListener(newTextWatcher)
                    // Store the new text watcher in tag
                    holder.binding.editTextItem.setTag(newTextWatcher)

                    holder.binding.editTextItem.setText(item.item)
                    // This runs after the isHintSet branch and decides the final hint: only the
                    // row at position 0 shows it.
                    holder.binding.editTextItem.hint = if (position == 0) "Enter your Text" else ""
                }
            }

            is ContentItem.Image -> {
                // Any bind of an image row sets hasUnsavedChanges. That includes a rebind after
                // scrolling or notifyDataSetChanged.
                hasUnsavedChanges = true
                val imageHolder = holder as ImageViewHolder
                imageHolder.bind(item)
            }
        }

        // The checklist cursor is moved to the end of its text. Clearing afterwards keeps later
        // binds from stealing focus.
        positionToFocus?.let {
            if (it == position) {
                when (holder) {
                    is TextViewHolder -> {
                        holder.editText.requestFocus()
                    }

                    is ChecklistViewHolder -> {
                        holder.binding.editTextItem.requestFocus()
                        holder.binding.editTextItem.setSelection(holder.binding.editTextItem.text.length)
                    }
                }
                positionToFocus = null // Clear for continuous input
            }
        }
    }


    override fun getItemCount(): Int = items.size

    fun addTextItem() {
        // This inserts at positionToFocus when set, otherwise it appends. positionToFocus must be
        // within 0..items.size, or add throws IndexOutOfBoundsException.
        val position = (positionToFocus ?: items.size)
        val newItem = ContentItem.Text("")
        // The new row takes the current font and style.
        newItem.fontResId = selectedFontResId // Keep selected font
        newItem.fontStyle = textStyle // Apply the selected style to the new item

        // Add the new item at the specified position
        items.add(position, newItem)
        notifyItemInserted(position)

        // Set the position for focus only for the new item
        positionToFocus = position // Move cursor to the new item
        currentMode = TYPE_TEXT // Update the current mode to TEXT
    }

    // Helper function to check if the last item is a checklist item
    private fun isLastItemChecklist(): Boolean {
        return items.lastOrNull() is ContentItem.Checklist
    }


    /**
     * Text mode with an empty text row at the focus position converts that row in place. Checklist
     * mode with a checklist last, and no forceSwitch, appends a text row instead. Otherwise a new
     * checklist is inserted and list prefixes on the text rows after it are cleared.
     */
    fun switchToRecyclerView(recyclerView: RecyclerView, forceSwitch: Boolean = false) {
        // Determine where to focus and where to place the new checklist item
        var focusPosition = positionToFocus ?: items.size // Use tracked position or default to end
        val isCurrentlyText = currentMode == TYPE_TEXT

        run {
            if (isCurrentlyText) {
                // Convert an empty text item at the current position into a checklist
                if (items.getOrNull(focusPosition) is ContentItem.Text) {
                    val currentText = items[focusPosition] as ContentItem.Text
                    if (currentText.content.isEmpty()) {
                        items[focusPosition] = ContentItem.Checklist("") // Convert to checklist if empty
                        notifyItemChanged(focusPosition) // Notify adapter of the change
                        // This leaves only the run block. The focus request and the switch to
                        // TYPE_CHECKLIST below still happen.
                        return@run // Skip inserting a new checklist item
                    }
                }
            }

            // Prevent adding a new checklist if the last item is already a checklist and we're not forcing a switch
            if (!isCurrentlyText && isLastItemChecklist() && !forceSwitch) {
                switchToEditText() // Switch to EditText if the force switch is not applied
                // This returns from the whole function. currentMode stays as switchToEditText set
                // it, and no checklist focus is posted.
                return
            }

            // Check if the first item is an empty text item
            val isFirstItemEmptyText = items.firstOrNull() is ContentItem.Text && (items.firstOrNull() as ContentItem.Text).content.isEmpty()
            val containsChecklist = items.any { it is ContentItem.Checklist }

            // Ensure not adding to the first item unless required
            val newFocusPosition = if (items.isNotEmpty() && (!isFirstItemEmptyText || containsChecklist)) {
                positionToFocus ?: items.size // Use tracked position or default to end
            } else {
                0 // Default to 0 for the first item
            }

            // Insert a new checklist item at the specified position
            if (newFocusPosition in 0..items.size) {
                items.add(newFocusPosition, ContentItem.Checklist(""))
                notifyItemInserted(newFocusPosition)
                focusPosition = newFocusPosition
                // Text rows directly after the new checklist lose their list style.
                breakNumberingOrBulletsPattern(newFocusPosition + 1)
            } else {
                // Handle the case where newFocusPosition is out of bounds (for safety)
                items.add(ContentItem.Checklist(""))
                notifyItemInserted(items.size - 1)
                focusPosition = items.size - 1
            }
        }

        // Update the positionToFocus after adding the new item
        positionToFocus = focusPosition // The converted or inserted checklist row
        // Schedule focus request on the new checklist item after it's added
        recyclerView.post {
            (recyclerView.findViewHolderForAdapterPosition(focusPosition) as? ChecklistViewHolder)?.let { holder ->
                holder.binding.editTextItem.requestFocus()
            }
        }

        currentMode = TYPE_CHECKLIST
    }

    private fun switchToEditText() {
        // Both branches equal items.size, so the text row is always appended.
        val addPosition = if (items.isEmpty()) 0 else items.size // Add at the end or first if empty
        items.add(addPosition, ContentItem.Text("")) // Add a new EditText item
        notifyItemInserted(addPosition) // Notify the adapter
        positionToFocus = addPosition // Update position to focus for EditText
        // Do not reset positionToFocus to null for continuous input
        currentMode = TYPE_TEXT // Update current mode to TEXT
    }

    /**
     * The image always goes at the end. If the last item is an empty text row, the image is placed
     * just before it, so that row stays last. Otherwise the image is appended, followed by a new
     * empty text row that gets focus. For example, [A, Text("")] becomes [A, Image, Text("")].
     */
    fun addImageAtEnd(imageItem: ContentItem.Image) {
        // Check if items list is not empty before accessing the last position
        val position = if (items.isNotEmpty()) items.size else 0 // Add at the end or first if empty

        if (position > 0 && items[position - 1] is ContentItem.Text && (items[position - 1] as ContentItem.Text).content.isEmpty()) {
            // Insert the image before the current empty text item
            items.add(position - 1, imageItem) // Insert at the same position
            notifyItemInserted(position - 1) // Notify the adapter of the change
        } else {
            // If the last item isn't an empty text item, add the image at the end
            items.add(position, imageItem)
            notifyItemInserted(position)

            // Automatically add a new text item after the image item
            val newTextItemPosition = position + 1
            items.add(newTextItemPosition, ContentItem.Text("")) // Add new text item
            notifyItemInserted(newTextItemPosition) // Notify the adapter of the new item
            positionToFocus = newTextItemPosition // Focus on the new text item
        }

        isHintSet = true
        itemChangedListener?.onItemChanged() // Callback for item change
    }

    /**
     * This walks forward over consecutive text rows and resets any bullet, numbered or custom
     * style to NONE. Plain text rows are passed over. The first non-text item ends the walk.
     */
    private fun breakNumberingOrBulletsPattern(startPosition: Int) {
        for (i in startPosition until items.size) {
            val nextItem = items[i]

            if (nextItem is ContentItem.Text) {
                if (nextItem.listStyle == ContentItem.ListStyle.BULLET ||
                    nextItem.listStyle == ContentItem.ListStyle.NUMBERED ||
                    nextItem.listStyle == ContentItem.ListStyle.CUSTOM
                ) {
                    nextItem.listStyle = ContentItem.ListStyle.NONE
                    // Clear the font sheet's list-style selection
                    FontsBottomSheet.fontpressed?.invoke()

                    notifyItemChanged(i)
                }
            } else {
                // Break the loop if it's not a text item
                break
            }
        }
    }

    /**
     * positionToFocus is used only as the insertion index and is then cleared, so no bind moves
     * focus to the new row.
     */
    fun addTextAtLastPosition() {
        val lastPosition = positionToFocus ?: items.size
        positionToFocus = lastPosition // Set the positionToFocus to the last item
        items.add(lastPosition, ContentItem.Text(""))
        notifyItemInserted(lastPosition)
        positionToFocus = null // Reset positionToFocus
    }


    /**
     * Out-of-range positions, including NO_POSITION, are ignored.
     */
    fun removeItem(position: Int) {
        if (position in items.indices) {
            items.removeAt(position)
            notifyItemRemoved(position)
            itemChangedListener?.onItemChanged()
        }
    }

    fun setOnItemChangedListener(listener: () -> Unit) {
        itemChangedListener = object : OnItemChangedListener {
            override fun onItemChanged() {
                listener()
            }
        }
    }

    // Switch an item between text and checklist, dropping any list prefix
    fun toggleItem(position: Int) {
        if (position in items.indices) {
            when (items[position]) {
                is ContentItem.Text -> {
                    val content = (items[position] as ContentItem.Text).content
                    // Prefixes are stripped in order: bullet, then number, then circle, each only
                    // at the start. For example, "• 3. milk" becomes "milk". Converting back to
                    // text keeps the text, but the checked state is dropped.
                    val withoutBullet = Regex("^\u2022 ").replaceFirst(content, "")
                    val withoutNumber = Regex("^[1-9][0-9]*\\. ").replaceFirst(withoutBullet, "")
                    val plainText = Regex("^\u25c9 ").replaceFirst(withoutNumber, "")
                    items[position] = ContentItem.Checklist(plainText)
                }

                is ContentItem.Checklist -> {
                    val checklist = items[position] as ContentItem.Checklist
                    items[position] = ContentItem.Text(checklist.item)
                }

                is ContentItem.Image -> {}
            }
            notifyItemChanged(position)
            // notifyItemChanged rebinds this row, and the bind then focuses it through
            // positionToFocus.
            positionToFocus = position
        }
    }


    inner class TextViewHolder(val editText: EditText) : RecyclerView.ViewHolder(editText) {
        init {
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    focusPosition = bindingAdapterPosition
                    currentFocusedPosition = bindingAdapterPosition
                    AddNotes.buttonchange?.invoke()
                }
            }
            // Backspace removes the row only on ACTION_DOWN, only when the text is empty, when
            // more than one item exists, and when the row above is not an image. At position 0,
            // getOrNull(-1) is null, so the first row can still be removed.
            editText.setOnKeyListener { _, keyCode, event ->

                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // Delete the item when its text is empty
                    if (editText.text.isEmpty() && event.action == KeyEvent.ACTION_DOWN && items.size > 1 && items.getOrNull(bindingAdapterPosition - 1) !is ContentItem.Image) {
                        // Remove the empty item
                        val currentPosition = bindingAdapterPosition
                        removeItem(currentPosition)

                        // Focus on the previous item if it exists
                        if (currentPosition > 0) {
                            val previousPosition = currentPosition - 1
                            // The rebind runs on a later layout pass, after positionToFocus is set
                            // below. The bind's positionToFocus check then focuses that row.
                            notifyItemChanged(previousPosition) // Notify adapter for the change
                            positionToFocus = previousPosition // Set focus to the previous item
                        }
                        true // Consume the event
                    } else false // Let the default behavior handle other keys
                } else false // Do nothing if not backspace

            }
            editText.isFocusable = true // Set focusable
            editText.isLongClickable = true // Allow long click for selection
        }

    }


    inner class ChecklistViewHolder(val binding: ChecklistItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set up focus change listener
            binding.checkBox.isClickable = false
            binding.editTextItem.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    focusPosition = bindingAdapterPosition
                    currentFocusedPosition = bindingAdapterPosition
                    AddNotes.buttonchangechecklist?.invoke()
                }

            }

            binding.editTextItem.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    val editText = binding.editTextItem
                    if (editText.text.isEmpty() && event.action == KeyEvent.ACTION_DOWN && items.size > 1 && items.getOrNull(
                            bindingAdapterPosition - 1
                        ) !is ContentItem.Image
                    ) {
                        val currentPosition = bindingAdapterPosition
                        this@ChecklistAdapter.removeItem(currentPosition)
                        if (currentPosition > 0) {
                            val previousPosition = currentPosition - 1
                            this@ChecklistAdapter.notifyItemChanged(previousPosition)
                            this@ChecklistAdapter.positionToFocus = previousPosition
                        }
                        true
                    } else false
                } else false
            }

            // Set up checkbox click listener to update item state
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                (items[bindingAdapterPosition] as ContentItem.Checklist).isChecked = isChecked
                itemChangedListener?.onItemChanged() // Notify that the item has changed
            }

            // Set up text watcher for EditText to handle content changes
            binding.editTextItem.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    val position = bindingAdapterPosition

                    // Update the checkbox's clickable state based on text
                    val currentItem = items[position] as? ContentItem.Checklist
                    currentItem?.let {
                        it.item = s.toString()
                        // The clickable state is stored on the item, so a later bind restores it.
                        it.isClickable = s.isNotEmpty() // Enable/disable based on whether text exists
                        binding.checkBox.isClickable = it.isClickable // Apply changes to the checkbox immediately
                    }

                    // Handle newline input
                    if (s.contains("\n")) {
                        s.delete(s.indexOf("\n"), s.indexOf("\n") + 1)
                        val newPosition = position + 1
                        if (newPosition <= items.size) {
                            items.add(newPosition, ContentItem.Checklist(""))
                            notifyItemInserted(newPosition)

                            // Request focus on the newly added item
                            binding.editTextItem.post {
                                (binding.root.parent as RecyclerView).findViewHolderForAdapterPosition(newPosition)?.let {
                                    (it as? ChecklistViewHolder)?.binding?.editTextItem?.requestFocus()
                                }
                            }
                        }
                    }

                    // Always ensure the correct item updates when created
                    if (position != RecyclerView.NO_POSITION && position < items.size) {
                        // This is written again after the newline is removed, so the stored text
                        // does not keep the newline.
                        val newItem = items[position] as? ContentItem.Checklist
                        newItem?.item = s.toString()
                    }

                    // Set hasUnsavedChanges flag to true to track changes
                    hasUnsavedChanges = true
                }
            })

            // Handle Backspace for Deleting Items
            binding.editTextItem.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    val editText = binding.editTextItem

                    // If EditText is empty, more than one item remains and the row above is no image, delete it
                    if (editText.text.isEmpty() && event.action == KeyEvent.ACTION_DOWN && items.size > 1 && items.getOrNull(bindingAdapterPosition - 1) !is ContentItem.Image) {
                        val currentPosition = bindingAdapterPosition
                        removeItem(currentPosition) // Remove the item
                        if (currentPosition > 0) {
                            val previousPosition = currentPosition - 1
                            notifyItemChanged(previousPosition) // Notify the adapter to update UI
                            positionToFocus = previousPosition // Shift focus to the previous item
                        }
                        true
                    } else false
                } else false
            }

            // Update UI appearance when the checkbox is toggled
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                val position = bindingAdapterPosition
                // The model and the strike-through are updated at once, without waiting for a
                // rebind.
                val item = items[position] as ContentItem.Checklist
                item.isChecked = isChecked // Update the item state
                updateTextAppearance(this, isChecked) // Update text appearance based on the checked state
                itemChangedListener?.onItemChanged() // Notify that the adapter has changed
            }
        }


        // Function to update text appearance based on the checked state
        private fun updateTextAppearance(holder: ChecklistViewHolder, isChecked: Boolean) {
            if (isChecked) {
                holder.binding.editTextItem.paint.isStrikeThruText = true
                holder.binding.editTextItem.setTextColor(Color.LTGRAY) // Change text color to indicate checked state
            } else {
                holder.binding.editTextItem.paint.isStrikeThruText = false
                holder.binding.editTextItem.setTextColor(Color.BLACK) // Reset text color
            }
            // Changing the Paint directly does not redraw the view, so it is invalidated here.
            holder.binding.editTextItem.invalidate() // Force view to redraw
        }
    }

    interface OnImageClickListener {
        fun onImageClicked(bitmap: List<Bitmap>)
    }

    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.zoomageView)
        val crossButton: ImageView = view.findViewById(R.id.crossButton)

        fun bind(item: ContentItem.Image) {
            imageView.setImageBitmap(item.bitmap)

            // Handle image click events
            imageView.setOnOneClickListener(1500) {
                val clickedPosition = adapterPosition
                // The bitmap is wrapped in a one-element list because the listener takes a list.
                if (clickedPosition != RecyclerView.NO_POSITION && clickedPosition < items.size) {
                    Log.d("ImageViewHolder", "Clicked position: $clickedPosition")

                    (items[clickedPosition] as? ContentItem.Image)?.bitmap?.let { clickedImage ->
                        Log.d("ImageViewHolder", "Clicked image is not null")

                        // Use the onImageClickListener to show the clicked image
                        onImageClickListener?.onImageClicked(listOf(clickedImage))
                    }
                }
            }

            // Handle cross button clicks for removing the image
            crossButton.setOnOneClickListener {
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    items.removeAt(currentPosition)
                    notifyItemRemoved(currentPosition)
                    itemChangedListener?.onItemChanged() // Notify changes after removal
                }
            }
        }
    }

    // Function to focus on the last item
    fun focusOnLastItem() {
        // -1 marks an empty list, and then nothing changes. The full rebind lets the bind of the
        // last row request focus.
        val lastPosition = if (items.isNotEmpty()) items.size - 1 else -1
        if (lastPosition != -1) {
            positionToFocus = lastPosition // Set positionToFocus to the last item
            notifyDataSetChanged()
        }
    }
    fun getFocusedPosition(): Int? {
        return currentFocusedPosition
    }


    /**
     * Only text and checklist rows take the gravity. Image rows are left unchanged.
     */
    fun updateGravityForAllItems(gravity: Int) {
        currentGravity = gravity // Set the current gravity for all future items
        items.forEach { item ->
            if (item is ContentItem.Text || item is ContentItem.Checklist) {
                item.gravity = gravity
            }
        }
        notifyDataSetChanged()
    }

    /**
     * A full rebind is needed because the font applies to every checklist row.
     */
    fun updateFont(fontResId: Int) {
        this.selectedFontResId = fontResId // Update the selected font resource ID
        notifyDataSetChanged() // Notify that the data has changed
    }

    private var selectedFontResId: Int? = null
    private var selectedLongFontResId: Int? = null
     fun onFontLongSelected(fontResId: Int) {
        this.selectedLongFontResId = fontResId // Update the selected font resource ID
        this.selectedFontName = FontsLongAdapter.selectedFontName // Update the selected font name
        // FontsLongAdapter.selectedFontName must be non-null here, or the !! throws.
        FontsLongAdapter.fontpressed?.invoke(selectedFontName!!) // Call the lambda function

    }

    fun updateTextStyle(newTextStyle: Int, underlined: Boolean) {
        // Assigning textStyle already triggers a full rebind through its setter.
        this.textStyle = newTextStyle // Set the style without resetting to NORMAL
        this.isUnderlined = underlined // Set underline state
        notifyDataSetChanged() // Refresh UI after changes
    }


    fun hasChanges(): Boolean {
        return hasUnsavedChanges
    }
    interface OnTextSelectionChangeListener {
        fun onTextSelected(selectedText: SpannableString, style: Int, underline: Boolean)
    }

    // Variable to hold the listener
    var onTextSelectionChangeListener: OnTextSelectionChangeListener? = null

}
