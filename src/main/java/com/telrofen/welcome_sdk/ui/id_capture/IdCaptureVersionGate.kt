package com.telrofen.welcome_sdk.ui.id_capture

/**
 * Tells whether the document camera library the id capture screens are built on is on the class
 * path; without it the id capture module is left out of the graph.
 */
object IdCaptureVersionGate {

    private const val CAMERA_CLASS = "com.telrofen.camera.IncodeCamera"

    fun doesCameraDependencyExist(): Boolean =
        try {
            Class.forName(CAMERA_CLASS, false, IdCaptureVersionGate::class.java.classLoader)
            true
        } catch (e: ClassNotFoundException) {
            false
        } catch (e: LinkageError) {
            false
        }
}
