package unnamed;

import java.util.List;

public final class ListObserver implements Observer2 {

  @Override
  public void onNext(Object obj) {
    onNextList((List) obj);
  }

  @Override
  public void onSubscribe(Disposable d) {
    Intrinsics.e(d, "d");
  }

  @Override
  public void onError(Throwable e) {
    Intrinsics.e(e, "e");
  }

  @Override
  public void onComplete() {
  }

  public void onNextList(List value) {
    Intrinsics.e(value, "value");
  }
}
