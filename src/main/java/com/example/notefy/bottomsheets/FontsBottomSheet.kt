/*
 * Shows a bottom sheet where the user picks a font from a horizontal list, toggles one of bold,
 * italic or underline, picks one of four alignment buttons and one of three list styles.
 * newInstance stores the current style, gravity and list-style strings on the instance and puts
 * the font id in the arguments. onCreateView reads these to preselect buttons, then wires the
 * click handlers. Handlers report changes to the host context through FontSelectionListener, to
 * the activity through OnGravityChangeListener when it implements it, and to the optional string
 * callbacks. The bold, italic and underline flags live in the FontAdapter and are read back from
 * it.
 */
package com.example.notefy.bottomsheets

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.notefy.R
import com.example.notefy.adapters.FontAdapter
import com.example.notefy.data.enums.TextStyle
import com.example.notefy.databinding.FragmentFontsBottomSheetBinding
import com.example.notefy.extensions.OnGravityChangeListener
import com.example.notefy.extensions.setOnOneClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

class FontsBottomSheet : BottomSheetDialogFragment() {
    companion object {
        /**
         * Held in the companion, so one value is shared by every instance; onCreateView points it
         * at a lambda that clears this sheet's list-style buttons, and onDestroyView sets it back
         * to null.
         */
        var fontpressed: (() -> Unit)? = null


        /**
         * The string callbacks receive these values, and onCreateView compares the incoming style,
         * gravity and bulletPoints against them; "DEFAULT" is sent when a button is toggled off.
         * BULLETC holds "CUSTOM".
         */
        val BOLD="BOLD"
        val ITALIC="ITALIC"
        val UNDERLINE="UNDERLINE"
        val CENTER="CENTER"
        val START="START"
        val HORIZONTAL="HORIZONTAL"
        val END="END"
        val BULLET="BULLET"
        val NUMBERED="NUMBERED"
        val BULLETC="CUSTOM"
        /**
         * Only the font id goes into the arguments bundle, with null stored as -1; style, gravity
         * and bulletPoints are set as plain properties on the new instance.
         */
        fun newInstance(selectedFontResId: Int?, style: String, gravity: String,bulletPoints: String): FontsBottomSheet {
            return FontsBottomSheet().apply {
                this.style = style
                this.gravity = gravity
                this.bulletPoints=bulletPoints
                val args = Bundle()
                args.putInt("SELECTED_FONT_ID", selectedFontResId ?: -1)
                arguments = args
            }
        }
    }

    /**
     * These defaults match none of the constants, so with them onCreateView preselects no button
     * in any group.
     */
    var style="SDEFAULT"
    var gravity="GDEFAULT"
    var bulletPoints="BDEFAULT"
    private var _binding: FragmentFontsBottomSheetBinding? = null
    /**
     * Throws if it is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private var selectedFontResId: Int? = null
    private lateinit var adapter: FontAdapter


    /**
     * Called with BOLD, ITALIC, UNDERLINE or "DEFAULT" after each style button tap, when it is
     * set.
     */
    private var styleLis: ((String) -> Unit)? = null
    fun getStyleLis(): ((String) -> Unit)? {
        return styleLis
    }

    fun setStyleLis(styleLis: ((String) -> Unit)?) {
        this.styleLis = styleLis
    }
    private var gravityLis: ((String) -> Unit)? = null
    fun getGravityLis(): ((String) -> Unit)? {
        return gravityLis
    }

    fun setGravityLis(gravityLis: ((String) -> Unit)?) {
        this.gravityLis = gravityLis
    }
    private var bulletsLis: ((String) -> Unit)? = null
    fun getBulletsLis(): ((String) -> Unit)? {
        return bulletsLis
    }

    fun setBulletsLis(bulletsLis: ((String) -> Unit)?) {
        this.bulletsLis = bulletsLis
    }

    /**
     * onAttach requires the host context to implement this, so that context becomes the listener.
     */
    interface FontSelectionListener {
        fun onFontSelected(fontResId: Int)
        fun onFontStyleChanged(style: Int, underlined: Boolean)
        fun onStyleSelected(style: TextStyle)
    }

    private var listener: FontSelectionListener? = null
    fun getListener(): FontSelectionListener? {
        return listener
    }

    fun setListener(listener: FontSelectionListener?) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFontsBottomSheetBinding.inflate(inflater, container, false)
        // Get the selected font resource ID passed as an argument

