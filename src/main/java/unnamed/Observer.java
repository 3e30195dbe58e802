/*
 * An observer contract with four callbacks that uses RxJava's Disposable for the subscription
 * handle.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface Observer {
   void onNext(Object item);

   void onSubscribe(Disposable subscription);

   void onComplete();

   void onError(Throwable throwable);
}
