/*
 * Holds fixed lookup tables for two families of pictures, dual and single, as parallel static
 * arrays. Within a family every array is read by the same index, so one position joins a drawable,
 * a color string, a Coordinates value and a font file name. Each dual array has 18 entries,
 * ordered band (0–2), cup (3–9), other (10–17). Each single array has 64, ordered cake (0–18), cup
 * (19–28), band (29–45), other (46–63). Adding, removing or reordering a picture means making the
 * same change at the same index in every array of its family.
 */
package com.mivevo.uil;

import com.mivevo.mynamepics.R;
import com.mivevo.utils.Coordinates;

/**
 * Only static members are declared, so callers read the arrays through the class name. The
 * 18-entry dualImages list just below opens the dual family, and every other dual array must keep
 * that same length and order.
 */
public final class ImageCollectionData {
    // Dual Images
    public final static int[] dualImages = {
            R.drawable.band_dual_1, R.drawable.band_dual_2, R.drawable.band_dual_3,
            R.drawable.cup_dual_1, R.drawable.cup_dual_2, R.drawable.cup_dual_3, R.drawable.cup_dual_4, R.drawable.cup_dual_5, R.drawable.cup_dual_6, R.drawable.cup_dual_7,
            R.drawable.other_dual_1, R.drawable.other_dual_2, R.drawable.other_dual_3, R.drawable.other_dual_4, R.drawable.other_dual_5, R.drawable.other_dual_6, R.drawable.other_dual_7, R.drawable.other_dual_8};

    /**
     * Lists the same 18 drawables in the same order as dualImages, so index i gives the same
     * picture from either array. Of the dual arrays, only the Coordinates lists differ between the
     * plain and Alt versions.
     */
    public final static int[] dualImagesAlt = {
            R.drawable.band_dual_1, R.drawable.band_dual_2, R.drawable.band_dual_3,
            R.drawable.cup_dual_1, R.drawable.cup_dual_2, R.drawable.cup_dual_3, R.drawable.cup_dual_4, R.drawable.cup_dual_5, R.drawable.cup_dual_6, R.drawable.cup_dual_7,
            R.drawable.other_dual_1, R.drawable.other_dual_2, R.drawable.other_dual_3, R.drawable.other_dual_4, R.drawable.other_dual_5, R.drawable.other_dual_6, R.drawable.other_dual_7, R.drawable.other_dual_8};

    /**
     * One color per dual picture, each written as "#" followed by six hexadecimal digits. For
     * example, index 3 (cup_dual_1) gets "#000000" and index 12 (other_dual_3) gets "#ffffff".
     * Many pictures share a value, so duplicates are allowed.
     */
    public final static String[] dualColors = {"#000000", "#000000", "#0d0d0d",
            "#000000", "#000000", "#000000", "#e7d8d8", "#c60909", "#121212", "#bd040c",
            "#390000", "#f11474", "#ffffff", "#ffffff", "#595849", "#803b36", "#e11922", "#454444"};

    /**
     * One Coordinates per dual picture, each built from four int values, at the same index as
     * dualImages. Example: index 1, band_dual_2, uses (221, 284, 477, 243). In 11 of the 18 rows
     * the second and fourth values are equal, as in (442, 204, 473, 204) at index 4, but index 1
     * shows they may differ.
     */
    public final static Coordinates[] dualBounds = {
            new Coordinates(299, 332, 340, 332),
            new Coordinates(221, 284, 477, 243),
            new Coordinates(309, 211, 418, 200),
            new Coordinates(499, 405, 520, 400),
            new Coordinates(442, 204, 473, 204),
            new Coordinates(369, 425, 398, 425),
            new Coordinates(363, 292, 454, 292),
            new Coordinates(388, 447, 423, 447),
            new Coordinates(343, 398, 425, 398),
            new Coordinates(350, 256, 479, 256),
            new Coordinates(464, 295, 493, 213),
            new Coordinates(343, 403, 473, 403),
            new Coordinates(472, 351, 512, 351),
            new Coordinates(339, 225, 492, 306),
            new Coordinates(324, 321, 439, 321),
            new Coordinates(360, 343, 477, 343),
            new Coordinates(392, 315, 497, 363),
            new Coordinates(286, 401, 327, 406)};

