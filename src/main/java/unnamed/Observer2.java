package unnamed;

/**
 * Callback set for a subscription: items, completion and error.
 */
public interface Observer2 {
   void onNext(Object item);

   void onSubscribe(Disposable subscription);

   void onComplete();

   void onError(Throwable throwable);
}