        selectedFontResId = arguments?.getInt("SELECTED_FONT_ID",-1)
         // Turns the -1 marker back into null; for example, newInstance(null, ...) stores -1,
         // which ends up as null here, so the adapter gets no selected font.
         if(selectedFontResId==-1) selectedFontResId=null

        val fonts = listOf(
            R.font.baskervville,
            R.font.inter,
            R.font.italianno,
            R.font.montserrat,
            R.font.quicksand,
            R.font.roboto,
            R.font.josefin_sans,
            R.font.fredoka_one,
            R.font.poppins
        )
        // These checks are exclusive chains, so at most one button per group starts selected, and
        // unknown strings leave the group unselected.
        if(style==BOLD){
            binding.bold.isSelected=true
        }else if(style== ITALIC){
            binding.italic.isSelected=true
        }else if(style== UNDERLINE){
            binding.ufont.isSelected=true
        }

        if(gravity== CENTER){
            binding.grav3.isSelected=true
        }else if(gravity== HORIZONTAL){
            binding.grav1.isSelected=true
        }else if(gravity== END){
            binding.grav4.isSelected=true
        }else if(gravity== START){
            binding.grav2.isSelected=true
        }

        if(bulletPoints== NUMBERED){
            binding.bullet3.isSelected=true
        }else if(bulletPoints== BULLET){
            binding.bullet1.isSelected=true
        }else if(bulletPoints== BULLETC){
            binding.bullet2.isSelected=true
        }


        // The adapter starts with Typeface.NORMAL. Its click lambda records the chosen id and
        // forwards it to the host listener.
        adapter = FontAdapter(fonts,selectedFontResId,Typeface.NORMAL) { fontResId ->
            selectedFontResId = fontResId
            listener?.onFontSelected(fontResId)
        }

        // Clears the list-style selection
        fontpressed={
            binding.bullet1.isSelected=false
            binding.bullet2.isSelected=false
            binding.bullet3.isSelected=false
        }
        binding.fontsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.fontsRecyclerView.adapter = adapter

        binding.dismiss.setOnClickListener { dismiss() }
        // Flips the adapter's bold flag and clears italic and underline, so at most one of the
        // three is active. The host gets the new combined style, and then the buttons mirror the
        // flags. For example, with italic on, tapping bold sets bold=true and italic=false, and
        // styleLis receives "BOLD".
        binding.bold.setOnOneClickListener(200) {
            val bold = !adapter.isBold
            adapter.updateBold(bold)
            adapter.updateUnderlined(false)
            adapter.updateItalic(false)
            notifyFontStyleChanged(adapter)
            binding.bold.isSelected=bold
            binding.italic.isSelected=false
            binding.ufont.isSelected=false
            styleLis?.let {
                // The button state was just set from bold, so this sends BOLD when turning on and
                // "DEFAULT" when turning off.
                it(if (binding.bold.isSelected) BOLD else "DEFAULT")
            }
        }
        binding.italic.setOnOneClickListener(200) {
            val italic = !adapter.isItalic
            adapter.updateBold(false)
            adapter.updateItalic(italic)
            adapter.updateUnderlined(false)
            notifyFontStyleChanged(adapter)
            binding.italic.isSelected=italic
            binding.bold.isSelected=false
            binding.ufont.isSelected=false
            styleLis?.let {
                it(if (binding.italic.isSelected) ITALIC else "DEFAULT")
            }
        }
        binding.ufont.setOnOneClickListener(200) {
            val underlined = !adapter.isUnderlined
            adapter.updateBold(false)
            adapter.updateItalic(false)
            adapter.updateUnderlined(underlined)
            notifyFontStyleChanged(adapter)
            binding.ufont.isSelected=underlined
            binding.italic.isSelected=false
            binding.bold.isSelected=false
            styleLis?.let {
                it(if (binding.ufont.isSelected) UNDERLINE else "DEFAULT")
            }
        }

