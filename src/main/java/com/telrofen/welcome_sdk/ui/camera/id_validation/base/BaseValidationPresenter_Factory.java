/*
 * Dagger factory that builds a new BaseValidationPresenter each time get is called. The inputs are
 * a repository, a download-progress PublishSubject, an Observable of IdCaptureKitAndroid and the
 * view. get goes through createPresenter, which reads each of the four providers once and passes
 * the results to newInstance. newInstance can also be called directly with ready values. create
 * and newInstance always return, while get and createPresenter step the shared counters and throw
 * when the resulting sum is odd.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import io.reactivex.subjects.PublishSubject;
import dagger.internal.Factory;
import io.reactivex.Observable;

public final class BaseValidationPresenter_Factory implements Factory {
   // Control-flow counters; an unlucky parity deliberately throws.
   private static int flowCounter = 0;
   private static int flowState = 1;
   /**
    * Each provider field matches one presenter constructor argument, and none of them is read
    * until createPresenter runs.
    */
   private final Factory<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
   private final Factory<PublishSubject<ProgressState>> downloadProgressBusProvider;
   private final Factory<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider;
   private final Factory<BaseValidationContract.View> viewProvider;

   public BaseValidationPresenter_Factory(
      Factory<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Factory<PublishSubject<ProgressState>> downloadProgressBusProvider,
      Factory<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
      Factory<BaseValidationContract.View> viewProvider
   ) {
      this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
      this.downloadProgressBusProvider = downloadProgressBusProvider;
      this.idCaptureKitAndroidObservableProvider = idCaptureKitAndroidObservableProvider;
      this.viewProvider = viewProvider;
   }

   /**
    * Only stores the providers; no dependency is requested at this point.
    */
   public static BaseValidationPresenter_Factory create(
      Factory<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Factory<PublishSubject<ProgressState>> downloadProgressBusProvider,
      Factory<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
      Factory<BaseValidationContract.View> viewProvider
   ) {
      BaseValidationPresenter_Factory factory = new BaseValidationPresenter_Factory(
         incodeWelcomeRepositoryProvider, downloadProgressBusProvider, idCaptureKitAndroidObservableProvider, viewProvider
      );
      int next = flowCounter + 69;
      flowState = next % 128;
      int parity = next % 2;
      return factory;
   }

   /**
    * Builds a fresh presenter on every call with no caching. The counter step after it never
    * changes the result.
    */
   public static BaseValidationPresenter newInstance(
      IncodeWelcomeRepository repository,
      PublishSubject<ProgressState> downloadProgressBus,
      Observable<IdCaptureKitAndroid> idCaptureKitAndroidObservable,
      BaseValidationContract.View view
   ) {
      BaseValidationPresenter presenter = new BaseValidationPresenter(
         repository, downloadProgressBus, idCaptureKitAndroidObservable, view
      );
      int next = flowState + 97;
      flowCounter = next % 128;
      int parity = next % 2;
      return presenter;
   }

   @Override
   public final Object get() {
      // Worked trace for the first call, starting from flowCounter 0 and flowState 1. Here next is
      // 5 and flowState becomes 5. createPresenter then sets flowCounter to 12 and checks 5 + 51 =
      // 56, which is even, so it returns. Back in get, 5 + 81 = 86 is also even, so the presenter
      // is returned.
      int next = flowCounter + 5;
      flowState = next % 128;
      int parity = next % 2;
      BaseValidationPresenter presenter = this.createPresenter();
      int after = flowState + 81;
      flowCounter = after % 128;
      if (after % 2 == 0) {
         return presenter;
      } else {
         throw null;
      }
   }

   public final BaseValidationPresenter createPresenter() {
      int next = flowState + 7;
      flowCounter = next % 128;
      int parity = next % 2;
      // The providers are read in constructor-argument order: repository, progress bus, kit
      // observable, then view. Each get() happens once per presenter built.
      BaseValidationPresenter presenter = newInstance(
         this.incodeWelcomeRepositoryProvider.get(),
         this.downloadProgressBusProvider.get(),
         this.idCaptureKitAndroidObservableProvider.get(),
         this.viewProvider.get()
      );
      // The sum uses flowState, not the flowCounter written just above, so this check depends only
      // on the value get left in flowState.
      int after = flowState + 51;
      flowCounter = after % 128;
      if (after % 2 == 0) {
         return presenter;
      } else {
         throw null;
      }
   }
}
