/*
 * Holds the palette as opaque Compose colors with no logic of their own. Most hues come in Light,
 * Base and Dark tones, and some also have a Darker tone. Many tones add Hover and Active variants.
 * A few names, such as tealBase, purpleBase, navyBase and black, have a single value. Kotlin
 * creates the object on first access, so every color is built then and shared afterwards.
 */
package com.callarix.custom_elements.tokens

import androidx.compose.ui.graphics.Color

/**
 * Each value uses the Long overload of Color, because literals like 0xFFF3F4F8 exceed Int. The 32
 * bits read as ARGB, so 0xFF185BD2 gives alpha 0xFF, red 0x18, green 0x5B and blue 0xD2.
 */
object ColorTokens {
    /**
     * Every literal in this object starts with 0xFF, so every token is fully opaque. A translucent
     * token would need a smaller top byte.
     */
    val whiteHover = Color(color = 0xFFF3F4F8)
    val blueBaseHover = Color(color = 0xFF185BD2)
    val orangeBaseHover = Color(color = 0xFFB44607)
    val slateBaseHover = Color(color = 0xFF3E4E63)
    val yellowBaseHover = Color(color = 0xFFD99C00)
    val greenLightHover = Color(color = 0xFFD0FADE)
    val pinkBaseHover = Color(color = 0xFFB80032)
    val crimsonBaseHover = Color(color = 0xFFC81920)
    val redBaseHover = Color(color = 0xFFB42219)
    val redLightHover = Color(color = 0xFFFEE3E1)
    val sunburstBaseHover = Color(color = 0xFFD9CC00)
    val maroonBaseHover = Color(color = 0xFF890038)
    val orangeLightHover = Color(color = 0xFFFEF0C6)
    val greenBaseHover = Color(color = 0xFF017947)
    val orangeDarkHover = Color(color = 0xFF61300B)
    val slateLightHover = Color(color = 0xFF5D738E)
    val blueLightHover = Color(color = 0xFFE6F2FF)
    val blueDarkHover = Color(color = 0xFF16356E)
    val redDarkHover = Color(color = 0xFF631E16)
    val greenDarkHover = Color(color = 0xFF034127)
    val slateBaseActive = Color(color = 0xFF324256)
    val redLightActive = Color(color = 0xFFFECCCC)
    val blueDarkActive = Color(color = 0xFF122A5A)
    val slateDarkHover = Color(color = 0xFF181B20)
    val redDarkActive = Color(color = 0xFF4F1812)
    /**
     * White steps down across its states: white 0xFFFFFFFF, whiteHover 0xFFF3F4F8 and whiteActive
     * 0xFFE8EAF1, with each channel lower at each step.
     */
    val whiteActive = Color(color = 0xFFE8EAF1)
    val pinkBaseActive = Color(color = 0xFF960029)
    val crimsonBaseActive = Color(color = 0xFFA5151B)
    val redBaseActive = Color(color = 0xFF911F19)
    val orangeDarkActive = Color(color = 0xFF4D2608)
    val greenLightActive = Color(color = 0xFFA5F3C4)
    val orangeLightActive = Color(color = 0xFFFEDE88)
    val maroonBaseActive = Color(color = 0xFF71002E)
    val greenDark = Color(color = 0xFF044E30)
    val maroonBase = Color(color = 0xFFA20042)
    val blueBase = Color(color = 0xFF126BEA)
    val blueDark = Color(color = 0xFF1A4084)
    val blueDarker = Color(color = 0xFF0E1F47)
    val carbonBase = Color(color = 0xFF3C3C3B)
    val navyBase = Color(color = 0xFF2378CD)
    val slateLight = Color(color = 0xFF697D95)
    val slateBase = Color(color = 0xFF4F5E71)
    val smokeBase = Color(color = 0xFF555F69)
    val scarletBase = Color(color = 0xFFE82011)
    val orangeBase = Color(color = 0xFFC45000)
    val greenBase = Color(color = 0xFF008542)
    val orangeLight = Color(color = 0xFFFFFBF0)
    val pinkBase = Color(color = 0xFFDA003B)
    val crimsonBase = Color(color = 0xFFED1C24)
    val redBase = Color(color = 0xFFD6291E)
    val blueLight = Color(color = 0xFFF0F7FF)
    val redDark = Color(color = 0xFF79261B)
    val redDarker = Color(color = 0xFF3C130E)
    val slateDark = Color(color = 0xFF252A31)
    val white = Color(color = 0xFFFFFFFF)
    val black = Color(color = 0xFF000000)
    val tealBase = Color(color = 0xFF2593A7)
    val purpleBase = Color(color = 0xFF2D2576)
    val slateDarkActive = Color(color = 0xFF0B0C0F)
    val slateLightActive = Color(color = 0xFF4A617C)
    val stoneBaseHover = Color(color = 0xFFDADDE7)
    val orangeDark = Color(color = 0xFF792D0D)
    val stoneBase = Color(color = 0xFFE9EBF1)
    val orangeDarker = Color(color = 0xFF391D05)
    val stoneLightActive = Color(color = 0xFFD8DAE8)
    val greenLight = Color(color = 0xFFF1FEF6)
    /**
     * Light tones step down too: blueLight 0xFFF0F7FF, blueLightHover 0xFFE6F2FF and this
     * 0xFFD0E7FF keep blue at 0xFF while red and green fall.
     */
    val blueLightActive = Color(color = 0xFFD0E7FF)
    val greenDarker = Color(color = 0xFF012B17)
    val yellowBaseActive = Color(color = 0xFFB38400)
    val sunburstBase = Color(color = 0xFFFFF100)
    val sunburstBaseActive = Color(color = 0xFFB3A600)
    val greenDarkActive = Color(color = 0xFF02351E)
    /**
     * From blueBase 0xFF126BEA to blueBaseHover 0xFF185BD2 to this 0xFF1948A8, green and blue both
     * drop at each step, so the Active tone is the darkest of the three.
     */
    val blueBaseActive = Color(color = 0xFF1948A8)
    val yellowBase = Color(color = 0xFFFDB900)
    val stoneDarkHover = Color(color = 0xFFC1C7D4)
    val stoneDarkActive = Color(color = 0xFFB3B9CA)
    val stoneDark = Color(color = 0xFFCFD4DE)
    val redLight = Color(color = 0xFFFEF2F1)
    val stoneLightHover = Color(color = 0xFFE8EAF3)
    /**
     * stoneLight is the lightest stone tone. stoneLightHover 0xFFE8EAF3 and stoneLightActive
     * 0xFFD8DAE8 lower every channel from it.
     */
    val stoneLight = Color(color = 0xFFF8F9FC)
}
