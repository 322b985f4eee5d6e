package com.telrofen.welcome_sdk.data;

/**
 * The images the server can return for a session. The constant's name is the key in the request and
 * in the response, so the names must stay as they are.
 */
public enum ImageType {
    croppedFace,
    croppedIDFace,
    croppedSecondIDFace,
    croppedFrontID,
    croppedBackID;

    /** File name under which a downloaded image of this type is kept in the images directory. */
    public static String getImagePath(ImageType imageType) {
        switch (ImageTypeState.imageTypeSwitchMap[imageType.ordinal()]) {
            case 1:
                return "cropped_face.png";
            case 2:
                return "cropped_id_face.png";
            case 3:
                return "cropped_second_id_face.png";
            case 4:
                return "cropped_front_id.png";
            case 5:
                return "cropped_back_id.png";
            default:
                return null;
        }
    }
}
