/*
 * Subclasses Gson's TypeToken so the generic List<MyJet2FriendsAndFamilyDetails> type survives
 * erasure and can be handed to Gson for deserialization.
 */
package com.callarix.holidays.ui_myjet2_account.di

import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails

class FriendFamilyDetailsListTypeToken : TypeToken<List<MyJet2FriendsAndFamilyDetails>>()
