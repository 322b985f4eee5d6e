/*
 * Hands out the contract view supplied when the module is built.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

public class ReviewPhotoPresenterModule {

    private final ReviewPhotoContract.View mView;

    public ReviewPhotoPresenterModule(ReviewPhotoContract.View mView) {
        this.mView = mView;
    }

    /**
     * Returns the stored view as is, including null, which the view factory rejects.
     */
    public ReviewPhotoContract.View provideIdValidationView(){
        return mView;
    }

}
