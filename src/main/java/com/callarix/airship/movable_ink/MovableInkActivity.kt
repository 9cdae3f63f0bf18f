/*
 * Opens a link by having onCreate read the url and fallback extras set by launch and give them to
 * a factory-built UrlViewModel. The view model resolves the url through MovableInkUrl and exposes
 * the outcome as LiveData. The activity then observes that LiveData with a
 * BothImageLoadStatusObserver built from this activity and 2.
 */
package com.callarix.airship.movable_ink

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData

import com.urbanairship.Autopilot

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

import unnamed.BothImageLoadStatusObserver

/**
 * Resolves a Movable Ink link, falling back to the given fallback URL.
 */

class MovableInkActivity : AppCompatActivity() {
    class UrlViewModel(url:String, val fallbackUrl: String?) : ViewModel() {
        /**
         * Any upstream error, such as a missing Location header, emits the fallback, and a null
         * resolution is mapped to it too, so observers get a resolved URL or the fallback, which
         * may be null.
         */
        val result = MovableInkUrl(url).asFlow()
            .catch { emit(fallbackUrl) }
            .map{it ?: fallbackUrl}
            .asLiveData()
    }

    class ViewModelFactory(val url:String, val fallbackUrl: String?, application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return UrlViewModel(url, fallbackUrl) as T
        }
    }

    companion object {
        /**
         * Use this method to launch this activity.
         */
        fun launch(context: Context, url:String, fallbackUrl: String?) {
            // NEW_TASK is required when context is not an activity, such as a service or receiver.
            val launchIntent = Intent()
                .setClass(context, MovableInkActivity::class.java)
                .putExtra("url", url)
                .putExtra("fallback", fallbackUrl)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context.startActivity(launchIntent)
        }
    }

    internal lateinit var viewModel: UrlViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Autopilot.automaticTakeOff(this)

        val url = intent.getStringExtra("url")
        val fallbackUrl = intent.getStringExtra("fallback")
        // Without a url the activity closes and viewModel is never assigned.
        if (url == null) {
            finish()
            return
        }

        val factory = ViewModelFactory(url, fallbackUrl, application)
        // The provider keeps the view model across configuration changes, so a recreated activity
        // reuses the same result LiveData.
        viewModel = androidx.lifecycle.ViewModelProvider(this, factory).get(UrlViewModel::class.java)

        val result = viewModel.result

        val observer = BothImageLoadStatusObserver(this, 2)

        result.observe(this, observer)
    }
}
