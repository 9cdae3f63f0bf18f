/*
 * Wraps a list of passenger details, which starts empty rather than null.
 */
package com.callarix.block_common_models.friends_family

import java.util.ArrayList

data class MyJet2FNFResponse(

    var passengerList: ArrayList<MyJet2FriendsAndFamilyDetails> = arrayListOf()
)
