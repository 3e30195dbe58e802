/*
 * Observer that casts every emitted item to a List and passes it to onNextList, which only checks
 * it for null. Subscription, error and completion events are otherwise ignored.
 */
package unnamed;

import java.util.List;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class ListObserver implements Observer {

  @Override
  public void onNext(Object item) {
    // An item that is not a List fails here with ClassCastException.
    onNextList((List) item);
  }

  @Override
  public void onSubscribe(Disposable d) {
    Intrinsics.checkNotNullParameter(d, "d");
  }

  @Override
  public void onError(Throwable e) {
    Intrinsics.checkNotNullParameter(e, "e");
  }

  @Override
  public void onComplete() {
  }

  public void onNextList(List value) {
    Intrinsics.checkNotNullParameter(value, "value");
  }
}
