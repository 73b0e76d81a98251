/*
 * Top-level helpers for Android views and text: click throttling, delayed work on the main thread,
 * clickable spans, menu items, rebuilding styled text from stored span records, a network check
 * and keyboard detection. setOnOneClickListener, setOnOneLongClickListener and singleClick all
 * read and write the global mLastClickTime, so a click accepted through one blocks the others
 * until its window passes. applySpans relies on the private setSpan to keep span ends inside the
 * text.
 */
package com.example.notefy.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.example.notefy.db.SpanRepresentation

/**
 * Shared by setOnOneClickListener, setOnOneLongClickListener and singleClick, so one accepted click
 * blocks clicks on all views.
 */
var mLastClickTime: Long = 0
/**
 * With the default 1000 ms, a tap 400 ms after any accepted throttled click, on this view or
 * another, is dropped.
 */
fun View.setOnOneClickListener(delay: Long = 1000, func: (View) -> Unit) {
    setOnClickListener {
        if (shouldAllowClick(delay)) {
            func(this)
        }
    }
}

/**
 * Uses elapsedRealtime, which wall-clock changes do not affect. A rejected call leaves the
 * timestamp alone, so the window counts from the last accepted click: accepted at 5000 with delay
 * 600, a call at 5590 fails and one at 5600 passes.
 */
fun shouldAllowClick(delay: Long = 600): Boolean {
    if (SystemClock.elapsedRealtime() - mLastClickTime < delay) {
        return false
    }
    mLastClickTime = SystemClock.elapsedRealtime()
    return true
}

fun View.setOnOneLongClickListener(delay: Long = 1000, func: (View) -> Unit) {
    setOnLongClickListener {
        if (shouldAllowClick(delay)) {
            func(this)
        }
        // Returns true even when the press was throttled, so a rejected long press still counts as
        // consumed.
        true
    }
}

var isActivityRunning: Boolean = false
var isAdmobReady: String = ""
/**
 * Stays true for 500 ms after each singleClick call; calls made during that time return at once.
 */
var isProcessingClick = false
/**
 * Two gates apply: the flag blocks any call until the posted reset runs, and the 500 ms check
 * against the shared timestamp blocks a call too soon after a throttled click elsewhere. The reset
 * is posted whether or not the listener ran.
 */
fun singleClick(listener: () -> Unit) {
    if (isProcessingClick) return
    isProcessingClick = true
    val currentClickTime = SystemClock.elapsedRealtime()
    val elapsedTime = currentClickTime - mLastClickTime

    if (elapsedTime >= 500L) {
        mLastClickTime = currentClickTime
        listener() // Execute the action
    }
    // Reset the flag after a delay to allow further clicks
    afterDelay(500) {
        isProcessingClick = false
    }
}

/**
 * Posts to the main looper, so listener runs on the UI thread no sooner than delayInTime ms,
 * whatever thread calls this.
 */
fun afterDelay(delayInTime: Long, listener: () -> Unit) {
    val uiHandler = Handler(Looper.getMainLooper())
    uiHandler.postDelayed({ listener() }, delayInTime)
}

fun View.setOnSingleClickListener(clickListener: View.OnClickListener, interval: Long = 10000L) {
    // This timestamp belongs to this one listener, so the limit covers only this view. It uses
    // wall-clock time and a strict comparison, so with the default interval a click exactly 10000
    // ms later is still ignored.
    var lastClickTime: Long = 0
    this.setOnClickListener { v ->
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > interval) {
            lastClickTime = currentTime
            clickListener.onClick(v)
        }
    }

}






