/*
 * Holds one shared set of Compose sizing values: Dp sizes named after their amount, a few
 * layout-specific Dp values, font weight integers and sp text sizes. As a Kotlin object it is a
 * single instance, created on first access and read directly by callers. Many entries are var, so
 * an assignment anywhere changes the value every later reader sees. These are plain fields rather
 * than Compose state, so such an assignment does not by itself trigger recomposition.
 */
package com.callarix.block_common_utils

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object
ComposeDimen {

    // Each dp_<n> holds n.dp. The list is not sorted by value, so find an entry by its name rather
    // than its position.
    var dp_0 = 0.dp
    var dp_1 = 1.dp
    var dp_2 = 2.dp
    var dp_3 = 3.dp
    val dp_4 = 4.dp
    val dp_5 = 5.dp
    var dp_6 = 6.dp
    var dp_7 = 7.dp
    var dp_8 = 8.dp
    var dp_9 = 9.dp
    var dp_10 = 10.dp
    var dp_11 = 11.dp
    var dp_12 = 12.dp
    val dp_14 = 14.dp
    val dp_15 = 15.dp
    var dp_16 = 16.dp
    val dp_17 = 17.dp
    val dp_18 = 18.dp
    val dp_19 = 19.dp
    val dp_20 = 20.dp
    var dp_21 = 21.dp
    var dp_22 = 22.dp
    val dp_23 = 23.dp
    val dp_24 = 24.dp
    var dp_25 = 25.dp
    val dp_26 = 26.dp
    val dp_27 = 27.dp
    var dp_28 = 28.dp
    var dp_48 = 48.dp
    val dp_30 = 30.dp
    var dp_32 = 32.dp
    var dp_35 = 35.dp
    var dp_36 = 36.dp
    var dp_44 = 44.dp
    val dp_40 = 40.dp
    var dp_42 = 42.dp
    var dp_43 = 43.dp
    val dp_46 = 46.dp
    var dp_49 = 49.dp
    val dp_50 = 50.dp
    val dp_53 = 53.dp
    var dp_55 = 55.dp
    val dp_56 = 56.dp
    var dp_64 = 64.dp
    val dp_65 = 65.dp
    var dp_66 = 66.dp
    val dp_45 = 45.dp
    val dp_73 = 73.dp
    val dp_74 = 74.dp
    val dp_68 = 68.dp
    var dp_110 = 110.dp
    var dp_61 = 61.dp

    var dp_255 = 255.dp
    val dp_75 = 75.dp
    val dp_60 = 60.dp
    var dp_106 = 106.dp
    var dp_76 = 76.dp
    var dp_120 = 120.dp
    var dp_80 = 80.dp
    val dp_82 = 82.dp
    val dp_98 = 98.dp
    var dp_133 = 133.dp
    val dp_96 = 96.dp
    var dp_193 = 193.dp
    var dp_168 = 168.dp
    var dp_200 = 200.dp
    val dp_202 = 202.dp
    val dp_83 = 83.dp
    val dp_84 = 84.dp
    val dp_100 = 100.dp
    var dp_90 = 90.dp
    var dp_123 = 123.dp
    val dp_86 = 86.dp
    val dp_92 = 92.dp
    var dp_113 = 113.dp
    var dp_206 = 206.dp
    val dp_221 = 221.dp
    var dp_95 = 95.dp
    var dp_230 = 230.dp
    var dp_236 = 236.dp
    var dp_220 = 220.dp
    val dp_278 = 278.dp
    var dp_400 = 400.dp
    var dp_302 = 302.dp
    var dp_347 = 347.dp
    var dp_284 = 284.dp
    val dp_311 = 311.dp
    val dp_312 = 312.dp
    var dp_210 = 210.dp
    val dp_317 = 317.dp
    val dp_319 = 319.dp
    val dp_70 = 70.dp
    val dp_321 = 321.dp
    var dp_351 = 351.dp
    var dp_375 = 375.dp
    val dp_383 = 383.dp
    val dp_390 = 390.dp
    val dp_327 = 327.dp
    var dp_736 = 736.dp
    val dp_150 = 150.dp
    var dp_328 = 328.dp
    val dp_171 = 171.dp
    val dp_148 = 148.dp
    val dp_141 = 141.dp
    val dp_420 = 420.dp
    var dp_344 = 344.dp
    val dp_350 = 350.dp
    var dp_394 = 394.dp
    val dp_540 = 540.dp
    var dp_112 = 112.dp
    val dp_300 = 300.dp
    val dp_158 = 158.dp
    var dp_212 = 212.dp
    val dp_520 = 520.dp
    val dp_530 = 530.dp
    val dp_270 = 270.dp
    var dp_295 = 295.dp
    val dp_280 = 280.dp
    val dp_560 = 560.dp
    val dp_500 = 500.dp
    val dp_267 = 267.dp
    val dp_600 = 600.dp
    val dp_180 = 180.dp
    var dp_192 = 192.dp
    var dp_79 = 79.dp
    val dp_130 = 130.dp
    // Both paddings start at 0.dp and are var, so a read gives 0.dp until some code assigns them,
    // and the last assigned value after that.
    var endPadding = 0.dp
    var startPadding = 0.dp
    // The phone and tablet heights differ, 62.dp against 74.dp. Nothing here chooses between them,
    // so each caller picks one.
    var bottomNavBarHeight = 62.dp
    var bottomNavBarHeightTablet = 74.dp
    val dp_121 = 121.dp
    val dp_264 = 264.dp
    val dp_154 = 154.dp
    val dp_160 = 160.dp
    val dp_248 = 248.dp
    val dp_256 = 256.dp
    val dp_126 = 126.dp
    val dp_369 = 369.dp
    val dp_105 = 105.dp
    val dp_401 = 401.dp
    val dp_54 = 54.dp
    val dp_258 = 258.dp
    val dp_650 = 650.dp

    // These names drop the decimal point: dp_06 is 0.6.dp and dp_03 is 0.3.dp, not 6.dp or 3.dp.
    val dp_06 = 0.6.dp
    val dp_03 = 0.3.dp

    // These weights are plain compile-time Int constants, not FontWeight objects. font_weight_600
    // and FONT_WEIGHT_600 both hold 600, and the 400 pair match too, so either spelling gives the
    // same weight.
    const val font_weight_600 = 600
    const val font_weight_400 = 400
    const val font_weight_700 = 700

    const val FONT_WEIGHT_600 = 600
    const val FONT_WEIGHT_400 = 400


    // The sp entries are TextUnit sizes that scale with the user's font size setting, unlike the
    // Dp values above. Each sp_<n> holds n.sp, again in no sorted order.
    var sp_0 = 0.sp
    var sp_8 = 8.sp
    var sp_10 = 10.sp
    var sp_12 = 12.sp
    var sp_13 = 13.sp
    var sp_14 = 14.sp
    var sp_15 = 15.sp
    var sp_18 = 18.sp
    var sp_20 = 20.sp
    val sp_22 = 22.sp
    var sp_21 = 21.sp
    var sp_30 = 30.sp
    val sp_25 = 25.sp
    var sp_16 = 16.sp
    val sp_27 = 27.sp
    var sp_24 = 24.sp
    val sp_17 = 17.sp
    val sp_19 = 19.sp
}