    /**
     * Gives a second Coordinates for each dual picture at the same index, and every entry differs
     * from its dualBounds counterpart. Example: index 3, cup_dual_1, has (499, 405, 520, 400) in
     * dualBounds and (154, 397, 173, 385) here. Whichever array is used, it must be read with the
     * index that selected the drawable.
     */
    public final static Coordinates[] dualBoundsAlt = {
            new Coordinates(407, 319, 450, 309),
            new Coordinates(158, 410, 417, 367),
            new Coordinates(316, 421, 424, 419),
            new Coordinates(154, 397, 173, 385),
            new Coordinates(145, 238, 174, 234),
            new Coordinates(283, 425, 312, 425),
            new Coordinates(175, 292, 266, 292),
            new Coordinates(176, 447, 209, 447),
            new Coordinates(174, 398, 256, 398),
            new Coordinates(112, 256, 240, 256),
            new Coordinates(128, 434, 214, 430),
            new Coordinates(129, 403, 264, 403),
            new Coordinates(131, 358, 170, 357),
            new Coordinates(86, 297, 255, 275),
            new Coordinates(128, 322, 241, 321),
            new Coordinates(131, 343, 248, 343),
            new Coordinates(244, 287, 360, 287),
            new Coordinates(379, 375, 436, 366)};

    /**
     * Font file names for the dual pictures, matched to dualImages by index, and every one ends in
     * .ttf. These names say "double" where the drawables say "dual", so only the index links a
     * font to its picture. For example, index 7 is cup_dual_5 and takes cup_double_5.ttf.
     */
    public final static String[] dualFonts = {"band_double_1.ttf", "band_double_2.ttf", "band_double_3.ttf",
            "cup_double_1.ttf", "cup_double_2.ttf", "cup_double_3.ttf", "cup_double_4.ttf", "cup_double_5.ttf", "cup_double_6.ttf", "cup_double_7.ttf",
            "other_double_1.ttf", "other_double_2.ttf", "other_double_3.ttf", "other_double_4.ttf", "other_double_5.ttf", "other_double_6.ttf", "other_double_7.ttf", "other_double_8.ttf"};

    // Single Images
    public final static int[] singleImages = {
            R.drawable.cake_1, R.drawable.cake_2, R.drawable.cake_3, R.drawable.cake_4, R.drawable.cake_5, R.drawable.cake_6, R.drawable.cake_7, R.drawable.cake_8, R.drawable.cake_9, R.drawable.cake_10,
            R.drawable.cake_11, R.drawable.cake_12, R.drawable.cake_13, R.drawable.cake_14, R.drawable.cake_15, R.drawable.cake_16, R.drawable.cake_17, R.drawable.cake_18, R.drawable.cake_19,
            R.drawable.cup_single_1, R.drawable.cup_single_2, R.drawable.cup_single_3, R.drawable.cup_single_4, R.drawable.cup_single_5, R.drawable.cup_single_6, R.drawable.cup_single_7, R.drawable.cup_single_8, R.drawable.cup_single_9, R.drawable.cup_single_10,
            R.drawable.band_single_1, R.drawable.band_single_2, R.drawable.band_single_3, R.drawable.band_single_4, R.drawable.band_single_5, R.drawable.band_single_6, R.drawable.band_single_7, R.drawable.band_single_8, R.drawable.band_single_9, R.drawable.band_single_10, R.drawable.band_single_11, R.drawable.band_single_12, R.drawable.band_single_13, R.drawable.band_single_14, R.drawable.band_single_15, R.drawable.band_single_16, R.drawable.band_single_17,
            R.drawable.other_single_1, R.drawable.other_single_2, R.drawable.other_single_3, R.drawable.other_single_4, R.drawable.other_single_5, R.drawable.other_single_6, R.drawable.other_single_7, R.drawable.other_single_8, R.drawable.other_single_9, R.drawable.other_single_10, R.drawable.other_single_11, R.drawable.other_single_12, R.drawable.other_single_13, R.drawable.other_single_14, R.drawable.other_single_15, R.drawable.other_single_16, R.drawable.other_single_17, R.drawable.other_single_18
    };

