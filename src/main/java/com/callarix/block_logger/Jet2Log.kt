/*
 * Offers verbose, debug, info, warning and error calls from a companion object, so callers write
 * Jet2Log.d(...) without an instance, using the same overload shapes as android.util.Log. Each
 * level has message-only overloads that fill in a fixed tag and forward to the tag-taking
 * overload. Every path returns -1, whether the message is null or not.
 */
package com.callarix.block_logger

class Jet2Log
{
    // Logging is disabled: the tag-based overloads do nothing and always return -1.
    companion object Log
    {
        // Tag supplied by every overload that takes no tag parameter.
        private const val TAG = "Jet2Log"

        fun v(msg: String?): Int
        {
            // A null message short-circuits to -1 without calling the tag overload; a non-null
            // one, e.g. v("x"), becomes v(TAG, "x"), which also gives -1.
            return msg?.let { v(TAG, it) } ?: -1
        }
        fun v(msg: String?, tr: Throwable?): Int
        {
            return msg?.let { v(TAG, it, tr) } ?: -1
        }

        fun v(tag: String?, msg: String?): Int
        {
            return -1
        }

        fun v(tag: String?, msg: String?, tr: Throwable?): Int
        {
            return -1
        }

        fun d(msg: String?): Int
        {
            return msg?.let { d(TAG, it) } ?: -1
        }

        fun d(msg: String?, tr: Throwable?): Int
        {
            return msg?.let { d(TAG, it, tr) } ?: -1
        }

        fun d(tag: String?, msg: String?): Int
        {
            return -1
        }

        fun d(tag: String?, msg: String?, tr: Throwable?): Int
        {
            return -1
        }

        fun i(msg: String?): Int
        {
            return msg?.let { i(TAG, it) } ?: -1
        }

        fun i(msg: String?, tr: Throwable?): Int
        {
            return msg?.let { i(TAG, it, tr) } ?: -1
        }

        fun i(tag: String?, msg: String?): Int
        {
            return -1
        }

        fun i(tag: String?, msg: String?, tr: Throwable?): Int
        {
            return -1
        }

        fun w(msg: String?): Int
        {
            return msg?.let { w(TAG, it) } ?: -1
        }

        fun w(tr: Throwable?): Int
        {
            // Unlike the message overloads, this one forwards even a null throwable, since w(tag,
            // tr) accepts a nullable Throwable.
            return w(TAG, tr)
        }

        fun w(tag: String?, msg: String?): Int
        {
            return -1
        }

        fun w(tag: String?, tr: Throwable?): Int
        {
            return -1
        }

        fun w(tag: String?, msg: String?, tr: Throwable?): Int
        {
            return -1
        }

        fun e(msg: String?): Int
        {
            return msg?.let { e(TAG, it) } ?: -1
        }

        fun e(msg: String?, tr: Throwable?): Int
        {
            return msg?.let { e(TAG, it, tr) } ?: -1
        }

        fun e(tag: String?, msg: String?): Int
        {
            return -1
        }

        fun e(tag: String?, msg: String?, tr: Throwable?): Int
        {
            return -1
        }
    }
}
