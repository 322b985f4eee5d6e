// Stand-in for the native recognition kit (com.telrofen.recogkitandroid), which can't be had: no model runs here.
package com.telrofen.recogkitandroid;

/** Face attributes detector (mask check). Only made and given threads by the code; it detects nothing. */
public class FaceAttributesDetectorKitAndroid extends ModelKit {
    public FaceAttributesDetectorKitAndroid(String modelPath) throws RecogKitInitException {
        super(modelPath);
    }
}
