package com.callarix.holidays.ui.activity

import androidx.appcompat.app.AppCompatActivity

/** Written from its caller (UrlConfigSetupActivity): the debug screens' base; it uses only AppCompatActivity's members. */
abstract class HawkBaseActivity : AppCompatActivity()
