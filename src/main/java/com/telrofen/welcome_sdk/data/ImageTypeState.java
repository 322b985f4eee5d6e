/*
 * Holds a lookup table from ImageType ordinals to small case numbers, filled once when the class
 * initializes.
 */
package com.telrofen.welcome_sdk.data;

class ImageTypeState {
    // Maps ImageType ordinals to switch case indexes
    static final int[] imageTypeSwitchMap = new int[ImageType.values().length];

    static {
        // Five constants get 1 to 5, and any other ImageType keeps the default 0. Each assignment
        // has its own try, so a missing constant leaves the others set.
        try {
            imageTypeSwitchMap[ImageType.croppedFace.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            imageTypeSwitchMap[ImageType.croppedIDFace.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            imageTypeSwitchMap[ImageType.croppedSecondIDFace.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            imageTypeSwitchMap[ImageType.croppedFrontID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            imageTypeSwitchMap[ImageType.croppedBackID.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