    /**
     * Repeats the 64 entries of singleImages in the same order, so both arrays give the same
     * drawable for the same index. For example, index 19 is cup_single_1 and index 46 is
     * other_single_1 in each.
     */
    public final static int[] singleImagesAlt = {
            R.drawable.cake_1, R.drawable.cake_2, R.drawable.cake_3, R.drawable.cake_4, R.drawable.cake_5, R.drawable.cake_6, R.drawable.cake_7, R.drawable.cake_8, R.drawable.cake_9, R.drawable.cake_10,
            R.drawable.cake_11, R.drawable.cake_12, R.drawable.cake_13, R.drawable.cake_14, R.drawable.cake_15, R.drawable.cake_16, R.drawable.cake_17, R.drawable.cake_18, R.drawable.cake_19,
            R.drawable.cup_single_1, R.drawable.cup_single_2, R.drawable.cup_single_3, R.drawable.cup_single_4, R.drawable.cup_single_5, R.drawable.cup_single_6, R.drawable.cup_single_7, R.drawable.cup_single_8, R.drawable.cup_single_9, R.drawable.cup_single_10,
            R.drawable.band_single_1, R.drawable.band_single_2, R.drawable.band_single_3, R.drawable.band_single_4, R.drawable.band_single_5, R.drawable.band_single_6, R.drawable.band_single_7, R.drawable.band_single_8, R.drawable.band_single_9, R.drawable.band_single_10, R.drawable.band_single_11, R.drawable.band_single_12, R.drawable.band_single_13, R.drawable.band_single_14, R.drawable.band_single_15, R.drawable.band_single_16, R.drawable.band_single_17,
            R.drawable.other_single_1, R.drawable.other_single_2, R.drawable.other_single_3, R.drawable.other_single_4, R.drawable.other_single_5, R.drawable.other_single_6, R.drawable.other_single_7, R.drawable.other_single_8, R.drawable.other_single_9, R.drawable.other_single_10, R.drawable.other_single_11, R.drawable.other_single_12, R.drawable.other_single_13, R.drawable.other_single_14, R.drawable.other_single_15, R.drawable.other_single_16, R.drawable.other_single_17, R.drawable.other_single_18
    };

    /**
     * 64 colors in singleImages order. The line breaks do not follow the category breaks, so count
     * from zero rather than by row. The third row starts at index 18 (cake_19, "#ffffff") and
     * index 19 is cup_single_1 ("#000000"). The last value on that row, "#353434", belongs to
     * index 29, band_single_1. One entry, "#E0426B", is written in upper case.
     */
    public final static String[] singleColors = {"#d71e38", "#ffffff", "#ef3460", "#d2071e", "#b9123b", "#ffffff", "#ffffff", "#048eb3", "#e12020", "#ffffff",
            "#ffffff", "#ffffff", "#b51346", "#f6baca", "#e3456d", "#f83676", "#fb3c7b", "#ffffff",
            "#ffffff", "#000000", "#ffffff", "#501e03", "#f4345e", "#ffffff", "#2b0505", "#a80f2d", "#efc78c", "#ce0101", "#ffffff", "#353434",
            "#E0426B", "#ff5d7e", "#411e12", "#2e1d10", "#414041", "#414041", "#000000", "#000000", "#160019", "#000000", "#000000", "#c8bfdb", "#000000", "#000000", "#000000", "#000000", "#ffffff", "#ffffff", "#ffffff",
            "#434343", "#434343", "#85512b", "#000000", "#ffffff", "#1d1c1d", "#ffffff", "#c07239", "#434343", "#1d1d1d", "#ffffff", "#000000", "#3e3e3d", "#3e3e3d", "#ffffff"};

    /**
     * Font files for the single pictures, matched by index. Unlike the dual list, some names end
     * in .otf, such as font_cake_17.otf at index 16 and cup_single_3.otf at index 21. The
     * extension is part of each entry, so a new entry must carry its file's real extension.
     */
    public final static String[] singleFonts = {"font_cake_1.ttf", "font_cake_2.ttf", "font_cake_3.ttf", "font_cake_4.ttf", "font_cake_5.ttf", "font_cake_6.ttf", "font_cake_7.ttf", "font_cake_8.ttf", "font_cake_9.ttf", "font_cake_10.ttf", "font_cake_11.ttf", "font_cake_12.ttf", "font_cake_13.ttf", "font_cake_14.ttf", "font_cake_15.ttf", "font_cake_16.ttf", "font_cake_17.otf", "font_cake_18.ttf", "font_cake_19.otf",
            "cup_single_1.ttf", "cup_single_2.ttf", "cup_single_3.otf", "cup_single_4.ttf", "cup_single_5.ttf", "cup_single_6.ttf", "cup_single_7.ttf", "cup_single_8.otf", "cup_single_9.ttf", "cup_single_10.ttf",
            "band_single_1.ttf", "band_single_2.ttf", "band_single_3.ttf", "band_single_4.ttf", "band_single_5.ttf", "band_single_6.ttf", "band_single_7.ttf", "band_single_8.ttf", "band_single_9.otf", "band_single_10.otf", "band_single_11.ttf", "band_single_12.ttf", "band_single_13.ttf", "band_single_14.ttf", "band_single_15.ttf", "band_single_16.ttf", "band_single_17.ttf",
            "other_single_1.ttf", "other_single_2.ttf", "other_single_3.ttf", "other_single_4.ttf", "other_single_5.ttf", "other_single_6.otf", "other_single_7.ttf", "other_single_8.ttf", "other_single_9.ttf", "other_single_10.ttf", "other_single_11.ttf", "other_single_12.ttf", "other_single_13.ttf", "other_single_14.ttf", "other_single_15.ttf", "other_single_16.ttf", "other_single_17.ttf", "other_single_18.ttf"};

