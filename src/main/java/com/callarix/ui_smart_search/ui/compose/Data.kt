/*
 * Supplies a fixed, in-memory list of sample search entries built entirely from literals, with no
 * loading, parsing or I/O. Each entry is an InspirationalSearchModel wrapping one
 * InspirationalSearchInfo, whose constructor receives, by position, a list of five media URLs, a
 * creator handle, a list of five Booleans, a place name and a short code. Because the arguments
 * are positional, their order here must follow that constructor's parameter order. The list is
 * built once, when this file's top-level properties are first initialized, and every caller that
 * reads reels then shares it. Since the list is mutable, an addition or removal made through one
 * reference is seen by all the others.
 */
package com.callarix.ui_smart_search.ui.compose

import com.callarix.ui_smart_search.model.InspirationalSearchInfo
import com.callarix.ui_smart_search.model.InspirationalSearchModel

/**
 * Holds ten entries, and the last five repeat the first five in the same creator and code order.
 * The only difference between the two halves is the first URL of the first entry, which is
 * sample_video_1 here but reel_1 in its copy. Every Boolean list is false, true, false, true,
 * true, and every entry has the same place, so entries differ only in their URLs, creator and
 * code. Each arrayOf(...).toList() gives a List in the same order, with as many items as the URL
 * list beside it. The backslashes make each dollar sign a literal character of the URL.
 */
val reels = mutableListOf(
    InspirationalSearchModel(
        InspirationalSearchInfo(
            listOf(
                "https://media.example/is/content/stage/sample_video_1",
                "https://media.example/is/image/stage/sample_image_1",
                "https://videos.example/reel_3.mp4",
                "https://videos.example/reel_4.mp4",
                "https://videos.example/reel_5.mp4"
            ),

            "demo_creator_one",
            arrayOf(
                false,
                true,
                false,
                true,
                true

            ).toList(),
            "Kelowna, British Columbia",
            "FCO"
        )
    ),
    InspirationalSearchModel(
        InspirationalSearchInfo(
            listOf(
                "https://videos.example/reel_1.mp4",
                "https://media.example/is/image/stage/sample_image_2?\$2-3-portrait\$",
                "https://videos.example/reel_3.mp4",
                "https://videos.example/reel_4.mp4",
                "https://videos.example/reel_5.mp4"
            ),

            "demo_creator_one",
            arrayOf(
                false,
                true,
                false,
                true,
                true

            ).toList(),
            "Kelowna, British Columbia",
            "PSA"
        )
    ),
    InspirationalSearchModel(
        InspirationalSearchInfo(
            listOf(
                "https://videos.example/reel_1.mp4",
                "https://videos.example/reel_2.mp4",
                "https://videos.example/reel_3.mp4",
                "https://videos.example/reel_4.mp4",
                "https://videos.example/reel_5.mp4"
            ),

            "demo_creator_two",
            arrayOf(
                false,
                true,
                false,
                true,
                true

            ).toList(),
            "Kelowna, British Columbia",
            "prg"
        )
    ),
    InspirationalSearchModel(
        InspirationalSearchInfo(
            listOf(
                "https://media.example/is/image/stage/sample_image_2?\$2-3-portrait\$",
                "https://videos.example/reel_2.mp4",
                "https://videos.example/reel_3.mp4",
                "https://videos.example/reel_4.mp4",
                "https://videos.example/reel_5.mp4"
            ),

            "demo_creator_three",
            arrayOf(
                false,
                true,
                false,
                true,
                true

            ).toList(),
            "Kelowna, British Columbia",
            "bhx"

        )
    ),
    InspirationalSearchModel(
        InspirationalSearchInfo(
            listOf(
                "https://videos.example/reel_1.mp4",
                "https://videos.example/reel_2.mp4",
                "https://videos.example/reel_3.mp4",
                "https://videos.example/reel_4.mp4",
                "https://videos.example/reel_5.mp4"
            ),

            "demo_creator_four",
            arrayOf(
                false,
                true,
                false,
                true,
                true

            ).toList(),
            "Kelowna, British Columbia",
            "ibz"
        )
    ),
    InspirationalSearchModel(
        InspirationalSearchInfo(
            listOf(
                "https://videos.example/reel_1.mp4",
                "https://media.example/is/image/stage/sample_image_1",
                "https://videos.example/reel_3.mp4",
                "https://videos.example/reel_4.mp4",
                "https://videos.example/reel_5.mp4"
            ),

            "demo_creator_one",
            arrayOf(
                false,
                true,
                false,
                true,
                true

            ).toList(),
            "Kelowna, British Columbia",
            "FCO"
        )
    ),
    InspirationalSearchModel(
        InspirationalSearchInfo(
            listOf(
                "https://videos.example/reel_1.mp4",
                "https://media.example/is/image/stage/sample_image_2?\$2-3-portrait\$",
                "https://videos.example/reel_3.mp4",
                "https://videos.example/reel_4.mp4",
                "https://videos.example/reel_5.mp4"
            ),

            "demo_creator_one",
            arrayOf(
                false,
                true,
                false,
                true,
                true

            ).toList(),
            "Kelowna, British Columbia",
            "PSA"
        )
    ),
    InspirationalSearchModel(
        InspirationalSearchInfo(
            listOf(
                "https://videos.example/reel_1.mp4",
                "https://videos.example/reel_2.mp4",
                "https://videos.example/reel_3.mp4",
                "https://videos.example/reel_4.mp4",
                "https://videos.example/reel_5.mp4"
            ),

            "demo_creator_two",
            arrayOf(
                false,
                true,
                false,
                true,
                true

            ).toList(),
            "Kelowna, British Columbia",
            "prg"
        )
    ),
    InspirationalSearchModel(
        InspirationalSearchInfo(
            listOf(
                "https://media.example/is/image/stage/sample_image_2?\$2-3-portrait\$",
                "https://videos.example/reel_2.mp4",
                "https://videos.example/reel_3.mp4",
                "https://videos.example/reel_4.mp4",
                "https://videos.example/reel_5.mp4"
            ),

            "demo_creator_three",
            arrayOf(
                false,
                true,
                false,
                true,
                true

            ).toList(),
            "Kelowna, British Columbia",
            "bhx"

        )
    ),
    InspirationalSearchModel(
        InspirationalSearchInfo(
            listOf(
                "https://videos.example/reel_1.mp4",
                "https://videos.example/reel_2.mp4",
                "https://videos.example/reel_3.mp4",
                "https://videos.example/reel_4.mp4",
                "https://videos.example/reel_5.mp4"
            ),

            "demo_creator_four",
            arrayOf(
                false,
                true,
                false,
                true,
                true

            ).toList(),
            "Kelowna, British Columbia",
            "ibz"
        )
    )
)