        // Toggles this button and clears the other three alignment buttons. A tap on an already
        // selected button falls back to Gravity.START and "DEFAULT".
        binding.grav3.setOnOneClickListener(200) {
            it.isSelected=!it.isSelected
            binding.grav1.isSelected=false
            binding.grav2.isSelected=false
            binding.grav4.isSelected=false
            if(it.isSelected){
                notifyGravityChange(Gravity.CENTER)
                gravityLis?.let {
                    it(CENTER)
                }
            }else{
                notifyGravityChange(Gravity.START)
                gravityLis?.let {
                    it("DEFAULT")
                }
            }
        }
        binding.grav2.setOnOneClickListener(200) {
            // Gravity.START is sent before the toggle and again in both branches, so the activity
            // receives START twice on every tap.
            notifyGravityChange(Gravity.START)
            it.isSelected=!it.isSelected
            binding.grav1.isSelected=false
            binding.grav3.isSelected=false
            binding.grav4.isSelected=false
            if(it.isSelected){
                notifyGravityChange(Gravity.START)
                gravityLis?.let {
                    it(START)
                }
            }else{
                notifyGravityChange(Gravity.START)
                gravityLis?.let {
                    it("DEFAULT")
                }
            }
        }
        binding.grav1.setOnOneClickListener(200) {
            // The raw value 8 is sent before the toggle and again when the button becomes
            // selected. When the button is deselected, Gravity.START follows instead.
            notifyGravityChange(8)
            it.isSelected=!it.isSelected
            binding.grav3.isSelected=false
            binding.grav2.isSelected=false
            binding.grav4.isSelected=false
            if(it.isSelected){

                notifyGravityChange(8)
                gravityLis?.let {
                    it(HORIZONTAL)
                }
            }else{
                notifyGravityChange(Gravity.START)
                gravityLis?.let {
                    it("DEFAULT")
                }
            }
        }
        binding.grav4.setOnOneClickListener(200) {
            // Gravity.END is sent first. It is followed by END again when the button is selected,
            // or by Gravity.START when it is deselected, so the last call carries the final
            // alignment.
            notifyGravityChange(Gravity.END)
            it.isSelected=!it.isSelected
            binding.grav1.isSelected=false
            binding.grav2.isSelected=false
            binding.grav3.isSelected=false
            if(it.isSelected){
                notifyGravityChange(Gravity.END)
                gravityLis?.let {
                    it(END)
                }
            }else{
                notifyGravityChange(Gravity.START)
                gravityLis?.let {
                    it("DEFAULT")
                }
            }
        }



        // onStyleSelected(TextStyle.BULLET) runs on every tap, before the toggle, so the host gets
        // the same value whether the button turns on or off. Only bulletsLis tells the two apart,
        // through BULLET or "DEFAULT".
        binding.bullet1.setOnOneClickListener (150){

            listener?.onStyleSelected(TextStyle.BULLET)
            it.isSelected=!it.isSelected
            binding.bullet2.isSelected=false
            binding.bullet3.isSelected=false
            bulletsLis?.let { lis ->
                lis(if (it.isSelected) BULLET else "DEFAULT")
            }
        }
        binding.bullet2.setOnOneClickListener (150){

            // Same pattern as bullet1, but with TextStyle.BULLETCUSTOM, and the string callback
            // receives "CUSTOM".
            listener?.onStyleSelected(TextStyle.BULLETCUSTOM)
            it.isSelected=!it.isSelected
            binding.bullet1.isSelected=false
            binding.bullet3.isSelected=false
            bulletsLis?.let { lis ->
                lis(if (it.isSelected) BULLETC else "DEFAULT")
            }
        }
        binding.bullet3.setOnOneClickListener (150){

            // Same pattern again, but with TextStyle.NUMBERING, and the string callback receives
            // NUMBERED.
            listener?.onStyleSelected(TextStyle.NUMBERING)
            it.isSelected=!it.isSelected
            binding.bullet2.isSelected=false
            binding.bullet1.isSelected=false
            bulletsLis?.let { lis ->
                lis(if (it.isSelected) NUMBERED else "DEFAULT")
            }
        }

        return binding.root

    }


    /**
     * The activity is cast with as?, so nothing happens when it does not implement
     * OnGravityChangeListener.
     */
    private fun notifyGravityChange(gravity: Int) {
        (activity as? OnGravityChangeListener)?.onGravityChanged(gravity)
    }

    /**
     * Attaching fails with a RuntimeException unless the context implements FontSelectionListener.
     * Because this runs at attach time, it replaces any listener given earlier through
     * setListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FontSelectionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement FontSelectionListener")
        }
    }

    /**
     * Drops the listener reference when the sheet leaves its host.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The shared callback reaches this sheet's views, so it goes with them.
        fontpressed = null
    }

    /**
     * The adapter combines its flags into one style int. Underline is passed separately as a
     * boolean next to that value.
     */
    private fun notifyFontStyleChanged(adapter: FontAdapter) {
        val style = adapter.getCombinedStyle()
        listener?.onFontStyleChanged(style, adapter.isUnderlined)
    }
}
