/*
 * Runs one of two deferred calls as an RxJava Action, carrying an owner object and a Parcelable
 * argument captured at construction. For id 0, run() casts them to VideoUploadJobService and
 * JobParameters and passes them to runJobAction. For every other id it casts them to
 * IdInfoPresenter and IdInfoModel and calls publishModelFor.
 */
package com.telrofen.welcome_sdk.commons;

import android.app.job.JobParameters;
import android.os.Parcelable;

import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoPresenter;

import io.reactivex.functions.Action;

public final class ParcelableRunnable
        implements Action
{
    public final int id;

    public ParcelableRunnable( Object object, Parcelable parcelable, int id )
    {
        this.id = id;
        this.target = object;
        this.parcelable = parcelable;
    }

    public final Object target;
    /**
     * Typed only as Parcelable. Its concrete type must match the branch chosen by id, or the cast
     * in run() throws.
     */
    public final Parcelable parcelable;

    @Override
    public final void run()
    {
        switch ( this.id )
        {
            case 0:
                VideoUploadJobService.runJobAction( (VideoUploadJobService) this.target, (JobParameters) this.parcelable );
                return;
            default:
                IdInfoPresenter.publishModelFor( (IdInfoPresenter) this.target, (IdInfoModel) this.parcelable );
                return;
        }
    }
}
