/*
 * Activity that, when created, inflates its view-binding layout as the screen content and
 * initializes the Mobile Ads SDK.
 */
package com.example.notefy.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.notefy.admob.NativeAdMedia
import com.example.notefy.databinding.ActivityRateusBottomSheetBinding
import com.google.android.gms.ads.MobileAds

class RateusBottomSheetActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRateusBottomSheetBinding
    private var nativeAdMedia: NativeAdMedia? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before binding.root is read, because accessing the lateinit
        // field earlier throws.
        binding = ActivityRateusBottomSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MobileAds.initialize(this)
    }
}
