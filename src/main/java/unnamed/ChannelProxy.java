package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** One event channel of the bus under its key: the live data its observers watch (LiveEventBus' LiveEvent). */
public final class ChannelProxy implements EventObservable {
    public final LiveEventBusCore core;
    public final String key;
    public final MutableLiveData liveData = new MutableLiveData();

    public ChannelProxy(LiveEventBusCore core, String key) {
        this.core = core;
        this.key = key;
    }

    public static void removeObserver(ChannelProxy channel, Observer observer) {
        channel.liveData.removeObserver(observer);
    }
}
