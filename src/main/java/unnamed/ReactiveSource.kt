package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/** A source of loaded ads (an RxJava Observable): made by create, joined in order by combine. */
class ReactiveSource<T>(private val observable: Observable<T>) {

    fun subscribeOn(scheduler: Scheduler) = ReactiveSource(observable.subscribeOn(scheduler))

    fun observeOn(scheduler: Scheduler) = ReactiveSource(observable.observeOn(scheduler))

    fun subscribe(consumer: Consumer<in T>): Disposable = observable.subscribe(consumer)

    companion object {
        fun create(source: (ObservableEmitter<Any>) -> Unit): ReactiveSource<Any> = ReactiveSource(Observable.create<Any> { source(it) })

        @Suppress("UNCHECKED_CAST")
        fun combine(sources: List<Any>): ReactiveSource<Any> =
            ReactiveSource(Observable.concat(sources.map { (it as ReactiveSource<Any>).observable }))
    }
}

/** Where the ad loads run and report: the ad SDKs want the main thread. */
object SchedulerProvider {
    fun get(): Scheduler = AndroidSchedulers.mainThread()
}