    /**
     * Coordinates for the 64 single pictures in singleImages order. Example: index 0, cake_1, goes
     * with "#d71e38", font_cake_1.ttf and (125, 336, 483, 335). Index 29, band_single_1, takes
     * (42, 364, 221, 391). Index 48, other_single_3, takes (465, 138, 595, 138).
     */
    public final static Coordinates[] singleBounds = {new Coordinates(125, 336, 483, 335),
            new Coordinates(221, 378, 482, 295),
            new Coordinates(281, 345, 504, 270),
            new Coordinates(148, 306, 430, 232),
            new Coordinates(196, 485, 469, 394),
            new Coordinates(174, 470, 400, 304),
            new Coordinates(160, 394, 472, 394),
            new Coordinates(181, 335, 452, 335),
            new Coordinates(135, 409, 460, 409),
            new Coordinates(228, 363, 443, 363),
            new Coordinates(187, 289, 404, 289),
            new Coordinates(193, 310, 406, 310),
            new Coordinates(119, 316, 335, 316),
            new Coordinates(195, 309, 410, 309),
            new Coordinates(304, 297, 503, 297),
            new Coordinates(168, 339, 436, 339),
            new Coordinates(208, 258, 378, 258),
            new Coordinates(229, 357, 513, 357),
            new Coordinates(197, 362, 481, 362),
            new Coordinates(284, 419, 387, 419),
            new Coordinates(223, 375, 362, 375),
            new Coordinates(202, 208, 365, 243),
            new Coordinates(256, 299, 362, 249),
            new Coordinates(231, 316, 361, 316),
            new Coordinates(218, 329, 377, 342),
            new Coordinates(287, 385, 404, 424),
            new Coordinates(253, 329, 336, 329),
            new Coordinates(108, 283, 257, 283),
            new Coordinates(243, 302, 371, 302),
            new Coordinates(42, 364, 221, 391),
            new Coordinates(193, 508, 395, 482),
            new Coordinates(305, 377, 392, 460),
            new Coordinates(203, 305, 406, 305),
            new Coordinates(193, 334, 387, 276),
            new Coordinates(351, 483, 536, 427),
            new Coordinates(86, 393, 311, 393),
            new Coordinates(246, 390, 470, 399),
            new Coordinates(206, 313, 429, 290),
            new Coordinates(160, 375, 380, 409),
            new Coordinates(262, 270, 481, 221),
            new Coordinates(267, 262, 424, 340),
            new Coordinates(226, 332, 397, 300),
            new Coordinates(422, 177, 518, 183),
            new Coordinates(219, 350, 476, 312),
            new Coordinates(170, 409, 316, 409),
            new Coordinates(172, 316, 404, 303),
            new Coordinates(290, 381, 416, 371),
            new Coordinates(6, 206, 192, 206),
            new Coordinates(465, 138, 595, 138),
            new Coordinates(464, 114, 595, 114),
            new Coordinates(457, 195, 594, 195),
            new Coordinates(87, 315, 310, 315),
            new Coordinates(232, 436, 398, 436),
            new Coordinates(6, 212, 174, 212),
            new Coordinates(72, 356, 237, 373),
            new Coordinates(245, 300, 380, 318),
            new Coordinates(4, 220, 142, 220),
            new Coordinates(467, 198, 595, 197),
            new Coordinates(171, 330, 444, 330),
            new Coordinates(357, 169, 510, 169),
            new Coordinates(214, 341, 374, 351),
            new Coordinates(264, 442, 365, 339),
            new Coordinates(155, 398, 243, 284),
            new Coordinates(217, 190, 430, 249)};
}
