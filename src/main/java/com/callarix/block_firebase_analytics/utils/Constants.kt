package com.callarix.block_firebase_analytics.utils

object Constants {
    // Named by FirebaseConstants.FIREBASE_BOX_OFFICE_ALL; its value is not in the tree.
    const val BOX_OFFICE_GAMES = "box_office_games"
}
