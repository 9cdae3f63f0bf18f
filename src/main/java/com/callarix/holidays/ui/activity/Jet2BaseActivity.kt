package com.callarix.holidays.ui.activity

import androidx.appcompat.app.AppCompatActivity

/** Written from its caller (OfflineActivity): the app's base screen; it uses only AppCompatActivity's members. */
abstract class Jet2BaseActivity : AppCompatActivity()