fun makeTextLink(
    textView: TextView,
    str: String,
    underlined: Boolean,
    color: Int?,
    action: (()-> Unit)? = null ) {

    // Copies the text already in the view, so spans set earlier on it are kept.
    val spannableContent = SpannableString(textView.text)

    val textColor = color ?: textView.currentTextColor
    val clickableSpan = object : ClickableSpan() {
        override fun updateDrawState(drawState: TextPaint) {
            super.updateDrawState(drawState)

            drawState.isUnderlineText = underlined
            drawState.color = textColor
        }

        override fun onClick(view: View) {
            action?.invoke()
        }
    }

    // Only the first occurrence of str becomes clickable; nothing does when str is absent.
    val startIndexOfLink = spannableContent.indexOf(str)
    if (startIndexOfLink != -1) spannableContent.setSpan(
        clickableSpan, startIndexOfLink, startIndexOfLink + str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    textView.text = spannableContent
    // ClickableSpan.onClick only receives taps when LinkMovementMethod is set. The transparent
    // highlight hides the tint shown while the link is pressed.
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.highlightColor = Color.TRANSPARENT
}


/**
 * Same as the variant above, but also applies customTypeface to the first occurrence of str. Its
 * link does nothing when tapped.
 */
fun makeTextLink(
    textView: TextView,
    str: String,
    underlined: Boolean,
    color: Int?,
    customTypeface: TypefaceSpan
) {

    val spannableContent = SpannableString(textView.text)

    val textColor = color ?: textView.currentTextColor
    val clickableSpan = object : ClickableSpan() {
        override fun updateDrawState(drawState: TextPaint) {
            super.updateDrawState(drawState)

            drawState.isUnderlineText = underlined
            drawState.color = textColor
        }

        override fun onClick(view: View) {
            // Do nothing
        }
    }

    val startIndexOf = spannableContent.indexOf(str)
    if (startIndexOf != -1) {
        spannableContent.setSpan(
            customTypeface,
            startIndexOf,
            startIndexOf + str.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
    // Like the typeface span, the link is set only when str is found.
    val startIndexOfLink = spannableContent.indexOf(str)
    if (startIndexOfLink != -1) spannableContent.setSpan(
        clickableSpan,
        startIndexOfLink,
        startIndexOfLink + str.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )

    textView.text = spannableContent
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.highlightColor = Color.TRANSPARENT
}

fun Menu.add(title: Int, drawable: Int, onClick: (item: MenuItem?) -> Unit): MenuItem {
    val item = add(title)
    item.setIcon(drawable)
    item.setOnMenuItemClickListener { menuItem ->
        onClick(menuItem)
        // Returning false leaves the click unconsumed, so the menu's default handling still runs
        // after onClick.
        false
    }
    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
    return item
}

/**
 * Works on an editable copy, so this SpannableString is not changed. A record with several flags
 * gets one span per flag over the same range. If a record's range makes setSpan throw, the error
 * is printed, that record's remaining flags are skipped and later records still apply.
 */
fun SpannableString.applySpans(representations: List<SpanRepresentation>): Editable {
    val spannable = Editable.Factory.getInstance().newEditable(this)
    representations.forEach { repr ->
        val (bold, italic, monospace, strikethrough, startPosition, endPosition) = repr

        try {

            if (bold) {
                setSpan(
                    spannable = spannable,
                    span = StyleSpan(Typeface.BOLD),
                    start = startPosition,
                    end = endPosition
                )
            }

            if (italic) {
                setSpan(
                    spannable, StyleSpan(Typeface.ITALIC), start = startPosition, end = endPosition
                )
            }

            if (monospace) {
                setSpan(
                    spannable, TypefaceSpan("monospace"), start = startPosition, end = endPosition
                )
            }

            if (strikethrough) {
                setSpan(
                    spannable, StrikethroughSpan(), start = startPosition, end = endPosition
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    return spannable
}

// Clamps the span end to the text length
private fun setSpan(
    spannable: Spannable,
    span: Any,
    start: Int,
    end: Int,
) {
    // Only the end is clamped: with text length 10, a range 4..15 becomes 4..10, while a start
    // past 10 still throws and applySpans catches it.
    if (end <= spannable.length) {
        spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else {
        spannable.setSpan(span, start, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Removes every span in the whole text before replacing, so styling outside start..end is lost
 * too. A null receiver does nothing. A Spannable that is not Editable loses its spans but keeps
 * its text.
 */
fun Spannable?.replace(start: Int, end: Int, replacement: CharSequence) {
    if (this != null) {
        val existingSpans = getSpans(0, length, Any::class.java)
        for (span in existingSpans) {
            removeSpan(span)
        }
        if (this is Editable) {
            // Members take priority over extensions, so this call goes to Editable's own replace
            // and does not recurse.
            this.replace(start, end, replacement)
        }
    }
}

fun isInternetAvailable(context: Context?): Boolean {
    if (context == null) return false

    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // From Q on, only cellular, Wi-Fi or Ethernet transports count; any other transport, or no
    // active network, falls through to false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val network = connectivityManager.activeNetwork // Get the current active network
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        capabilities?.let {
            if (it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                // Connected to a mobile network
                return true
            } else if (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                // Connected to a Wi-Fi network
                return true
            } else if (it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                // Connected to an Ethernet network
                return true
            }
        }
    } else {
        // Legacy way for API levels lower than Q
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo?.isConnected == true
    }
    return false
}


fun Activity.registerKeyboardVisibilityListener(
    listener: (Boolean) -> Unit, remainingHeight: (Int) -> Unit) {
    val rootView = window.decorView

    // Runs on every layout pass of the decor view, so both callbacks can fire repeatedly with
    // unchanged values.
    rootView.viewTreeObserver.addOnGlobalLayoutListener {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)

        val screenHeight = rootView.height
        // Example: a view 2000 px tall whose visible frame ends at 1200 gives 800, above the 300
        // px threshold, so the keyboard is reported as visible.
        val keypadHeight = screenHeight - rect.bottom
        val isKeyboardVisible = keypadHeight > screenHeight * 0.15 // Keyboard height ~15% of screen

        listener(isKeyboardVisible)

        remainingHeight(keypadHeight)
    }
}
